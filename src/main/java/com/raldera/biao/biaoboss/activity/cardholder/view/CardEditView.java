/*
 * Declares a card edit screen that saves a card and reports success or an error message.
 */
package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

public interface CardEditView {

    //存储名片
    void onSave(BusinessCard item);

    void onSuccess();

    void onError(String str);

}
