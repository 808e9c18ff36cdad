/*
 * Supplies a view pager with a fixed set of three fragments, built once in the constructor. The
 * page count and tab titles come from the titles list, which setTitles can swap later.
 */
package com.raldera.biao.biaoboss.activity.qualification.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.qualification.child.QualificationFragment1;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationFragment2;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationFragment3;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class QualificationFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<BaseFragment> data;

    public QualificationFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
        // The three fragment instances are created here and kept for the adapter's lifetime.
        // getItem hands back these same objects, and getData exposes the list to callers that need
        // to reach a page's fragment.
        data = new ArrayList<>();
        data.add(new QualificationFragment1());
        data.add(new QualificationFragment2());
        data.add(new QualificationFragment3());
    }

    public List<BaseFragment> getData() {
        return data;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        // Refreshing the pager makes it read the page count and titles again from the new list.
        notifyDataSetChanged();
    }

    @Override
    public BaseFragment getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        // The count follows titles rather than the fragment list, so three titles give three
        // pages.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
