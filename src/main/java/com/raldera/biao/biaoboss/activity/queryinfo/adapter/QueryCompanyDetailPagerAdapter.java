/*
 * Supplies the seven tabs of a company detail ViewPager. All fragments are created once in the
 * constructor and kept in mFragments, and getItem returns them by position while titles holds the
 * matching tab labels. getCount uses titles.length, so the title array and the fragment list must
 * stay the same length and in the same order.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.queryinfo.fragment.CompanyRecruitmentFragment;
import com.raldera.biao.biaoboss.activity.queryinfo.fragment.QueryCompanyDetailFragment1;
import com.raldera.biao.biaoboss.activity.queryinfo.fragment.QueryCompanyDetailFragment2;
import com.raldera.biao.biaoboss.activity.queryinfo.fragment.QueryCompanyDetailFragment3;
import com.raldera.biao.biaoboss.activity.queryinfo.fragment.QueryCompanyDetailFragment4;
import com.raldera.biao.biaoboss.activity.queryinfo.fragment.QueryCompanyWinningBidFragment;
import com.raldera.biao.biaoboss.activity.queryinfo.fragment.ResultListFragment;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class QueryCompanyDetailPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * titles[i] labels the page at mFragments.get(i).
     */
    private String[] titles = {"基本信息", "企业资质", "招投标", "业绩", "安证","企业招聘","更多"};

    public QueryCompanyDetailPagerAdapter(FragmentManager fm) {
        super(fm);
        QueryCompanyDetailFragment1 fragment1 = new QueryCompanyDetailFragment1();
        QueryCompanyDetailFragment2 fragment2 = new QueryCompanyDetailFragment2();
        QueryCompanyWinningBidFragment fragment3 = new QueryCompanyWinningBidFragment();
        QueryCompanyDetailFragment3 fragment5 = new QueryCompanyDetailFragment3();
        CompanyRecruitmentFragment fragment6 = new CompanyRecruitmentFragment();
        QueryCompanyDetailFragment4 fragment7 = new QueryCompanyDetailFragment4();
        // fragment4 is created after the others but added fourth, so page order follows the
        // variable numbers rather than creation order. The variable numbers do not match the class
        // numbers, since fragment5 is QueryCompanyDetailFragment3.
        ResultListFragment fragment4 = new ResultListFragment();
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);
        mFragments.add(fragment5);
        mFragments.add(fragment6);
        mFragments.add(fragment7);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same stored instance on each call instead of creating a new one.
        // FragmentPagerAdapter only asks for it when the fragment manager has no fragment for that
        // position yet.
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
