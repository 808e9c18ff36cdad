/*
 * Displays one qualification record's details in eight text views. The record comes from the
 * static Constants.CheckQualData, which the list screen sets before starting this screen; nothing
 * is fetched here.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class CheckQualificationDeilActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    /**
     * Field names do not follow the ids: mText3 is bound to R.id.count, mText4 to R.id.text and
     * mText6 to R.id.type.
     */
    @BindView(R.id.count)
    TextView mText3;
    @BindView(R.id.text)
    TextView mText4;
    @BindView(R.id.text5)
    TextView mText5;
    @BindView(R.id.type)
    TextView mText6;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_check_qualification_deil;
    }
    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View view) {
        // The exit button is the only view routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }
    @Override
    protected void initView() {
        // Relies on the fields already being bound and on Constants.CheckQualData holding the
        // tapped record. All values except two go through checkString.
        mTitle.setText("资质详情");
        mName.setText(UiUtils.checkString(Constants.CheckQualData.getCompanyCertListUnfold().getCertNameAll()));
        mText1.setText(UiUtils.checkString(Constants.CheckQualData.getName()));
        mText2.setText(UiUtils.checkString(Constants.CheckQualData.getCompanyCertListUnfold().getCertOrg()));
        mText3.setText(UiUtils.checkString(Constants.CheckQualData.getCompanyCertListUnfold().getCertCode()));
        // Certificate start and end dates are formatted by getTenderInforTimeDay instead of going
        // through checkString.
        mText4.setText(UiUtils.getTenderInforTimeDay(Constants.CheckQualData.getCompanyCertListUnfold().getCertStart()));
        mText5.setText(UiUtils.getTenderInforTimeDay(Constants.CheckQualData.getCompanyCertListUnfold().getCertEnd()));
        mText6.setText(UiUtils.checkString(Constants.CheckQualData.getCompanyCertListUnfold().getCertName()));

    }
}
