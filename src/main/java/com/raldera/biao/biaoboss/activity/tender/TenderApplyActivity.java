/*
 * Collects a bid-guarantee application (tender details, applying companies, guarantee amount,
 * guarantee format images, email and mailing address), creates an order and hands it to payment.
 * initView prepares the date picker and loading state. initDate builds the adapters and listeners
 * and calls loadNetDate, whose success callback loads rules, format images, address and purchase
 * permission, then applies any earlier order passed in the Intent. countMoney recomputes the price
 * from amount, price tiers, VIP discounts and company count whenever the amount or the company
 * list changes. Custom format images go camera or album → showImage → uploadPic → mResults, with
 * at most three kept.
 */
package com.raldera.biao.biaoboss.activity.tender;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.activity.photo.PreviewPhotoActivity;
import com.raldera.biao.biaoboss.adapter.CompanyAdapter;
import com.raldera.biao.biaoboss.adapter.GridAdapter;
import com.raldera.biao.biaoboss.adapter.MyPicAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.bean.Companys;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.bean.OrderPricing;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.model.OrderInfo;
import com.raldera.biao.biaoboss.model.PageOrder;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ImageUtil;
import com.raldera.biao.biaoboss.utils.OtherUtils;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CustomLinearLayoutManager;
import com.raldera.biao.biaoboss.view.MyTableRawView;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 投标保函申请表单
 */

public class TenderApplyActivity extends BaseActivity implements PopupWindow.OnDismissListener {


    private static final String TAG = "TenderApplyActivity";

