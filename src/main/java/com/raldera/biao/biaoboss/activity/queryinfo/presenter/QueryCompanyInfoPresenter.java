/*
 * Presenter for a paged company search: it forwards the filter arguments unchanged to
 * NetAPI.queryCompanyInfo and maps the response onto QueryCompanyView. The error code is never
 * checked, so the result depends only on whether the returned list is null, empty or non-empty.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyNewInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.view.QueryCompanyView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class QueryCompanyInfoPresenter {
    private QueryCompanyView mView;

    public QueryCompanyInfoPresenter(QueryCompanyView mView) {
        this.mView = mView;
    }

    public void getList(int page, String region,
                        int province, String keyword,
                        int type, String qualification,
                        int regAmountType, int local) {
        NetAPI.getInstance().queryCompanyInfo(page, region, province, keyword, type,
                qualification, regAmountType, local, new MyCallBack<BaseModel<List<QueryCompanyNewInfoModel>>>() {

                    @Override
                    public void onSuccess(BaseModel<List<QueryCompanyNewInfoModel>> model, Call call, Response response) {
                        // A null list and an empty list both end in loadEmpty, on any page.
                        if (null != model.getData()) {
                            if (model.getData().size() > 0) {
                                // The total count is shown only for the first page. For example,
                                // page 1 with a total of 57 shows the toast once, and page 2 loads
                                // silently.
                                if(page==1){
                                    ToastUtils.myToast("共有"+model.getTotalCount()+"条数据");
                                }
                                mView.loadSuccess(model.getData());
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
                        // Transport failures get a fixed network-error message instead of a server
                        // message.
                        mView.loadError("网络错误，请稍后重试");
                    }
                });
    }

}
