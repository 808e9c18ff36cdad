/*
 * Supplies a two-page pager: position 0 builds a BasicAccountCompanyFragment and any other
 * position a TenderCompanyFragment. The titles come from a fixed two-entry array, whose length
 * also sets the page count.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.company.fragment.BasicAccountCompanyFragment;
import com.raldera.biao.biaoboss.activity.company.fragment.TenderCompanyFragment;

public class CompanyManagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles = {"基本户保函", "投标保函"};

    public CompanyManagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so
        // a new instance is made each time.
        return position == 0 ? new BasicAccountCompanyFragment() : new TenderCompanyFragment();
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
