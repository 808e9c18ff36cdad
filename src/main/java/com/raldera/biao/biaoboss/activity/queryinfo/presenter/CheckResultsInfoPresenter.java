/*
 * Fetches pages of CheckResultsInfoModel from three NetAPI endpoints and reports the outcome to
 * CheckResultsView. Each method sends its filters and page number, then handles the response the
 * same way. Non-empty data goes to loadSuccess, with a total-count toast on page 1 only. Null or
 * empty data goes to loadEmpty, and a network failure goes to loadError with a fixed message.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CheckResultsView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The view is set once in the constructor, and every callback reports to it.
 */
public class CheckResultsInfoPresenter {
    private CheckResultsView mView;
    public CheckResultsInfoPresenter(CheckResultsView view){
        mView = view;
    }

    /**
     * Calls achievementInfo. Its five filters are passed in the same order as received, and rName3
     * and the two ids are ints here.
     */
    public void getList(final int page, String cName, String rName,int rName3, int wID,int ctID) {

        NetAPI.getInstance().achievementInfo(page, cName, rName, rName3,wID, ctID, new MyCallBack<BaseModel<List<CheckResultsInfoModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CheckResultsInfoModel>> listBaseModel, Call call, Response response) {
                // A missing data list and an empty one both end in loadEmpty.
                if (listBaseModel.getData() != null) {
                    if (listBaseModel.getData().size() > 0) {
                        // For example, page 1 with a total count of 40 shows "共有40条数据". Page 2
                        // shows no toast.
                        if(page==1){
                            ToastUtils.myToast("共有" + listBaseModel.getTotalCount() + "条数据");
                        }
                        mView.loadSuccess(listBaseModel.getData());
                    } else {
                        mView.loadEmpty();
                    }
                } else {
                    mView.loadEmpty();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super.onError runs before the view is told, then a fixed message replaces the
                // exception details.
                super.onError(call, response, e);
                mView.loadError("网络错误，请稍后重试");
            }
        });
    }

    /**
     * 获取企业业绩列表（新接口）
     */
    public void getNewList(final int page, String cName, String rName,int rName3, int wID,int ctID) {
        // Same handling as getList but sent to getAchievementInfo. Switching between the two
        // changes only the endpoint.
        NetAPI.getInstance().getAchievementInfo(page, cName, rName, rName3,wID, ctID, new MyCallBack<BaseModel<List<CheckResultsInfoModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CheckResultsInfoModel>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getData() != null) {
                    if (listBaseModel.getData().size() > 0) {
                        if(page==1){
                            ToastUtils.myToast("共有" + listBaseModel.getTotalCount() + "条数据");
                        }
                        mView.loadSuccess(listBaseModel.getData());
                    } else {
                        mView.loadEmpty();
                    }
                } else {
                    mView.loadEmpty();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadError("网络错误，请稍后重试");
            }
        });
    }


    /**
     * 获取企业业绩详情列表（新接口）
     */
    public void getNewListDetail(final int page, String cName, String rName,String rName3, int wID,int ctID) {
        // This detail request passes rName3 as a String, unlike the int in the two methods above.
        // Callers must convert it before calling.
        NetAPI.getInstance().getAchievementDetailInfo(page, cName, rName, rName3,wID, ctID, new MyCallBack<BaseModel<List<CheckResultsInfoModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CheckResultsInfoModel>> listBaseModel, Call call, Response response) {
                // Empty results are handled the same way as in the list methods, so an empty
                // detail page calls loadEmpty.
                if (listBaseModel.getData() != null) {
                    if (listBaseModel.getData().size() > 0) {
                        if(page==1){
                            ToastUtils.myToast("共有" + listBaseModel.getTotalCount() + "条数据");
                        }
                        mView.loadSuccess(listBaseModel.getData());
                    } else {
                        mView.loadEmpty();
                    }
                } else {
                    mView.loadEmpty();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadError("网络错误，请稍后重试");
            }
        });
    }
}
