/*
 * Read-only order notice carrying two separate string ids, _id and id, a string type and an int
 * orderType, an order number, a project name, an int status and count, and a createAt string. Only
 * isRead can be changed, through setIsRead, and it starts false.
 */
package com.raldera.biao.biaoboss.bean;

public class SystemOrderBean {

    private String _id;
    private String id;
    private String type;
    private int orderType;
    private String orderNumber;
    private String projectName;
    private int status;
    private int count;
    private String createAt;
    private boolean isRead;

    public String get_id() {
        return _id;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public String getCreateAt() {
        return createAt;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