    /**
     * These views are filled by the paired ViewBinder when the layout is bound and set to null
     * again on unbind, so they are usable only between those two points.
     */
    @BindView(R.id.company_recylerview)
    RecyclerView mCompanyRecylerview;
    @BindView(R.id.add_btn)
    LinearLayout mAddBtn;
    @BindView(R.id.apply_company_num)
    TextView mApplyCompanyNum;
    @BindView(R.id.tenderName)
    MyTableRawView mTenderName;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.comit_order)
    Button mComitOrder;
    @BindView(R.id.favoreename)
    TextView mFavoreename;
    @BindView(R.id.input_money)
    EditText mInputMoney;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.paymoney)
    TextView mPaymoney;
    @BindView(R.id.no_address)
    TextView mNoAddress;
    @BindView(R.id.spinner_format)
    Spinner mSpinnerFormat;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.add_address)
    LinearLayout mAddAddress;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.coupon)
    TextView mCoupon;
    @BindView(R.id.integral)
    TextView mIntegral;
    @BindView(R.id.input_email)
    EditText mInputEmail;
    @BindView(R.id.tenderApply_deal)
    TextView mTenderApplyDeal;
    @BindView(R.id.format_explain)
    RelativeLayout mFormatExplain;
    @BindView(R.id.no_company)
    TextView mNoCompany;
    @BindView(R.id.apply_addCompany)
    LinearLayout mApplyAddCompany;
    @BindView(R.id.no_company_more)
    ImageView mNoCompanyMore;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.noScrollgridview)
    GridView noScrollgridview;


    /**
     * Custom format images uploaded by the user, shown in mRecylerview through adapter and
     * submitted when the spinner is on its third entry. The add tile disappears once three are
     * present.
     */
    private List<UpPicResult.DataBean> mResults = new ArrayList<>();
    /**
     * Uniform format images built from the order rules' formatFiles, shown by adapter1 for spinner
     * entry 0.
     */
    private List<UpPicResult.DataBean> mResults1 = new ArrayList<>();
    /**
     * Format images taken from the received Tender's format files, shown by adapter2 for spinner
     * entry 1.
     */
    private List<UpPicResult.DataBean> mResults2 = new ArrayList<>();
    private GridAdapter adapter1;
    private MyPicAdapter adapter;
    private GridAdapter adapter2;
    private LinearLayoutManager mLm;
    private CompanyAdapter mCompanyAdapter;
    /**
     * Names of the applying companies. The company adapter is built on this same list object, so
     * in-place edits only need a notify, while assigning a new list needs a new adapter (see
     * initOrderInfo).
     */
    private ArrayList<String> company = new ArrayList<>();
    private Order mOrder;
    private Tender mTender;
    private PopupWindow popupWindow;
    /**
     * Height of the system navigation bar, used to lift the photo popup above it.
     */
    private int navigationHeight;
    /**
     * Last picked end date. mYear is 0 until the first pick, and mMonth is 0-based as Calendar and
     * DatePicker report it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private Boolean moreCompany = false;
    /**
     * Rules from getPageorder: format files, VIP discounts, saved addresses and per-type purchase
     * flags. Null until that request succeeds.
     */
    private PageOrder.DataBean orderRule;
    /**
     * Id of the VIP discount that countMoney applied, empty when none applied; it is sent with
     * createOrder.
     */
    private String mVipId;
    /**
     * Price tiers from getOrderPrice. Null until that reply arrives, and countMoney yields 0 in
     * the meantime.
     */
    private List<OrderPricing> orderPrice;
    /**
     * Camera tile appended as a footer to the custom image list; tapping it opens the photo popup.
     */
    private View footView;
    private ProgressActivityUtils mProgressActivityUtils;
    /**
     * True while the spinner sits on the custom format entry.
     */
    private Boolean isCustom = false;
    /**
     * Project type that selects which allowBuy flag gates the submit button. It stays 0 when no
     * Tender was received.
     */
    private int mType;
    /**
     * Earlier order passed under the "orderInfo" extra, used to prefill the form and as the tender
     * source when mTender is null.
     */
    private Order mOrderInfo;

    @Override
    protected void initLayoutResID() {
        // Layout inflated for this screen; the fields above are bound against it.
        layoutResID = R.layout.activity_tenderapply;
    }

    @Override
    protected void initView() {
        // Tapping the end date opens a date picker starting at the last chosen date.
        mEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) //对点击事件A进行监听
            {
                // The first open has nothing picked yet, so the picker is seeded with today.
                if (mYear == 0) {
                    Calendar calendar = Calendar.getInstance();
                    mYear = calendar.get(Calendar.YEAR);
                    mMonth = calendar.get(Calendar.MONTH);
                    mDay = calendar.get(Calendar.DAY_OF_MONTH);
                }
                new DatePickerDialog(TenderApplyActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are 0-based, so month index 2 is shown as 3. The raw
                        // values are kept so the next open starts there.
                        mEndTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;
                    }
                }, mYear, mMonth, mDay).show(); //点击后弹出DatePickerDialog
            }
        });

        // The pay total starts at 0 until an amount is entered and the prices are loaded.
        mPaymoney.setText("0");
        // The loading view's retry action re-runs loadNetDate.
        mProgressActivityUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNetDate();
            }
        });
        // Stays in the loading state until loadNetDate's page-order request succeeds.
        mProgressActivityUtils.showLoading();
        company = new ArrayList<>();


        // Prefills the email saved by the last successful submit attempt.
        if (SPUtils.contains(this, "email")) {
            mInputEmail.setText(SPUtils.get(this, "email", "") + "");
        }


    }

    /**
     * Attaches the amount watcher. It is called from loadNetDate's success callback, so edits made
     * before that do not update the price.
     */
    private void initMoney() {
        mInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field resets the pay total to 0.
                if (!TextUtils.isEmpty(s)) {


                    // substring(0) is the whole text, so this branch only catches a lone "." and
                    // replaces it with "0." so that it parses.
                    if (!(s.toString().substring(0).equals("."))) {
                        // Amounts above 80 are replaced with "80". That setText re-enters this
                        // listener with 80, which takes the else branch. For example, typing 95
                        // shows 80 and the price for 80.
                        if (Float.parseFloat(s.toString()) > 80) {
                            mInputMoney.setText("80");
                            ToastUtils.myToast("最大输入80万元");
                            mPaymoney.setText(countMoney(80) + "");
                            // setText moves the cursor, so it is put back at the end for continued
                            // typing.
                            mInputMoney.setSelection(mInputMoney.getText().length());
                        } else {
                            mPaymoney.setText(countMoney(Float.parseFloat(s.toString())) + "");

                        }

                    } else {
                        mInputMoney.setText("0" + ".");
                        mInputMoney.setSelection(mInputMoney.getText().length());
                    }


                } else {
                    mPaymoney.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns the amount to pay for a guarantee amount and updates the coupon text. It finds the
     * price tier covering money, takes the VIP discount it qualifies for, and multiplies the
     * discounted price by the number of companies.
     */
    public int countMoney(float money) {


        int value = 0;
        // A zero amount clears the coupon text and costs nothing.
        if (money == 0) {
            mCoupon.setText("");
            return 0;
        }
        // Both server replies are needed; while either is missing the result is 0 and the coupon
        // text is left as it was.
        if (orderPrice != null && orderRule != null) {
            int result = 0;
            for (int k = 0; k < orderPrice.size(); k++) {

                OrderPricing pricingBean = orderPrice.get(k);
                int min = pricingBean.getMin();
                int max = pricingBean.getMax();

                // Tiers cover (min, max]: with tiers (0,50] and (50,80], an amount of 50 falls in
                // the first one and 50.5 in the second. An amount outside every tier leaves result
                // at 0.
                if (money > min && money <= max) {


                    result = pricingBean.getMoney();
                    break;
                }
            }

            List<PageOrder.DataBean.VipBean> vipBeen = orderRule.getVip();
            // Every VIP entry whose threshold the tier price reaches overwrites the previous
            // match, so the last qualifying entry in list order wins, not the largest.
            if (vipBeen != null && vipBeen.size() > 0) {
                mVipId = "";
                for (int j = 0; j < vipBeen.size(); j++) {
                    PageOrder.DataBean.VipBean vipBean = vipBeen.get(j);
                    if (result >= vipBean.getFull()) {
                        mVipId = vipBean.get_id();
                        value = vipBean.getValue();
                    }
                }
                // The coupon shows the total discount across companies: a value of 10 with two
                // companies reads "-¥20".
                mCoupon.setText("-¥" + company.size() * value);
            } else {
                mVipId = "";
                mCoupon.setText("暂无优惠卡可用");
            }


            // Example: tier price 100, matched discount 10 and two companies give (100 - 10) * 2 =
            // 180.
            return (result - value) * company.size();
        }


        return 0;
    }


    @Override
    protected void initDate() {
        // Adapters are built over the three image lists now, so later additions to those lists
        // only need a notify.
        adapter1 = new GridAdapter(this, mResults1, false);
        adapter = new MyPicAdapter(R.layout.item_gridview, mResults);
        adapter2 = new GridAdapter(this, mResults2, false);


        // Fills the header from the Tender received by the sticky event, if it was already
        // delivered. The name falls back from tender name to tender project name to project name.
        if (mTender != null) {
            if (!TextUtils.isEmpty(mTender.getTenderName())) {
                mTenderName.setText(mTender.getTenderName());
            } else if (!TextUtils.isEmpty(mTender.getTenderProjectName())) {
                mTenderName.setText(mTender.getTenderProjectName());
            } else {
                mTenderName.setText(UiUtils.checkString(mTender.getProjectName()));
            }

            mTenderNum.setText(UiUtils.checkString(mTender.getTenderNum()));
            mEndTime.setText(UiUtils.getTenderInforTimeDay(mTender.getTenderMore().getSubmitEndTender()));
            mFavoreename.setText(UiUtils.checkString(mTender.getTenderee().getTendereeCompany()));
            // Setting the amount here happens before initMoney attaches its watcher, so the pay
            // total is computed later by checkCompanyCount.
            mInputMoney.setText(UiUtils.checkString(mTender.getGuaranteeAmount() + ""));
        }


        // The company list starts empty; tapping a row's child view removes that company.
        mCompanyAdapter = new CompanyAdapter(R.layout.item_company_text, company, false);

        mCompanyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removal updates the count and price before the list is redrawn.
                company.remove(position);
                checkCompanyCount();
                mCompanyAdapter.notifyDataSetChanged();

            }
        });


        // Vertical list of company names that measures to its content.
        mLm = new LinearLayoutManager(DeviceConfig.context);
        mLm.setSmoothScrollbarEnabled(true);
        mLm.setAutoMeasureEnabled(true);
        mLm.setOrientation(LinearLayoutManager.VERTICAL);
        mCompanyRecylerview.setLayoutManager(mLm);
        mCompanyRecylerview.setAdapter(mCompanyAdapter);

        // Touching the spinner moves focus onto it and hides the soft keyboard, so a keyboard left
        // open by the amount or email field does not cover the dropdown.
        mSpinnerFormat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                mSpinnerFormat.setFocusable(true);
                mSpinnerFormat.setFocusableInTouchMode(true);
                mSpinnerFormat.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                // Returning false lets the spinner still handle the touch and open its list.
                return false;
            }
        });
        mSpinnerFormat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Entries 0 and 1 show the grid of server format images (uniform or
                // tender-specific). Entry 2 shows the horizontal list of the user's own uploads.
                switch (position) {
                    case 0:

                        isCustom = false;
                        noScrollgridview.setVisibility(View.VISIBLE);
                        mRecylerview.setVisibility(View.INVISIBLE);
                        initPicView(0);


                        break;
                    case 1:
                        isCustom = false;
                        noScrollgridview.setVisibility(View.VISIBLE);
                        mRecylerview.setVisibility(View.INVISIBLE);
                        initPicView(1);


                        break;
                    case 2:

                        isCustom = true;
                        noScrollgridview.setVisibility(View.INVISIBLE);
                        mRecylerview.setVisibility(View.VISIBLE);
                        initPicView(2);
                        break;

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Starts both network requests; the rest of the form setup continues in their callbacks.
        loadNetDate();


    }

    /**
     * Prefills the form from an earlier order when one was passed in. It runs after the rules
     * load, so these values override the defaults set by loadNetDate.
     */
    private void initOrderInfo() {
        mOrderInfo = (Order) getIntent().getSerializableExtra("orderInfo");
        if (mOrderInfo != null) {
            mTenderName.setText(UiUtils.checkString(mOrderInfo.getTenderName()));
            mTenderNum.setText(UiUtils.checkString(mOrderInfo.getTenderNum()));
            mEndTime.setText(UiUtils.getTenderInforTime(mOrderInfo.getTenderEndTime()));
            mFavoreename.setText(UiUtils.checkString(mOrderInfo.getBeneficiariesName()));
            mInputMoney.setText(UiUtils.checkString(mOrderInfo.getTotalAmount() + ""));
            // company is replaced by a new list, and the old adapter still points to the previous
            // list. So a new adapter is built and given the existing remove-company listener.
            company = new ArrayList<>();
            company.addAll(mOrderInfo.getCompanyName());
            checkCompanyCount();
            mCompanyRecylerview.setLayoutManager(mLm);
            BaseQuickAdapter.OnItemChildClickListener removeCompany = mCompanyAdapter.getOnItemChildClickListener();
            mCompanyAdapter = new CompanyAdapter(R.layout.item_company_text, company, false);
            mCompanyAdapter.setOnItemChildClickListener(removeCompany);
            mCompanyRecylerview.setAdapter(mCompanyAdapter);

            // Maps stored format codes back to spinner entries: 1 → entry 0, 2 → entry 1, 0 →
            // entry 2. This is the reverse of the mapping used when submitting.
            switch (mOrderInfo.getGuaranteeFormat()) {
                case 1:
                    mSpinnerFormat.setSelection(0);
                    break;
                case 2:
                    mSpinnerFormat.setSelection(1);
                    break;
                case 0:
                    mSpinnerFormat.setSelection(2);
                    // Custom images are rebuilt from the stored paths, each path serving as both
                    // path and display url.
                    mResults.clear();
                    List<String> customizeGuaranteeFormat = mOrderInfo.getGuaranteeFormatFile();
                    for (int i = 0; i < customizeGuaranteeFormat.size(); i++) {
                        UpPicResult.DataBean dataBean = new UpPicResult.DataBean();
                        String path = customizeGuaranteeFormat.get(i);
                        dataBean.setPath(path);
                        dataBean.setUrl(path);
                        mResults.add(dataBean);
                    }


                    mRecylerview.setVisibility(View.VISIBLE);
                    noScrollgridview.setVisibility(View.INVISIBLE);


                    initPicView(2);
                    break;
            }

            mAddressee.setText(mOrderInfo.getAddressee());
            mAddresseePhone.setText(mOrderInfo.getPhone());
            mAddress.setText(mOrderInfo.getReceiveAddress());
            // The previous order always carries an address, so the empty-address hint is hidden.
            mNoAddress.setVisibility(View.GONE);
            if (mOrderInfo.getCoupon() != null) {
                mCoupon.setText(UiUtils.checkString(mOrderInfo.getCoupon().getValue() + ""));
            }

            mIntegral.setText(UiUtils.checkString(mOrderInfo.getIntegral() + ""));
        }
    }


    /**
     * Shows the camera/album popup at the bottom of the screen above the navigation bar and dims
     * the window behind it.
     */
    private void openPopupWindow(View v) {

        // Looks up the system navigation bar height dimension so the popup is offset by that many
        // pixels.
        int resourceId = getResources().getIdentifier("navigation_bar_height",
                "dimen", "android");
        navigationHeight = getResources().getDimensionPixelSize(resourceId);
        //避免频繁点击造成popupwindow形成多个
        if (popupWindow == null || !popupWindow.isShowing()) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_popupwindow, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable together with outside-touchable lets a tap outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.PopupWindow);
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, navigationHeight);
            // On dismiss, onDismiss restores full window opacity.
            popupWindow.setOnDismissListener(this);
            setOnPopupViewClick(view);
            setBackgroundAlpha(0.5f);
        }


    }

    @Override
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);

    }

    /**
     * Routes the popup's three options to this activity's onClick, which tells them apart by view
     * id.
     */
    private void setOnPopupViewClick(View view) {
        TextView tv_pick_phone, tv_pick_zone, tv_cancel;
        tv_pick_phone = (TextView) view.findViewById(R.id.tv_pick_phone);
        tv_pick_zone = (TextView) view.findViewById(R.id.tv_pick_zone);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_pick_phone.setOnClickListener(this);
        tv_pick_zone.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

    }

    /**
     * Sends the page-order and price requests independently; neither waits for the other.
     */
    private void loadNetDate() {

        NetAPI.getInstance().getPageorder(new MyCallBack<PageOrder>() {
            @Override
            public void onSuccess(PageOrder pageOrder, Call call, Response response) {
                // Only error code 0 is handled; any other code leaves the loading view showing.
                if (pageOrder.getErrorCode() == 0) {
                    mProgressActivityUtils.showContent();
                    orderRule = pageOrder.getData();


                    // Display urls are the file host plus the relative path, while the raw path is
                    // kept for submission.
                    if (orderRule.getFormatFiles() != null) {
                        List<String> formatFiles = orderRule.getFormatFiles();


                        for (int i = 0; i < formatFiles.size(); i++) {
                            UpPicResult.DataBean data = new UpPicResult.DataBean();
                            data.setUrl(pageOrder.getFileHost() + formatFiles.get(i));
                            data.setPath(formatFiles.get(i));
                            mResults1.add(data);
                        }


                        // Tender-specific format images use the same host prefix as the uniform
                        // formats.
                        if (mTender != null) {
                            List<Tender.TenderFilesBean> tenderFilesFormat = mTender.getTenderFilesFormat();


                            for (int i = 0; i < tenderFilesFormat.size(); i++) {
                                UpPicResult.DataBean data = new UpPicResult.DataBean();

                                data.setPath(tenderFilesFormat.get(i).getPath());
                                data.setUrl(pageOrder.getFileHost() + tenderFilesFormat.get(i).getPath());
                                mResults2.add(data);
                            }
                        }

                    }

                    // The amount watcher is attached only now that orderRule is known.
                    initMoney();

                    // The uniform format grid is the default view until a spinner selection
                    // changes it.
                    noScrollgridview.setAdapter(adapter1);
                    adapter1.notifyDataSetChanged();


                    // The first saved address is used as the default recipient; with none, the
                    // add-address hint is shown instead.
                    if (pageOrder.getData().getAddress() != null && pageOrder.getData().getAddress().size() > 0) {
                        initAddress(pageOrder.getData().getAddress().get(0));
                    } else {
                        mNoAddress.setVisibility(View.VISIBLE);
                        mAddressLl.setVisibility(View.INVISIBLE);
                    }


                    if (mTender != null) {
                        mType = mTender.getProjectType();
                        Log.e(TAG, "onSuccess: mType" + mType);
                    }


                    // For project types 0 to 8, the matching allowBuy flag decides whether the
                    // submit button stays usable. Any other type leaves it unchanged.
                    PageOrder.DataBean.AllowBuyBean allowBuy = orderRule.getAllowBuy();

                    switch (mType) {
                        case 0:
                            if (!allowBuy.isT0()) {
                                // Disabling clicks and recolouring the button marks purchase as
                                // unavailable for this project type.
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;


                        case 1:
                            if (!allowBuy.isT1()) {
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;

                        case 2:
                            if (!allowBuy.isT2()) {
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;

                        case 3:
                            if (!allowBuy.isT3()) {
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;

                        case 4:
                            if (!allowBuy.isT4()) {
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;

                        case 5:
                            if (!allowBuy.isT5()) {
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;


                        case 6:
                            if (!allowBuy.isT6()) {
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;

                        case 7:
                            if (!allowBuy.isT7()) {
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;


                        case 8:

                            if (!allowBuy.isT8()) {
                                mComitOrder.setClickable(false);
                                mComitOrder.setBackgroundColor(0xFFDDDDDD);
                                mComitOrder.setTextColor(0xFFB0B0B0);
                                mComitOrder.setText("无法购买");
                            }
                            break;

                    }


                    initOrderInfo();


                    // When tender-specific formats exist, the spinner is moved to entry 1. This
                    // runs after initOrderInfo, so it takes precedence over the earlier order's
                    // format.
                    if (mResults2.size() > 0) {
                        mSpinnerFormat.setSelection(1);
                    }


                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Shows the error view; its retry action calls loadNetDate again.
                mProgressActivityUtils.showErrorView("错误");
                ToastUtils.myToast("网络错误,请重试");
            }
        });

        // Price tiers only need to be stored. countMoney picks them up the next time the amount or
        // company list changes.
        NetAPI.getInstance().getOrderPrice(new MyCallBack<BaseModel<List<OrderPricing>>>() {
            @Override
            public void onSuccess(BaseModel<List<OrderPricing>> listBaseModle, Call call, Response response) {
                List<OrderPricing> data = listBaseModle.getData();


                orderPrice = data;


            }
        });
    }


    /**
     * Points the format display at the image list for the chosen spinner entry. Types 0 and 1
     * reuse the grid with a different adapter, and type 2 sets up the custom upload list.
     */
    private void initPicView(int type) {

        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));//设置gridview选中item的背景色
        switch (type) {
            case 0:
                noScrollgridview.setAdapter(adapter1);
                initPicItemListener(0);
                break;
            case 1:
                noScrollgridview.setAdapter(adapter2);
                initPicItemListener(1);
                break;
            case 2:

                // The horizontal layout manager has scrolling disabled, so the three images plus
                // the add tile stay in view.
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);


                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                linearLayoutManager.setScrollEnabled(false);

                mRecylerview.setLayoutManager(linearLayoutManager);
                mRecylerview.setAdapter(adapter);
                // Any old footer is removed and a fresh camera tile is inflated; initClick adds it
                // back only when fewer than three images exist.
                adapter.removeAllFooterView();
                footView = View.inflate(this, R.layout.item_gridview, null);

                SimpleDraweeView draweeView = (SimpleDraweeView) footView.findViewById(R.id.imageView1);


                draweeView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal));


                initClick();


                break;
        }


    }


    //隐藏键盘
    private void hintKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上View获得焦点 && View不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Wires the custom image list: the footer tile opens the photo popup, a delete button removes
     * an image, and an image tap opens its preview.
     */
    private void initClick() {

        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKeyboard();
                // The keyboard is hidden first so the bottom popup is not covered.
                openPopupWindow(mRecylerview);


            }
        });
        // Three is the upload cap, so at three images the add tile is left out.
        if (mResults.size() < 3) {
            adapter.addFooterView(footView);
        }


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                switch (view.getId()) {
                    case R.id.delete:

                        // At three images the footer is absent, so it is restored before the
                        // removal brings the count down to two.
                        if (mResults.size() == 3) {
                            adapter.addFooterView(footView);
                        }

                        mResults.remove(position);
                        adapter.notifyDataSetChanged();
                        break;


                    case R.id.imageView1:
                        // The footer is removed before previewing. The PRE_PHOTO result rebuilds
                        // the adapter and calls initClick, which re-adds it if needed.
                        adapter.removeAllFooterView();
                        previewPhoto(position, mResults, true);
                        break;
                }


            }
        });
    }

    /**
     * Grid taps preview the server format images read-only; type 0 previews mResults1 and type 1
     * mResults2.
     */
    private void initPicItemListener(int type) {
        switch (type) {
            case 0:
                noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        previewPhoto(i, mResults1, false);
                    }
                });
                break;
            case 1:
                noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        previewPhoto(i, mResults2, false);
                    }
                });
                break;
        }

    }


    /**
     * Opens the image preview at index position. Custom images are opened for a result so that
     * edits made in the preview can replace mResults; server images are only viewed.
     */
    public void previewPhoto(int position, List<UpPicResult.DataBean> pics, boolean isCustom) {


        Intent intent = new Intent(this, PreviewPhotoActivity.class);


        // "position" is a fixed string flag, while the tapped index travels under "ID".
        intent.putExtra("position", "1");

        intent.putExtra("ID", position);
        intent.putExtra("isCustom", isCustom);
        intent.putExtra("result", (Serializable) pics);
        if (isCustom) {
            startActivityForResult(intent, PRE_PHOTO);
        } else {
            startActivity(intent);
        }

    }


    /**
     * Shows the recipient block filled from address and hides the empty-address hint.
     */
    private void initAddress(Address address) {
        mNoAddress.setVisibility(View.INVISIBLE);
        mAddressLl.setVisibility(View.VISIBLE);
        mAddressee.setText(address.getAddressee());
        mAddresseePhone.setText(address.getAddresseeTelephone());
        mAddress.setText(address.getAddress());
        mNoAddress.setVisibility(View.GONE);
    }


    /**
     * Shrinks, rotates, saves and uploads the picked or captured image. It silently stops when the
     * file cannot be decoded.
     */
    private void showImage(String imagePath) {


        BitmapFactory.Options opts = new BitmapFactory.Options();
        // A sample size of 2 halves each side, so a 4000x3000 photo decodes as 2000x1500, which is
        // then scaled.
        opts.inSampleSize = 2;

        Bitmap photoBitmap = BitmapFactory.decodeFile(imagePath, opts);
        if (photoBitmap == null) {
            return;
        }
        // Scaled to exactly 400x500 whatever the original aspect ratio.
        photoBitmap = Bitmap.createScaledBitmap(photoBitmap, 400, 500, true);
        // Turns the bitmap by the rotation ImageUtil reads for the file, so the upload is upright.
        int degree = ImageUtil.readPictureDegree(imagePath);
        photoBitmap = ImageUtil.rotate(photoBitmap, degree);


        String path = Environment.getExternalStorageDirectory().getPath() + "/imageCache/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }


        // The timestamp in the name keeps each saved copy under a distinct file name.
        String fileName = "User" + "_" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveImage(photoBitmap, path + fileName);
        uploadPic(new File(path + fileName));
    }

    /**
     * Uploads a format image under a progress indicator and appends the server's record to
     * mResults on success.
     */
    private void uploadPic(File file) {


        showProgress();
        NetAPI.getInstance().upTenderFormatPic(file, new MyCallBack<UpPicResult>() {
            @Override
            public void onSuccess(UpPicResult upPicResult, Call call, Response response) {
                hideProgress();
                if (upPicResult.getErrorCode() == 0) {
                    mResults.add(upPicResult.getData());


                    // Reaching three images removes the add tile.
                    if (mResults.size() == 3) {
                        adapter.removeAllFooterView();
                    }

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failure only hides the progress indicator; the user can add the image again.
                super.onError(call, response, e);
                hideProgress();

            }
        });


    }


    /**
     * Syncs the company section with the company list: it toggles the empty hint against the list,
     * shows the count and recomputes the pay total, which scales with the number of companies.
     */
    public void checkCompanyCount() {
        if (company == null) {

            company = new ArrayList<>();
        }
        if (company.size() == 0) {
            mNoCompany.setVisibility(View.VISIBLE);
            mNoCompanyMore.setVisibility(View.VISIBLE);
            mApplyAddCompany.setVisibility(View.GONE);


        } else {
            mNoCompany.setVisibility(View.GONE);
            mNoCompanyMore.setVisibility(View.GONE);
            mApplyAddCompany.setVisibility(View.VISIBLE);

        }
        // The pay total uses the current amount, so adding a second company doubles the total for
        // the same tier.
        mApplyCompanyNum.setText(company.size() + "");
        if (!TextUtils.isEmpty(mInputMoney.getText())) {
            mPaymoney.setText(countMoney(Float.parseFloat(mInputMoney.getText().toString())) + "");
        } else {
            mPaymoney.setText("0");
        }
    }


    /**
     * Opens company selection with the current names. The ADD_COMPANY result replaces the list
     * with the selected entries.
     */
    public void lookMore() {
        Intent intent = new Intent(this, AddCompanyActivity.class);
        intent.putExtra("company", company);
        startActivityForResult(intent, ADD_COMPANY);
    }

    /**
     * Handles the bound form buttons and the popup options, which are all routed here by view id.
     */
    @Override
    @OnClick({R.id.format_explain, R.id.no_company, R.id.add_btn, R.id.tenderApply_deal, R.id.comit_order, R.id.add_address, R.id.exit_button})


    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.exit_button:
                finish();

                break;
            case R.id.add_address:
                Intent intent1 = new Intent(this, ChooseAddressActivity.class);
                // The chosen address comes back under the CHOOSERESS request code.
                startActivityForResult(intent1, CHOOSERESS);
                break;

            case R.id.no_company:

                lookMore();
                break;

            case R.id.add_btn:

                lookMore();
                break;
            case R.id.format_explain:

                loadWebView("https://app.tender-service.example/#/description/guarantee?platform=app", "投标格式说明");


                break;
            case R.id.tenderApply_deal:
                loadWebView("https://app.tender-service.example/#/guaranteeProtocol?platform=app", "投标保函申请协议");
                break;
            //确认购买
            case R.id.comit_order:


                // Checks run in form order, and the first failure shows its message and stops:
                // companies, amount present and non-zero, email present and well-formed, then the
                // three address fields.
                if (company.size() == 0) {
                    ToastUtils.myToast("公司数量不能为0");
                    return;
                }

                if (mInputMoney.getText().length() == 0) {
                    ToastUtils.myToast("担保金额不能为空");
                    showSoftInputFromWindow(this, mInputMoney);
                    return;
                }

                if (Float.parseFloat(mInputMoney.getText().toString()) == 0) {
                    ToastUtils.myToast("担保金额不能为0");
                    showSoftInputFromWindow(this, mInputMoney);
                    return;
                }


                if (TextUtils.isEmpty(mInputEmail.getText())) {
                    ToastUtils.myToast("邮箱地址不能为空");
                    showSoftInputFromWindow(this, mInputEmail);
                    return;
                }


                if (!UiUtils.isEmail(mInputEmail.getText().toString())) {
                    ToastUtils.myToast("请输入正确的邮箱格式");

                    return;
                }


                // The order is assembled only after the basic checks; the address and format
                // checks below can still stop submission.
                mOrder = new Order();
                mOrder.setCompanyName(company);

                if (TextUtils.isEmpty(mAddressee.getText())) {
                    ToastUtils.myToast("请选择收件地址");
                    return;
                }

                if (TextUtils.isEmpty(mAddress.getText())) {
                    ToastUtils.myToast("请选择收件地址");
                    return;

                }

                if (TextUtils.isEmpty(mAddresseePhone.getText())) {
                    ToastUtils.myToast("请选择收件地址");
                    return;
                }
                mOrder.setAddressee(mAddressee.getText().toString());
                mOrder.setReceiveAddress(mAddress.getText().toString());
                mOrder.setPhone(mAddresseePhone.getText().toString());


                // Tender identity comes from the received Tender when there is one, otherwise from
                // the earlier order. The end date always comes from the on-screen field, so a
                // re-picked date is used.
                if (mTender != null) {
                    mOrder.setTenderEndTime(mEndTime.getText().toString());
                    mOrder.setTenderName(mTender.getTenderName());
                    mOrder.setTenderNum(mTender.getTenderNum());
                    mOrder.setTenderId(mTender.get_id());
                    mOrder.setProjectType(mTender.getProjectType() + "");
                } else {
                    mOrder.setTenderEndTime(mEndTime.getText().toString());
                    mOrder.setTenderName(mOrderInfo.getTenderName());
                    mOrder.setTenderNum(mOrderInfo.getTenderNum());
                    mOrder.setTenderId(UiUtils.checkString(mOrderInfo.getTenderId()));
                    mOrder.setProjectType(mOrderInfo.getProjectType() + "");
                }

                // The guarantee amount is sent as entered, and the total amount is always the
                // fixed string "100" here.
                mOrder.setGuaranteeMoney(Double.parseDouble(mInputMoney.getText().toString()));
                mOrder.setBeneficiariesName(mFavoreename.getText().toString());
                mOrder.setTotalAmount("100");


                // Spinner entry to format code: 2 → 0 (custom uploads), 0 → 1 (uniform formats), 1
                // → 2 (tender formats). Each requires its image list to be non-empty.
                int spinnnerPositon = mSpinnerFormat.getSelectedItemPosition();


                if (spinnnerPositon == 2) {
                    if (mResults.size() == 0) {
                        ToastUtils.myToast("自定义格式上传图片不能为空");
                        return;
                    }
                    mOrder.setGuaranteeFormat(0);


                    ArrayList<String> pathList = new ArrayList<>();


                    for (int i = 0; i < mResults.size(); i++) {
                        pathList.add(mResults.get(i).getPath());
                    }
                    mOrder.setGuaranteeFormatFile(pathList);


                } else if (spinnnerPositon == 0) {
                    if (mResults1.size() == 0) {
                        ToastUtils.myToast("当前暂无银行统一保函格式,请选择其他格式进行提交");
                        return;
                    }
                    mOrder.setGuaranteeFormat(1);


                    ArrayList<String> pathList = new ArrayList<>();


                    for (int i = 0; i < mResults1.size(); i++) {
                        pathList.add(mResults1.get(i).getPath());
                    }
                    mOrder.setGuaranteeFormatFile(pathList);


                } else {
                    if (mResults2.size() == 0) {

                        ToastUtils.myToast("当前暂无该招标文件规定格式,请选择其他格式进行提交");

                        return;
                    }
                    mOrder.setGuaranteeFormat(2);


                    ArrayList<String> pathList = new ArrayList<>();


                    for (int i = 0; i < mResults2.size(); i++) {
                        pathList.add(mResults2.get(i).getPath());
                    }
                    mOrder.setGuaranteeFormatFile(pathList);


                }

                // The email is saved before the request, so it prefills the field next time even
                // if order creation fails.
                SPUtils.put(this, "email", mInputEmail.getText().toString());
                mOrder.setEmail(mInputEmail.getText().toString());


                showProgress();
                // The VIP discount chosen by the latest countMoney run is submitted together with
                // the order.
                NetAPI.getInstance().createOrder(mOrder, mVipId, "广东省 深圳市", new MyCallBack<OrderInfo>() {
                    @Override
                    public void onSuccess(OrderInfo orderInfo, Call call, Response response) {
                        hideProgress();
                        if (orderInfo.getErrorCode() == 0) {
                            Intent intent = new Intent(TenderApplyActivity.this, PayActivity.class);
                            // The created order is posted as a sticky event for the payment
                            // screen. A successful payment result then closes this screen.
                            EventBus.getDefault().postSticky(orderInfo.getData());
                            intent.putExtra("fileHost", orderInfo.getFileHost());
                            startActivityForResult(intent, PAY_RESULT);
                        } else {
                            ToastUtils.myToast(orderInfo.getMsg());
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        hideProgress();
                        ToastUtils.myToast("网络错误");
                    }
                });


                break;

            case R.id.tv_pick_phone:


                // The album option asks for storage permission first; with permission already
                // granted it opens the gallery at once.
                checkPermission(2);

                break;
            case R.id.tv_pick_zone:


                // The camera option needs both camera and storage permission.
                checkPermission(1);

                break;

            case R.id.tv_cancel:

                // Dismissing the popup also restores window opacity through onDismiss.
                popupWindow.dismiss();


                break;


        }
    }


    /**
     * Focuses the given field and sets the window's soft input to always visible, so the keyboard
     * opens at the field that failed validation.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * Request codes that onActivityResult uses to tell the returning screens apart.
     */
    private static final int ADD_COMPANY = 0;

    private static final int PICK_PHOTO = 1;
    private static final int PAY_RESULT = 2;
    /**
     * Codes passed to permission requests; their replies arrive through the permission-result
     * callback rather than onActivityResult.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    public static final int MY_PERMISSIONS_REQUEST_WRITESD = 3;
    public final static int CAMERA = 5;
    private static final int CHOOSERESS = 4;
    private static final int PRE_PHOTO = 3;
    /**
     * File the camera app writes the photo to; it is read back when the CAMERA result arrives.
     */
    private File mTmpFile;

    /**
     * Asks the base activity to subscribe this screen to EventBus so that onEvent receives the
     * sticky Tender.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }


    /**
     * As a sticky subscriber it receives the last posted Tender even if that was posted before
     * this screen subscribed.
     */
    @Subscribe(sticky = true)
    public void onEvent(Tender tender) {

        mTender = tender;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is resolved to a file path and then processed like a camera photo.
        if (requestCode == PICK_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    String imagePath = UiUtils.getPickedImagePath(selectedImage);
                    if (imagePath != null) {
                        showImage(imagePath);
                    }
                }
            }
        }


        if (requestCode == PRE_PHOTO) {

            if (resultCode == RESULT_OK) {
                if (data != null) {

                    mResults.clear();
                    // The preview returns the edited image list. A new adapter is built on it, and
                    // initClick restores the footer and tap handlers.
                    mResults = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
                    adapter = new MyPicAdapter(R.layout.item_gridview, mResults);
                    mRecylerview.setAdapter(adapter);
                    initClick();
                    adapter.notifyDataSetChanged();

                }
            }

        }

        if (requestCode == ADD_COMPANY && resultCode == RESULT_OK) {

            // The list is cleared in place so that the existing company adapter sees the new
            // entries after notify.
            company.clear();

            ArrayList<Companys> mCompanyList = (ArrayList<Companys>) data.getSerializableExtra("company");
            // Only companies marked selected in the returned list are kept.
            for (Companys item : mCompanyList) {
                if (item.getSelect()) {

                    company.add(item.getName());

                }
            }

            mCompanyAdapter.notifyDataSetChanged();
            checkCompanyCount();
        }
        // A successful payment closes the application form.
        if (requestCode == PAY_RESULT) {

            if (resultCode == RESULT_OK) {
                finish();
            }
        }

        if (requestCode == CHOOSERESS) {
            if (resultCode == RESULT_OK) {

                Address address = (Address) data.getSerializableExtra("address");
                initAddress(address);

            }
        }


        // The photo was written to mTmpFile by the camera app, so its path is processed directly.
        if (requestCode == CAMERA) {

            if (resultCode == RESULT_OK) {
                if (mTmpFile != null) {

                    showImage(mTmpFile.getAbsolutePath());

                }

            }


        }


    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1.0f);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }


    /**
     * 1 拍照
     * 2 选择图片
     *
     * @param type
     */
    public void checkPermission(int type) {

        // type 1 needs camera and storage permission before camera(), type 2 needs storage before
        // photo(). When permission is missing, it is requested and the action does not run in this
        // call.
        switch (type) {
            case 1:
                if ((ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    camera();
                } else {
                    // When no rationale is due the request is made silently. Otherwise a toast
                    // explains why both permissions are needed before asking again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA) && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) { // 这里可以写个对话框之类的项向用户解释为什么要申请权限，并在对话框的确认键后续再次申请权限
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        ToastUtils.myToast("请授权相机权限以及读取储存卡权限,否则无法进行拍照上传功能！");
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }

                }

                break;
            case 2:


                // Album access only needs storage permission; the toast is shown only when a
                // rationale is due.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) { // 这里可以写个对话框之类的项向用户解释为什么要申请权限，并在对话框的确认键后续再次申请权限
                        ToastUtils.myToast("请授权读取储存卡权限,否则无法选择相册图片上传！");
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITESD);


                    } else {

                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITESD);
                    }
                } else {
                    photo();
                }
                break;

        }
    }

    /**
     * Opens the gallery picker; the chosen image returns under PICK_PHOTO.
     */
    public void photo() {
        //打开相册


        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_PHOTO);

        // The popup is closed once the gallery is launched.
        popupWindow.dismiss();

    }


    /**
     * Starts a camera capture into a new temporary file; the popup is dismissed whether or not a
     * camera app exists.
     */
    public void camera() {
        // 指定调用相机拍照后照片的储存路径
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that can handle the capture intent, no file is created and nothing is
        // launched.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {

            mTmpFile = OtherUtils.createFile(getApplicationContext());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(cameraIntent, CAMERA);
        }
        popupWindow.dismiss();
    }


}
