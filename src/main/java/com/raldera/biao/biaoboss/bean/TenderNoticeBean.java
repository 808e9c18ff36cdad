/*
 * Read-only tender notice with _id and id strings, a tender name, an int projectType, a target
 * method, a winning bidder and a creation time. The only setter is setIsRead, so isRead is the one
 * field code can toggle after the object exists; it starts false.
 */
package com.raldera.biao.biaoboss.bean;

public class TenderNoticeBean {

    private String _id;
    private String id;
    private String tenderName;
    private int projectType;
    private String targetMethod;
    private String winningBidder;
    private String createAt;
    private boolean isRead;

    public String get_id() {
        return _id;
    }

    public String getId() {
        return id;
    }

    public String getTenderName() {
        return tenderName;
    }

    public int getProjectType() {
        return projectType;
    }

    public String getTargetMethod() {
        return targetMethod;
    }

    public String getWinningBidder() {
        return winningBidder;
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
