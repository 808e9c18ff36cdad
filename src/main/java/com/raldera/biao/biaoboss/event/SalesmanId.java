/*
 * Mutable holder of a string id, null until set.
 */
package com.raldera.biao.biaoboss.event;

public class SalesmanId {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
