/*
 * Immutable carrier of a success flag set once by the constructor.
 */
package com.raldera.biao.biaoboss.event;

public class CardEditEvent {

    private boolean success;

    public CardEditEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
