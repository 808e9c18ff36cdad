/*
 * Read-only logistics notice made of an _id, com and num strings, a project name, an order number
 * and a creation time as text. Only the isRead flag can change, through setIsRead, and it starts
 * false.
 */
package com.raldera.biao.biaoboss.bean;

public class SystemLogisticsBean {

    private String _id;
    private String com;
    private String num;
    private String projectName;
    private String orderNumber;
    private String createAt;
    private boolean isRead;

    public String get_id() {
        return _id;
    }

    public String getCom() {
        return com;
    }

    public String getNum() {
        return num;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getOrderNumber() {
        return orderNumber;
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
