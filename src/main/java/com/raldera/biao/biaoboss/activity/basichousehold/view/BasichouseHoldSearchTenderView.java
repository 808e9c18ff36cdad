/*
 * Callback contract for a tender search screen, which receives the found Tender list and, through
 * a separate call, the AllowBuy.DataBean result.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.view;

import com.raldera.biao.biaoboss.base.IView;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.model.AllowBuy;

import java.util.List;

public interface BasichouseHoldSearchTenderView extends IView{
    void getTenderList(List<Tender> result);
    void getAllowBuy(AllowBuy.DataBean data);
}
