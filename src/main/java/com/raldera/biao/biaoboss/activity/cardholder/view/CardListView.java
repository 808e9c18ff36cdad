package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.List;

/**
 * Card list screen: the user's own card and the list of cards are reported separately, and
 * noMyCard takes the place of loadMyCardFinished when there is no own card.
 */
public interface CardListView {

    /**
     * 加载数据
     */

    void loadData();

    /**
     * 加载我的名片完成
     * @param myCard
     */

    void loadMyCardFinished(BusinessCard myCard);

    /**
     * 加载列表完成
     * @param data
     */

    void loadListFinished(List<BusinessCard> data);

    /**
     * 删除
     * @param id
     */

    void deleteCard(String id);

    /**
     * 没有我的名片
     */

    void noMyCard();

    /**
     * 加载错误
     * @param str
     */

    void loadError(String str);
}
