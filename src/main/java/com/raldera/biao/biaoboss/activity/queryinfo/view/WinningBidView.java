/*
 * Callbacks for a list of Tender entries: loaded, failed with a message, or empty, plus loadData,
 * which takes a page number and a type.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.Tender;

import java.util.List;

/**
 * 中标列表的接口
 */

public interface WinningBidView extends IView {
    void loadSuccess(List<Tender> mList);
    void loadError(String err);
    void loadEmpty();

    void loadData(int page, int type);
}
