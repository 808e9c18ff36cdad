/*
 * Public fields for one city: its name and id, plus its province's id and name.
 */
package com.raldera.biao.biaoboss.activity.applyin.selector.model;

public class SelectorCity {
    public String name;
    public long id;
    public long province_id;
    public String province_name;
}
