/*
 * Fetches the counts shown on the mine screen and hands each to MineView through its own callback:
 * two order counts by type and one dynamic count. initUserDate issues all the requests one after
 * another without waiting for answers. Only a response whose error code is 0 reaches the view; any
 * other code is dropped without a callback.
 */
package com.raldera.biao.biaoboss.fragment.mine.presenter;

import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.DynamicCountBean;
import com.raldera.biao.biaoboss.bean.Orders;
import com.raldera.biao.biaoboss.fragment.mine.view.MineView;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class MinePresenter extends IPresenter<MineView> {

    public MinePresenter(MineView mView) {
        super(mView);
    }

    public void initUserDate(){
        getUserInfo();
        getOrderCount();
        getDynamicCount();
    }

    public void getUserInfo(){
    }


    public void getOrderCount(){
        // Loop index i asks for order type i+1 with a second argument of 1. So i=0 (type 1) feeds
        // getPaymentCount and i=1 (type 2) feeds getGoodsCount.
        for (int i=0;i<2;i++){
            // The index is copied to a final local so the anonymous callback can tell which of the
            // two requests it is answering.
            final int finalIndex = i;
            NetAPI.getInstance().getOrdersByType(i+1,1,new MyCallBack<Orders>() {
                @Override
                public void onSuccess(Orders orders, Call call, Response response) {
                    if (orders.getErrorCode()==0){
                        if (finalIndex == 0){
                            mView.getPaymentCount(orders.getTotalCount());
                        }else {
                            mView.getGoodsCount(orders.getTotalCount());
                        }
                    }


                }
            });
        }
    }
    public void getDynamicCount(){
        NetAPI.getInstance().getDynamicCount(new MyCallBack<BaseModel<DynamicCountBean>>() {
            @Override
            public void onSuccess(BaseModel<DynamicCountBean> baseModel, Call call, Response response) {
               // The view is updated only when the error code is 0. Other codes leave the dynamic
               // count as it was.
               if (baseModel.getErrorCode()==0){
                   mView.getDynamicCountSuccess(baseModel.getData());

               }

            }
        });
    }

}
