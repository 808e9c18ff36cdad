/*
 * Holds a store service's id and name plus a selected flag, each read and written through plain
 * getters and setters; selected starts false.
 */
package com.raldera.biao.biaoboss.activity.applyin.model;

public class StoreServiceModel {
    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
