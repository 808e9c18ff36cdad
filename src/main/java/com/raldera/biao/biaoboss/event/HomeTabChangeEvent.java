/*
 * Mutable holder of one changed flag, false until setChanged is called.
 */
package com.raldera.biao.biaoboss.event;

public class HomeTabChangeEvent {

    private boolean changed;

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }
}
