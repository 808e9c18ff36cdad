/*
 * Pairs a read-only id and name with a select flag that is changed through setSelect and read
 * through getSelect.
 */
package com.raldera.biao.biaoboss.bean;

public class Companys {

    private String _id;
    private String name;
    private boolean select;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
