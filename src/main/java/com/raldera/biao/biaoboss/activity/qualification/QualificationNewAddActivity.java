/*
 * Shows a bottom-anchored two-tab picker: a company is chosen first and its qualifications second,
 * then the picks are returned to the caller. updateTab1 puts the company name on the first tab,
 * passes it to the second fragment and pages there. finishedChoose converts the chosen certificate
 * details into QualificationChooose entries and sets them as the result under the "data" key
 * before closing. Unlike QualificationActivity, it composes no title text: each entry copies full
 * name, name and qualification id straight from the detail bean.
 */
package com.raldera.biao.biaoboss.activity.qualification;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.adapter.QualificationAddAdapter;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationAddFragment2;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class QualificationNewAddActivity extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private QualificationAddAdapter mAdapter;
/**
 * Passed to the adapter as page titles. Later title changes go directly to the tab views.
 */
private List<String> titles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_qualification_new_add);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Same sheet sizing as QualificationActivity: 95% of display height, full width, bottom
        // gravity. The int cast truncates, so a 1000-pixel height gives 950.
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.height = (int) (display.getHeight() * 0.95);
        layoutParams.width = (int) (display.getWidth() * 1.0);
        //将属性设置给窗体
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setGravity(Gravity.BOTTOM);
    }

    public void updateTab1(String  title) {
        TextView companyName = (TextView) mTablayout.getTabAt(0);
        companyName.setText(title);
        ((QualificationAddFragment2) mAdapter.getData().get(1)).setCompanyName(title);
        mViewpager.setCurrentItem(1);
    }
    public void finishedChoose(List<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean> list) {
        ArrayList<QualificationChooose> arr = new ArrayList<>();
        // An empty list still closes the activity with RESULT_OK and an empty "data" list.
        for (QueryCompanyInfoModel.CompanyCertListBean.DetailsBean item : list) {
            QualificationChooose qc = new QualificationChooose();
            qc.setTitle(item.getFullName());
            qc.setSubTitle(item.getName());
            qc.setId(item.getQualificationId());
            arr.add(qc);
        }
        // The caller reads the "data" extra. The list goes
        // through the Serializable overload of putExtra.
        Intent intent = getIntent();
        intent.putExtra("data", arr);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initData() {
        titles = new ArrayList<>();
        titles.add("请选择公司");
        titles.add("请选择资质");
        // Two titles give two tabs. updateTab1 addresses tab 0 and page 1 by index, so these
        // positions must match the adapter's fragments.
        mAdapter = new QualificationAddAdapter(getSupportFragmentManager(),titles);
        mViewpager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewpager);
    }



    @OnClick(R.id.close_down)
    @Override
    public void onClick( View v) {
        switch (v.getId()) {
            case R.id.close_down:
                finish();
                break;
        }
    }
}
