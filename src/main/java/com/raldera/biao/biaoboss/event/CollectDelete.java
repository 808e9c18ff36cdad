/*
 * Mutable pair of a delete flag and an int type, which read false and 0 until they are set.
 */
package com.raldera.biao.biaoboss.event;

public class CollectDelete {

    private boolean delete;
    private int type;

    public boolean getDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
