/*
 * Binds recruitment posting beans to list rows and turns the numeric codes a bean carries for
 * wage, experience, education and job type into display labels. For each row, convert rebuilds the
 * label lists and joins the bean's regions with the experience and education labels into one
 * summary line. It formats the creation time through UiUtils and sets six text views in one
 * chained call.
 */
package com.raldera.biao.biaoboss.activity.recruitment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘列表的adapter
 */

public class RecruitmentaAdapter extends BaseQuickAdapter<RecruitmentBean,BaseViewHolder> {


    public RecruitmentaAdapter(int layoutResId, @Nullable List<RecruitmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentBean item) {
        // Wage codes 0 to 6 map to the labels below, and any other code leaves the wage text
        // empty.
        String wages = "";
        switch (item.getWages()) {
            case 0:
                wages = "面议";
                break;
            case 1:
                wages = "2000以下";
                break;
            case 2:
                wages = "2000-4000";
                break;
            case 3:
                wages = "4000-6000";
                break;
            case 4:
                wages = "6000-8000";
                break;
            case 5:
                wages = "8000-10000";
                break;
            case 6:
                wages = "10000以上";
                break;
        }
        // Each list's index is the code stored in the bean, so getExperience must lie in 0 to 5,
        // getEducation in 0 to 8 and getJobType in 0 to 3, because get() is called on the code
        // directly.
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

        // Regions are joined with "-" and no trailing dash, so ["A","B","C"] gives "A-B-C". A null
        // or empty list leaves the text empty.
        String requireData = "";
        if (item.getRegionList()!=null&&item.getRegionList().size()>0) {
            for (int i = 0; i < item.getRegionList().size(); i++) {
                requireData = requireData + item.getRegionList().get(i);
                if (i != item.getRegionList().size() - 1) {
                    requireData = requireData + "-";
                }
            }
        }
        // With no regions the leading " | " is left off, giving "1-3年 | 本科". With regions the line
        // reads "A-B | 1-3年 | 本科".
        if (requireData.equals("")) {
            requireData = requireData + Experience.get(item.getExperience()) + " | " + education.get(item.getEducation());
        } else {
            requireData = requireData + " | " + Experience.get(item.getExperience()) + " | " + education.get(item.getEducation());
        }
        helper.setText(R.id.jobName,item.getJobName())
               .setText(R.id.wages,wages)
                .setText(R.id.jobType,jobType.get(item.getJobType()))
                .setText(R.id.time, UiUtils.getMonthAndDay(item.getCreateAt()))
                .setText(R.id.regionList,requireData)
                .setText(R.id.companyName,item.getCompanyName());


    }
}
