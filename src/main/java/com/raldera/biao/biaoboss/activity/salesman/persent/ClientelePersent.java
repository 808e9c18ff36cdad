/*
 * Fetches one page of clients from the network API and passes the list to the bound view when the
 * response reports error code 0.
 */
package com.raldera.biao.biaoboss.activity.salesman.persent;

import com.raldera.biao.biaoboss.activity.salesman.view.ClienteleView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.Clientele;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ClientelePersent extends IPresenter<ClienteleView> {

    public ClientelePersent(ClienteleView view) {
        super(view);
    }

    public void loadDataByPage(int page) {
        NetAPI.getInstance().getClienteleList(page, new MyCallBack<BaseModel<List<Clientele>>>() {
            @Override
            public void onSuccess(BaseModel<List<Clientele>> model, Call call, Response response) {
                // On a non-zero error code nothing is passed on, so the view keeps whatever it
                // last showed; failed requests are left to MyCallBack's own handling.
                if (model.getErrorCode() == 0) {
                    mView.loadDate(model.getData());
                }
            }
        });
    }
}
