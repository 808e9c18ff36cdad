/*
 * Callbacks a query screen implements: results, empty and error outcomes, plus tab-title and list
 * hooks.
 */
package com.raldera.biao.biaoboss.activity.affiche.view;

import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;

import java.util.List;

public interface QueryAfficheView {
    void loadSuccess(List<Affiche> list);

    void loadEmpty();

    void loadError(String message);

    void getTabtitle(List<String> title);

    void getList();
}
