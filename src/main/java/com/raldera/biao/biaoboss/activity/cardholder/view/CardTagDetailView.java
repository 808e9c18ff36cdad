package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.List;

public interface CardTagDetailView {

    void loadList(String id);

    void loadSuccess(List<BusinessCard> data);

    void loadError(String errStr);

    void saveSuccess();

    /**
     * Sends the tag name and tag id together with the ids of the selected cards.
     */
    void saveTagInfo(String name, String id, List<String> selectCards);

}
