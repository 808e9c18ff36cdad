/*
 * Drives the two invoice pages, with both fragments created up front in the constructor and
 * returned unchanged by getItem; the two-entry title array supplies the tab labels and the page
 * count of two.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.fragment.invoice.ApplyInvoiceFragment;
import com.raldera.biao.biaoboss.fragment.invoice.InvoiceRecordFragment;

public class InvoiceAdapter extends FragmentPagerAdapter {
    private  String[] mTitles = {"待开/已申请发票","开票历史"};
    private  ApplyInvoiceFragment mApplyInvoiceFragment;
    private  InvoiceRecordFragment mInvoiceRecordFragment;

    public InvoiceAdapter(FragmentManager fm) {
        super(fm);
        mApplyInvoiceFragment = new ApplyInvoiceFragment();
        mInvoiceRecordFragment = new InvoiceRecordFragment();
    }

    @Override
    public Fragment getItem(int i) {
        // Position 0 maps to the apply fragment and any other position to the record fragment,
        // matching the order of the titles.
        if (i == 0) {
            return mApplyInvoiceFragment;
        } else {
            return mInvoiceRecordFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? mTitles[0] : mTitles[1];
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

}
