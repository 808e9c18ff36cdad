/*
 * Groups a name with a list of StoreServiceList items, both readable through getters only.
 */
package com.raldera.biao.biaoboss.activity.applyin.model;

import java.util.List;

public class StoreServiceData {

    private String name;
    private List<StoreServiceList> data;

    public List<StoreServiceList> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
