/*
 * Holds a section header's title, count and collapsed state; only the collapsed state can change
 * after construction.
 */
package com.raldera.biao.biaoboss.activity.cardholder.modle;

/**
 * 公司详情
 */

public class CardCompanyHeader {
    private String title;
    private int count;

    public int getCount() {
        return count;
    }

    /**
     * Package-private, so classes in this package can also set it without setClosed.
     */
    boolean isClosed;

    public String getTitle() {
        return title;
    }


    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public CardCompanyHeader(String title, int count,boolean closed) {
        this.title = title;
        this.isClosed = closed;
        this.count = count;
    }
}
