/*
 * Two-page pager for browsing entries. Page 0 is an AskBuyFragment with type id 0 under 求购, and
 * page 1 one with type id 1 under 供应, matching the row adapters' rule that types 0 means 求购.
 * Fragments are created once in the constructor, and the page count is the title array's length.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.supplydemand.fragment.AskBuyFragment;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SupplyDemandAdapter extends FragmentPagerAdapter {


    private String[] title = {"求购", "供应"};
    private List<BaseFragment> mFragments;

    public SupplyDemandAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new ArrayList<>();
        mFragments.add(new AskBuyFragment().setTypeId(0));
        mFragments.add(new AskBuyFragment().setTypeId(1));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return title.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

}
