/*
 * Public fields for one county: its name, its id and the id of its city.
 */
package com.raldera.biao.biaoboss.activity.applyin.selector.model;

public class SelectorCounty {
    public String name;
    public long id;
    public long city_id;
}
