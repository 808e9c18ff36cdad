/*
 * Shows a read-only detail page for the order held in the static Constants.OrderOffDetail. Most
 * fields are filled with "--" placeholders. The project name, region, price and creation time come
 * from that OrderOff. The coupon row, time layout and bottom action buttons are hidden. Only the
 * exit button is handled locally; other clicks go to BaseActivity.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.OrderOff;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class OrderOffDeailActivity extends BaseActivity {

    @BindView(R.id.bottom_btn)
    RelativeLayout bottom_btn;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.no_address)
    TextView mNoAddress;
    @BindView(R.id.add_address)
    LinearLayout mAddAddress;
    @BindView(R.id.ordernum_title)
    TextView mOrdernumTitle;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.tenderName)
    TextView mTenderName;
    @BindView(R.id.order_status)
    TextView mOrderStatus;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.tender_files_type)
    TextView mTenderFilesType;
    @BindView(R.id.tenderfiles)
    RecyclerView mTenderfiles;
    @BindView(R.id.projectType)
    TextView mProjectType;
    @BindView(R.id.tenderPerson)
    TextView mTenderPerson;
    @BindView(R.id.bankType)
    TextView mBankType;
    @BindView(R.id.bank_chu)
    TextView mBank_chu;
    @BindView(R.id.createAt)
    TextView mCreateAt;
    @BindView(R.id.payAt)
    TextView mPayAt;
    @BindView(R.id.payFinishAt)
    TextView mPayFinishAt;
    @BindView(R.id.pay_way)
    TextView mPayWay;
    @BindView(R.id.pay_orderid)
    TextView mPayOrderid;
    @BindView(R.id.finish_time_tab)
    TextView mFinishTimeTab;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.finish_time_line)
    FrameLayout mFinishTimeLine;
    @BindView(R.id.finish_time)
    RelativeLayout mFinishTime;
    @BindView(R.id.common_bottombutton)
    Button mCommonBottombutton;
    @BindView(R.id.comit_order)
    Button mComitOrder;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.y_hui)
    RelativeLayout y_hui;
    @BindView(R.id.end_day)
    TextView mEnd_day;
    @BindView(R.id.bank_time)
    TextView mBankTime;
    @BindView(R.id.istime_layout)
    LinearLayout mIstime_layout;
    @BindView(R.id.tenderAddress)
    TextView mTenderAddress;
    @BindView(R.id.input_money)
    TextView mInputMoney;
    @BindView(R.id.edit_bidderName)
    TextView mEditBidderName;
    @BindView(R.id.edit_bidderName0)
    TextView mEditBidderName0;
    @BindView(R.id.edit_v1)
    LinearLayout edit_v1;
    @BindView(R.id.edit_v2)
    LinearLayout edit_v2;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.paymoney)
    TextView mPaymoney;
    @BindView(R.id.coupon)
    TextView mCoupon;
    @BindView(R.id.apply_lay)
    RelativeLayout apply_lay;
    @BindView(R.id.edit_contactPerson)
    TextView mEditContactPerson;
    @BindView(R.id.edit_contactPhone)
    TextView mEditContactPhone;
    @BindView(R.id.order_more)
    LinearLayout mOrderMore;
    @BindView(R.id.is_need)
    TextView mIs_need;
    /**
     * Read from the "id" intent extra; null when the extra is absent.
     */
    private String orderId;
    /**
     * Starts as "" but is overwritten in initView with the "playT" extra, which may be null.
     */
    private String type0="";

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_basichouseholdorder;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("id");
        type0 = getIntent().getStringExtra("playT");

    }

    /**
     * Sets the title, prepares the list with the item_gridview row layout, then fills the views
     * from the static order.
     */
    @Override
    protected void initData() {
        super.initData();

        mTitle.setText("订单详情");
        initRecylerView(R.layout.item_gridview);
        getOrderDeatail();

    }

    /**
     * Delegates unchanged to BaseActivity.
     */
    @Override
    public void initRecylerView(int resId) {
        super.initRecylerView(resId);
    }


    /**
     * BaseActivity sees every click first. order_more and is_need are handled only there, because
     * the switch reacts to exit_button alone.
     */
    @Override
    @OnClick({R.id.exit_button, R.id.order_more, R.id.is_need})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }


    /**
     * Reads Constants.OrderOffDetail instead of loading by orderId. That static field must be set
     * before this runs, or the getProject_name call throws NullPointerException.
     */
    public void getOrderDeatail() {

        y_hui.setVisibility(View.GONE);

        OrderOff orderOff = Constants.OrderOffDetail;

        mOrderNum.setText("--");
        mTenderName.setText(Constants.OrderOffDetail.getProject_name());
        mTenderNum.setText("");
        mProjectType.setText("--");
        mBank_chu.setText("--");
        mTenderPerson.setText("--");
        // A null or empty region shows "--". Any other value is shortened by
        // CityUtils.getSimpleCity0 before display.
        if (orderOff.getProject_region() != null) {
            if (!orderOff.getProject_region().equals(""))
                mTenderAddress.setText(CityUtils.getSimpleCity0(orderOff.getProject_region()));
            else
                mTenderAddress.setText("--");
        } else {
            mTenderAddress.setText("--");
        }
        mEnd_day.setText("--");
        // The price string is shown as stored; if it is null, TextView.setText displays an empty
        // text.
        mInputMoney.setText(orderOff.getProject_price());
        mEditBidderName.setText("--");
        mEditBidderName0.setText("--");
        mEditContactPerson.setText("--");
        mEditContactPhone.setText("--");
        mBankType.setText("--");
        mIstime_layout.setVisibility(View.GONE);
        mAddress.setText("--");
        mAddressee.setText("--");
        mAddresseePhone.setText("--");
        // Only the creation time is formatted from the order; the pay time and pay order id stay
        // as placeholders.
        mCreateAt.setText(UiUtils.getTenderInforTimess(orderOff.getCreated_at()));
        mPayAt.setText("--");
        mPayOrderid.setText("--");
        mComitOrder.setVisibility(View.GONE);
        // Hiding the bottom bar leaves the page with no action buttons, keeping it view-only.
        bottom_btn.setVisibility(View.GONE);
        mComitOrder.setVisibility(View.GONE);
    }



}
