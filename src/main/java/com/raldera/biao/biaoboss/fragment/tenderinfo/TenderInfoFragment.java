/*
 * Shows tender pages in a ViewPager with a SmartTabLayout and opens a search screen that matches
 * the current page. A page-change listener keeps quType in step with the selected page. A sticky
 * TenderResult event with type 1 makes initData jump to the second page. Back presses are offered
 * to the first two pages, and page statistics are reported between onResume and onPause.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.search.SearchTenderActivity;
import com.raldera.biao.biaoboss.activity.search.SearchWinningActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.fragment.tenderinfo.adapter.TenderInfoAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.greenrobot.eventbus.Subscribe;

public class TenderInfoFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private TenderInfoAdapter mAdapter;
    /**
     * Index of the selected page. It starts at 0 because the pager shows page 0 before any
     * selection callback.
     */
    private int quType = 0;
    /**
     * Set only by onEvent, and only to 1. initData consumes it and resets it to 0.
     */
    private int TenderType;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_tenderinfo;
    }

    @Override
    protected void initView() {
        initViewpager();
    }

    @Override
    protected void initData() {
        // The page switch runs 100 ms later through the pager's queue rather than at once.
        // Resetting TenderType afterwards keeps a later initData on the current page unless a new
        // event arrives.
        if (TenderType == 1) {
            mViewpager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewpager.setCurrentItem(1);
                    TenderType = 0;
                }
            }, 100);
        }
    }

    private void initViewpager() {
        mAdapter = new TenderInfoAdapter(getChildFragmentManager());
        mViewpager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewpager);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                quType = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

    }

    @OnClick(R.id.search)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                // Page 0 opens SearchTenderActivity, pages 1 and 2 both open
                // SearchWinningActivity, and any other index opens nothing.
                switch (quType) {
                    case 0:
                        startActivity(new Intent(mContext, SearchTenderActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(mContext, SearchWinningActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(mContext, SearchWinningActivity.class));
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause must pass the same label to onPageEnd, so the statistics service can pair the
        // start and end of this page view.
        StatService.onPageStart(getActivity(), "标讯");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "标讯");
    }

    @Override
    public boolean onBackPressed() {
        BaseFragment fragment1 = (BaseFragment) mAdapter.getItem(0);
        BaseFragment fragment2 = (BaseFragment) mAdapter.getItem(1);
        // The || short-circuits, so page 1 is asked only when page 0 does not handle the press.
        // Both items must be BaseFragment, or the cast throws.
        return fragment1.onBackPressed() || fragment2.onBackPressed();
    }

    /**
     * Because the subscription is sticky, it also receives the last TenderResult posted before
     * registration. Types other than 1 leave TenderType unchanged.
     */
    @Subscribe(sticky = true)
    public void onEvent(TenderResult tenderResult) {
        if (tenderResult.getTenderType() == 1) {
            TenderType = tenderResult.getTenderType();
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
