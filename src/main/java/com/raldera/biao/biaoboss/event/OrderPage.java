/*
 * Mutable holder of an int page, 0 until set.
 */
package com.raldera.biao.biaoboss.event;

public class OrderPage {

    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
