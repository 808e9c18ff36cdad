/*
 * Supplies the four pages of a pager, pairing each title with the fragment at the same index:
 * 我的发布, 未发布, 我的参与 and 我的收藏 go to MySupplyFragment, MySupplyDemandFragment, MyJoinFragment and
 * MyCollectionFragment. The page count comes from the title list, so the title and fragment lists
 * must stay the same length.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MyCollectionFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MyJoinFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MySupplyDemandFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MySupplyFragment;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MySupplyDemandAdapter extends FragmentPagerAdapter {
        /**
         * Fixed tab labels. The constructor adds them to titles in a different order from the
         * order they are declared in.
         */
        private String myCollect = "我的收藏";
        private String myPartIn = "我的参与";
        private String mySubmit = "我的发布";
        private String myUnSubmit = "未发布";
    private List<BaseFragment> mFragments;

    private ArrayList<String> titles = new ArrayList<>();

    public MySupplyDemandAdapter(FragmentManager fm) {

        super(fm);

        titles.add(mySubmit);
        titles.add(myUnSubmit);
        titles.add(myPartIn);
        titles.add(myCollect);
        mFragments = new ArrayList<>();
        mFragments.add(new MySupplyFragment());
        mFragments.add(new MySupplyDemandFragment());
        mFragments.add(new MyJoinFragment());
        mFragments.add(new MyCollectionFragment());

    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * Positions outside the list are ignored. A valid position replaces its label, and
     * notifyDataSetChanged makes the pager refresh its titles.
     */
    public void setPageTitle(int position, String title) {
        if (position >= 0 && position < titles.size()) {
            titles.set(position, title);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or beyond the title count falls back to PagerAdapter's default title.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }


}
