/*
 * Shows and saves a company's details, split across four editing panes. initView reads the
 * "companyId" extra and creates the presenter, and initData asks the presenter for that company.
 * The presenter's getInfoSuccess callback stores the company, builds the pager and tabs, and shows
 * the first pane. Switching tabs hides the four fragments in the content frame and shows the one
 * matching the selected tab. Saving first calls each fragment's returnData and then hands the held
 * company to the presenter, while onEvent copies incoming field groups into that same held object,
 * chosen by its edit type.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompantEditPagerAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment1;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment2;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment3;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.BaseCardCompanyEditFragment4;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardCompanyEditPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardCompanyEditView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 企业信息编辑页
 */
public class CardCompanyEditActivity extends BaseActivity implements CardCompanyEditView {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Created in initView, before initData uses it to request the company.
     */
    private CardCompanyEditPresenter mPersenter;
    private String companyId;
    /**
     * Set only by getInfoSuccess and null until then, which is what the save branch of onClick
     * checks.
     */
    private BusinessCard.CompanysBean company;
    private CardCompantEditPagerAdapter mPagerAdapter;
    /**
     * Position of the selected tab, used directly as an index into mFragments. It starts at 0, so
     * the first pane is shown after loading.
     */
    private int pageIndex = 0;
    @BindView(R.id.content)
    FrameLayout mContent;
    private BaseCardCompanyEditFragment1 f1;
    /**
     * Filled by replaceFragment in f1, f2, f3, f4 order, so list position i holds the pane for tab
     * i.
     */
    private List<BaseCardCompanyEditFragment> mFragments;
    private BaseCardCompanyEditFragment2 f2;
    private BaseCardCompanyEditFragment3 f3;
    private BaseCardCompanyEditFragment4 f4;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcompanyedit;
    }

    @Override
    protected void initView() {
        mTitle.setText("编辑企业详情");
        mTitleText.setVisibility(View.VISIBLE);
        mFragments = new ArrayList<>();
        mPersenter = new CardCompanyEditPresenter(this);
        // Read before initData passes it to the presenter. A missing extra gives null.
        companyId = getIntent().getStringExtra("companyId");

    }

    @Override
    protected void initData() {
        getCompanyDetailInfo(companyId);
    }

    @Override
    @OnClick({R.id.exit_button, R.id.title_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.title_text:
                // company and mFragments are only filled after getInfoSuccess has run. A save
                // tapped before then is ignored.
                if (company == null) {
                    break;
                }
                savaCompany(company, companyId);
                break;
        }
    }

    @Override
    public void getCompanyDetailInfo(String companyId) {
        mPersenter.getCompanyDetailInfo(companyId);
    }

    @Override
    public void getInfoSuccess(BusinessCard.CompanysBean company) {
        this.company = company;
        // Each successful load builds a new adapter around the loaded company. The tab layout is
        // then tied to the pager so both follow one position.
        mPagerAdapter = new CardCompantEditPagerAdapter(getSupportFragmentManager(), this.company);
        mViewpager.setAdapter(mPagerAdapter);
        mTablayout.setViewPager(mViewpager);
        mTablayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position must be stored before replaceFragment runs, because replaceFragment
                // shows mFragments.get(pageIndex).
                pageIndex = position;
                replaceFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Shows the pane at the current pageIndex (0 on the first load) without waiting for a tab
        // change.
        replaceFragment();
    }

    @Override
    public void loadError(String message) {
        ToastUtils.myToast(message);
    }

    @Override
    public void saveSuccess() {
        ToastUtils.myToast("保存成功");
        // Posted before finish so subscribers to CardEditEvent learn that the company was changed.
        EventBus.getDefault().post(new CardEditEvent(true));
        finish();
    }

    @Override
    public void savaCompany(BusinessCard.CompanysBean company, String companyId) {
        // Runs before the presenter call, so every fragment's returnData has completed before the
        // save request starts.
        for (BaseCardCompanyEditFragment f : mFragments) {
            f.returnData();
        }
        mPersenter.saveCompanyInfo(companyId, company);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(BusinessCard.CompanysBean company) {

        // The held company's edit type picks the field group, not the incoming object's. A type
        // other than 1 to 4 copies nothing. For example, edit type 2 copies only the
        // qualification, and edit type 4 copies the three people lists.
        switch (this.company.getEditType()) {
            case 1:
                this.company.setCompanyName(company.getCompanyName());
                this.company.setSubName(company.getSubName());
                this.company.setOrganizationCode(company.getOrganizationCode());
                this.company.setContactMan(company.getContactMan());
                this.company.setContactPhone(company.getContactPhone());
                this.company.setCorporate(company.getCorporate());
                this.company.setEmail(company.getEmail());
                this.company.setAddress(company.getAddress());
                this.company.setRegCapital(company.getRegCapital());
                this.company.setRegTime(company.getRegTime());
                this.company.setCompanyType(company.getCompanyType());
                break;
            case 2:
                this.company.setQualification(company.getQualification());
                break;
            case 3:
                this.company.setWorkSafetyLicense(company.getWorkSafetyLicense());
                break;
            case 4:
                this.company.setCompanyManList(company.getCompanyManList());
                this.company.setTechnologyList(company.getTechnologyList());
                this.company.setPersonSafeList(company.getPersonSafeList());
                break;
        }
    }

    /**
     * 更换fragment
     */
    public void replaceFragment() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // Each pane is created and added to the content frame only on the first call. Later calls
        // reuse it, so mFragments never holds more than four entries.
        if (f1 == null) {
            f1 = new BaseCardCompanyEditFragment1();
            transaction.add(R.id.content, f1);
            mFragments.add(f1);
        }
        if (f2 == null) {
            f2 = new BaseCardCompanyEditFragment2();
            transaction.add(R.id.content, f2);
            mFragments.add(f2);
        }
        if (f3 == null) {
            f3 = new BaseCardCompanyEditFragment3();
            transaction.add(R.id.content, f3);
            mFragments.add(f3);
        }
        if (f4 == null) {
            f4 = new BaseCardCompanyEditFragment4();
            transaction.add(R.id.content, f4);
            mFragments.add(f4);
        }

        // Every call hands the current company to all four panes, including the hidden ones.
        for (BaseCardCompanyEditFragment f : mFragments) {
            f.setCompanysBean(company);
        }

        // All panes are hidden and then one is shown in the same transaction, so exactly one pane
        // stays visible. For example, selecting tab 2 hides f1 to f4 and then shows f3.
        hideFragment(transaction);

        transaction.show(mFragments.get(pageIndex));
        transaction.commit();
    }


    /**
     * 隐藏fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks let this run even when a pane has not been created.
        if (f1 != null) transaction.hide(f1);
        if (f2 != null) transaction.hide(f2);
        if (f3 != null) transaction.hide(f3);
        if (f4 != null) transaction.hide(f4);
    }
}
