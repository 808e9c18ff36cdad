/*
 * Fetches a filtered page of collected tenders, loads one tender's detail, and deletes one
 * collection entry, each through NetAPI with results sent to TenderCollectionView. Only an error
 * code of 0 reaches the view. Other codes either show a toast (detail, delete) or are dropped
 * (list). Network errors go only to MyCallBack's own onError, because each override just calls
 * super.
 */
package com.raldera.biao.biaoboss.activity.collect.presenter;

import android.support.annotation.Nullable;

import com.raldera.biao.biaoboss.activity.collect.model.TenderCollectionScreen;
import com.raldera.biao.biaoboss.activity.collect.view.TenderCollectionView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TenderCollectionPresenter extends IPresenter<TenderCollectionView> {
    public TenderCollectionPresenter(TenderCollectionView view) {
        super(view);
    }

    public void getTenderCollectionList(int pageIndex, TenderCollectionScreen tenderCollectionScreen) {
        NetAPI.getInstance().getTenderCollectionList(pageIndex, tenderCollectionScreen, new MyCallBack<BaseModel<List<Tender>>>() {
            @Override
            public void onSuccess(BaseModel<List<Tender>> listBaseModel, Call call, Response response) {
                // A non-zero code calls nothing on the view, and a zero code passes the data on as
                // it is, which may be null.
                if (listBaseModel.getErrorCode() == 0) {
                    mView.getTenderCollectionList(listBaseModel.getData());
                }
            }
        });
    }

    public void queryTenderById(String id) {
        NetAPI.getInstance().getTenderDetail(id, new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender queryTender, Call call, Response response) {
                // A zero code passes the tender to the view; any other code shows a retry toast,
                // and the view gets no callback.
                if (queryTender.getErrorCode() == 0) {
                    mView.queryTenderIdFinished(queryTender.getData());
                } else {
                    ToastUtils.myToast("网络错误请重试");
                }
            }

            @Override
            public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    public void deleteTenderCollection(String id) {
        // deleteCollection takes a list of ids, so the single id is wrapped in a one-element list.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        NetAPI.getInstance().deleteCollection(ids, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0) {
                    mView.deleteSuccess();
                } else {
                    // The server's message is appended to the failure text, so the user sees why
                    // the delete was refused.
                    ToastUtils.myToast("删除失败" + commonModel.getMsg());
                }
            }

            @Override
            public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(call, response, e);

            }
        });
    }
}
