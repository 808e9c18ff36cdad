/*
 * Presenter for the tender company list. loadListDate fetches the companies and reports them to
 * the view as finished, empty or failed. deleteCompany removes one company by id and, on code 0,
 * toasts and asks the view to reload through its own loadListDate. A failed delete is shown only
 * as a toast.
 */
package com.raldera.biao.biaoboss.activity.company.persent;

import com.raldera.biao.biaoboss.activity.company.view.TenderCompanyfragmentView;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.CompanyModle;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class TenderCompanyfragmentPersent {
    private TenderCompanyfragmentView view;

    public TenderCompanyfragmentPersent(TenderCompanyfragmentView view) {
        this.view = view;
    }

    public void loadListDate() {
        NetAPI.getInstance().getCompanyList(new MyCallBack<CompanyModle>() {
            @Override
            public void onSuccess(CompanyModle modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    // Unlike the basic-account presenters, this passes the whole CompanyModle on
                    // rather than just its data list. A null or empty data list counts as empty.
                    if (modle.getData() != null && modle.getData().size() > 0) {
                        view.loadDateFinished(modle);
                    } else {
                        view.loadDateEmpty();
                    }
                } else {
                    view.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                view.loadDateFiled();
            }
        });
    }

    public void deleteCompany(String companyId) {
        NetAPI.getInstance().deleteCompany(companyId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                // Only code 0 counts as a successful delete and triggers the reload.
                if (commonModel.getErrorCode() == 0) {
                    ToastUtils.myToast("删除成功");
                    view.loadListDate();
                } else {
                    // A non-zero code and a transport error show the same fixed toast, and the
                    // list is not reloaded.
                    ToastUtils.myToast("网络错误,删除失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,删除失败");
            }
        });
    }
}
