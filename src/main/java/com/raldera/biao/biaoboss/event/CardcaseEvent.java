/*
 * Mutable holder of one changed flag, false until setChanged runs.
 */
package com.raldera.biao.biaoboss.event;

public class CardcaseEvent {

    private boolean changed;

    public boolean getChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
