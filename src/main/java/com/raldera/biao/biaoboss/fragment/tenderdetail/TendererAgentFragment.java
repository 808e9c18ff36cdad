/*
 * Shows the tenderee and agent details of the tender held by the hosting TenderDetailActivity.
 * initLayoutResID names the layout whose views fill the six bound fields. initData copies six
 * strings from the tender's tenderee record into those fields, passing each through
 * UiUtils.checkString.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyTableRawView;

/**
 * 招标代理、招标人
 */

public class TendererAgentFragment extends BaseFragment {
    @BindView(R.id.tendereeCompany)
    MyTableRawView mTendereeCompany;
    @BindView(R.id.tendereeManager)
    TextView mTendereeManager;
    @BindView(R.id.tendereePhone)
    TextView mTendereePhone;
    @BindView(R.id.agentAgency)
    TextView mAgentAgency;
    @BindView(R.id.agent)
    TextView mAgent;
    @BindView(R.id.agentPhone)
    TextView mAgentPhone;
    private Tender mTender;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_tendereragent;
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void initData() {
        // The cast requires the host to be a TenderDetailActivity; any other host throws
        // ClassCastException here.
        TenderDetailActivity activity = (TenderDetailActivity) getActivity();
        mTender = activity.getTender();
        // When there is no tender, the six views keep whatever text the layout gives them.
        if (mTender != null) {
            // Both the tenderee fields and the agent fields are read from this one TendereeBean.
            Tender.TendereeBean tenderee = mTender.getTenderee();
            mTendereeCompany.setText(UiUtils.checkString(tenderee.getTendereeCompany()));
            mTendereeManager.setText(UiUtils.checkString(tenderee.getTendereeManager()));
            mTendereePhone.setText(UiUtils.checkString(tenderee.getTendereePhone()));
            mAgentAgency.setText(UiUtils.checkString(tenderee.getAgentAgency()));
            mAgent.setText(UiUtils.checkString(tenderee.getAgent()));
            mAgentPhone.setText(UiUtils.checkString(tenderee.getAgentPhone()));
        }
    }
}
