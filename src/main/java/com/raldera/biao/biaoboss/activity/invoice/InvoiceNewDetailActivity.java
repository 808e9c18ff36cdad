/*
 * Shows the detail screen for one invoice: the invoice id arrives in the launching Intent under
 * "id", and initData asks InvoiceDetailPresenter to load it. This activity is handed to the
 * presenter as its InvoiceDetailView, and the view's callbacks fill the screen: getInvoice writes
 * the invoice fields and either sets a status label from the invoice status or asks for courier
 * tracking, and getInvoiceLogistics then overwrites the status from the tracking state. The loaded
 * InvoiceBean is kept in a field so that taps can pass it on to the "more info" and order-list
 * screens or open courier tracking.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceLogistics;
import com.raldera.biao.biaoboss.activity.invoice.presenter.InvoiceDetailPresenter;
import com.raldera.biao.biaoboss.activity.invoice.view.InvoiceDetailView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class InvoiceNewDetailActivity extends BaseActivity implements InvoiceDetailView {

    private String invoiceId;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.invoice_type)
    TextView mInvoiceType;
    @BindView(R.id.companyname)
    TextView mCompanyname;
    @BindView(R.id.invoice_num)
    TextView mInvoiceNum;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.order_count)
    TextView mOrderCount;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.service)
    LinearLayout mService;
    @BindView(R.id.invoice_status)
    LinearLayout mInvoiceStatus;
    @BindView(R.id.more)
    TextView mMore;
    @BindView(R.id.checkOrder)
    LinearLayout mCheckOrder;
    @BindView(R.id.remark_text)
    TextView mRemark_text;
    @BindView(R.id.address)
    TextView mAddress;
    /**
     * Label tables read by index: invoiceType by InvoiceBean.getTypeId() in getInvoice,
     * logisticsType by the tracking state in getInvoiceLogistics.
     */
    private String[] invoiceType = {"无", "普通发票", "增值税专用发票"};
    private String[] logisticsType = {"已开票", "配送中", "已签收"};

    private InvoiceDetailPresenter mPresenter;
    /**
     * Null until getInvoice runs; onClick reads it, so taps made before loading see null.
     */
    private InvoiceBean data;


    @Override
    protected void initLayoutResID() {

        layoutResID = R.layout.activity_invoicenewdetail;
    }

    @Override
    protected void initView() {
        // The presenter must exist before initData calls getInvoiceDetail, so initView has to run
        // first.
        mPresenter = new InvoiceDetailPresenter(this);
        invoiceId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle.setText("开票详情");
        mPresenter.getInvoiceDetail(invoiceId);

    }

    @OnClick({R.id.exit_button, R.id.more, R.id.checkOrder, R.id.invoice_status, R.id.service})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.invoice_status:
                // Tracking is opened only when the invoice has loaded and both the courier company
                // and the shipment number are non-empty; otherwise a toast is shown.
                if (data == null || TextUtils.isEmpty(data.getCourierCompany()) || TextUtils.isEmpty(data.getShipmentNumber())) {
                    ToastUtils.myToast("暂无快递信息");
                } else {
                    logistics(data.getCourierCompany(), data.getShipmentNumber());
                }
                break;
            case R.id.more:
                Intent intent = new Intent(InvoiceNewDetailActivity.this, InvoiceMoreInfoActivity.class);
                // InvoiceOrderDetailActivity reads this extra back with getSerializableExtra under
                // the same "data" key.
                intent.putExtra("data", data);
                startActivity(intent);
                break;
            case R.id.checkOrder:
                Intent intent1 = new Intent(InvoiceNewDetailActivity.this, InvoiceOrderDetailActivity.class);
                intent1.putExtra("data", data);
                startActivity(intent1);
                break;
            case R.id.service:
                launch(ServiceActivity.class);
                break;
        }
    }

    @Override
    public void getInvoice(InvoiceBean data) {
        this.data = data;
        mAddressee.setText(data.getAddressee());
        mAddresseePhone.setText(data.getAddresseeTelephone());
        mAddress.setText(data.getRecipientAddress());
        mMoney.setText("¥" + data.getMoney());

        // typeId is used directly as an index into the three-entry array, so only 0, 1 and 2 map
        // to a label.
        mInvoiceType.setText(invoiceType[data.getTypeId()]);
        mCompanyname.setText(data.getCompanyName());
        mInvoiceNum.setText(data.getTaxpayerID());
        mOrderCount.setText(data.getOrders().size() + "");
        mRemark_text.setText(data.getRemark());
        // With several orders, the text is the last order's pay time, then '-', then the first
        // order's. Any '-' inside each converted time is first replaced by '.', so the joining '-'
        // is the only dash left. A single order shows its converted time unchanged.
        if (data.getOrders().size() > 1) {

            mTime.setText(UiUtils.GTMToLocal(data.getOrders().get(data.getOrders().size() - 1).getPaySuccessTime()).replaceAll("-", ".")
                    + "-" + UiUtils.GTMToLocal(data.getOrders().get(0).getPaySuccessTime()).replaceAll("-", "."));
        } else {
            mTime.setText(UiUtils.GTMToLocal(data.getOrders().get(0).getPaySuccessTime()));
        }
        // The "more" link is made visible only when all four registration and bank fields are
        // present; this method never hides it.
        if (!TextUtils.isEmpty(data.getRegisteredSddress()) && !TextUtils.isEmpty(data.getRegisteredTelephone())
                && !TextUtils.isEmpty(data.getBank()) && !TextUtils.isEmpty(data.getBankAccount())) {
            mMore.setVisibility(View.VISIBLE);

        }

        // Without courier data the label comes from the invoice status: -1, 1 and 2 each get a
        // text, and any other value leaves the label as it was. With courier data the label is set
        // later by getInvoiceLogistics instead.
        if (TextUtils.isEmpty(this.data.getCourierCompany()) || TextUtils.isEmpty(this.data.getShipmentNumber())) {
            if (data.getStatus() == -1) {
                mStatus.setText("已拒绝");
            } else if (data.getStatus() == 1) {
                mStatus.setText("正在处理");
            } else if (data.getStatus() == 2) {
                mStatus.setText("已开票");
            }
        } else {
            mPresenter.getLogistics(this.data.getCourierCompany(), this.data.getShipmentNumber());
        }
    }

    @Override
    public void getInvoiceLogistics(InvoiceLogistics logistics) {
        // Empty or missing state maps to index 0, state "3" to index 2, and any other value to
        // index 1.
        if (logistics.getState() == null || TextUtils.isEmpty(logistics.getState())) {
            mStatus.setText(logisticsType[0]);
        } else {
            if (logistics.getState().equals("3")) {
                mStatus.setText(logisticsType[2]);
            } else {
                mStatus.setText(logisticsType[1]);
            }
        }
    }

}
