/*
 * Supplies the three tender-detail tabs, which show profile details, bidding documents and other
 * information, with each title read from mTitles at the same index. getItem builds a new fragment
 * on every call, and FragmentStatePagerAdapter decides when to call it.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail.BiddingDocumentFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail.OtherInformationFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.tenderdetail.ProfileDetailsFragment;

public class TenderDetailFragment1PagerAdapter extends FragmentStatePagerAdapter {
    private String[] mTitles = new String[]{
            "概况详情",
            "招标文件",
            "其他信息"
    };

    public TenderDetailFragment1PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 map to the first two fragments; any other position, including 2, gets
        // the other-information fragment.
        return position == 0 ? new ProfileDetailsFragment() : position == 1 ? new BiddingDocumentFragment() : new OtherInformationFragment();
    }

    @Override
    public int getCount() {
        // Must equal mTitles' length, because getPageTitle indexes that array directly.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
