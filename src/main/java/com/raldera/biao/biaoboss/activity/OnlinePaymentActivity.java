/*
 * Collects the details for a basic-account order, prices it and submits it. A region list fetched
 * at start fills a two-level city picker. Tender, bank and company details arrive as EventBus
 * events, and the delivery address comes back as an activity result. totalMoney reprices whenever
 * the amount, city, subjection choice or bank price tables change. On submit the form is validated
 * and copied into mBasicHouseHold. Existing orders for the project are then checked, and either a
 * confirm dialog is shown or the order is created directly.
 */
package com.raldera.biao.biaoboss.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BankSearchActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldSearchTenderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasePriceModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdPrice;
import com.raldera.biao.biaoboss.activity.basichousehold.model.RequestOrderModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.company.BasicChooseCompanyActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.bean.BasicHouseHold;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.bean.Orders;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 类的功能描述: 基础户线上办理界面
 */
public class OnlinePaymentActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.projectName)
    EditText mProjectName;
    @BindView(R.id.company_address)
    TextView mAddress;
    @BindView(R.id.needsubjection)
    TextView mNeedsubjection;
    @BindView(R.id.noneedsubjection)
    TextView mNoneedsubjection;
    @BindView(R.id.guarantee_price)
    EditText mInputMoney;
    @BindView(R.id.people_name)
    EditText mPeople;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.edit_bankName)
    TextView mBankName;
    @BindView(R.id.tou_name)
    EditText mTouName;

    @BindView(R.id.paymoney)
    TextView mPaymoney;
    /**
     * Price tiers used when subjection is off. It stays null until getBrankPrice succeeds, so
     * totalMoney does not price anything before a bank has been chosen.
     */
    private ArrayList<BasichouseholdPrice> mSelectPrice; //普通价格
    /**
     * Price tiers used when subjection is on; like mSelectPrice, it is null until a bank's pricing
     * has loaded.
     */
    private ArrayList<BasichouseholdPrice> mbranchPricePrice; //分部价格
    private RequestOrderModel mRequestOrderModel;
    /**
     * Order body built up across calls: seeded in initView, given subjection by the toggle buttons
     * and bankId by the bank event, filled from the form in initBasichouseholdOrder, and
     * serialized by creatOrder.
     */
    private BasicHouseHold mBasicHouseHold;
    /**
     * Province names for the picker's first column.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: entry i holds the region names of province i, so both lists must
     * be built in the same loop to stay aligned.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private OptionsPickerView mPvOptions;
    private CommomDialog extiDialog;
    /**
     * Last computed fee as text, or "0" when the amount field is empty.
     */
    private String totalPrice;
    /**
     * Request code used when opening the order page after a non-month-deal order is created.
     */
    private static final int PAY_RESULT = 2;

    // 收货地址
    private Address address0;
    private final static int CHOOSERESS = 4;
    @BindView(R.id.add_address)
    TextView mAddAddress;
    /**
     * Orders from the last getOrdersBy response that had data. It is assigned inside the copy
     * loop, so an empty response leaves the value from an earlier check in place.
     */
    private List<Order> orderList;
    private String projectName;

    /**
     * Opts this screen into EventBus delivery; the two onEvent handlers below depend on it.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.online_payment;
    }

    /**
     * Seeds the order with zero guarantee time, no coupon and no subjection, and pre-fills the
     * project name and region from intent extras. It then starts the region load, attaches the
     * amount watcher and builds the dialog, which must exist before loadDateByPage can show it.
     */
    @Override
    protected void initView() {
        mTitle.setText("线上支付");
        mBasicHouseHold = new BasicHouseHold();
        mBasicHouseHold.setGuaranteeTime(0);
        mBasicHouseHold.setCouponUserId("");
        mBasicHouseHold.setCouponPrice(0);
        mBasicHouseHold.setCouponPrice(0);
        mBasicHouseHold.setSubjection(false);
        projectName = getIntent().getStringExtra("projectName");
        if (projectName != null) {
            mProjectName.setText(projectName);
        }
        if (getIntent().getStringExtra("region") != null) {
            mAddress.setText(CityUtils.getSimpleCity0(getIntent().getStringExtra("region")));
        }
        initJsonData();
        initMoneyInput();
        initDialog();
    }

    private void initMoneyInput() {
        mInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // An empty field resets the fee to "0" directly; any other text goes through
            // totalMoney.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())){
                    mPaymoney.setText("0");
                    totalPrice = "0";
                    return;
                }
                totalMoney();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches provinces with their regions and, only on error code 0, builds both picker lists.
     * For example, two provinces with 3 and 5 regions give options1Items of size 2 and
     * options2Items of [3 names, 5 names]. Region rows are appended to options2Items, which is not
     * cleared first.
     */
    private void initJsonData() {
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> baseModel, Call call, Response response) {
                if (baseModel.getErrorCode() == 0) {
                    List<InfoResignCity> mCityList = baseModel.getData();
                    ArrayList<String> cityList = new ArrayList<>();//省份名称
                    //遍历省
                    for (int a = 0; a < mCityList.size(); a++) {
                        //遍历此省下的所有城市
                        ArrayList<String> mCirtList = new ArrayList<>();
                        cityList.add(mCityList.get(a).getName());//添加省份名称

                        for (int b = 0; b < mCityList.get(a).getRegions().size(); b++) {
                            mCirtList.add(mCityList.get(a).getRegions().get(b).getName());//地区的名字
                        }
                        options2Items.add(mCirtList);
                    }
                    // The province list is swapped in only after every region row has been added.
                    options1Items = cityList;
                }
            }
        });
    }

    /**
     * The picker is built once but reloaded on every show, so region data that arrives after the
     * first show still appears. Only the chosen region name is written to mAddress; the province
     * is not kept.
     */
    public void showPickerView() {// 弹出选择器
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 >= options2Items.size() || option2 >= options2Items.get(options1).size()) {
                        return;
                    }
                    String tx = options2Items.get(options1).get(option2);
                    mAddress.setText("" + tx);
                    totalMoney();
                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
        }
        // Data is set on every show, not only when the picker is built.
        mPvOptions.setPicker(options1Items, options2Items);

        mPvOptions.show();
    }

    /**
     * Switches to branch pricing, swaps the highlight onto the "need" button and reprices with the
     * branch tiers.
     */
    public void needsubjection() {
        mBasicHouseHold.setSubjection(true);
        mNeedsubjection.setTextColor(Color.WHITE);
        mNoneedsubjection.setTextColor(0xFF656565);
        mNoneedsubjection.setBackgroundResource(R.drawable.certificate_shape_btn);
        mNeedsubjection.setBackgroundResource(R.drawable.shape_login);
        totalMoney();
    }

    /**
     * Mirror of needsubjection: switches to normal pricing, highlights the "no need" button and
     * reprices.
     */
    public void Noneedsubjection() {

        mBasicHouseHold.setSubjection(false);
        mNoneedsubjection.setTextColor(Color.WHITE);
        mNeedsubjection.setTextColor(0xFF656565);
        mNeedsubjection.setBackgroundResource(R.drawable.certificate_shape_btn);
        mNoneedsubjection.setBackgroundResource(R.drawable.shape_login);
        totalMoney();
    }

    @OnClick({R.id.project_search, R.id.exit_button, R.id.company_address_item, R.id.comit_order, R.id.needsubjection, R.id.noneedsubjection,
            R.id.people_add, R.id.bankClick, R.id.add_address_la})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.company_address_item://城市选择
                showPickerView();
                break;
            case R.id.comit_order:
                initBasichouseholdOrder();
                break;

            case R.id.needsubjection:
                needsubjection();
                break;

            case R.id.noneedsubjection:
                Noneedsubjection();
                break;

            case R.id.project_search:
                // Sets the shared search type to 1 before opening the tender search.
                Constants.SearchType = 1;
                launch(BasichouseHoldSearchTenderActivity.class);
                break;
            case R.id.people_add:
                startActivity(new Intent(OnlinePaymentActivity.this, BasicChooseCompanyActivity.class));
                break;
            case R.id.bankClick:
                // Hides the keyboard before leaving, and passes the current bank text as
                // "bankname".
                hintKeyboard();
                Intent intent = new Intent(OnlinePaymentActivity.this, BankSearchActivity.class);
                intent.putExtra("bankname", mBankName.getText());
                startActivity(intent);
                break;
            case R.id.add_address_la:
                // 选择收货地址
                startActivityForResult(new Intent(OnlinePaymentActivity.this, ChooseAddressActivity.class), CHOOSERESS);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in a fixed order, shows a toast for the first failure and stops there. A
     * lone "." is rejected because Float.parseFloat below would throw on it. The phone is checked
     * for emptiness before its format is checked.
     */
    private void initBasichouseholdOrder() {
        if (TextUtils.isEmpty(mProjectName.getText())) {
            ToastUtils.myToast("工程名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(mAddress.getText())) {
            ToastUtils.myToast("地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(mInputMoney.getText()) || ".".contentEquals(mInputMoney.getText())) {
            ToastUtils.myToast("担保金额不能为空");
            return;
        }

        if (TextUtils.isEmpty(mPeople.getText())) {
            ToastUtils.myToast("联系人不能为空");
            return;
        }
        if (TextUtils.isEmpty(mPhone.getText())) {
            ToastUtils.myToast("联系电话不能为空");
            return;
        }

        if (TextUtils.isEmpty(mAddAddress.getText())) {
            ToastUtils.myToast("收件地址不能为空");
            return;
        }

        if (TextUtils.isEmpty(mTouName.getText())) {
            ToastUtils.myToast("投标人名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBankName.getText())) {
            ToastUtils.myToast("基本户银行不能为空");
            return;
        }
        if (!UiUtils.isMobileNO(mPhone.getText().toString(), true)) {
            ToastUtils.myToast("请输入正确的电话号码");
            return;
        }

        mBasicHouseHold.setProjectName(mProjectName.getText().toString());
        mBasicHouseHold.setProjectAddress(mAddress.getText().toString());
        mBasicHouseHold.setCityCode(CityUtils.getCityId(mAddress.getText().toString()));

        // Classifies the city for the server. A city id starting with "44" gives 0 when the text
        // is exactly "深圳市" and 1 otherwise; any other id gives 2. This is the same split
        // totalMoney uses to choose inside_city, outside_city or outside_province.
        if (CityUtils.getCityId(mAddress.getText().toString()).substring(0, 2).equals("44")) {
            if (mAddress.getText().toString().equals("深圳市")) {
                mBasicHouseHold.setCity(0);
            } else {
                mBasicHouseHold.setCity(1);
            }
        } else {
            mBasicHouseHold.setCity(2);
        }
        // The amount text has passed the empty and "." checks above before it is parsed here.
        mBasicHouseHold.setGuaranteeMoney(Float.parseFloat(mInputMoney.getText().toString()));
        mBasicHouseHold.setBidderName(mTouName.getText().toString());
        mBasicHouseHold.setContactPerson(mPeople.getText().toString());
        mBasicHouseHold.setContactPhone(mPhone.getText().toString());
        mBasicHouseHold.setAddressee(address0.getAddressee());
        mBasicHouseHold.setReceiveAddress(address0.getAddress());
        mBasicHouseHold.setPhone(address0.getAddresseeTelephone());
        mBasicHouseHold.setPlatform(1);
        mBasicHouseHold.setOrderType(1);

        // Creation is deferred until the duplicate check below has run.
        loadDateByPage(); //检测订单
    }

    /**
     * Fetches orders for the project name and looks for one with the same project and bidder. A
     * match whose status is not -1 sets the "already bought" text and stops the scan. A match with
     * status -1 sets the "unpaid" text and the scan continues, so a later paid match still
     * overrides it. Any match shows the dialog; with no match, or no list at all, the order is
     * created at once.
     */
    private void loadDateByPage() {
        NetAPI.getInstance().getOrdersBy(mBasicHouseHold.getProjectName(), new MyCallBack<Orders>() {
            @Override
            public void onSuccess(Orders orders, Call call, Response response) {
                // This local list shadows the field; the field is set only inside the copy loop.
                List<Order> orderList = new ArrayList<>();
                if (orders.getErrorCode() == 0) {
                    if (orders.getData() != null) {
                        for (int i = 0; i < orders.getData().size(); i++) {

                            orderList.add(orders.getData().get(i));
                            OnlinePaymentActivity.this.orderList = orderList;
                        }
                    }
                }

                if (OnlinePaymentActivity.this.orderList != null) {
                    boolean isShow = false;
                    for (int i = 0; i < OnlinePaymentActivity.this.orderList.size(); i++) {
                        Order order = OnlinePaymentActivity.this.orderList.get(i);
                        String mBidderName = mTouName.getText().toString();
                        if (order.getProjectName().equals(mBasicHouseHold.getProjectName())
                                && order.getBidderName().equals(mBasicHouseHold.getBidderName())) {
                            if (order.getStatus() != -1) {
                                isShow = true;
                                extiDialog.setContent("您的订单已购买，是否需要重复购买？");
                                break;
                            } else {
                                isShow = true;
                                extiDialog.setContent("您的订单已下单但未付款，是否需要继续下单？");
                            }
                        }
                    }
                    if (isShow == true) {
                        extiDialog.show();
                    } else {
                        creatOrder(mBasicHouseHold);
                    }
                } else {
                    creatOrder(mBasicHouseHold);
                }

            }
        });
    }


    /**
     * Stamps the logged-in user's month-deal flag on the order, serializes it to JSON with Gson
     * and posts it. Error code 1001 shows the server's message, and any other non-zero code shows
     * a generic prompt.
     */
    public void creatOrder(BasicHouseHold basicHouseHold) {

        Gson gson = new Gson();
        basicHouseHold.setIsMonthDeal(Constants.user.getData().getMonthDeal());
        String result = gson.toJson(basicHouseHold);
        NetAPI.getInstance().creatBasichouseHoldOrder(result, new MyCallBack<BaseModel<BasichouseholdOrder>>() {

            @Override
            public void onSuccess(BaseModel<BasichouseholdOrder> basichouseholdOrder, Call call, Response response) {

                if (basichouseholdOrder.getErrorCode() == 0) {
                    // Clears the form on success and resets the city to "深圳市". Setting the amount
                    // to "" fires the watcher, which puts the fee back to "0". mBasicHouseHold
                    // itself is not reset, so subjection and bank id carry into the next order
                    // unless changed.
                    mProjectName.setText("");
                    mAddress.setText("深圳市");
                    mPeople.setText("");
                    mPhone.setText("");
                    mAddAddress.setText("");
                    mTouName.setText("");
                    mBankName.setText("");
                    mInputMoney.setText("");
                    hideProgress();
                    // Month-deal users (flag 1) go straight back to MainActivity. All others open
                    // the order page with the new id and "playT" set to "1", for payment.
                    if (Constants.user.getData().getMonthDeal() == 1) { //月结
                        ToastUtils.myToast("提交成功");
                        Intent intent1 = new Intent();
                        intent1.setClass(OnlinePaymentActivity.this, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);

                    } else {
                        Intent intent = new Intent(OnlinePaymentActivity.this, BasichouseHoldOrderActivity.class);
                        intent.putExtra("playT", "1");
                        intent.putExtra("id", basichouseholdOrder.getData().getId() + "");
                        startActivityForResult(intent, PAY_RESULT);
                    }
                } else if (basichouseholdOrder.getErrorCode() == 1001) {
                    ToastUtils.myToast(basichouseholdOrder.getMsg());
                } else {
                    ToastUtils.myToast("请检查信息格式或完善信息");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Builds the confirm dialog once. Confirming dismisses it and creates the order from the
     * current mBasicHouseHold; cancelling only dismisses it. loadDateByPage overwrites the content
     * text before each show.
     */
    private void initDialog() {

        if (extiDialog == null) {
            String exit = "您的订单已购买，是否需要重复购买？";
            extiDialog = new CommomDialog(this, R.style.dialog, exit, new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        creatOrder(mBasicHouseHold);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setNegativeButton("我再想想").setPositiveButton("是的");
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hintKeyboard() {
        // Hides the soft keyboard only when the input method is active and a focused view with a
        // window token exists.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Project name precedence is tenderName, then tenderProjectName, then projectName. If all
     * three are empty, the field is left unchanged. Region and amount are always overwritten, and
     * the amount change fires the watcher, so the fee is recalculated.
     */
    private void validateTenderInfo(Tender tender) {
        if (!TextUtils.isEmpty(tender.getTenderName())) {
            mProjectName.setText(tender.getTenderName());
        } else if (!TextUtils.isEmpty(tender.getTenderProjectName())) {
            mProjectName.setText(tender.getTenderProjectName());
        } else if (!TextUtils.isEmpty(tender.getProjectName())) {
            mProjectName.setText(tender.getProjectName());
        }
        mAddress.setText(CityUtils.getSimpleCity0(tender.getRegion()));
        mInputMoney.setText(tender.getGuaranteeAmount() + "");
    }

    /**
     * On error code 0 both tier lists are first reset to empty, then replaced by the server lists
     * when present. The casts assume the server lists are ArrayLists. A bank with no branch prices
     * thus leaves an empty branch list, and totalMoney leaves the fee unchanged while subjection
     * is on.
     */
    public void getBrankPrice(String bankId) {
        NetAPI.getInstance().getBasichouseholdPricing(bankId, new MyCallBack<BasePriceModel>() {
            @Override
            public void onSuccess(BasePriceModel priceModel, Call call, Response response) {
                if (priceModel.getErrorCode() == 0) {
                    mbranchPricePrice = new ArrayList<>();
                    mSelectPrice = new ArrayList<>();
                    if (priceModel.getData() != null) {
                        mSelectPrice = (ArrayList<BasichouseholdPrice>) priceModel.getData();
                    }

                    if (priceModel.getBranchPrice() != null) {
                        mbranchPricePrice = (ArrayList<BasichouseholdPrice>) priceModel.getBranchPrice();
                    }
                    totalMoney();
                }
            }
        });
    }

    /**
     * Chooses the tier table by subjection and takes the first row with min < amount <= max. For
     * example, with rows (0,100] and (100,500], an amount of 100 uses the first row, while 0
     * matches none. If no row matches, or the table has not loaded, both mPaymoney and totalPrice
     * keep their old values.
     */
    public void totalMoney() {
        String price = mInputMoney.getText().toString();
        if (TextUtils.isEmpty(price)) {
            mPaymoney.setText("0");
            totalPrice = "0";
            return;
        }

        // The amount text must parse as a float. An input such as "." reaches here, because it is
        // not empty; it does not parse, so the total is left as it was.
        float p;
        try {
            p = Float.parseFloat(price);
        } catch (NumberFormatException e) {
            return;
        }
        if (mBasicHouseHold.isSubjection()) {// 分部
            if (mbranchPricePrice == null)
                return;
            for (final BasichouseholdPrice price1 : mbranchPricePrice) {
                float min = price1.getMin();
                float max = price1.getMax();
                if (p > min && p <= max) {

                    // Column choice follows the same "44" and "深圳市" rule used when the order's
                    // city is set.
                    if (CityUtils.getCityId(mAddress.getText().toString()).substring(0, 2).equals("44")) {
                        if (mAddress.getText().toString().equals("深圳市")) {
                            totalPrice = price1.getInside_city() + "";
                        } else {
                            totalPrice = price1.getOutside_city() + "";
                        }
                    } else {
                        totalPrice = price1.getOutside_province() + "";
                    }
                    mPaymoney.setText(totalPrice);
                    break;
                }
            }

        } else {  // 非分部
            if (mSelectPrice == null)
                return;
            // Same tier search as the branch case, over the normal price table.
            for (final BasichouseholdPrice price2 : mSelectPrice) {
                float min = price2.getMin();
                float max = price2.getMax();
                if (p > min && p <= max) {
                    if (CityUtils.getCityId(mAddress.getText().toString()).substring(0, 2).equals("44")) {
                        if (mAddress.getText().toString().equals("深圳市")) {
                            totalPrice = price2.getInside_city() + "";
                        } else {
                            totalPrice = price2.getOutside_city() + "";
                        }
                    } else {
                        totalPrice = price2.getOutside_province() + "";
                    }
                    mPaymoney.setText(totalPrice);
                    break;
                }
            }
        }
    }

    /**
     * Fills bidder, contact person and phone from the chosen company.
     */
    @Subscribe
    public void onEvent(BasicAccountCompanyInfo info) {
        mTouName.setText(info.getBidderName());
        mPeople.setText(info.getContactPerson());
        mPhone.setText(info.getContactPhone());
    }

    /**
     * Only the address pick with RESULT_OK is handled, and its data intent is then used without a
     * null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSERESS && resultCode == Activity.RESULT_OK) {
            initAddress((Address) data.getSerializableExtra("address"));
        }
    }

    /**
     * Keeps the address for submission and shows its address text, which also satisfies the
     * recipient-address check.
     */
    private void initAddress(Address address0) {
        this.address0 = address0;
        mAddAddress.setText(address0.getAddress());
    }

    /**
     * The event may carry a tender, a bank search result, or both. The bank part shows the name,
     * stores the bank id on the order and fetches that bank's pricing, and the fetch reprices once
     * it returns.
     */
    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        if (event.getTender() != null) {
            validateTenderInfo(event.getTender());
        }
        if (event.getSearchModel() != null) {
            mBankName.setText(event.getSearchModel().getBankName());
            mBasicHouseHold.setBankId(event.getSearchModel().getBankId());
            getBrankPrice(event.getSearchModel().getBankId());
        }
    }
}
