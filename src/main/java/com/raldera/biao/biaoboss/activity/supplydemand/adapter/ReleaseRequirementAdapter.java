/*
 * Two-page pager for creating an entry. Page 0 holds a ReleaseRequirementFragment with type id 0
 * titled 发布求购, and page 1 one with type id 1 titled 发布供应. Both fragments are built once in the
 * constructor, and getItem returns the stored instance for a position. The count comes from the
 * title array, which must match the fragment list.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.supplydemand.fragment.ReleaseRequirementFragment;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ReleaseRequirementAdapter extends FragmentPagerAdapter {


    private String[] title = {"发布求购", "发布供应"};
    private List<BaseFragment> mFragments;

    public ReleaseRequirementAdapter(FragmentManager fm) {
        super(fm);
        mFragments = new ArrayList<>();
        mFragments.add(new ReleaseRequirementFragment().setTypeId(0));
        mFragments.add(new ReleaseRequirementFragment().setTypeId(1));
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
