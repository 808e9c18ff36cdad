/*
 * Shows the control-price details of the tender held by the hosting TenderDetailActivity. initData
 * reads the tender's control-price record once and writes seven values into the bound text views.
 * The type, bidAuditUnit and floatPoint values pass through UiUtils.checkString. The four price
 * amounts pass through UiUtils.checkMoney.
 */
package com.raldera.biao.biaoboss.fragment.tenderdetail.controlprice;

import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.UiUtils;

/**
 * 控制价详情
 */

public class ControlpriceDetailFragment extends BaseFragment {
    @BindView(R.id.type)
    TextView mType;
    private static final String TAG = "ControlpriceDetailFragm";
    @BindView(R.id.bidAuditUnit)
    TextView mBidAuditUnit;
    @BindView(R.id.examinationPrice)
    TextView mExaminationPrice;
    @BindView(R.id.bidPrice)
    TextView mBidPrice;
    @BindView(R.id.floatPoint)
    TextView mFloatPoint;
    @BindView(R.id.preControlprice)
    TextView mPreControlprice;
    @BindView(R.id.totalNonCompetitiveFee)
    TextView mTotalNonCompetitiveFee;
    private Tender mTender;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_controlprice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The cast requires a TenderDetailActivity host; any other host throws ClassCastException.
        TenderDetailActivity activity = (TenderDetailActivity) getActivity();
        mTender = activity.getTender();
        // Every setText below reads this one record, so the seven views always reflect the same
        // control-price entry.
        Tender.ControlPriceBean controlPrice = mTender.getControlPrice();
        mType.setText(UiUtils.checkString(controlPrice.getType()));
        mBidAuditUnit.setText(UiUtils.checkString(controlPrice.getBidAuditUnit()));
        // examinationPrice, bidPrice, preControlprice and totalNonCompetitiveFee all go through
        // checkMoney instead of checkString, so they share one formatting path.
        mExaminationPrice.setText(UiUtils.checkMoney(controlPrice.getExaminationPrice()));
        mBidPrice.setText(UiUtils.checkMoney(controlPrice.getBidPrice()));
        mFloatPoint.setText(UiUtils.checkString(controlPrice.getFloatPoint()));
        mPreControlprice.setText(UiUtils.checkMoney(controlPrice.getPreControlprice()));
        mTotalNonCompetitiveFee.setText(UiUtils.checkMoney(controlPrice.getTotalNonCompetitiveFee()));
    }
}
