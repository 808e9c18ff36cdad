package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.List;

public interface CardTagDetailView {

    void loadList(String id);

    void loadSuccess(List<BusinessCard> data);

    void loadError(String errStr);

    void saveSuccess();

    /**
     * Sends the tag id and tag name together with the ids of the selected cards.
     */
    void saveTagInfo(String tagId, String tagName, List<String> selectCards);

}
