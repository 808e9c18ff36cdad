/*
 * Backs the form for creating or editing a recruitment posting. getDataExperience hands the view
 * the fixed option lists for the form's choices. The two submit methods send the form fields
 * through NetAPI, one to create a posting and one to update an existing one. Both report through
 * the same view method, SaveComanyInfo, with the result on success and null on error, so the view
 * handles both outcomes in one place.
 */
package com.raldera.biao.biaoboss.activity.recruitment.presenter;

import android.util.Log;

import com.raldera.biao.biaoboss.activity.recruitment.model.CreatRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.view.AddRecritsView;
import com.raldera.biao.biaoboss.base.IPresenter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddRecritsPresenter extends IPresenter<AddRecritsView> {

    public AddRecritsPresenter(AddRecritsView view) {
        super(view);
    }

    /**
     * An item's index in each list is the int later sent as experience, education, jobType or
     * wages. It matches the order RecruitmentaAdapter uses to turn those codes back into labels,
     * so the two must change together.
     */
    public void getDataExperience() {
        List<String> Experience = new ArrayList<>();
        Experience.add("经验不限");
        Experience.add("1年以下");
        Experience.add("1-3年");
        Experience.add("3-5年");
        Experience.add("5-10年");
        Experience.add("10年以上");
        List<String> education = new ArrayList<>();
        education.add("学历不限");
        education.add("初中");
        education.add("高中");
        education.add("中专");
        education.add("大专");
        education.add("本科");
        education.add("研究生");
        education.add("博士");
        education.add("MBA/EMBA");
        List<String> jobType = new ArrayList<>();
        jobType.add("不限");
        jobType.add("全职");
        jobType.add("兼职");
        jobType.add("实习");
        List<String> wages = new ArrayList<>();
        wages.add("面议");
        wages.add("2000以下");
        wages.add("2000-4000");
        wages.add("4000-6000");
        wages.add("6000-8000");
        wages.add("8000-10000");
        wages.add("10000以上");

        mView.GetDataExperience(Experience, education, jobType,wages);
    }

    /**
     * A successful response is passed to the view without any check of its content.
     */
    public void SaveCompanyInfo(String jobName, int experience, int education, int wages, String desc, int jobType, String companyName, String phone, List<String> tag, String companyId, ArrayList<String> regionList, String address) {
        NetAPI.getInstance().GreatRecruits(jobName, experience, education, wages, desc, jobType, companyName, phone, tag, companyId, regionList, address, new MyCallBack<CreatRecruitResult>() {
            @Override
            public void onSuccess(CreatRecruitResult creatRecruitResultBaseModel, Call call, Response response) {
                mView.SaveComanyInfo(creatRecruitResultBaseModel);
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // Null is the view's only sign that the request failed, and it is sent before the
                // base error handling and the log line run.
                mView.SaveComanyInfo(null);
                super.onError(call, response, e);
                Log.e("error", "onError: "+e );
            }
        });
    }

    /**
     * Takes the same fields as SaveCompanyInfo plus the recruitId of the posting to change. From
     * its arguments alone, the view's callback cannot tell whether an update or a create finished.
     */
    public void UpdateInfo(String recruitId,String jobName, int experience, int education, int wages, String desc, int jobType, String companyName, String phone, List<String> tag, String companyId, ArrayList<String> regionList, String address) {
        NetAPI.getInstance().UpdataCompany(recruitId,jobName, experience, education, wages, desc, jobType, companyName, phone, tag, companyId, regionList, address, new MyCallBack< CreatRecruitResult>() {
            @Override
            public void onSuccess(CreatRecruitResult creatRecruitResultBaseModel, Call call, Response response) {
                mView.SaveComanyInfo(creatRecruitResultBaseModel);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mView.SaveComanyInfo(null);
                super.onError(call, response, e);
                Log.e("error", "onError: "+e );
            }
        });
    }
    }
