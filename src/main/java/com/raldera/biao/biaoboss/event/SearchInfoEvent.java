/*
 * Immutable pair of an update flag and an int qu_type, both fixed by the constructor and read
 * through getters only.
 */
package com.raldera.biao.biaoboss.event;

public class SearchInfoEvent {

    private boolean update;
    private int qu_type;

    public SearchInfoEvent(boolean update, int qu_type) {
        this.update = update;
        this.qu_type = qu_type;
    }

    public boolean isUpdate() {
        return update;
    }

    public int getQu_type() {
        return qu_type;
    }
}
