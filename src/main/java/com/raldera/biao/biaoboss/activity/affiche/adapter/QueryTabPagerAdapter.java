/*
 * Supplies a ViewPager's tab count and tab titles from the given title list, one page per string.
 */
package com.raldera.biao.biaoboss.activity.affiche.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class QueryTabPagerAdapter extends FragmentPagerAdapter {
    private List<String> title;

    public QueryTabPagerAdapter(FragmentManager fm, List<String> title) {
        super(fm);
        this.title = title;
    }

    @Override
    public int getCount() {
        // The list is stored, not copied, so its current size sets the page count.
        return title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }
}
