/*
 * Shows one company's details: a flow of company-type tags plus six text fields. The bean can
 * arrive before or after the views are bound. setCompanysBean fills the views at once when they
 * exist; otherwise initData fills them once the view is built. Every text value passes through
 * UiUtils.checkCompany before it is displayed.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyCardCompanyTypeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CardCompanyDetailFragment1 extends BaseCardCompanyDetailFragment {


    @BindView(R.id.organizationCode)
    TextView mOrganizationCode;
    @BindView(R.id.regAddress)
    TextView mRegAddress;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.subName)
    TextView mSubName;
    @BindView(R.id.contactMan)
    TextView mContactMan;
    @BindView(R.id.contactPhone)
    TextView mContactPhone;
    @BindView(R.id.email)
    TextView mEmail;
    /**
     * Kept so that initData can draw a bean that was set before the views existed; getCompanysBean
     * also returns it.
     */
    private BusinessCard.CompanysBean mCompanysBean;

    @Override
    public BusinessCard.CompanysBean getCompanysBean() {
        return mCompanysBean;
    }

    @Override
    public void setCompanysBean(BusinessCard.CompanysBean mCompanysBean) {
        this.mCompanysBean = mCompanysBean;
        // mSubName stands in for all bound views, because the binding sets all seven together.
        // When it is null, only the bean is stored. The bean must be non-null here, since it is
        // dereferenced without a check.
        if (mSubName != null) {
            // With a null type list, setAdapter is not called, so whatever adapter the flow layout
            // already had stays in place.
            if (this.mCompanysBean.getCompanyType()!=null){
                // Each Integer in the type list becomes one tag, built as the root view of a
                // MyCardCompanyTypeView.
                mFlowlayout.setAdapter(new TagAdapter<Integer>(this.mCompanysBean.getCompanyType()){
                    @Override
                    public View getView(FlowLayout parent, int position, Integer o) {
                        return new MyCardCompanyTypeView(o).getRootView();
                    }});
            }
            mSubName.setText(UiUtils.checkCompany(this.mCompanysBean.getSubName()));
            mContactMan.setText(UiUtils.checkCompany(this.mCompanysBean.getContactMan()));
            mContactPhone.setText(UiUtils.checkCompany(this.mCompanysBean.getContactPhone()));
            mEmail.setText(UiUtils.checkCompany(this.mCompanysBean.getEmail()));
            mOrganizationCode.setText(UiUtils.checkCompany(this.mCompanysBean.getOrganizationCode()));
            mRegAddress.setText(UiUtils.checkCompany(this.mCompanysBean.getRegAddress()));
        }

    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_cardcompanydetail1;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Nothing is drawn until a bean is set; if the bean arrives later, setCompanysBean draws
        // it.
        if (mCompanysBean == null) {
            return;
        }
        if (mCompanysBean.getCompanyType() != null) {
            mFlowlayout.setAdapter(new TagAdapter<Integer>(mCompanysBean.getCompanyType()) {
                @Override
                public View getView(FlowLayout parent, int position, Integer o) {
                    return new MyCardCompanyTypeView(o).getRootView();
                }
            });
        }
        mSubName.setText(UiUtils.checkCompany(mCompanysBean.getSubName()));
        mContactMan.setText(UiUtils.checkCompany(mCompanysBean.getContactMan()));
        mContactPhone.setText(UiUtils.checkCompany(mCompanysBean.getContactPhone()));
        mEmail.setText(UiUtils.checkCompany(mCompanysBean.getEmail()));
        mOrganizationCode.setText(UiUtils.checkCompany(mCompanysBean.getOrganizationCode()));
        mRegAddress.setText(UiUtils.checkCompany(mCompanysBean.getRegAddress()));

    }
}
