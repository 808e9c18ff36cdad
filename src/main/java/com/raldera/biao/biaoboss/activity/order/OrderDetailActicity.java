/*
 * Shows one tender-guarantee order in detail and lets the user pay for it, cancel it, delete it,
 * track it or preview its files. The Order arrives as a sticky EventBus event in onEvent and is
 * held in mOrder. initData reads mOrder to fill the bound views and picks buttons, labels and the
 * status colour from its status, cancel state and processing flags. onClick branches on the same
 * status to open payment, the cancel or delete dialog, the logistics page or customer service. A
 * cancel re-renders through initData, while a delete or a completed payment posts an
 * OrderRefushEvent and closes the screen.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LookCompanyActivity;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.photo.PreviewPhotoActivity;
import com.raldera.biao.biaoboss.activity.tender.PayActivity;
import com.raldera.biao.biaoboss.adapter.CompanyAdapter;
import com.raldera.biao.biaoboss.adapter.GridAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.OrderRefushEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActicity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.email_title)
    TextView mEmailTitle;
    @BindView(R.id.email_text)
    TextView mEmailText;
    @BindView(R.id.order_num)
    TextView mOrderNum;
    @BindView(R.id.textView3)
    TextView mTextView3;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.tenderName)
    TextView mTenderName;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.favoreename)
    TextView mFavoreename;
    @BindView(R.id.company_recylerview)
    RecyclerView mCompanyRecylerview;
    @BindView(R.id.apply_company_num)
    TextView mApplyCompanyNum;
    @BindView(R.id.look_more)
    Button mLookMore;
    @BindView(R.id.add_btn_line)
    FrameLayout mAddBtnLine;
    @BindView(R.id.apply_addCompany)
    LinearLayout mApplyAddCompany;
    @BindView(R.id.format_text)
    TextView mFormatText;
    @BindView(R.id.input_money)
    TextView mInputMoney;
    @BindView(R.id.other_money)
    TextView mOtherMoney;
    @BindView(R.id.noScrollgridview)
    GridView mNoScrollgridview;
    @BindView(R.id.formalitiesFee)
    TextView mFormalitiesFee;
    @BindView(R.id.totalPromotion)
    TextView mTotalPromotion;
    @BindView(R.id.paymoney)
    TextView mPaymoney;
    @BindView(R.id.createAt)
    TextView mCreateAt;
    @BindView(R.id.comit_order)
    Button mComitOrder;

    @BindView(R.id.finish_time_tab)
    TextView mFinishTimeTab;
    @BindView(R.id.order_status)
    TextView mOrderStatus;
    @BindView(R.id.order_more)
    LinearLayout mOrderMore;
    @BindView(R.id.payAt)
    TextView mPayAt;
    @BindView(R.id.pay_way)
    TextView mPayWay;
    @BindView(R.id.pay_orderid)
    TextView mPayOrderid;
    @BindView(R.id.payFinishAt)
    TextView mPayFinishAt;
    @BindView(R.id.common_bottombutton)
    Button mCommonBottombutton;
    @BindView(R.id.common_bottomtext)
    TextView mCommonBottomtext;
    @BindView(R.id.finish_time_line)
    FrameLayout mFinishTimeLine;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.finish_time)
    RelativeLayout mFinishTime;


    /**
     * Delete-confirmation dialog, built on the first delete request and reused after that.
     */
    private CommomDialog mCommomDialog;
    /**
     * Cancel-confirmation dialog, built once by initDialog.
     */
    private CommomDialog mCancelDialog;
    /**
     * Filled by the sticky onEvent subscriber; while it is null, initData leaves every view
     * untouched.
     */
    private Order mOrder;
    private CompanyAdapter mCompanyAdapter;
    private Intent mIntent1;
    private ArrayList<String> company;
    private GridAdapter adapter;
    private Boolean isCustom = false;
    /**
     * File entries for the guarantee-format grid; the same list is given to the grid adapter in
     * initView and to the preview screen on a tap.
     */
    private List<UpPicResult.DataBean> mResults = new ArrayList<>();

    /**
     * Status labels indexed by Order status 0 to 3: awaiting payment, paid, completed, cancelled.
     */
    public String[] orderStutas = {"待付款", "已付款", "已完成", "已取消"};
    /**
     * Colour resources indexed the same way as orderStutas, so both arrays must stay four entries
     * long and in step.
     */
    public int[] orderColors = {R.color.color_order0, R.color.color_order1,
            R.color.color_order2, R.color.color_order3};
    /**
     * Prefix joined to each stored file path to build its display URL.
     */
    private String mFileHost;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_orderdetail;
    }

    @Override
    protected void initView() {
        company = new ArrayList<>();
        adapter = new GridAdapter(this, mResults, isCustom);
        mFileHost = getIntent().getStringExtra("fileHost");
    }

    /**
     * Builds the cancel dialog at most once; initData calls this on every render, so the null
     * check stops a new dialog being created each time.
     */
    public void initDialog() {
        if (mCancelDialog == null) {
            mCancelDialog = new CommomDialog(this, R.style.dialog, "是否取消该笔订单", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // The order is cancelled only when confirm is false; the negative button
                    // carries the agreeing label and the positive one the label for holding off.
                    if (!confirm) {
                        cancleOrder(mOrder.getId());
                        mCancelDialog.dismiss();
                    } else {
                        mCancelDialog.dismiss();
                    }
                }
            });
            mCancelDialog.setTitle("取消订单");
            mCancelDialog.setPositiveButton("我再想想");
            mCancelDialog.setNegativeButton("是的");
        }

    }

    /**
     * Sends the cancel request for the order id; the screen changes only when the server answers
     * with error code 0.
     */
    private void cancleOrder(String id) {
        NetAPI.getInstance().cancelTenderOrder(id, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                // A nonzero error code gives no toast and no state change, and the cancel button
                // stays as it was.
                if (commonModel.getErrorCode() == 0) {
                    // Marks the cancel as pending locally so the re-render below hides the cancel
                    // button and shows the cancelling label without fetching the order again.
                    mOrder.setCanceling(1);
                    ToastUtils.myToast("取消订单申请成功");
                    EventBus.getDefault().post(new OrderRefushEvent());
                    // Re-renders the whole screen from the updated mOrder.
                    initData();
                }
            }
        });
    }


    @Override
    protected void initData() {
        // The dialog is created before any data is shown, so it exists when the cancel button is
        // tapped.
        initDialog();
        if (mOrder != null) {
            mEmailText.setText(mOrder.getEmail());
            mOrderNum.setText("" + mOrder.getOrderNumber());
            mAddressee.setText(mOrder.getAddressee());
            mAddress.setText(mOrder.getReceiveAddress());
            mAddresseePhone.setText(mOrder.getPhone());
            mTenderName.setText(mOrder.getTenderName());
            mTenderNum.setText(mOrder.getTenderNum());
            mEndTime.setText(UiUtils.getTenderInforTimeDay(mOrder.getTenderEndTime()));
            mFavoreename.setText(mOrder.getBeneficiariesName());
            // Shows the count of applying companies; the full list goes to the recycler view
            // further down.
            mApplyCompanyNum.setText(mOrder.getCompanyName().size() + "");
            mInputMoney.setText(mOrder.getGuaranteeMoney() + "");
            mFormalitiesFee.setText(mOrder.getFormalitiesFee() + "");
            mTotalPromotion.setText(mOrder.getTotalPromotion() + "");
            mCreateAt.setText(UiUtils.getTenderInforTimess(mOrder.getCreatedAt()));
            mPaymoney.setText(mOrder.getTotalAmount() + "");

            // Format codes outside 0 to 2 leave the label's previous text in place.
            switch (mOrder.getGuaranteeFormat()) {
                case 0:
                    mFormatText.setText("自定义格式");
                    break;
                case 1:
                    mFormatText.setText("银行统一保函格式");
                    break;
                case 2:
                    mFormatText.setText("招标文件规定格式");
                    break;
            }
            List<String> guaranteeFormatFile = mOrder.getGuaranteeFormatFile();
            // initData runs again after a cancel request; avoid listing the files twice
            mResults.clear();
            // Each stored path becomes a bean holding the raw path and a full URL; with host "h/"
            // and path "a.pdf" the URL is "h/a.pdf".
            for (int i = 0; i < guaranteeFormatFile.size(); i++) {
                UpPicResult.DataBean bean = new UpPicResult.DataBean();
                String s = guaranteeFormatFile.get(i);
                bean.setPath(s);
                bean.setUrl(mFileHost + s);
                mResults.add(bean);
            }
            // Attaches the adapter again so the grid shows the refilled mResults.
            initPicItemListener();
            // Status decides which bottom controls show: 0 awaiting payment, 1 paid, 2 completed,
            // 3 cancelled.
            switch (mOrder.getStatus()) {
                case 0:
                    mCommonBottombutton.setVisibility(View.GONE);
                    mCommonBottomtext.setText("删除");
                    break;
                case 1:
                    mComitOrder.setVisibility(View.GONE);
                    // Once the order is processed or any cancel state is set, the cancel button is
                    // hidden; onClick checks the same condition before opening the cancel dialog.
                    if (mOrder.isIsProcessed() || mOrder.getCanceling()!=0) {
                        mCommonBottombutton.setVisibility(View.GONE);

                    } else {
                        mCommonBottombutton.setVisibility(View.VISIBLE);
                        mCommonBottombutton.setText("取消订单");
                    }
                    mCommonBottomtext.setText("联系客服");
                    // With the button hidden, the text gets a 12 dp right margin of its own.
                    if (mOrder.isIsProcessed() || mOrder.getCanceling()!=0) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mCommonBottomtext.getLayoutParams();
                        params.setMargins(0, 0, UiUtils.dip2Px(12), 0);
                        mCommonBottomtext.setLayoutParams(params);
                    }
                    mOrderMore.setVisibility(View.VISIBLE);
                    mPayAt.setText(UiUtils.getTenderInforTimess(mOrder.getPaySuccessTime()));
                    // Pay type 0 to 3 selects the wallet, WeChat, Alipay or monthly-billing label;
                    // any other value leaves the label unchanged.
                    switch (mOrder.getPayType()) {
                        case 0:
                            mPayWay.setText("钱包支付");
                            break;
                        case 1:
                            mPayWay.setText("微信支付");
                            break;
                        case 2:
                            mPayWay.setText("支付宝支付");
                            break;
                        case 3:
                            mPayWay.setText("月结支付");
                            break;
                    }
                    mPayOrderid.setText(UiUtils.checkString(mOrder.getOrderNumber()));

                    break;
                case 2:
                    // A completed order shows its finish time, taken from updatedAt.
                    mFinishTimeLine.setVisibility(View.VISIBLE);
                    mComitOrder.setVisibility(View.GONE);
                    mCommonBottombutton.setText("物流信息");
                    mCommonBottomtext.setText("删除");
                    mCommonBottomtext.setText("联系客服");
                    mOrderMore.setVisibility(View.VISIBLE);
                    mFinishTime.setVisibility(View.VISIBLE);
                    mPayAt.setText(UiUtils.getTenderInforTimess(mOrder.getPaySuccessTime()));
                    switch (mOrder.getPayType()) {
                        case 0:
                            mPayWay.setText("钱包支付");
                            break;
                        case 1:
                            mPayWay.setText("微信支付");
                            break;
                        case 2:
                            mPayWay.setText("支付宝支付");
                            break;
                        case 3:
                            mPayWay.setText("月结支付");
                            break;
                    }
                    mPayOrderid.setText(UiUtils.checkString(mOrder.getOrderNumber()));
                    mPayFinishAt.setText(UiUtils.getTenderInforTimess(mOrder.getUpdatedAt()));
                    break;
                // A cancelled order reuses the finish-time row, relabelled as cancel time, with
                // updatedAt as its value.
                case 3:
                    mFinishTimeLine.setVisibility(View.VISIBLE);
                    mComitOrder.setVisibility(View.GONE);
                    mCommonBottombutton.setText("重新下单");
                    mCommonBottomtext.setText("清除");
                    mOrderMore.setVisibility(View.VISIBLE);
                    mFinishTime.setVisibility(View.VISIBLE);
                    mPayAt.setText(UiUtils.getTenderInforTimess(mOrder.getPaySuccessTime()));
                    switch (mOrder.getPayType()) {
                        case 0:
                            mPayWay.setText("钱包支付");
                            break;
                        case 1:
                            mPayWay.setText("微信支付");
                            break;
                        case 2:
                            mPayWay.setText("支付宝支付");
                            break;
                        case 3:
                            mPayWay.setText("月结支付");
                            break;
                    }
                    mPayOrderid.setText(UiUtils.checkString(mOrder.getOrderNumber()));
                    mPayFinishAt.setText(UiUtils.getTenderInforTimess(mOrder.getUpdatedAt()));
                    mFinishTimeTab.setText("取消时间");
                    break;
            }
            // getStatus() must be in 0 to 3 here because it indexes both arrays. The label checks
            // that follow override each other in order: status 1 with isSendEmail true, not
            // processed and canceling 1 ends as the cancelling label, in the status-1 colour.
            mOrderStatus.setText(orderStutas[mOrder.getStatus()]);
            if (mOrder.isIsSendEmail() && mOrder.getStatus() == 1) {
                mOrderStatus.setText("已发邮件");
            } else if (mOrder.isIsProcessed() && mOrder.getStatus() == 1) {
                mOrderStatus.setText("正在处理");
            }
            // A pending cancel replaces the sent-email label, but only while the order is still
            // unprocessed.
            if (mOrder.getStatus() == 1 && !mOrder.isIsProcessed() && mOrder.getCanceling() == 1) {
                mOrderStatus.setText("正在取消");
            }
            // The colour comes from the raw status even when one of the labels above has replaced
            // the text.
            mOrderStatus.setTextColor(getResources().getColor(orderColors[mOrder.getStatus()]));
            // canceling 2 overrides every status, setting both the cancelled text and the
            // cancelled colour.
            if (mOrder.getCanceling()==2) {
                mOrderStatus.setText("已取消");
                mOrderStatus.setTextColor(getResources().getColor(orderColors[3]));
            }

            // A new adapter and layout manager are built on every render, including the re-render
            // after a cancel.
            mCompanyAdapter = new CompanyAdapter(R.layout.item_company_text, mOrder.getCompanyName(), true);
            LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            manager.setOrientation(LinearLayout.VERTICAL);
            mCompanyRecylerview.setLayoutManager(manager);
            mCompanyRecylerview.setAdapter(mCompanyAdapter);
            // The extra company area appears only above five names: six companies show it, five
            // hide it.
            if (mOrder.getCompanyName().size() > 5) {
                mApplyAddCompany.setVisibility(View.VISIBLE);
                mAddBtnLine.setVisibility(View.VISIBLE);
            } else {
                mApplyAddCompany.setVisibility(View.GONE);
                mAddBtnLine.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Hooks the guarantee-format grid to its adapter and opens a preview of the tapped file.
     */
    private void initPicItemListener() {
        mNoScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mNoScrollgridview.setAdapter(adapter);
        mNoScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Previews open with custom set to false, matching the isCustom flag given to the
                // grid adapter.
                previewPhoto(position, mResults, false);

            }
        });
    }

    /*
    预览图片*/
    public void previewPhoto(int position, List<UpPicResult.DataBean> result, boolean custom) {
        // Hands the whole list and the tapped index to the preview screen.
        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        // The "position" extra is the fixed string "1"; the tapped index travels under "ID".
        intent.putExtra("position", "1");
        intent.putExtra("ID", position);
        intent.putExtra("isCustom", custom);
        intent.putExtra("result", (Serializable) result);
        // onActivityResult does not handle request code 2, so nothing here reacts when the preview
        // closes.
        startActivityForResult(intent, 2);
    }


    /**
     * Routes all bound button taps; the status-dependent buttons read mOrder, so they need the
     * order to have arrived.
     */
    @Override
    @OnClick({R.id.exit_button, R.id.comit_order, R.id.common_bottombutton, R.id.look_more, R.id.format_explain, R.id.common_bottomtext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.comit_order:
                Intent intent = new Intent(this, PayActivity.class);
                // Marks the order and posts it as a sticky event before PayActivity starts, so a
                // subscriber registered later still receives it.
                mOrder.setOrderd(true);
                EventBus.getDefault().postSticky(mOrder);
                intent.putExtra("fileHost", mFileHost);
                // Request code 0 is the one onActivityResult checks to refresh the list and close
                // this screen after payment.
                startActivityForResult(intent, 0);
                break;
            case R.id.common_bottombutton:
                // The bottom button deletes for status 0, cancels or tracks for status 1, and
                // tracks for status 2; status 3 has no branch here.
                switch (mOrder.getStatus()) {
                    case 0:
                        deleteOrder();
                        break;
                    case 1:
                        // Same condition initData uses to show the cancel button; otherwise the
                        // tap opens logistics.
                        if (!mOrder.isIsProcessed() && mOrder.getCanceling() == 0) {
                            mCancelDialog.show();
                        } else {
                            logistics();
                        }
                        break;
                    case 2:
                        logistics();
                        break;
                }

                break;
            case R.id.look_more:
                mIntent1 = new Intent(this, LookCompanyActivity.class);
                // The cast needs getCompanyName() to return an ArrayList at runtime, otherwise it
                // throws ClassCastException.
                mIntent1.putStringArrayListExtra("company", (ArrayList<String>) mOrder.getCompanyName());
                mIntent1.putExtra("addcompany", false);
                startActivity(mIntent1);
                break;
            case R.id.format_explain:
                // Opens the web page that explains the guarantee formats, with the platform set to
                // app in the query.
                loadWebView(Constants.URLS.WEBHEAD + "/#/description/guarantee?platform=app", "投标格式说明");
                break;
            case R.id.common_bottomtext:
                // The bottom text deletes for status 0 and opens customer service for statuses 1
                // and 2.
                switch (mOrder.getStatus()) {
                    case 0:
                        deleteOrder();
                        break;
                    case 1:
                        launch(ServiceActivity.class);
                        break;
                    case 2:
                        launch(ServiceActivity.class);
                        break;
                }

                break;
        }
    }

    /**
     * Asks for confirmation and then deletes the order on the server; the dialog is built lazily
     * and shown on each call.
     */
    private void deleteOrder() {
        if (mCommomDialog == null) {
            mCommomDialog = new CommomDialog(this, R.style.dialog, "删除订单之后不可恢复", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(final Dialog dialog, boolean confirm) {
                    // Unlike the cancel dialog, this one acts when confirm is true.
                    if (confirm) {
                        // The dialog closes before the request is sent; a nonzero error code
                        // leaves the screen open with no message.
                        dialog.dismiss();
                        NetAPI.getInstance().deleteOrder(mOrder.getId(), new MyCallBack<CommonModel>() {
                            @Override
                            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                                // On success the order list is told to refresh and this screen
                                // closes.
                                if (commonModel.getErrorCode() == 0) {
                                    EventBus.getDefault().post(new OrderRefushEvent());
                                    finish();
                                }
                            }
                        });
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("确认删除订单").setNegativeButton("取消").setPositiveButton("确认");
        }
        mCommomDialog.show();
    }

    /**
     * Opens the logistics web page for the order's courier company and shipment number.
     */
    public void logistics() {
        Intent intent = new Intent(this, WebActivity.class);
        // A random number from 0 to 999 is appended as the last query parameter, for example
        // "&random=417".
        intent.putExtra("url", Constants.URLS.WEBHEAD + "/#/logistics?com=" + UiUtils.checkString(mOrder.getCourierCompany()) + "&num=" + mOrder.getShipmentNumber() + "&random=" + new Random().nextInt(1000));
        intent.putExtra("title", "物流信息");
        startActivity(intent);

    }

    /**
     * Receives the sticky Order that was posted before this screen opened; it replaces mOrder
     * without re-rendering.
     */
    @Subscribe(sticky = true)
    public void onEvent(Order order) {
        mOrder = order;
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so only a successful return from PayActivity refreshes the
        // list and closes this screen.
        if (requestCode == 0 && resultCode == -1) {
            EventBus.getDefault().post(new OrderRefushEvent());
            finish();
        }

    }

    /**
     * The sticky onEvent subscriber can only receive the order if this activity takes part in
     * EventBus.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
