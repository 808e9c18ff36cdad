/*
 * Callbacks for a ranking list screen: a request to load a page, plus the three load outcomes that
 * TenderInfoRankPresenter reports.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface TenderInfoRankView extends IView {
    void loadData(int page);

    void loadSuccess(List<TenderRankModel.DataBean> rankModel);

    void loadEmpty();

    void loadFailed();
}
