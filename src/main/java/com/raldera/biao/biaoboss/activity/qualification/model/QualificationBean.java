/*
 * Describes one qualification entry with id, name, level and full name, plus a selected flag; only
 * the level and the flag can change after the object is built.
 */
package com.raldera.biao.biaoboss.activity.qualification.model;

public class QualificationBean {
    private String _id;
    private String name;
    private String lev;
    private String fullName;
    private boolean selected;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getLev() {
        return lev;
    }

    public void setLev(String lev) {
        this.lev = lev;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
