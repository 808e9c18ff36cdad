/*
 * Mutable holder of an int index, 0 until set.
 */
package com.raldera.biao.biaoboss.event;

public class CurrentTab {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
