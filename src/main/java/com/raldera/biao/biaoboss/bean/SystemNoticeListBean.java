/*
 * Read-only notice entry of title, category, description, url and createAt strings; nothing here
 * assigns them, so unset fields read null.
 */
package com.raldera.biao.biaoboss.bean;

public class SystemNoticeListBean {

    private String title;
    private String category;
    private String description;
    private String url;
    private String createAt;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateAt() {
        return createAt;
    }
}
