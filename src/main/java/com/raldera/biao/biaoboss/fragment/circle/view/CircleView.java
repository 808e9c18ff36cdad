/*
 * Callback contract that a circle screen implements so it can receive results from circle type,
 * tag and membership queries, a completed join, or an error text.
 */
package com.raldera.biao.biaoboss.fragment.circle.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.fragment.circle.bean.CircleBean;
import com.raldera.biao.biaoboss.fragment.circle.bean.CircleType;

import java.util.List;

public interface CircleView extends IView {
    void getCircleType(List<CircleType> list);

    void getCircleByTag(List<CircleBean> list);

    void getMyCircle(List<CircleBean> list);

    void joinCircleSuccess();

    void onError(String errorMsg);
}
