/*
 * Turns a list of NewTag entries into ViewPager pages, one page per tag, with the tag name as each
 * page's title.
 */
package com.raldera.biao.biaoboss.fragment.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.factory.NewsFragmentFactory;
import com.raldera.biao.biaoboss.fragment.news.model.NewTag;

import java.util.List;

public class NewsPagerAdapter extends FragmentPagerAdapter {
    private List<NewTag> data;
    public NewsPagerAdapter(FragmentManager fm, List<NewTag> data) {
        super(fm);
        this.data=data;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls this only when no fragment exists yet for the position. The
        // factory receives the position, the tag's id and its tag value.
        return NewsFragmentFactory.creatNewsFragment(position,data.get(position).get_id(),data.get(position).getTag());
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives zero pages.
        return data.size();
    }
    public CharSequence getPageTitle(int position) {
        return data.get(position).getTagName();
    }
}
