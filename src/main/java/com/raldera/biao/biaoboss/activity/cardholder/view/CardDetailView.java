/*
 * Declares a card detail screen: load a card by id, then report the card, an error or a finished
 * operation.
 */
package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

public interface CardDetailView {

    void getCardDetail(String cardId);

    void loadCardSuccess(BusinessCard card);

    void loadErr(String str);

    void operationSuccess();
}
