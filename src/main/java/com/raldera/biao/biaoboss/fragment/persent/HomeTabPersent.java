/*
 * Loads tender and winning-bid lists, plus one tender's details, and reports them to the
 * HomeTabView held in mView. The five list methods share one pattern. Each requests a page through
 * the NetAPI singleton. On error code zero it calls loadDateFinished with a non-empty list, or
 * loadDateEmpty for a null or empty one. On any other code it toasts the server message and calls
 * loadDateFiled. A network failure runs MyCallBack's own onError, then calls loadDateFiled and
 * shows a fixed network-error toast.
 */
package com.raldera.biao.biaoboss.fragment.persent;

import com.raldera.biao.biaoboss.activity.subscribe.model.SubscribeTenderScreen;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.bean.TenderScreen;
import com.raldera.biao.biaoboss.fragment.view.HomeTabView;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeTabPersent {

    /**
     * The only state; set once in the constructor and read by every callback.
     */
    private HomeTabView mView;


    public HomeTabPersent(HomeTabView mView) {
        this.mView = mView;
    }


    /**
     * Unfiltered request for a page of new tenders; a filled result is passed to loadDateFinished
     * with 0 as its second argument.
     */
    public void loadNewTemnderDate(int page) {
        NetAPI.getInstance().getNewtender(page, new MyCallBack<BaseModel<List<NewTenderBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewTenderBean>> model, Call call, Response response) {

                if (model.getErrorCode() == 0) {
                    // Example: code 0 with 20 items calls loadDateFinished(list, 0); code 0 with
                    // an empty list calls loadDateEmpty; a nonzero code toasts model.getMsg() and
                    // calls loadDateFiled.
                    if (model.getData() != null && model.getData().size() > 0) {
                        mView.loadDateFinished(model.getData(), 0);
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    ToastUtils.myToast(model.getMsg());
                    mView.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadDateFiled();
                ToastUtils.myToast("网络错误请稍后重试");
            }
        });
    }

    /**
     * Same handling as loadNewTemnderDate, but the page comes from the subscribed-tender request
     * and is filtered by a SubscribeTenderScreen.
     */
    public void loadSubTemnderDate(int page, SubscribeTenderScreen screen) {
        NetAPI.getInstance().getNewSubscribeTender(page, screen, new MyCallBack<BaseModel<List<NewTenderBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewTenderBean>> model, Call call, Response response) {

                if (model.getErrorCode() == 0) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        mView.loadDateFinished(model.getData(), 0);
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    ToastUtils.myToast(model.getMsg());
                    mView.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadDateFiled();
                ToastUtils.myToast("网络错误请稍后重试");
            }
        });
    }

    /**
     * Overload that takes a TenderScreen filter; a filled result still goes to loadDateFinished
     * with 0.
     */
    public void loadNewTemnderDate(int page, TenderScreen screen) {
        NetAPI.getInstance().getNewtender(page, screen, new MyCallBack<BaseModel<List<NewTenderBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewTenderBean>> model, Call call, Response response) {

                if (model.getErrorCode() == 0) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        mView.loadDateFinished(model.getData(), 0);
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    ToastUtils.myToast(model.getMsg());
                    mView.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadDateFiled();
                ToastUtils.myToast("网络错误请稍后重试");
            }
        });
    }

    /**
     * Filtered winning-bid page; a filled result is marked 0, like the tender lists.
     */
    public void getNewWinningBid(int page, TenderScreen tenderScreen) {
        NetAPI.getInstance().getNewWinningBid(page, tenderScreen, new MyCallBack<BaseModel<List<NewTenderBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewTenderBean>> model, Call call, Response response) {

                if (model.getErrorCode() == 0) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        mView.loadDateFinished(model.getData(), 0);
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    ToastUtils.myToast(model.getMsg());
                    mView.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadDateFiled();
                ToastUtils.myToast("网络错误请稍后重试");
            }
        });
    }

    /**
     * Unfiltered winning-bid page. It is the only call in this class that passes 1 rather than 0
     * as loadDateFinished's second argument.
     */
    public void getNewWinningBid(int page) {
        NetAPI.getInstance().getNewWinningBid(page, new MyCallBack<BaseModel<List<NewTenderBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewTenderBean>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        mView.loadDateFinished(model.getData(), 1);
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    ToastUtils.myToast(model.getMsg());
                    mView.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadDateFiled();
                ToastUtils.myToast("网络错误请稍后重试");
            }
        });
    }

    /**
     * Fetches one tender by id. Code 0 passes the whole QueryTender to loadTenderInfo. A nonzero
     * code and a network failure both call loadDateFiled and show the same short network-error
     * toast.
     */
    public void queryTenderById(String tenderId){
        NetAPI.getInstance().getTenderDetail(tenderId, new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender model, Call call, Response response) {
                if(model.getErrorCode()==0){
                    mView.loadTenderInfo(model);
                }else{
                    mView.loadDateFiled();
                    ToastUtils.myToast("网络错误");
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                mView.loadDateFiled();
                ToastUtils.myToast("网络错误");
            }
        });
    }
}
