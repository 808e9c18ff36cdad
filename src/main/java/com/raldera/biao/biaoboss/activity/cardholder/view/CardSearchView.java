package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.List;

/**
 * Card search screen: the type is an int here. searchEmpty is an outcome separate from
 * searchError, and addSuccess returns the type that was added.
 */
public interface CardSearchView {

    void searchSuccess(List<BusinessCard> searchResults);

    void changeType();

    void search(String searchContent, int type);

    void searchError(String error);

    void addCard(String item, int type);

    void searchEmpty();

    void loadCount(int count);

    void addSuccess(int type);

    void addError(String msg);

    void refreshSuccess(List<BusinessCard> results);
}
