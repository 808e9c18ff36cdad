/*
 * Fills the company profile screen from the model held by the host QueryCompanyDetailActivity. It
 * shows the sub-name, the codes, the addresses, the contact details, the registration type, the
 * city the company is registered to, and the company types as tags. All the work happens in
 * initData. Each displayed string passes through UiUtils.checkString first.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyCardCompanyTypeView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

/***************************************************
 * 企业详情第一个碎片
 **************************************************/
public class QueryCompanyDetailFragment1 extends BaseFragment {
    @BindView(R.id.subName)
    TextView mSubName;
    @BindView(R.id.organizationCode)
    TextView mOrganizationCode;
    @BindView(R.id.regAddress)
    TextView mRegAddress;
    @BindView(R.id.contactMan)
    TextView mContactMan;
    @BindView(R.id.contactPhone)
    TextView mContactPhone;
    @BindView(R.id.email)
    TextView mEmail;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.CreditCode)
    TextView mCreditCode;
    @BindView(R.id.RegType)
    TextView mRegType;
    @BindView(R.id.RegAttach)
    TextView mRegAttach;
    @BindView(R.id.RunAddress)
    TextView mRunAddress;
    /**
     * Model taken from the host activity in initData. The fragment keeps no other state.
     */
    private QueryCompanyInfoModel data;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_querycompanydetail1;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The cast ties the fragment to QueryCompanyDetailActivity. If that activity has no data
        // yet, every view keeps its text from the layout.
        data = ((QueryCompanyDetailActivity) getActivity()).getData();
        if (data == null) {
            return;
        }

        mSubName.setText(UiUtils.checkString(data.getSubName()));
        mOrganizationCode.setText(UiUtils.checkString(data.getOrgCode()));
        mRegAddress.setText(UiUtils.checkString(data.getRegAddress()));
        mContactMan.setText(UiUtils.checkString(data.getContactMan()));
        mContactPhone.setText(UiUtils.checkString(data.getContactPhone()));
        mEmail.setText(UiUtils.checkString(data.getEmail()));
        mCreditCode.setText(UiUtils.checkString(data.getCreditCode()));
        mRegType.setText(UiUtils.checkString(data.getRegType()));
        // Without a city code, the RegAttach view is left untouched rather than set.
        if (data.getCityCode() != null) {
            mRegAttach.setText(UiUtils.checkString(CityUtils.getSimpleCity0(data.getCityCode())));
        }
        mRunAddress.setText(UiUtils.checkString(data.getRunAddress()));

        //获取类型
        if (data.getCorpType() != null) {
            // Company types are integers, and each becomes one tag built by MyCardCompanyTypeView.
            // A null type list leaves the flow layout without an adapter.
            mFlowlayout.setAdapter(new TagAdapter<Integer>(data.getCorpType()) {
                @Override
                public View getView(FlowLayout parent, int position, Integer s) {
                    return new MyCardCompanyTypeView(s).getRootView();
                }
            });
        }
    }

}
