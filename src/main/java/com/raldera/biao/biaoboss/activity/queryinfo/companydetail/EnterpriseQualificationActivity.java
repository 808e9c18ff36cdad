/*
 * Sets up a tabbed screen titled 企业资质. A ViewPager receives an EnterpriseQualificationAdapter
 * built on the support fragment manager, and a SmartTabLayout is then attached to that pager so
 * the tabs and pages stay in step. Layout selection, binding and exit handling follow the same
 * pattern as the sibling screens.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.EnterpriseQualificationAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class EnterpriseQualificationActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private EnterpriseQualificationAdapter mAdapter;
    @Override
    protected void initLayoutResID() {
        // Picks the layout that BaseActivity uses for this screen.
        layoutResID= R.layout.activity_enterprise_qualification;
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View v) {
        // Only the exit button's id leads to finish().
        if (v.getId()==R.id.exit_button){
            finish();
        }
    }

    @Override
    protected void initView() {
        mTitle.setText("企业资质");
        // Runs after the title is set and depends on the pager and tab views already being bound.
        initViewpager();
    }

    private void initViewpager() {
        // The support fragment manager lets the adapter's pages be fragments owned by this
        // activity.
        mAdapter=new EnterpriseQualificationAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
            // The tab layout builds its tabs from the pager's adapter, so setAdapter has to come
            // first.
            mTablayout.setViewPager(mViewpager);
    }
}
