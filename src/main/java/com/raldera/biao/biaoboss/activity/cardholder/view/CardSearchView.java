package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.List;

/**
 * Card search screen: search takes the page as an int. searchEmpty is an outcome separate from
 * searchError, and addSuccess returns the position of the card that was added.
 */
public interface CardSearchView {

    void searchSuccess(List<BusinessCard> searchResults);

    void changeType();

    void search(String searchContent, int page);

    void searchError(String error);

    void addCard(String cardId, int position);

    void searchEmpty();

    void loadCount(int count);

    void addSuccess(int position);

    void addError(String msg);

    void refreshSuccess(List<BusinessCard> results);
}
