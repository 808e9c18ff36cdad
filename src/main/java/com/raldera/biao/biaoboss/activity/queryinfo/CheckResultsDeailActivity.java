/*
 * Shows one award result that the list screen stored in the static Constants.CheckResultsInfoData
 * before starting this screen, so that field must be set before initView runs. initView copies the
 * record's region, project type, dates, tender name, beneficiary, agent, method, name and price
 * into text views, and hides the region and type views when they have no data. The right button
 * opens the company detail screen with the record's company id.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class CheckResultsDeailActivity extends BaseActivity {


    @BindView(R.id.right_btn)
    TextView mright_btn;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.home_item_title1)
    TextView mTenderName;
    @BindView(R.id.text0)
    TextView mText0;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.text4)
    TextView mText4;
    @BindView(R.id.text5)
    TextView mText5;
    @BindView(R.id.region)
    TextView mregion;
    @BindView(R.id.time)
    TextView mtime;
    @BindView(R.id.tenderType)
    TextView mTenderType;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_check_results_deail;
    }

    @Override
    @OnClick({R.id.exit_button, R.id.right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.right_btn:
                Intent intent =new Intent(this, CompanyDetailActivity.class);
                // The company detail screen receives the record's company id under the "_id"
                // extra.
                intent.putExtra("_id", Constants.CheckResultsInfoData.getCompanyId());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initView() {
        mTitle.setText("业绩详情");

        //地区
        if(Constants.CheckResultsInfoData.getAchievement().getRegionList()!=null&&Constants.CheckResultsInfoData.getAchievement().getRegionList().size()>0){
            mregion.setVisibility(View.VISIBLE);
            if(Constants.CheckResultsInfoData.getAchievement().getRegionList().size() == 1) {
                mregion.setText(CityUtils.getCityName(Constants.CheckResultsInfoData.getAchievement().getRegionList().get(0)).replace("省","").replace("市",""));
            }else {
                mregion.setText(CityUtils.getCityName(Constants.CheckResultsInfoData.getAchievement().getRegionList().get(1)).replace("省","").replace("市",""));
            }
        }else {
            mregion.setText("");
            mregion.setVisibility(View.GONE);
        }
        //项目类型
        String typeList = Constants.CheckResultsInfoData.getAchievement().getProjectType();
        // A null or empty project type hides the view, and it keeps no text.
        if(typeList == null || TextUtils.isEmpty(typeList)){
            mTenderType.setVisibility(View.GONE);
        }else {
            mTenderType.setText(UiUtils.checkStringNew(Constants.CheckResultsInfoData.getAchievement().getProjectType()));
        }
        // The company button is hidden for records of type 1 and shown for any other type.
        if(Constants.CheckResultsInfoData.getType() == 1){
            mright_btn.setVisibility(View.GONE);
        }else {
            mright_btn.setVisibility(View.VISIBLE);
        }
        // The header date uses the raw value, while mText4 first passes the date through
        // checkStringNew.
        mtime.setText(UiUtils.getTenderInforTimeDay(Constants.CheckResultsInfoData.getAchievement().getDate()));
        mTenderName.setText(UiUtils.checkString(Constants.CheckResultsInfoData.getAchievement().getTenderName()));
        mText0.setText(UiUtils.checkStringNew(Constants.CheckResultsInfoData.getAchievement().getBeneficiary()));
        mText1.setText(UiUtils.checkStringNew(Constants.CheckResultsInfoData.getAchievement().getAgent()));
        mText2.setText(UiUtils.checkStringNew(Constants.CheckResultsInfoData.getAchievement().getTenderMethod()));
        mText3.setText(UiUtils.checkString(Constants.CheckResultsInfoData.getName()));
        mText4.setText(UiUtils.getTenderInforTimeDay(UiUtils.checkStringNew(Constants.CheckResultsInfoData.getAchievement().getDate())));
        // The price is shown with the unit 万元 appended to the checked string.
        mText5.setText(UiUtils.checkString(Constants.CheckResultsInfoData.getAchievement().getPrice())+"万元");



    }
}
