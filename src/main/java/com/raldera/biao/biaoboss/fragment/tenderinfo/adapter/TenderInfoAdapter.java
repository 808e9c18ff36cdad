/*
 * Pages three tabs (latest tenders, latest awards and the award ranking) through a
 * FragmentPagerAdapter. The constructor builds all three fragments once, and getItem returns them
 * by position.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.fragment.tenderinfo.child.TenderBidInfoFragment;
import com.raldera.biao.biaoboss.fragment.tenderinfo.child.TenderInfoRankFragment;
import com.raldera.biao.biaoboss.fragment.tenderinfo.child.TenderOpenInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class TenderInfoAdapter extends FragmentPagerAdapter{


    private String title[] = new String[]{ "最新招标", "最新中标","中标排行榜" };

    private List<BaseFragment> mFragments = new ArrayList<>() ;

    public TenderInfoAdapter(FragmentManager fm) {
        super(fm);
        mFragments.add(new TenderBidInfoFragment());
        mFragments.add(new TenderOpenInfoFragment());
        mFragments.add(new TenderInfoRankFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the title array, so title and mFragments must keep the same
        // length and order.
        return title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }
}
