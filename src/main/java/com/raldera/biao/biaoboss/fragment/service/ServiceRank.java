/*
 * Read-only name and icon strings, null until assigned.
 */
package com.raldera.biao.biaoboss.fragment.service;

public class ServiceRank {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
