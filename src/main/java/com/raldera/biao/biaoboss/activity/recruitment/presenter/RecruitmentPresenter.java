/*
 * Requests one page of the recruitment list and hands the postings to the RecruitmentView, or
 * tells the view that loading failed.
 */
package com.raldera.biao.biaoboss.activity.recruitment.presenter;

import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.activity.recruitment.view.RecruitmentView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 招聘列表的表示层
 */

public class RecruitmentPresenter extends IPresenter<RecruitmentView> {

    public RecruitmentPresenter(RecruitmentView view) {
        super(view);
    }


    public void getRecruitmentList(int page) {
        NetAPI.getInstance().getRecruitmentList(page, new MyCallBack<BaseModel<List<RecruitmentBean>>>() {


            @Override
            public void onSuccess(BaseModel<List<RecruitmentBean>> listBaseModel, Call call, Response response) {
                // A response with a nonzero errorCode reaches neither getRecruitmentList nor
                // loadDateFiled, so the view gets no callback for it.
                if (listBaseModel.getErrorCode() == 0) {
                    mView.getRecruitmentList(listBaseModel.getData());
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Runs after the base callback's own error handling, so loadDateFiled is the
                // view's only notice of a failed request.
                mView.loadDateFiled();
            }
        });

    }


}
