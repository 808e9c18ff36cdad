/*
 * Holds a single integer dynamic type with a plain getter and setter and no checks.
 */
package com.raldera.biao.biaoboss.fragment.news.model;

public class DynamicModel {
    private int dynamicType;

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

}
