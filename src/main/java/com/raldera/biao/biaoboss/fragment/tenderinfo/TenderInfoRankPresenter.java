/*
 * Loads tender ranking lists through the NetAPI singleton and reports each outcome to
 * TenderInfoRankView. The three overloads differ only in their request arguments and share the
 * same callback logic. Error code 0 with a non-empty list calls loadSuccess, and error code 0 with
 * no data or an empty list calls loadEmpty. Any other code, or a network error, shows a toast and
 * calls loadFailed. Each response that reaches the callback therefore ends in exactly one of the
 * three view methods.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class TenderInfoRankPresenter extends IPresenter<TenderInfoRankView> {
    private static final String TAG = "TenderInfoRankPresenter";

    public TenderInfoRankPresenter(TenderInfoRankView iView) {
        super(iView);
    }

    /**
     * Paged variant: tenderType, page and lastType go to the request unchanged.
     */
    public void getTenderInfoRankList(int tenderType, int page, int lastType) {
        NetAPI.getInstance().getTenderInfoRankList(tenderType, page, lastType, new MyCallBack<BaseModel<TenderRankModel>>() {
            @Override
            public void onSuccess(BaseModel<TenderRankModel> rankModel, Call call, Response response) {
                if (rankModel.getErrorCode() == 0) {
                    // The outer data is checked for null before its inner list is read, so a
                    // success response without data counts as empty rather than failed.
                    if (rankModel.getData() != null && rankModel.getData().getData().size() > 0) {
                        mView.loadSuccess(rankModel.getData().getData());
                    } else {
                        mView.loadEmpty();
                    }
                } else {
                    // The server's msg text is shown as is before the view is told that loading
                    // failed.
                    ToastUtils.myToast(rankModel.getMsg());
                    mView.loadFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super runs first, so MyCallBack's own error handling happens before the toast
                // and the view callback.
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.loadFailed();
            }

        });
    }

    /**
     * Works like the paged variant but filters by a year string instead of a page number.
     */
    public void getTenderInfoRankList(int tenderType, String year, int lastType) {
        NetAPI.getInstance().getTenderInfoRankList(tenderType, year, lastType, new MyCallBack<BaseModel<TenderRankModel>>() {
            @Override
            public void onSuccess(BaseModel<TenderRankModel> rankModel, Call call, Response response) {
                if (rankModel.getErrorCode() == 0) {
                    if (rankModel.getData() != null && rankModel.getData().getData().size() > 0) {
                        mView.loadSuccess(rankModel.getData().getData());
                    } else {
                        mView.loadEmpty();
                    }
                } else {
                    ToastUtils.myToast(rankModel.getMsg());
                    mView.loadFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.loadFailed();
            }

        });
    }

    /**
     * Variant taking the page and a TenderRankSceen filter object instead of a tender type.
     */
    public void getTenderInfoRankList(int page, TenderRankSceen sceen) {
        // The filter fields travel inside sceen. The response is handled exactly as in the other
        // two overloads.
        NetAPI.getInstance().getTenderInfoRankList(page, sceen, new MyCallBack<BaseModel<TenderRankModel>>() {
            @Override
            public void onSuccess(BaseModel<TenderRankModel> rankModel, Call call, Response response) {
                if (rankModel.getErrorCode() == 0) {
                    if (rankModel.getData() != null && rankModel.getData().getData().size() > 0) {
                        mView.loadSuccess(rankModel.getData().getData());
                    } else {
                        mView.loadEmpty();
                    }
                } else {
                    ToastUtils.myToast(rankModel.getMsg());
                    mView.loadFailed();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
                mView.loadFailed();
            }

        });
    }

}
