/*
 * Hosts the release-content screen: a tab strip over a ViewPager whose pages come from
 * ReleaseRequirementAdapter. The selected page index is tracked in quType. onActivityResult
 * forwards every result to that page's fragment through onActivityResult11, so results reach
 * whichever page is selected when they arrive. When the screen is launched with a non-null "type"
 * extra and the stored post's types is 1, the pager moves to the second page.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.ReleaseRequirementAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.ReleaseRequirementFragment;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ReleaseRequirementActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private String editType;
    public ReleaseRequirementAdapter mAdapter;
    /**
     * Index of the selected page, starting at the first; only onPageSelected changes it.
     */
    private  int quType=0;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.release_requirements_act;

    }

    @Override
    protected void initView() {
        mTitle.setText("发布内容");
        initViewpager();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((ReleaseRequirementFragment)mAdapter.getItem(quType)).onActivityResult11(requestCode,resultCode,data);
    }

    private void initViewpager() {
        mAdapter = new ReleaseRequirementAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewpager);

        // Only the presence of the extra is checked, not its value. The page choice comes from
        // ConstantModel.SupplyDemandDetail, which must be non-null here.
        if (getIntent().getStringExtra("type")!=null){
            if (ConstantModel.SupplyDemandDetail.getTypes()==1){
                // The page listener below is registered before this runs 100 ms later, so
                // selecting page 1 fires onPageSelected and quType becomes 1. Later results then
                // go to the second fragment.
                mViewpager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewpager.setCurrentItem(1);
                    }
                },100);
            }
        }

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                quType=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
