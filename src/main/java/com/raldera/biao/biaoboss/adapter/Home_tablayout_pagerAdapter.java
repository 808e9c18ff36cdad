/*
 * Supplies the home screen's two tab pages, creating each fragment lazily on its first getItem
 * call and caching it in a field so later calls return the same instance; the title array fixes
 * both the page count and the tab labels.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.fragment.NewAnnouncement;
import com.raldera.biao.biaoboss.fragment.NewTenderFragment;

public class Home_tablayout_pagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles = {"最新招标","最新中标公告"};
    private NewTenderFragment mNewTenderFragment;
    private NewAnnouncement mAnnouncement;

    public Home_tablayout_pagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            if (mNewTenderFragment == null) mNewTenderFragment = new NewTenderFragment();
            return mNewTenderFragment;
        }
        // Every index other than 0 lands here, so it reuses the single second-page fragment.
        if (mAnnouncement == null) mAnnouncement = new NewAnnouncement();
        return mAnnouncement;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position==0?mTitles[0]:mTitles[1];
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }
}
