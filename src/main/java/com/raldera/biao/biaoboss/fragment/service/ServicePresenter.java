/*
 * Requests service data through the NetAPI singleton and passes successful results to the attached
 * ServiceView. Each method supplies an anonymous MyCallBack. Only a response with error code 0
 * reaches the view. No onError is overridden here, so a failed request gets only MyCallBack's
 * default handling.
 */
package com.raldera.biao.biaoboss.fragment.service;

import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class ServicePresenter extends IPresenter<ServiceView> {

    public ServicePresenter(ServiceView iView) {
        super(iView);
    }

    public void getServiceInfo() {
        NetAPI.getInstance().getServiceInfo(new MyCallBack<BaseModel<ServiceBanner>>() {
            @Override
            public void onSuccess(BaseModel<ServiceBanner> banner, Call call, Response response) {
                if (banner.getErrorCode() == 0) {
                    mView.getServiceInfo(banner.getData());
                }
            }
        });
    }

    public void getNewServiceInfo(int type) {
        // Unlike getServiceInfo, this response is parsed directly into ServiceNewBanner rather
        // than wrapped in BaseModel, and type is passed to the request unchanged.
        NetAPI.getInstance().getNewServiceInfo(type, new MyCallBack<ServiceNewBanner>() {
            @Override
            public void onSuccess(ServiceNewBanner serviceNewBanner, Call call, Response response) {
                if (serviceNewBanner.getErrorCode() == 0) {
                    mView.getNewServiceInfo(serviceNewBanner.getData());
                }
            }
        });
    }

}
