package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.CardTag;

import java.util.List;

/**
 * Tag list screen: deleteTag takes one tag id as a string, while enterChoose takes a list of tag
 * ids.
 */
public interface CardTagView {

    void loadTagList();

    void loadFinished(List<CardTag> data);

    void loadError(String str);

    void createTag(String name);

    void deleteTag(String tagId);

    void saveChooseSuccess();

    void enterChoose(List<String> selectTagId);

}
