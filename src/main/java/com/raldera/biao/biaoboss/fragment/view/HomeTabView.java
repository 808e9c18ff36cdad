package com.raldera.biao.biaoboss.fragment.view;

import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.model.QueryTender;

import java.util.List;

/**
 * View side of the paged tender list; loadDateFinished carries the type of list its results belong
 * to, so they can go to the matching list.
 */
public interface HomeTabView {
    void loadDate(int page);

    void loadDateFinished(List<NewTenderBean> tenderBeans, int type);

    void loadDateEmpty();

    void loadDateFiled();

    void initDate(int page);

    void loadTenderInfo(QueryTender tender);


}
