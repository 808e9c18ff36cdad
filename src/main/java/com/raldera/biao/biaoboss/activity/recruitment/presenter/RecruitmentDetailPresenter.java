/*
 * Loads one recruitment posting by id for a detail screen and deletes a posting, sending each
 * result to the RecruitmentDetailView.
 */
package com.raldera.biao.biaoboss.activity.recruitment.presenter;

import com.raldera.biao.biaoboss.activity.recruitment.model.DeleteRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.activity.recruitment.view.RecruitmentDetailView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import okhttp3.Call;
import okhttp3.Response;

public class RecruitmentDetailPresenter extends IPresenter<RecruitmentDetailView> {

    public RecruitmentDetailPresenter(RecruitmentDetailView view) {
        super(view);
    }

    /**
     * The view gets the posting only when errorCode is 0. Any other errorCode, or a failed
     * request, produces no view call, because onError is not overridden and only the base
     * callback's handling runs.
     */
    public void getDetail(String id) {
        NetAPI.getInstance().getRecruitmentDetail(id, new MyCallBack<BaseModel<RecruitmentBean>>() {
            @Override
            public void onSuccess(BaseModel<RecruitmentBean> recruitmentBeanBaseModel, Call call, Response response) {
                if (recruitmentBeanBaseModel.getErrorCode() == 0) {
                    mView.getRecruitmentDetail(recruitmentBeanBaseModel.getData());
                }
            }
        });
    }

    /**
     * Deletes recruitment recruitId under companyName. The result is passed on whatever its
     * content, so the view has to check it.
     */
    public void deleteCompany(String recruitId,String companyName){
        // Unlike getDetail, no errorCode is checked here, and a failed request sends nothing to
        // the view.
        NetAPI.getInstance().deleteCompanys(recruitId,companyName, new MyCallBack<DeleteRecruitResult>() {
            @Override
            public void onSuccess(DeleteRecruitResult deleteRecruitResultBaseModel, Call call, Response response) {
                mView.getDeleteResult(deleteRecruitResultBaseModel);
            }
        });
    }
}
