/*
 * Mutable holder of an edit flag, false until set.
 */
package com.raldera.biao.biaoboss.event;

public class GroupEdit {

    private boolean edit;

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
