/*
 * Read-only banner entry of name, icon and url strings, plus two separate ints, type and typeApp,
 * which read 0 when unset.
 */
package com.raldera.biao.biaoboss.fragment.service;

public class ServiceBannerItem {

    private String name;
    private String icon;
    private String url;
    private int type;
    private int typeApp;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public int getTypeApp() {
        return typeApp;
    }
}
