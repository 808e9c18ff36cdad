/*
 * Holds a head portrait and a user name, both read-only through getters.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

public class BindCompany {
    private String headPortrait;
    private String userName;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getUserName() {
        return userName;
    }
}
