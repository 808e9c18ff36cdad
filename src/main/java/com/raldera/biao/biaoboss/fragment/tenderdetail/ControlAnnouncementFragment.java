/*
 * Fragment with two tab rows that swap a child fragment inside the fragment_detail container:
 * ControlpriceDetailFragment for the first row, AccessoryInformationFragment for the second. Both
 * rows lead to onClick, which hides any child already added, shows or lazily adds the picked one,
 * and shows only that row's indicator. initData clicks the first row, so the detail tab is the one
 * visible when the fragment opens.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.controlprice.AccessoryInformationFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.controlprice.ControlpriceDetailFragment;

public class ControlAnnouncementFragment extends BaseFragment {

    /**
     * Tags let onClick find children already added through the child FragmentManager instead of
     * adding a second copy.
     */
    private String fragment1Tag = "controlprice_detail";//fragment1 TAG
    private String fragment2Tag = "accessory_information";//fragment2 TAG

    @BindView(R.id.controlprice_details)
    RelativeLayout mRL1;
    @BindView(R.id.accessory_information)
    RelativeLayout mRL2;
    @BindView(R.id.indicator1)
    ImageView mIndicator1;
    @BindView(R.id.indicator2)
    ImageView mIndicator2;
    @BindView(R.id.fragment_detail)
    FrameLayout mFragmentDetail;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_control;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // performClick runs the bound listener and so onClick, creating and showing the first tab
        // through the same path as a user tap.
        mRL1.performClick();
    }

    @OnClick({R.id.controlprice_details, R.id.accessory_information})
    @Override
    public void onClick(View v) {
        mIndicator1.setVisibility(View.INVISIBLE);
        mIndicator2.setVisibility(View.INVISIBLE);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Looked up by tag on each click; null means that tab has not been opened yet.
        BaseFragment fragment1 = (BaseFragment) fm.findFragmentByTag(fragment1Tag);
        BaseFragment fragment2 = (BaseFragment) fm.findFragmentByTag(fragment2Tag);
        // Hiding every existing child first leaves only the picked tab visible once the
        // transaction commits.
        if (fragment1 != null) {
            ft.hide(fragment1);
        }
        if (fragment2 != null) {
            ft.hide(fragment2);
        }
        switch (v.getId()) {
            case R.id.controlprice_details:
                if (fragment1 == null) {
                    fragment1 = new ControlpriceDetailFragment();
                    ft.add(R.id.fragment_detail, fragment1, fragment1Tag);
                } else {
                    ft.show(fragment1);
                }
                mIndicator1.setVisibility(View.VISIBLE);
                break;
            case R.id.accessory_information:
                if (fragment2 == null) {
                    fragment2 = new AccessoryInformationFragment();
                    ft.add(R.id.fragment_detail, fragment2, fragment2Tag);
                } else {
                    ft.show(fragment2);
                }
                mIndicator2.setVisibility(View.VISIBLE);
                break;
        }
        ft.commit();
    }
}
