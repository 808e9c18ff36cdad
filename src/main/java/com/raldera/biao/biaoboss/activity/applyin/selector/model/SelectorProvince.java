/*
 * Public fields for one province, a name and an id, the top address level.
 */
package com.raldera.biao.biaoboss.activity.applyin.selector.model;

public class SelectorProvince {
    public String name;
    public long id;
}
