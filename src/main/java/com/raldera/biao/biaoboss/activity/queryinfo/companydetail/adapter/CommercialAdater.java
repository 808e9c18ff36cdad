/*
 * Pages a view pager through five business-information fragments, with one tab title for each
 * fragment. The constructor creates all five fragments at once. getItem hands back the same
 * instance for a position each time it is called.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment.BascInformationFragment;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment.ChangeInformationFragment;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment.EquityStructureFragment;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment.PersonnelInformationFragment;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment.TaxInforFragment;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CommercialAdater extends FragmentPagerAdapter{
    /**
     * Titles are matched to fragments by index, so this array and mFragments must stay in the same
     * order and the same length.
     */
    private String[] title={"基本信息","股权结构","变更信息","主要人员","税务信息等级"};
    private List<BaseFragment> mFragments=new ArrayList<>();

    public CommercialAdater(FragmentManager fm) {
        super(fm);
        // Adding order sets the page order: basic info, equity structure, changes, key personnel,
        // tax rating.
        mFragments.add(new BascInformationFragment());
        mFragments.add(new EquityStructureFragment());
        mFragments.add(new ChangeInformationFragment());
        mFragments.add(new PersonnelInformationFragment());
        mFragments.add(new TaxInforFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
    @Override
    public int getCount() {
        // The count comes from the title array. A title without a matching fragment would make
        // getItem fail at that position.
        return title.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

}
