/*
 * Backs a two-page ViewPager with fragments built once in the constructor. getItem hands back
 * those same instances each time, and getCount and getPageTitle both read the two-entry title
 * array, so the page count and tab labels stay in step.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.fragment.collect.BiddingFragment;
import com.raldera.biao.biaoboss.fragment.collect.ClosedBidFragment;

public class CollectAdapter extends FragmentPagerAdapter {
  
    
    private BiddingFragment mBiddingFragment;
    private ClosedBidFragment mClosedBidFragment;
    private String[] mTitles = {"招标中","已截标"};

    public CollectAdapter(FragmentManager fm) {
        super(fm);
        mBiddingFragment = new BiddingFragment();
        mClosedBidFragment = new ClosedBidFragment();
    }

    @Override
    public Fragment getItem(int i) {
        // Only index 0 gets the first fragment; every other index, including out-of-range ones,
        // gets the second.
        if (i==0){
            return mBiddingFragment;
        }else
        return mClosedBidFragment;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position==0?mTitles[0]:mTitles[1];
    }
}
