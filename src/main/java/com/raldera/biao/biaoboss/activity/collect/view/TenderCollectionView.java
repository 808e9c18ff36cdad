/*
 * View contract for the tender collection screen, taking the list, single tender detail and delete
 * results.
 */
package com.raldera.biao.biaoboss.activity.collect.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.Tender;

import java.util.List;

public interface TenderCollectionView extends IView {
    void getTenderCollectionList(List<Tender> tenderList);

    void queryTenderIdFinished(Tender tender);

    void deleteSuccess();
}
