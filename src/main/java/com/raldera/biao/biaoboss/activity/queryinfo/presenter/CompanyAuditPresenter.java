/*
 * Sends a CompanyAuditBean to one of two NetAPI endpoints and reports the result to
 * CompanyAuditView through the inherited mView. Both methods handle the response the same way:
 * commitSuccess when the server's error code is 0, otherwise commitError with a message.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.presenter;

import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyAuditBean;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyAuditView;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class CompanyAuditPresenter extends IPresenter<CompanyAuditView> {

    public CompanyAuditPresenter(CompanyAuditView view) {
        super(view);
    }

    /**
     * Sends the bean to companyAudit. The bean is passed through as given, without checks.
     */
    public void commit(CompanyAuditBean bean) {
        NetAPI.getInstance().companyAudit(bean, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                // Only error code 0 counts as success. Any other code passes the server's message
                // to the view, even if it is null or empty.
                if (commonModel.getErrorCode() == 0) {
                    mView.commitSuccess();
                } else {
                    mView.commitError(commonModel.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A network failure also ends in commitError, so the view cannot tell it apart
                // from a rejection by the server.
                mView.commitError("网络错误,请稍后重试");
            }
        });
    }

    //申请入驻
    public void ApplCommit(CompanyAuditBean bean) {
        // Same handling as commit, but sent to ApplyStroeAudit.
        NetAPI.getInstance().ApplyStroeAudit(bean, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0) {
                    mView.commitSuccess();
                } else {
                    mView.commitError(commonModel.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.commitError("网络错误,请稍后重试");
            }
        });
    }
}
