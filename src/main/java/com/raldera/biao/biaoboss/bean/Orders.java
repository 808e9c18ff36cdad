/*
 * Read-only page of Order items with an error code, a file host string and a total count.
 */
package com.raldera.biao.biaoboss.bean;

import java.util.List;

public class Orders {

    private int errorCode;
    private String fileHost;
    private int totalCount;
    /**
     * Null, not empty, when never assigned.
     */
    private List<Order> data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getFileHost() {
        return fileHost;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Order> getData() {
        return data;
    }
}
