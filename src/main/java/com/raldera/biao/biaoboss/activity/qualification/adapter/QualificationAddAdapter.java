/*
 * Feeds a tabbed pager with two fixed fragment pages, while the tab labels come from the caller's
 * title list.
 */
package com.raldera.biao.biaoboss.activity.qualification.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.qualification.child.QualificationAddFragment1;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationAddFragment2;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class QualificationAddAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    /**
     * Built once in the constructor, so each position keeps the same fragment instance; getData
     * exposes this list so callers can reach the pages.
     */
    private List<BaseFragment> data;

    public QualificationAddAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
        data = new ArrayList<>();
        data.add(new QualificationAddFragment1());
        data.add(new QualificationAddFragment2());
    }

    public List<BaseFragment> getData() {
        return data;
    }

    @Override
    public BaseFragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows titles, not the fragments, so titles must hold at most two
        // entries for getItem to stay within the two fragments.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
