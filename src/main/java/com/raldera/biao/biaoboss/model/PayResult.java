/*
 * Copies resultStatus and result out of a string map handed to the constructor; a key not in the
 * map leaves its field null, and a null map throws NullPointerException.
 */
package com.raldera.biao.biaoboss.model;

import java.util.Map;

public class PayResult {

    private String resultStatus;
    private String result;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }
}
