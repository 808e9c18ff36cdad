/*
 * Sets up a tabbed screen titled 人员信息. A ViewPager is filled by an EnterpriseStaffAdapter built on
 * the support fragment manager, and a SmartTabLayout is linked to that pager so the tabs follow
 * the pages. The exit button finishes the activity.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.EnterpriseStaffAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class EnterpriseStaffActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private EnterpriseStaffAdapter mAdapter;
    @Override
    protected void initLayoutResID() {
        // Provides BaseActivity with this screen's layout through layoutResID.
        layoutResID= R.layout.activity_enterprise_staff;
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View v) {
        // Any click that does not come from the exit button is ignored.
        if (v.getId()==R.id.exit_button){
            finish();
        }
    }

    @Override
    protected void initView() {
        mTitle.setText("人员信息");
        // Requires the bound pager and tab views, so binding must finish before initView.
        initViewpager();
    }

    private void initViewpager() {
        // Passes the support fragment manager so the adapter can supply fragments that this
        // activity owns.
        mAdapter=new EnterpriseStaffAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        // Tabs are built from the adapter already set on the pager, so this call has to come after
        // setAdapter.
        mTablayout.setViewPager(mViewpager);

    }
}
