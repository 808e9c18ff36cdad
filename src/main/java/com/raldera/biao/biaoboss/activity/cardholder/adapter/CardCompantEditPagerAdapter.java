/*
 * Supplies a four-page ViewPager for editing one company. Page count and titles come from the
 * fixed title array. The four edit fragments are created once in the constructor and kept in list.
 * setCompany stores a new company and pushes it to each fragment in list order. The constructor
 * stores its company argument without passing it on, so the fragments get company data only
 * through setCompany.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment1;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment2;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment3;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment4;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.ArrayList;
import java.util.List;

public class CardCompantEditPagerAdapter extends FragmentPagerAdapter {

    /**
     * Four Chinese tab titles. Their count drives getCount, so it must stay equal to the number of
     * fragments added to list.
     */
    private String[] mTitles = new String[]{"基本信息", "企业资质", "安证", "更多"};
    private List<BaseCardCompanyEditFragment> list = new ArrayList<>();

    private BusinessCard.CompanysBean company;

    public CardCompantEditPagerAdapter(FragmentManager fm, BusinessCard.CompanysBean company) {
        super(fm);
        this.company = company;
        list.add(new BaseCardCompanyEditFragment1());
        list.add(new BaseCardCompanyEditFragment2());
        list.add(new BaseCardCompanyEditFragment3());
        list.add(new BaseCardCompanyEditFragment4());
    }

    public void setCompany(BusinessCard.CompanysBean company) {
        this.company = company;
        initData();
    }

    /**
     * Gives the same company object to all four fragments; a null company reaches each of them as
     * null.
     */
    private void initData(){
        for (BaseCardCompanyEditFragment fragment: list) {
            fragment.setCompanysBean(company);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

}
