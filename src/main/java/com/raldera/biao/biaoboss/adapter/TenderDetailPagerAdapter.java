/*
 * Backs a pager whose page count and titles come from the tender_detail1 string array. getItem
 * creates each page as a plain Fragment.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class TenderDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * The field initializer runs before the constructor body, so the titles are loaded as soon as
     * the adapter is built.
     */
    private String[] mTitles = UiUtils.getStrings(R.array.tender_detail1);

    public TenderDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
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
