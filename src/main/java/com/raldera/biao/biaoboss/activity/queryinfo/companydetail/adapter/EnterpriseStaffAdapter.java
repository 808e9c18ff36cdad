/*
 * Pages a view pager through two staff fragments, constructors then personnel safety certificates.
 * Both fragments are created in the constructor, and getItem returns the same instance for a
 * position each time.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment.ConstructorFragment;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment.PersonnelCertificateFragment;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseStaffAdapter extends FragmentPagerAdapter{
    private String[] title={"建造师","人员安全证书"};
    private List<BaseFragment> mFragments=new ArrayList<>();

    public EnterpriseStaffAdapter(FragmentManager fm) {
        super(fm);
        // The adding order must match the title array, because tabs pair fragments and titles by
        // index.
        mFragments.add(new ConstructorFragment());
        mFragments.add(new PersonnelCertificateFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
    @Override
    public int getCount() {
        // The count comes from the title array, so both lists must keep the same length.
        return title.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

}
