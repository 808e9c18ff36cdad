/*
 * Immutable result flag, fixed at construction and read through getResult.
 */
package com.raldera.biao.biaoboss.event;

public class WeXinPayResult {

    private boolean result;

    public WeXinPayResult(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }
}
