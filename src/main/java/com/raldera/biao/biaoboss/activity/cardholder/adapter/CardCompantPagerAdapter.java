/*
 * Supplies a four-page ViewPager that shows one company's details. The four detail fragments are
 * built once in the constructor, and getItem returns them by position, so pages 0 to 3 map to
 * fragments 1 to 4 in the order they were added. setCompany stores the company and pushes it to
 * each fragment. The constructor stores its company without doing so.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyDetailFragment;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.CardCompanyDetailFragment1;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.CardCompanyDetailFragment2;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.CardCompanyDetailFragment3;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.CardCompanyDetailFragment4;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;

import java.util.ArrayList;
import java.util.List;

public class CardCompantPagerAdapter extends FragmentPagerAdapter {

    /**
     * The title count sets getCount. It must match list's size of four, or getItem would throw
     * IndexOutOfBoundsException for a position past the last fragment.
     */
    private String[] mTitles = new String[]{"基本信息", "企业资质", "安证", "更多"};
    private List<BaseCardCompanyDetailFragment> list = new ArrayList<>();

    private BusinessCard.CompanysBean company;

    public CardCompantPagerAdapter(FragmentManager fm, BusinessCard.CompanysBean company) {
        super(fm);
        this.company = company;
        list.add(new CardCompanyDetailFragment1());
        list.add(new CardCompanyDetailFragment2());
        list.add(new CardCompanyDetailFragment3());
        list.add(new CardCompanyDetailFragment4());
    }

    public void setCompany(BusinessCard.CompanysBean company) {
        this.company = company;
        initData();
    }

    private void initData(){
        for (BaseCardCompanyDetailFragment fragment: list) {
            fragment.setCompanysBean(company);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance for a position each time. FragmentPagerAdapter asks for an
        // item only when its FragmentManager holds no fragment for that position yet.
        return list.get(position);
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
