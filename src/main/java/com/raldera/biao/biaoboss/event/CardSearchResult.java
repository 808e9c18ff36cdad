/*
 * Mutable holder for a list of string results, stored by reference and null until set.
 */
package com.raldera.biao.biaoboss.event;

import java.util.List;

public class CardSearchResult {

    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
