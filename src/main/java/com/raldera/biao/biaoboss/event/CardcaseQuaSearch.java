/*
 * Mutable holder for a list of string quas, stored by reference and null until set.
 */
package com.raldera.biao.biaoboss.event;

import java.util.List;

public class CardcaseQuaSearch {

    private List<String> quas;

    public List<String> getQuas() {
        return quas;
    }

    public void setQuas(List<String> quas) {
        this.quas = quas;
    }
}
