/*
 * Callbacks through which MinePresenter delivers the payment, goods and dynamic counts to the mine
 * screen.
 */
package com.raldera.biao.biaoboss.fragment.mine.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.DynamicCountBean;

public interface MineView extends IView {
    void getGoodsCount(int i);

    void getPaymentCount(int i);

    void getDynamicCountSuccess(DynamicCountBean data);
}
