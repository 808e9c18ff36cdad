/*
 * Callbacks a search screen implements to request a page and show finished, empty or failed
 * results.
 */
package com.raldera.biao.biaoboss.activity.affiche.view;

import com.raldera.biao.biaoboss.bean.AfficheBean;

public interface SearchAfficheView {
    void loadDate(String keyword,int type,int page);

    void loadError();

    void loadEmpty();

    void loadFinish(AfficheBean afficheBean);
}
