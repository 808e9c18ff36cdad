/*
 * Presenter for the list of basic account companies. loadDateList fetches the list and reports it
 * to the view as finished, empty or failed. setDefault and deleteCompany each send one change and,
 * on code 0, toast and ask the view to reload through loadListDate. When either change fails, only
 * a toast is shown, and the view is not notified.
 */
package com.raldera.biao.biaoboss.activity.company.persent;

import com.raldera.biao.biaoboss.activity.company.view.BasicAccountCompanyFragmentView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BasicAcountCompanyFragmentPersent {
    private BasicAccountCompanyFragmentView mView;

    public BasicAcountCompanyFragmentPersent(BasicAccountCompanyFragmentView mView) {
        this.mView = mView;
    }

    /**
     * There are three outcomes. A non-empty list goes to loadDateFinished. Code 0 with a null or
     * empty list goes to loadDateEmpty. A non-zero code or a transport error goes to
     * loadDateFiled.
     */
    public void loadDateList() {
        NetAPI.getInstance().getBasicInfoList(new MyCallBack<BaseModel<List<BasicAccountCompanyInfo>>>() {

            @Override
            public void onSuccess(BaseModel<List<BasicAccountCompanyInfo>> modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    List<BasicAccountCompanyInfo> data = modle.getData();
                    // The null check comes first, so a missing data field counts as empty instead
                    // of throwing on size().
                    if (data != null && data.size() > 0) {
                        mView.loadDateFinished(modle.getData());
                    } else {
                        mView.loadDateEmpty();
                    }
                } else {
                    mView.loadDateFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mView.loadDateFiled();
            }
        });
    }

    /**
     * Marks the given entry as the default on the server. On code 0 it toasts and asks the view to
     * reload its list.
     */
    public void setDefault(BasicAccountCompanyInfo companyInfo) {
        NetAPI.getInstance().setDefault(companyInfo, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0) {
                    ToastUtils.myToast("设置成功");
                    mView.loadListDate();
                } else {
                    // A non-zero code gets the same retry-later toast as a transport error, and
                    // the view's list is left as it was.
                    ToastUtils.myToast("设置失败,请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("设置失败,请稍后重试");
            }
        });
    }

    /**
     * Deletes the given entry using the same pattern as setDefault: success toasts and triggers a
     * reload, and failure only toasts.
     */
    public void deleteCompany(BasicAccountCompanyInfo companyInfo) {
        NetAPI.getInstance().deleteBasicInfo(companyInfo, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0) {
                    ToastUtils.myToast("删除成功");
                    mView.loadListDate();
                } else {
                    ToastUtils.myToast("删除失败,请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Network errors show the same toast as a non-zero code, so the user cannot tell
                // the two apart.
                ToastUtils.myToast("删除失败,请稍后重试");
            }
        });
    }

}
