/*
 * Pairs a contact value with a type code, TYPE_PHONE or TYPE_EMAIL. The value is passed through
 * UiUtils.checkString before it is stored.
 */
package com.raldera.biao.biaoboss.activity.cardholder.modle;

import com.raldera.biao.biaoboss.utils.UiUtils;

public class CardDetailInfoMessage {
    public static final int TYPE_PHONE = 0;
    public static final int TYPE_EMAIL = 1;
    private int type;
    private String info;

    public CardDetailInfoMessage(int type, String info) {
        this.type = type;
        this.info = UiUtils.checkString(info);
    }

    public int getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
