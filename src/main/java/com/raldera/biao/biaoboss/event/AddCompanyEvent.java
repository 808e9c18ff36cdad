/*
 * Immutable carrier of one int type, fixed at construction.
 */
package com.raldera.biao.biaoboss.event;

public class AddCompanyEvent {

    private int type;

    public AddCompanyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
