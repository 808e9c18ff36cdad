/*
 * Holds a name with a select flag, both settable, so a list of these can track which entries are
 * selected.
 */
package com.raldera.biao.biaoboss.bean;

public class CardcaseSearchQua {

    private String quaName;
    private boolean select;

    public String getQuaName() {
        return quaName;
    }

    public void setQuaName(String quaName) {
        this.quaName = quaName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
