/*
 * Holds one integer under the field name sujection, with a plain getter and setter.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

public class BaseSubjection {
    private int sujection;

    public int getSujection() {
        return sujection;
    }

    public void setSujection(int sujection) {
        this.sujection = sujection;
    }
}
