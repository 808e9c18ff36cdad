/*
 * Pairs an int key with a choose flag. getName stores nothing and asks
 * CardUtils.getCompanyType(key) on each call, so the name follows any later setKey.
 */
package com.raldera.biao.biaoboss.activity.cardholder.modle;

import com.raldera.biao.biaoboss.utils.CardUtils;

public class CompanyType {
    private int key;
    private boolean choose;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return CardUtils.getCompanyType(key);
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
