/*
 * Receives the tag list fetched by NewsFragmentPresenter.getTagList1, but only when the reply has
 * error code zero.
 */
package com.raldera.biao.biaoboss.fragment.news.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.fragment.news.model.NewTag;

import java.util.List;

public interface NewsFragmentView extends IView {


    void getTagList(List<NewTag> data);
}
