/*
 * Runs the company-binding screen's network calls through NetAPI and reports the results to the
 * BindCompanyView held in mView. Each request is asynchronous, and its callback acts on the result
 * only after checking that the server's errorCode is 0. The two profile edits, the company
 * certificate and the winning-bid notice setting, also replace the shared Constants.user and post
 * the Login as a sticky EventBus event, so later subscribers receive the updated user. Search,
 * list, bind and unbind pass data or a row position straight back to the view.
 */
package com.raldera.biao.biaoboss.activity.bindcompany.presenter;

import com.raldera.biao.biaoboss.activity.bindcompany.view.BindCompanyView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class BindCompanyPresenter extends IPresenter<BindCompanyView> {
    public BindCompanyPresenter(BindCompanyView view) {
        super(view);
    }

    public void editCompany(final String compcert, final Login login) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("compcert", compcert);
        // Sends only compcert in the profile edit for the user id taken from login. On errorCode 0
        // the same Login object becomes the global user and is posted sticky, and then the view
        // receives the new certificate.
        NetAPI.getInstance().editUserInfo(login.getData().get_id(), httpParams, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    Constants.user = login;
                    EventBus.getDefault().postSticky(login);
                    mView.editSuccess(compcert);
                }
            }
        });
    }


    /**
     * Results reach the view only when errorCode is 0; other codes and network errors end in
     * searchError.
     */
    public void searchCompany(String keyword, int pageNumber) {
        NetAPI.getInstance().searchBindCompany(keyword, pageNumber, new MyCallBack<BaseModel<List<NewCompanyBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewCompanyBean>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    mView.searchCompany(listBaseModel.getData());
                } else {
                    mView.searchError();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super.onError runs first, so whatever MyCallBack does on error still happens
                // before the view is told.
                super.onError(call, response, e);
                mView.searchError();
            }
        });
    }

    /**
     * isRecevied is the current setting, so the request asks for its inverse. For example, true
     * sends false. On errorCode 0 the view gets false; on a server error or a network error it
     * gets true again, so a switch can be set back.
     */
    public void receiveNotice(final boolean isRecevied, final Login login) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("receiveWinningBidNoticeForApp", !isRecevied);
        NetAPI.getInstance().editUserInfo(login.getData().get_id(), httpParams, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    // The local Login changes only after the server accepts the edit, so it
                    // matches the stored profile before it is shared.
                    login.getData().setReceiveWinningBidNotice(!isRecevied);
                    Constants.user = login;
                    EventBus.getDefault().postSticky(login);
                    ToastUtils.myToast("修改成功");
                    mView.onReceivedChanged(!isRecevied);
                } else {
                    ToastUtils.myToast("修改失败");
                    mView.onReceivedChanged(isRecevied);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("修改失败,网络错误");
                mView.onReceivedChanged(isRecevied);
            }
        });
    }

    /**
     * Fetches the names of the companies already bound. Any failure, whether from the server or
     * the network, goes to loadError.
     */
    public void getCompanyList() {
        NetAPI.getInstance().getMyCompanyList(new MyCallBack<BaseModel<List<String>>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    mView.getCompanyList(listBaseModel.getData());
                } else {
                    mView.loadError();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadError();
            }
        });
    }

    /**
     * position is not sent to the server. It travels through the callback so the view knows which
     * row to update.
     */
    public void bindCompany(final String name, final int position) {
        NetAPI.getInstance().joinCompany(name, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.bindSuccess(position);
                }
            }
        });
    }

    /**
     * Works like bindCompany: the name is deleted on the server, and on errorCode 0 the position
     * goes back so the view can update that row.
     */
    public void unbindCompany(String name, final int position) {
        NetAPI.getInstance().deleteMyCompany(name, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    mView.deleteSuccess(position);
                }
            }
        });
    }
}
