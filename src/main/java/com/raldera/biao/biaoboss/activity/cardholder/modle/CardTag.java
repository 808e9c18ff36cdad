/*
 * Holds one tag with id, name and count, which can only be read, plus a choose flag, which is the
 * only field with a setter.
 */
package com.raldera.biao.biaoboss.activity.cardholder.modle;

import java.io.Serializable;

public class CardTag implements Serializable {
    private String _id;
    private String tagName;
    private int count;
    private boolean choose;

    public String get_id() {
        return _id;
    }

    public String getTagName() {
        return tagName;
    }

    public int getCount() {
        return count;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
