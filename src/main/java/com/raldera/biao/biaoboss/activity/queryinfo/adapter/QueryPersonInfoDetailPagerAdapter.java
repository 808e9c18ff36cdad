/*
 * Backs a pager with two tabs: the fixed titles sit in titles, and the two fragments are created
 * once in the constructor at matching positions.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.queryinfo.fragment.QueryPersonFragment1;
import com.raldera.biao.biaoboss.activity.queryinfo.fragment.QueryPersonFragment2;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class QueryPersonInfoDetailPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Title order must match mFragments: position 0 pairs with the first fragment and position 1
     * with the second, and the number of titles sets the page count.
     */
    private String[] titles = {"人员信息", "业绩"};

    public QueryPersonInfoDetailPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragments.add(new QueryPersonFragment1());
        mFragments.add(new QueryPersonFragment2());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
