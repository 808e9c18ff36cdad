/*
 * Pages orders through five fixed tabs. The constructor creates one OrderItemFragment per tab, and
 * each fragment loads its own data through a callback that is bound to its tab index. Page count
 * and titles both come from the tags array, so tabs and fragments stay aligned.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.fragment.OrderItemFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragmentAdapter extends FragmentPagerAdapter {
    private String[] tags = {"待付款","待审核","已下单","已完成","已取消"};

    private List<OrderItemFragment> fragments;
    public OrderFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        // Each fragment gets a listener that remembers its index. When the fragment fires
        // setDateFrush, it loads initContent for that tab, so the third tab, "已下单", calls
        // initContent(2).
        for (int i = 0; i < tags.length; i++) {
            // A final copy of i is needed so the anonymous listener can capture the current index.
            final int position = i;
            OrderItemFragment fragment = new OrderItemFragment();
            fragment.setOnFragmentSetDataListener(new OrderItemFragment.onFragmentSetDataListener() {
                @Override
                public void setDateFrush(OrderItemFragment fragment) {
                    //加载fragment的数据
                    fragment.initContent(position);
                }
            });
            fragments.add(fragment);

        }
    }

    @Override
    public Fragment getItem(int i) {
        // This returns the fragments built in the constructor and never creates new ones.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return tags.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tags[position];
    }
}
