/*
 * Wraps a list of CardsBean, each holding one BusinessCard in cardInfo; without setters these
 * fields only change through reflection.
 */
package com.raldera.biao.biaoboss.activity.cardholder.modle;

import java.util.List;

public class Collection {
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public static class CardsBean {
        private BusinessCard cardInfo;

        public BusinessCard getCardInfo() {
            return cardInfo;
        }
    }
}
