/*
 * Callbacks a performance-tender screen gets when a valuation returns an order and when a commit
 * succeeds.
 */
package com.raldera.biao.biaoboss.activity.performance.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.PerformanceOrder;

public interface PerformanceTenderView extends IView {
    void onValuationSuccess(PerformanceOrder order);

    void onCommitSuccess();
}
