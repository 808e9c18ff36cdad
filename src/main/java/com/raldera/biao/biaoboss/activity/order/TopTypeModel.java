/*
 * Holds a single integer topType value with a getter and a setter.
 */
package com.raldera.biao.biaoboss.activity.order;

public class TopTypeModel {
    public int getTopType() {
        return topType;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }

    private int topType;
}
