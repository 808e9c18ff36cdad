/*
 * Mutable holder of one changed flag, false until setChanged is called.
 */
package com.raldera.biao.biaoboss.event;

public class CardcaseEditEvent {

    private boolean changed;

    public boolean getChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
