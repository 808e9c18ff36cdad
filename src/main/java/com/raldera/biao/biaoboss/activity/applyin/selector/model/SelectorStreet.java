/*
 * Public fields for one street: its name, its id and its county's id.
 */
package com.raldera.biao.biaoboss.activity.applyin.selector.model;

public class SelectorStreet {
    public String name;
    public long id;
    public long county_id;
}
