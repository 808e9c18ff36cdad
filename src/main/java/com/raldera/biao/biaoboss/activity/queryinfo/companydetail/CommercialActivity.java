/*
 * Shows business information as tabs: it reads the company id from the intent, makes it available
 * through get_id, and then builds a ViewPager from CommercialAdater with a SmartTabLayout tab
 * strip bound to it.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.CommercialAdater;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CommercialActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private CommercialAdater mAdapter;
    private String _id;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_commercial;
    }

    public String get_id(){
        return _id;
    }

    @Override
    protected void initView() {
        mTitle.setText("工商信息");
        // The id is stored before the pager is built, so it is already set once the adapter
        // exists.
        _id = getIntent().getStringExtra("_id");
        initViewpager();
    }

    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View v) {
        if (v.getId()==R.id.exit_button){
            finish();
        }
    }

    private void initViewpager() {

        mAdapter = new CommercialAdater(getSupportFragmentManager());

        mViewpager.setAdapter(mAdapter);
        // The tab strip is bound after the adapter is set because it reads its tabs from the
        // pager's adapter.
        mTablayout.setViewPager(mViewpager);
    }


}
