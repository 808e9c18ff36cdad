/*
 * Shows one company's details (name, legal person, registered capital, registration time) and
 * tabbed pages built from the same company object. initView reads companyId, isMine and userId
 * from the intent and creates the presenter. initData asks for the details, and the presenter
 * answers through getInfoSuccess or loadError. The title button is visible only when isMine is
 * true. It opens either an edit screen or a qualification manager, depending on company.isEdit().
 * A successful CardEditEvent reloads the details, and getInfoSuccess then updates the existing
 * pager adapter.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompantPagerAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardCompanyDetailPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardCompanyDetailView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardCompanyDetailActivity extends BaseActivity implements CardCompanyDetailView {
    private static final String TAG = "CardCompanyDetailActivi";
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.companyName)
    TextView mCompanyName;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.regCapital)
    TextView mRegCapital;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Read once from the intent in initView and reused for every reload, including the one
     * triggered by an edit event.
     */
    private String companyId;
    private CardCompanyDetailPresenter mPersenter;
    private boolean isMine;
    private CardCompantPagerAdapter mPagerAdapter;
    /**
     * Stays null until the first getInfoSuccess, so a tap on the title before then does nothing.
     */
    private BusinessCard.CompanysBean company;
    /**
     * Null when the intent has no "userId" extra, which selects the one-argument presenter
     * request.
     */
    private String userId;

    @Override
    protected void initLayoutResID() {
        layoutResID =R.layout.activity_cardcompanydetail;
    }

    @Override
    protected void initView() {
        companyId = getIntent().getStringExtra("companyId");
        // The default is false, so a caller that omits "isMine" gets the read-only screen.
        isMine = getIntent().getBooleanExtra("isMine", false);
        userId = getIntent().getStringExtra("userId");
        mPersenter = new CardCompanyDetailPresenter(this);
        // The shared layout's 信息纠错 is QueryCompanyDetailActivity's; this screen has no correction.
        findViewById(R.id.error_btn).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getCompanyDetailInfo(companyId);
        if (!isMine) {
            // INVISIBLE keeps the title's space in the layout, unlike GONE, so the header layout
            // does not shift.
            mTitleText.setVisibility(View.INVISIBLE);
        } else {
            mTitleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.exit_button, R.id.title_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:  //返回
                finish();
                break;
            case R.id.title_text:   //编辑或者管理资质
                // Editable companies go to the edit screen. Otherwise the qualification list is
                // posted as a sticky event, so the manager screen can pick it up after it starts.
                if (company != null && company.isEdit()) {
                    Intent intent = new Intent(this, CardCompanyEditActivity.class);
                    intent.putExtra("companyId", companyId);
                    startActivity(intent);
                } else if (company != null) {
                    EventBus.getDefault().postSticky(company.getQualification());
                    Intent intent = new Intent(this, CardCompanyQuaManagerActivity.class);
                    intent.putExtra("companyId", companyId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getCompanyDetailInfo(String companyId) {
        // Shared by initData and onEvent so that both make the same request, with or without the
        // user id.
        if (userId != null) {
            mPersenter.getCompanyDetailInfo(companyId, userId);
        } else {
            mPersenter.getCompanyDetailInfo(companyId);
        }
    }

    @Override
    public void getInfoSuccess(BusinessCard.CompanysBean company) {
        this.company = company;
        mCompanyName.setText(UiUtils.checkCompany(this.company.getCompanyName()));
        mName.setText(UiUtils.checkCompany(this.company.getCorporate()));
        // For example "500 万元" is shown as it is, "500" becomes "500 万元", and a missing value
        // shows "--".
        if (company.getRegCapital() != null) {
            if (this.company.getRegCapital().endsWith(" 万元")) {
                mRegCapital.setText(UiUtils.checkString(this.company.getRegCapital()));
            } else {
                mRegCapital.setText(UiUtils.checkString(this.company.getRegCapital()) + " 万元");
            }
        } else {
            mRegCapital.setText("--");
        }
        //注册时间
        mTime.setText(UiUtils.getTenderInforTimeCompanyDay(this.company.getRegTime()));

        // The adapter is built on the first load only: the pager would reattach the tabs it already
        // holds, so a reload after an edit hands the new company to them through setCompany.
        if (mPagerAdapter == null) {
            mPagerAdapter = new CardCompantPagerAdapter(getSupportFragmentManager(), this.company);
            mViewpager.setAdapter(mPagerAdapter);
            mTablayout.setViewPager(mViewpager);
        }
        // Runs on every load, including the first, so the tabs always hold the latest company.
        mPagerAdapter.setCompany(this.company);
        // The title is changed only for non-editable companies, so editable ones keep the layout's
        // own text.
        if (this.company != null && !this.company.isEdit()) {
            mTitleText.setText("管理资质");
        }
    }

    @Override
    public void loadError(String error) {
        ToastUtils.myToast(error);
    }

    @Subscribe
    public void onEvent(CardEditEvent event) {
        // Only successful edits trigger a reload; failed ones leave the shown data as it is.
        if (event.isSuccess()) {
            getCompanyDetailInfo(companyId);
        }
    }

    /**
     * Returns true because this screen receives CardEditEvent through onEvent.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

}
