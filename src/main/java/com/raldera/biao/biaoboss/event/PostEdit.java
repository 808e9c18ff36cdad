/*
 * Wraps one edit flag fixed by the constructor; the class exposes no accessor.
 */
package com.raldera.biao.biaoboss.event;

public class PostEdit {

    private boolean edit;

    public PostEdit(boolean edit) {
        this.edit = edit;
    }
}
