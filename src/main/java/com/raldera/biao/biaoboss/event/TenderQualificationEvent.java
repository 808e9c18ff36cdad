/*
 * Immutable triple of an int index, an int positon and a name, all fixed by the constructor and
 * exposed through getters only.
 */
package com.raldera.biao.biaoboss.event;

public class TenderQualificationEvent {

    private int index;
    private int positon;
    private String name;

    public TenderQualificationEvent(int index, int positon, String name) {
        this.index = index;
        this.positon = positon;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public int getPositon() {
        return positon;
    }

    public String getName() {
        return name;
    }
}
