/*
 * Shows the user's own supply and demand screen: a ViewPager of four fragments under a
 * SmartTabLayout strip, plus an exit button. Selecting a page resets that page's fragment to page
 * 1 and reloads its data, so switching to a tab refreshes its list. The page first shown at start
 * is not reloaded by this listener. The casts depend on MySupplyDemandAdapter returning
 * MySupplyFragment, MySupplyDemandFragment, MyJoinFragment and MyCollectionFragment at indexes 0
 * to 3. setPageTitle lets other code rename a tab.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.MySupplyDemandAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MyCollectionFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MyJoinFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MySupplyDemandFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MySupplyFragment;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MySupplyDemandActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Created in initViewpager, so it stays null until initView has run.
     */
    public MySupplyDemandAdapter mAdapter;
    /**
     * Last selected page index; it is written on each selection but read nowhere in this class.
     */
    private int pos = 0;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_my_supply_demand;
    }

    @Override
    protected void initView() {
        mTitle.setText("我的供需");
        initViewpager();

    }

    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViewpager() {
        mAdapter = new MySupplyDemandAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                if (position == 3) {
                    // The fragment is taken from the adapter by index and cast, so reordering the
                    // adapter's pages would throw ClassCastException here.
                    MyCollectionFragment fragment = (MyCollectionFragment) mAdapter.getItem(3);
                    fragment.page = 1;
                    fragment.loadData();
                }
                if (position == 0) {
                    MySupplyFragment fragment = (MySupplyFragment) mAdapter.getItem(0);
                    fragment.page = 1;
                    fragment.loadData();
                }
                if (position == 2) {
                    MyJoinFragment fragment = (MyJoinFragment) mAdapter.getItem(2);
                    fragment.page = 1;
                    fragment.loadData();
                }

                if (position == 1) {
                    MySupplyDemandFragment fragment = (MySupplyDemandFragment) mAdapter.getItem(1);
                    fragment.page = 1;
                    fragment.loadData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setPageTitle(int position, String title) {
        // Re-attaching the ViewPager makes SmartTabLayout rebuild its tabs from the adapter, which
        // is how the new title appears.
        mAdapter.setPageTitle(position, title);
        mTablayout.setViewPager(mViewpager);
    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }
}
