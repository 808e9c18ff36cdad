/*
 * Read-only id and int type, plus a name that can be replaced through setName; unset strings read
 * null.
 */
package com.raldera.biao.biaoboss.fragment.service;

public class RollMessage {

    private String id;
    private String name;
    private int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }
}
