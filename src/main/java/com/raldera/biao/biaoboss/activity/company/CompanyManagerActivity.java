/*
 * Hosts a tabbed pager of bidder-management pages supplied by CompanyManagerAdapter, with a
 * SmartTabLayout tied to the pager. initView builds the adapter on the support fragment manager
 * and links the tabs to the pager. initData reads the type extra from the launching intent. An
 * AddCompanyEvent moves the pager to the page whose index equals the event type.
 */
package com.raldera.biao.biaoboss.activity.company;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.company.persent.CompanyManagerPersent;
import com.raldera.biao.biaoboss.activity.company.view.CompanyManagerView;
import com.raldera.biao.biaoboss.adapter.CompanyManagerAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.AddCompanyEvent;
import com.raldera.biao.biaoboss.view.NoScollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.greenrobot.eventbus.Subscribe;

public class CompanyManagerActivity extends BaseActivity implements CompanyManagerView {


    private CompanyManagerPersent mPersent;

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.detail)
    NoScollViewPager mDetail;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    private CompanyManagerAdapter mAdapter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_companymanage;
    }

    @Override
    protected void initView() {
        mPersent = new CompanyManagerPersent(this);
        mTitle.setText("投标人管理");
        mAdapter = new CompanyManagerAdapter(getSupportFragmentManager());
        mDetail.setAdapter(mAdapter);
        // setViewPager comes after setAdapter because the tab strip builds its tabs from the
        // pager's adapter.
        mTablayout.setViewPager(mDetail);
    }

    @Override
    protected void initData() {
        // -1 marks a missing extra. Any other value, such as the 1 sent from
        // BasicChooseCompanyActivity, selects page 0; the value itself is never used as an index.
        int index = getIntent().getIntExtra("type", -1);
        if (index != -1) {
            mDetail.setCurrentItem(0);
        }
    }


    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }


    @Override
    public boolean isUseEventBus() {
        return true;

    }

    @Subscribe
    public void onEvent(AddCompanyEvent event) {
        // The event type is used directly as the page index, so type 0 shows the first page and
        // type 1 the second.
        mDetail.setCurrentItem(event.getType());
    }
}
