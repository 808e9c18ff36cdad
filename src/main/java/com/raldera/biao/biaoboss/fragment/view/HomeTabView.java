package com.raldera.biao.biaoboss.fragment.view;

import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.model.QueryTender;

import java.util.List;

/**
 * View side of the paged tender list; each result callback carries the page it answers, so results
 * can be matched to the page asked for.
 */
public interface HomeTabView {
    void loadDate(int page);

    void loadDateFinished(List<NewTenderBean> tenderBeans, int page);

    void loadDateEmpty();

    void loadDateFiled();

    void initDate(int page);

    void loadTenderInfo(QueryTender tender);


}
