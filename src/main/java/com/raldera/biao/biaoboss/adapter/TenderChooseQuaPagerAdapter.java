/*
 * Holds one TenderChooseItemFragment per title, as a three-level picker of qualification, child
 * and level. The constructor fills only page 0, with the top-level names. upDateTitle renames a
 * tab, records the picked position, fills the next page from it and clears selections further
 * down. position1 is shared between calls: picking on page 1 reads the position saved by an
 * earlier page-0 pick. upDateTitle touches pages 0 to 2, so it needs at least three titles.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.bean.TenderQualification;
import com.raldera.biao.biaoboss.fragment.TenderChooseItemFragment;

import java.util.ArrayList;
import java.util.List;

public class TenderChooseQuaPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "TenderChooseQuaPagerAda";

    private List<String> titles;

    private List<TenderQualification> data;

    private List<TenderChooseItemFragment> mFragments;

    private int position1;
    private int position2;
    private int position3;

    /**
     * Handles index 0 to 2. Any other index only renames its tab before the refresh.
     */
    public void upDateTitle(int index, int position, String newtitle) {
        titles.set(index, newtitle);
        switch (index) {
            case 0:
                position1 = position;
                List<String> data = new ArrayList<>();
                // position indexes data directly, and the chosen entry's children list must not be
                // null.
                for (TenderQualification.ChildrenBean child : this.data.get(position).getChildren()) {
                    data.add(child.getName());
                }
                mFragments.get(0).setSelected(position);
                mFragments.get(1).setSelected(-1);
                mFragments.get(2).setSelected(-1);

                mFragments.get(1).setData(data);
                // Page 2 is emptied because its levels depend on a child that has not been picked
                // yet.
                mFragments.get(2).setData(new ArrayList<>());
                break;
            case 1:
                position2 = position;
                data = new ArrayList<>();
                // Uses position1 from the last page-0 pick. Before any such pick it is 0, the
                // first qualification.
                TenderQualification.ChildrenBean child2 = this.data.get(position1).getChildren().get(position2);
                // "全部" takes slot 0, so the first real level sits at position 1 on page 2.
                data.add("全部");
                for (TenderQualification.ChildrenBean.LevelBean level : child2.getLevel()) {
                    data.add(level.getName());
                }
                mFragments.get(1).setSelected(position);
                mFragments.get(2).setSelected(-1);
                mFragments.get(2).setData(data);
                break;
            case 2:
                position3 = position;
                mFragments.get(2).setSelected(position);
                break;

        }
        // Refreshes the pager so the renamed tab title shows.
        notifyDataSetChanged();
    }


    public TenderChooseQuaPagerAdapter(FragmentManager fm, List<String> titles, List<TenderQualification> data) {
        super(fm);
        this.titles = titles;
        this.data = data;
        mFragments = new ArrayList<>();
        List<String> data1 = new ArrayList<>();
        for (TenderQualification qu : data) {
            data1.add(qu.getName());
        }
        // Pages after the first start without data and get it later through upDateTitle.
        for (int i = 0; i < this.titles.size(); i++) {
            TenderChooseItemFragment fragment = new TenderChooseItemFragment();
            fragment.setIndex(i);
            if (i == 0) {
                fragment.setData(data1);
            }
            mFragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
