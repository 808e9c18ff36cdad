/*
 * Drives an Android screen where the user fills in and submits a tender guarantee application,
 * either for a project typed in by hand or for a tender loaded by id, by order extra or from a
 * TenderChooseEvent. Start-up fires asynchronous loads for regions, guarantee formats and the bank
 * id; the bank id leads through the presenter to the price tiers. totalMoney turns those tiers,
 * the guarantee amount and the project city into the fee, and the chosen coupon lowers the shown
 * payable sum. Picked or captured photos are shrunk, uploaded through OssService and routed back
 * by mHandler to the custom tender-file image or to the opening-permit list. Submission copies
 * every field into the shared mBasicHouseHold, looks for an earlier order with the same project
 * and bidder name, and asks before creating a repeat.
 */
package com.raldera.biao.biaoboss.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldSearchTenderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BankSearchModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BankType;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasePriceModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdPrice;
import com.raldera.biao.biaoboss.activity.basichousehold.model.SubjectionPrice;
import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.basichousehold.presenter.BasichouseholdCreatPresenter;
import com.raldera.biao.biaoboss.activity.basichousehold.view.BasichouseholdCreatView;
import com.raldera.biao.biaoboss.activity.company.BasicChooseCompanyActivity;
import com.raldera.biao.biaoboss.activity.company.adapter.CompanyImgAdapter;
import com.raldera.biao.biaoboss.activity.coupons.MyCouponsNewActivity;
import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.bean.BasicHouseHold;
import com.raldera.biao.biaoboss.bean.JsonBean;
import com.raldera.biao.biaoboss.bean.Order;
import com.raldera.biao.biaoboss.bean.Orders;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.ImageUtil;
import com.raldera.biao.biaoboss.utils.OtherUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CheckCompanyDialog;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.CustomLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

public class CustomApplyTenderActivity extends BaseActivity implements BasichouseholdCreatView, OssService.picResultCallback {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.custom_tender_name)
    EditText mCustomTenderName;//项目名称
    @BindView(R.id.custom_tender_num)
    EditText mCustomTenderNum;//项目编号
    @BindView(R.id.custom_tenderAddress)
    TextView mCustomTenderAddress;//项目地点
    @BindView(R.id.custom_tenderPerson)
    EditText mCustomTenderPerson;//招标人姓名/企业名称
    @BindView(R.id.tender_files_type)
    TextView mTenderFilesType;//招标文件格式
    @BindView(R.id.paymoney)
    TextView mPaymoney;//应缴金额
    @BindView(R.id.input_money)
    EditText mInputMoney;//输入保证金
    @BindView(R.id.coupon)
    TextView mCoupon;//可用优惠券
    @BindView(R.id.edit_contactPerson)
    EditText mEditContactPerson;//联系人
    @BindView(R.id.edit_contactPhone)
    EditText mEditContactPhone;//联系电话
    @BindView(R.id.edit_bidderName0)
    EditText mEditBidderName;//投标人名称
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.add_address)
    LinearLayout mAddAddress;
    @BindView(R.id.no_address)
    TextView mNoAddress;
    @BindView(R.id.istime_layout)
    LinearLayout mIstime_layout;
    @BindView(R.id.subjection_time)
    RadioGroup mSubjectiontime;
    @BindView(R.id.customTenderProjectInfo)
    LinearLayout mCustomTenderProjectInfo;//自定义招标项目信息
    @BindView(R.id.comit_order)
    Button mComitOrder;
    @BindView(R.id.chooseGuarantee)
    ImageButton mChooseGuarantee;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.edit_bankName)
    EditText mEditBankName;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.tenderProjectInfo)
    LinearLayout mTenderProjectInfo;
    @BindView(R.id.custom_endTime)
    TextView mCustomEndTime;
    @BindView(R.id.ll_subjection)
    LinearLayout mLlSubjection;
    @BindView(R.id.ll_bankname)
    LinearLayout mLlBankname;
    @BindView(R.id.project_expiry)
    TextView mProject_expiry;

    @BindView(R.id.edit_v1)
    LinearLayout edit_v1;
    @BindView(R.id.search)
    ImageButton mSearch;
    @BindView(R.id.tenderName)
    TextView mTenderName;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.tenderAddress)
    TextView mTenderAddress;
    @BindView(R.id.tenderPerson)
    TextView mTenderPerson;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.tenderFiles)
    SimpleDraweeView mTenderFiles;
    @BindView(R.id.clear)
    TextView mClear;
    @BindView(R.id.project_expiryDay)
    EditText mProject_expiryDay;

    /**
     * Built once in initTypeChangedDialog; both end-time click handlers check for null because
     * that method only runs after the format list has loaded.
     */
    private DatePickerDialog mDatePickerDialog;
    //当前时间
    private int mYear;
    /**
     * mMonth is zero-based, as Calendar.MONTH and DatePicker report it; one is added only when the
     * date is written into the end-time text.
     */
    private int mMonth;
    private int mDay;
    /**
     * True when the guarantee file is a user-uploaded custom image held in customTenderFilesImg,
     * false when it is a standard format whose image name is in tenderFilesImg;
     * changeTenderFilesType, the preview click and submission all branch on it.
     */
    private boolean tenderFilesType = true;
    private OptionsPickerView mPvOptions;
    private OptionsPickerView mBankTypeDialog;
    private OptionsPickerView mTenderProjectDialog;
    private OptionsPickerView mTenderFilesTypeDialog;
    private OptionsPickerView mTenderAddressDialog;//投标地点
    /**
     * initJsonData fills options1Items and options2Items in the same loop pass, so index i in the
     * first list names the entry whose region names sit at index i of the second; the city picker
     * depends on that pairing.
     */
    private ArrayList<String> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//县
    /**
     * True unless a tender id or an order object came in the starting intent; initData decides it
     * and it selects which project block is shown.
     */
    private Boolean isCustom = true;
    private BasicHouseHold mBasicHouseHold;
    private File mTmpFile;
    /**
     * Uploaded opening-permit images backing mAdapter; the camera footer tile is shown only while
     * this list is empty, so at most one image is kept.
     */
    private List<UpPicResult.DataBean> mResults = new ArrayList<>();
    private View footView;
    private CompanyImgAdapter mAdapter;
    public static final int MY_PERMISSIONS_REQUEST_WRITESD = 3;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    public static final int CAMERA = 5;
    private static final int CHOOSERESS = 4;
    /**
     * Serves both as the request code for the order screen opened after creation and as the
     * Message.what that upLoadFinish posts to mHandler.
     */
    private static final int PAY_RESULT = 2;
    private String customTenderFilesImg = "";//自定义招标文件格式
    private String tenderFilesImg = "";//官方招标文件格式
    private static final int PICK_PHOTO = 1;
    /**
     * 1 while a custom tender file is being picked (uploaded without a prefix), 0 for
     * opening-permit images (uploaded under "biao-admin/").
     */
    private int intType;
    /**
     * Set to "tender" or "guarantee" right before the photo chooser opens; uploadPic appends a
     * date path to it and mHandler routes the result by checking for "tender".
     */
    private String packageName = "";
    private UploadUtils mUploadUtils;
    private OssService mOssService;
    private List<CouponsModel> dataCoupon = new ArrayList<>();
    /**
     * Fee of the matched price tier before any coupon, kept as text so it can be shown again when
     * a coupon is removed or the order screen returns.
     */
    private String totalPrice;
    private BankSearchModel mBankmodel;
    private int bankType = -1;
    /**
     * Upper bound on the typed amount; starts at 80000 * 10000 = 800,000,000 and is replaced by
     * the last price tier's max each time totalMoney finds tiers.
     */
    private int mMaxMoney;
    private CheckCompanyDialog mCheckBankNanmeDialog;
    /**
     * Set by validateTenderInfo from the tender's region codes: 0, 1 or 2 by the same three-way
     * split used for pricing.
     */
    private int cityType = 0;
    private int[] bankmatchup = UiUtils.getResources().getIntArray(R.array.banktype_matchup);
    private String[] bankTypesAll = UiUtils.getStrings(R.array.BasicAccountBankType);
    /**
     * Image name shown in custom mode before the format list arrives; it is appended to
     * BaseOssUrl_admin rather than BaseOssUrl_adPic.
     */
    private String defaultFilesImg = "tender_files_standard_format_normal.jpg";
    /**
     * Confirmation shown before a repeat order; loadDateByPage replaces its text with the message
     * for the matching order's status before showing it.
     */
    private CommomDialog extiDialog;
    private int isneed = 0;
    private BasichouseholdOrder order;
    private String tenderId;
    private List<SubjectionPrice> mSubjectionPrices;
    private int subjectionPrice = 0;
    private BasichouseholdCreatPresenter mPresenter;
    /**
     * Price tiers from getPageOrder; totalMoney picks the one whose (min, max] range holds the
     * typed amount.
     */
    private ArrayList<BasichouseholdPrice> mSelectPrice;
    private ArrayList<BasichouseholdPrice> mbranchPricePrice;
    private List<BasichouseholdPrice> priceList;
    private List<Address> mAddressList;
    /**
     * True when pricing and submission read the hand-entered mCustomTender* fields, false when
     * they read the fields filled from a loaded tender; initData, the clear button and
     * TenderChooseEvent switch it.
     */
    private boolean customOrder = false;
    /**
     * Receives upload results posted by upLoadFinish; a Handler created with no arguments binds to
     * the thread that builds the activity, so the view updates below run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PAY_RESULT) {
                hideProgress();
                Bundle bundle = msg.getData();
                String url = bundle.getString("url");
                // contains is used because uploadPic has already appended "/year/month/day" to
                // packageName, so it no longer equals "tender".
                if (packageName.contains("tender")) {
                    customTenderFilesImg = url;
                    mTenderFiles.setImageURI(Constants.URLS.BaseOssUrl_adPic + customTenderFilesImg);
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    UpPicResult.DataBean dataBean = new UpPicResult.DataBean();
                    dataBean.setUrl(url);
                    mResults.add(dataBean);
                    // Taking out the footer after the first image leaves no way to add a second
                    // one until it is deleted.
                    if (mResults.size() == 1) {
                        //只有一张图片删除尾部view
                        mAdapter.removeAllFooterView();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

        }
    };
    private String[] tenderProjects;
    private List<BankType> mBankTypeList;
    /**
     * Format names shown in the format picker, kept in the same order as mBankTypeList because the
     * picker's selected index is used to read both.
     */
    private List<String> tenderFilesTypes;
    private List<String> tenderBankTypes;
    /**
     * Format number of the entry named 自定义格式, reused whenever a loaded tender forces custom mode.
     */
    private String customFormatNum;
    private Tender tender;
    private List<String> tenderAddressList;
    private List<Order> orderList;
    /**
     * Discount type of the chosen coupon; 2 makes the payable amount show as 0 whatever the fee,
     * and initCouponDate resets it to 0.
     */
    private int DiscountsType;

    /**
     * Supplies the screen layout through the inherited layoutResID field.
     */
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_basichousehold_creat;
    }

    /**
     * Starts the asynchronous loads, reads the intent extras and seeds mBasicHouseHold with no
     * coupon and guarantee time 0; the region, format and bank-id responses arrive later and fill
     * the pickers and price tiers.
     */
    @Override
    protected void initView() {
        initJsonData();
        mCustomTenderAddress.setText(Constants.CITYName);
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        edit_v1.setVisibility(View.VISIBLE);
        mIstime_layout.setVisibility(View.VISIBLE);
        // mOssService stays null until the token callback fires, and uploadPic skips the upload
        // while it is null.
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });
        mTitle.setText("投标保函申请");
        // initData reads these two values to choose between custom entry and tender mode.
        order = (BasichouseholdOrder) getIntent().getSerializableExtra("orderInfo");
        tenderId = getIntent().getStringExtra("id");
        mPresenter = new BasichouseholdCreatPresenter(this);
        mBasicHouseHold = new BasicHouseHold();
        mBasicHouseHold.setGuaranteeTime(0);
        mBasicHouseHold.setCouponUserId("");//优惠卷的code
        mBasicHouseHold.setCouponPrice(0);//优惠卷的金额
        initDialog();
        // The format picker and the permit image list are created inside this request's success
        // callback, so both stay null until it answers.
        checkTenderfilesType();
        // 80000 * 10000 = 800,000,000, which still fits in an int.
        mMaxMoney = 80000 * 10000;
        initMoneyInput();
        // The presenter answers through getBankId, which requests pricing and so leads to
        // getPageOrder and the first real fee.
        mPresenter.getTouBiaobankId();
        mSubjectiontime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // guarantee_time maps to 1 and noguarantee_time to 0 in mBasicHouseHold.
                switch (i) {
                    case R.id.guarantee_time:  //确认时间
                        mBasicHouseHold.setGuaranteeTime(1);
                        break;
                    case R.id.noguarantee_time:  //不确认时间
                        mBasicHouseHold.setGuaranteeTime(0);
                        break;
                }
            }
        });
        // Checking the default button fires the listener above, so the model gets guarantee time 0
        // through the same path as a user tap.
        mSubjectiontime.check(R.id.noguarantee_time);
    }

    /**
     * Chooses the page mode from tenderId and order, which initView has already read, then fills
     * the delivery address.
     */
    @Override
    protected void initData() {
        super.initData();
        tenderAddressList = new ArrayList<>();
        if (TextUtils.isEmpty(tenderId)) {
            isCustom = true;
        } else {
            isCustom = false;
        }
        // An order object forces tender mode even without an id.
        if (order != null) {
            isCustom = false;
        }
        if (!isCustom) {
            customOrder = false;
            mSearch.setVisibility(View.GONE);
            mClear.setVisibility(View.INVISIBLE);
            mCustomTenderProjectInfo.setVisibility(View.GONE);
        } else {
            // Custom mode starts with the standard-format flag and the default format image until
            // the format list replaces them.
            customOrder = true;
            tenderFilesType = false;
            tenderFilesImg = defaultFilesImg;
            mTenderProjectInfo.setVisibility(View.GONE);
            mCustomTenderProjectInfo.setVisibility(View.VISIBLE);
            mSearch.setVisibility(View.VISIBLE);
            mTenderFiles.setImageURI(Constants.URLS.BaseOssUrl_admin + tenderFilesImg);
        }
        initAddressAndEmail();
    }

    /**
     * Shows the logged-in user's first saved address, or the no-address hint when there is none;
     * Constants.user must already be set.
     */
    private void initAddressAndEmail() {
        mAddressList = Constants.user.getData().getAddress();
        if (mAddressList != null
                && mAddressList.size() > 0) {
            Address address = mAddressList.get(0);
            mAddressLl.setVisibility(View.VISIBLE);
            mNoAddress.setVisibility(View.GONE);
            mAddress.setText(address.getAddress());
            mAddressee.setText(address.getAddressee());
            mAddresseePhone.setText(address.getAddresseeTelephone());
        } else {
            mAddressLl.setVisibility(View.GONE);
            mNoAddress.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Loads the region tree for the city picker; on error code 0 each top-level entry's name goes
     * to options1Items and its sub-region names to a new list in options2Items.
     */
    private void initJsonData() {
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> object, Call call, Response response) {
                if (object.getErrorCode() == 0) {
                    List<InfoResignCity> data = object.getData();
                    ArrayList<String> citys = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        ArrayList<String> township = new ArrayList<>();
                        citys.add(data.get(i).getName());
                        for (int j = 0; j < data.get(i).getRegions().size(); j++) {
                            township.add(data.get(i).getRegions().get(j).getName());
                        }
                        options2Items.add(township);
                    }
                    options1Items = citys;
                }
            }
        });
    }

    /**
     * Parses a JSON array text element by element into JsonBean objects with Gson; any exception
     * is printed and the beans parsed so far are returned, so bad input gives a short or empty
     * list instead of throwing.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Opens the two-level city picker, building it once but loading the lists on every call so
     * regions that arrived after the first open appear.
     */
    public void showPickerView() {
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Ignores a selection outside the loaded lists, as happens when the picker
                    // opens before the region data arrives and both lists are empty.
                    if (options1 >= options2Items.size() || options2 >= options2Items.get(options1).size()) {
                        return;
                    }
                    mCustomTenderAddress.setText("" + options2Items.get(options1).get(options2));
                    // Only 深圳市 shows the guarantee-time choice; any other city hides it, and both
                    // paths reset guarantee time to 0.
                    if (mCustomTenderAddress.getText().toString().equals("深圳市")) {
                        mBasicHouseHold.setGuaranteeTime(0);
                        mSubjectiontime.check(R.id.noguarantee_time);
                        mIstime_layout.setVisibility(View.VISIBLE);
                    } else {
                        mIstime_layout.setVisibility(View.GONE);
                        mBasicHouseHold.setGuaranteeTime(0);
                    }
                    // The fee depends on the city, so it is recomputed after every selection.
                    totalMoney();
                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
        }
        mPvOptions.setPicker(options1Items, options2Items);
        mPvOptions.show();
    }

    /**
     * Computes the fee for the typed amount from the price tiers and the project city and shows it
     * less the coupon. Example: tiers (0,100] and (100,500], input 150, a city whose id starts
     * "44" but is not 深圳市: the second tier matches, its outside_city fee of 300 becomes totalPrice
     * "300", and a 50 coupon shows "250.0". An amount outside every tier leaves the shown value as
     * it was.
     */
    public void totalMoney() {
        isneed = 0;
        String s = mInputMoney.getText().toString();
        // Empty text or a lone "." cannot be parsed, so the fee shows 0 before Float.parseFloat
        // runs.
        if (TextUtils.isEmpty(s) || ".".equals(s)) {
            mPaymoney.setText("0");
            return;
        }
        float v = Float.parseFloat(s);
        int amount = 0;
        // Before getPageOrder has delivered tiers, nothing is shown or changed.
        if (mSelectPrice == null || mSelectPrice.isEmpty())
            return;
        // The int cast truncates a fractional max, and this value becomes the new input limit the
        // amount watcher enforces.
        mMaxMoney = (int) mSelectPrice.get(mSelectPrice.size() - 1).getMax();
        for (BasichouseholdPrice i : mSelectPrice) {
            float min = i.getMin();
            float max = i.getMax();
            // The lower bound is exclusive, so an amount equal to a tier's min falls in the tier
            // below it, and 0 matches no tier whose min is 0.
            if (v > min && v <= max) {
                if (customOrder) {
                    // Three price columns: city id starting "44" and text 深圳市 gives inside_city,
                    // other "44" ids give outside_city, everything else outside_province.
                    if (CityUtils.getCityId(mCustomTenderAddress.getText().toString()).substring(0, 2).equals("44")) {
                        if (mCustomTenderAddress.getText().toString().equals("深圳市")) {
                            amount = i.getInside_city();
                        } else {
                            amount = i.getOutside_city();
                        }
                    } else {
                        amount = i.getOutside_province();
                    }
                } else {
                    if (CityUtils.getCityId(mTenderAddress.getText().toString()).substring(0, 2).equals("44")) {
                        if (mTenderAddress.getText().toString().equals("深圳市")) {
                            amount = i.getInside_city();
                        } else {
                            amount = i.getOutside_city();
                        }
                    } else {
                        amount = i.getOutside_province();
                    }
                }

                totalPrice = amount + "";
                // The coupon price is subtracted from the whole-number tier fee, so the shown text
                // is a float such as "250.0".
                float payAmount = amount - mBasicHouseHold.getCouponPrice();


                // Discount type 2 zeroes the payable amount regardless of coupon price; a coupon
                // larger than the fee also shows 0 rather than a negative value.
                if (DiscountsType == 2) {
                    mPaymoney.setText("0");
                } else if (payAmount > 0) {
                    mPaymoney.setText(payAmount + "");
                } else {
                    mPaymoney.setText("0");
                }

                totalPrice = amount + "";

                break;
            }

        }
    }


    /**
     * Builds the format picker, the bank-type name list and the end-date picker the first time,
     * then sets up the permit image list. When checkTenderfilesType calls it, mBankTypeList is
     * still the empty list created just before, so the custom-mode branch only sets the image and
     * the real format names are loaded afterwards.
     */
    public void initTypeChangedDialog() {
        if (mTenderFilesTypeDialog == null) {
            tenderFilesTypes = new ArrayList<>();
            mTenderFilesTypeDialog = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes tenderFilesTypes and mBankTypeList alike because both were
                    // filled in one pass over the same response.
                    mTenderFilesType.setText(tenderFilesTypes.get(options1));
                    if (tenderFilesTypes.get(options1).equals("自定义格式")) {
                        tenderFilesType = true;
                        mBasicHouseHold.setIsCustom(1);
                    } else {
                        tenderFilesType = false;
                        mBasicHouseHold.setIsCustom(0);
                    }
                    // The format number comes from the list entry at the picked index, custom or
                    // standard.
                    mBasicHouseHold.setGuaranteeFormatNum(mBankTypeList.get(options1).getGuaranteeFormatNum());
                    changeTenderFilesType();
                }
            })
                    .setTitleText("选择标书格式")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
            if (isCustom) {//自定义
                if (mBankTypeList.size() > 0) {
                    BankType firstType = mBankTypeList.get(0);
                    tenderFilesImg = firstType.getGuaranteeFormatFile();
                    mTenderFilesType.setText(firstType.getGuaranteeFormatName());
                }
                mTenderFiles.setImageURI(Constants.URLS.BaseOssUrl_adPic + tenderFilesImg);
            }
        }

        if (mBankTypeDialog == null) {
            tenderBankTypes = new ArrayList<>();
            String[] bankTypes = UiUtils.getStrings(R.array.BasicAccountBankType_selected);
            for (String name : bankTypes) {
                tenderBankTypes.add(name);
            }
        }
        // The picker opens on today's date the first time; after a pick, the chosen date becomes
        // the stored year, month and day.
        if (mDatePickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DATE);
            mDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    // Month index 2 and day 5 give "<year>-3-5"; both end-time views get the same
                    // text so either mode's submission reads the pick.
                    mCustomEndTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    mEndTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                }
            }, mYear, mMonth, mDay);
        }
        // mAdapter and footView exist only after this call, so image events before the format list
        // loads have no adapter to update.
        initPicView();
    }

    private void checkTenderfilesType() {
        NetAPI.getInstance().getBasichouseholdBankType("0", new MyCallBack<BaseModel<List<BankType>>>() {
            @Override
            public void onSuccess(BaseModel<List<BankType>> object, Call call, Response response) {
                if (object.getErrorCode() == 0) {
                    mBankTypeList = new ArrayList<BankType>();
                    // The picker must exist before setPicker is called on it below.
                    initTypeChangedDialog();
                    mBankTypeList = object.getData();
                    //标准格式
                    tenderFilesTypes = new ArrayList<>();
                    BankType customType = new BankType();
                    // Every format name goes into the picker in response order; the one named
                    // 自定义格式 is remembered as the default, which turns custom mode on.
                    for (BankType formatType : mBankTypeList) {
                        tenderFilesTypes.add(formatType.getGuaranteeFormatName());
                        if (formatType.getGuaranteeFormatName().equals("自定义格式")) {
                            customType.setGuaranteeFormatFile(formatType.getGuaranteeFormatFile());
                            customType.setGuaranteeFormatName(formatType.getGuaranteeFormatName());
                            customType.setGuaranteeFormatNum(formatType.getGuaranteeFormatNum());
                            mBasicHouseHold.setIsCustom(1);
                            tenderFilesType = true;
                            customFormatNum = formatType.getGuaranteeFormatNum();
                        }

                    }
                    // If no entry carries the custom name, customType stays an empty BankType and
                    // its blank values are what the model and label receive.
                    mTenderFilesTypeDialog.setPicker(tenderFilesTypes);
                    mBasicHouseHold.setGuaranteeFormatNum(customType.getGuaranteeFormatNum());
                    mTenderFilesType.setText(customType.getGuaranteeFormatName());
                    tenderFilesImg = customType.getGuaranteeFormatFile();
                    mBasicHouseHold.setGuaranteeFormatName(customType.getGuaranteeFormatName());
                    changeTenderFilesType();
                    // Tender details are fetched only now because validateTenderInfo matches the
                    // tender's format name against mBankTypeList.
                    if (!isCustom && !TextUtils.isEmpty(tenderId)) {
                        mPresenter.getTenderInfo(tenderId);
                    }
                }
            }
        });
    }

    /**
     * Attaches two watchers: the bidder name re-queries coupons, and the amount is clamped to
     * mMaxMoney and repriced.
     */
    private void initMoneyInput() {
        mEditBidderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Coupons depend on the bidder name, so each keystroke drops any chosen coupon and
                // asks again.
                initCouponDate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mInputMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Clearing the amount zeroes both the shown fee and totalPrice so a later coupon
                // pick subtracts from 0.
                if (TextUtils.isEmpty(arg0.toString()) || ".".equals(arg0.toString())) {
                    mPaymoney.setText("0");
                    totalPrice = "0";
                    return;
                }
                // A lone "-" or a second "." would still reach parseFloat here; only empty and a
                // single "." are screened out above.
                if (Float.parseFloat(arg0.toString()) > mMaxMoney) {
                    ToastUtils.myToast("该工程担保金额最大" + mMaxMoney + "万");
                    // setText re-enters this watcher with a value equal to the limit, which is not
                    // greater, so the clamp runs once and the inner pass reprices.
                    mInputMoney.setText("" + mMaxMoney);
                    totalPrice = "" + mMaxMoney;
                    initCouponDate();
                }
                totalMoney();
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    /**
     * Sets up the horizontal, non-scrolling list of opening-permit images and the camera footer
     * tile that adds one.
     */
    private void initPicView() {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setScrollEnabled(false);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new CompanyImgAdapter(R.layout.item_gridview, mResults);
        mRecylerview.setAdapter(mAdapter);
        footView = View.inflate(this, R.layout.item_gridview, null);
        SimpleDraweeView mIconImage = (SimpleDraweeView) footView.findViewById(R.id.imageView1);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal);
        mIconImage.setImageBitmap(bitmap);
        initClick();
    }

    /**
     * Wires the footer to the photo chooser in permit mode and the image tiles to preview and
     * delete.
     */
    private void initClick() {
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintKeyboard();
                packageName = "guarantee";
                intType = 0;
                openPopupWindow(mRecylerview, "从手机相册选择", "拍照上传", "取消");
            }
        });
        // The footer appears only when no image exists, matching the one-image limit kept by the
        // upload handler.
        if (mResults.size() < 1) {
            mAdapter.addFooterView(footView);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageView1:
                        List<String> mImageUrls = new ArrayList<String>();
                        for (UpPicResult.DataBean i : mResults) {
                            mImageUrls.add(i.getUrl());
                        }
                        previewPhoto(position, mImageUrls);
                        break;
                    case R.id.delete:
                        // Deleting the only image puts the footer back before the removal so the
                        // camera tile returns.
                        if (mResults.size() == 1) {
                            mAdapter.addFooterView(footView);
                        }
                        mResults.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Drops any chosen coupon, then asks the server which coupons fit the current amount and
     * bidder name and updates the hint.
     */
    private void initCouponDate() {
        // Resetting before the request means a coupon picked earlier no longer lowers the fee once
        // the amount or bidder changes.
        DiscountsType = 0;
        mBasicHouseHold.setCouponUserId("");//优惠卷的code
        mBasicHouseHold.setCouponPrice(0);//优惠卷的金额
        mCoupon.setTextColor(0xFF999999);
        String money = mInputMoney.getText().toString();
        if (TextUtils.isEmpty(money) || ".".equals(money)) {
            //未输入保证金时无法查询优惠券
            return;
        }
        // 0 is passed as the first argument, the same value sent as "type" when the coupon screen
        // is opened.
        NetAPI.getInstance().getCouponUserInOrder(0, Float.parseFloat(money), mEditBidderName.getText().toString(), new MyCallBack<BaseModel<List<CouponsModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CouponsModel>> object, Call call, Response response) {
                // dataCoupon is replaced only by a non-empty result; an empty one changes the hint
                // text alone.
                if (object.getErrorCode() == 0 && object.getData().size() > 0) {
                    dataCoupon = object.getData();
                    mCoupon.setText("您有可使用优惠券");

                } else {
                    mCoupon.setText("暂无可用优惠券");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }


    /**
     * Refreshes the tender-file image and delete button for the current format mode.
     */
    private void changeTenderFilesType() {
        if (tenderFilesType) {//自定义格式
            if (TextUtils.isEmpty(customTenderFilesImg)) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal);
                mTenderFiles.setImageBitmap(bitmap);
                mDelete.setVisibility(View.GONE);
            } else {
                mTenderFiles.setImageURI(Constants.URLS.BaseOssUrl_adPic + customTenderFilesImg);
                mDelete.setVisibility(View.VISIBLE);
            }
        } else {
            mDelete.setVisibility(View.GONE);

            // Looks up the image by the name now in the format label; the last match wins, and if
            // none matches tenderFilesImg keeps its old value.
            for (BankType formatType : mBankTypeList) {
                if (formatType.getGuaranteeFormatName().equals(mTenderFilesType.getText().toString())) {
                    tenderFilesImg = formatType.getGuaranteeFormatFile();
                }
            }

            // Standard format images load from BaseOssUrl_adPic, unlike the default image set in
            // initData.
            mTenderFiles.setImageURI(Constants.URLS.BaseOssUrl_adPic + tenderFilesImg);
        }
    }

    /**
     * Opens the full-screen viewer at index with the given relative paths, each prefixed with
     * BaseOssUrl_adPic.
     */
    public void previewPhoto(int index, List<String> mImageUrls) {
        List<String> urls = new ArrayList<String>();
        ScanningImg scanningImg = new ScanningImg();
        scanningImg.setIndex(index);
        for (int i = 0; i < mImageUrls.size(); i++) {
            urls.add(Constants.URLS.BaseOssUrl_adPic + mImageUrls.get(i));
        }
        scanningImg.setImgUrls(urls);
        scanningImg.setFileHost(Constants.URLS.BaseOssUrl_adPic);
        // A sticky post stays stored after posting, so the viewer activity started next can still
        // receive it once it subscribes.
        EventBus.getDefault().postSticky(scanningImg);
        launch(CheckScaningActivity.class);
    }


    /**
     * Routes the bound buttons; the photo chooser rows tag1 and tag2 lead to the album and camera
     * permission checks.
     */
    @Override
    @OnClick({R.id.exit_button, R.id.clear, R.id.delete, R.id.custom_endTime, R.id.custom_tenderAddress, R.id.add_address,
            R.id.search, R.id.cancel, R.id.endTime, R.id.tenderFiles, R.id.comit_order, R.id.tender_files_type, R.id.coupon_click, R.id.tag1, R.id.tag2, R.id.chooseGuarantee})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button://返回
                finish();
                break;
            case R.id.delete://删除
                // Clears only the custom upload; the standard format image name is left alone.
                customTenderFilesImg = "";
                mDelete.setVisibility(View.GONE);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal);
                mTenderFiles.setImageBitmap(bitmap);
                break;
            case R.id.add_address://添加地址
                Intent intent3 = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent3, CHOOSERESS);
                break;
            case R.id.cancel://取消
                popupWindow.dismiss();
                break;
            case R.id.comit_order://下单
                initBasichouseholdOrder();
                break;
            case R.id.endTime://时间选择
                if (mDatePickerDialog != null)
                    mDatePickerDialog.show();
                break;
            case R.id.search://搜索
                Constants.SearchType = 0;
                launch(BasichouseHoldSearchTenderActivity.class);
                break;
            case R.id.chooseGuarantee://选择公司
                launch(BasicChooseCompanyActivity.class);
                break;
            case R.id.clear://清空
                totalMoney();
                // Switches back to hand entry with the current city; clearing the amount fires the
                // amount watcher, which zeroes the shown fee.
                customOrder = true;
                customTenderFilesImg = "";
                mInputMoney.setText("");
                mClear.setVisibility(View.GONE);
                mCustomTenderProjectInfo.setVisibility(View.VISIBLE);
                mTenderProjectInfo.setVisibility(View.GONE);
                mCustomTenderAddress.setText(Constants.CITYName);
                break;
            case R.id.custom_tenderAddress://投标地点
                showPickerView();
                break;
            case R.id.custom_endTime://截止日期
                if (mDatePickerDialog != null)
                    mDatePickerDialog.show();
                break;
            case R.id.tender_files_type://招标文件格式
                hintKeyboard();
                if (mTenderFilesTypeDialog != null)
                    mTenderFilesTypeDialog.show();
                break;
            case R.id.tenderFiles://招标文件
                List<String> mImageUrls = new ArrayList<String>();
                // A standard format is only previewed, while a custom one opens the chooser until
                // an image exists and is then previewed.
                if (!tenderFilesType) {//标准格式

                    mImageUrls.add(tenderFilesImg);
                    previewPhoto(0, mImageUrls);
                } else {
                    // intType 1 makes the upload go without the "biao-admin/" prefix.
                    if (TextUtils.isEmpty(customTenderFilesImg)) {
                        packageName = "tender";
                        openPopupWindow(mTenderFiles, "从手机相册选择", "拍照上传", "取消");
                        intType = 1;
                    } else {
                        mImageUrls.add(customTenderFilesImg);
                        previewPhoto(0, mImageUrls);
                    }
                }
                break;
            case R.id.coupon_click://优惠卷
                // The coupon screen opens only when the last query found coupons; the list travels
                // through the static ConstantModel.CouponList.
                if (dataCoupon.size() > 0) {
                    intent3 = new Intent(this, MyCouponsNewActivity.class);
                    intent3.putExtra("_id", mBasicHouseHold.getCouponUserId());
                    intent3.putExtra("type", 0);
                    // The coupon screen reads the list from this static field, so it must be set
                    // before the activity starts.
                    ConstantModel.CouponList = dataCoupon;
                    startActivityForResult(intent3, CHOOSERESS);

                }
                break;
            // tag1 asks for storage only and opens the album (type 2); tag2 asks for camera and
            // storage (type 1).
            case R.id.tag1:
                checkPermission(2);
                break;
            case R.id.tag2:
                checkPermission(1);
                break;
        }
    }

    /**
     * Copies the form into mBasicHouseHold and then checks for repeat orders before creating one;
     * only the guarantee amount is validated.
     */
    private void initBasichouseholdOrder() {
        if (!checkFrom())
            return;
        // The hand-entry fields are read in custom mode, the fields filled from a tender
        // otherwise; both paths set the city class to 0, 1 or 2 with the split used for pricing.
        if (customOrder) {
            mBasicHouseHold.setTenderEndTime(mCustomEndTime.getText().toString());//招标结束时间
            mBasicHouseHold.setProjectName(mCustomTenderName.getText().toString());//项目名称
            mBasicHouseHold.setProjectNum(mCustomTenderNum.getText().toString());//项目编号
            mBasicHouseHold.setProjectAddress(mCustomTenderAddress.getText().toString());//地点
            mBasicHouseHold.setTenderPerson(mCustomTenderPerson.getText().toString());//招标人
            mBasicHouseHold.setCityCode(CityUtils.getCityId(mCustomTenderAddress.getText().toString()));
            if (CityUtils.getCityId(mCustomTenderAddress.getText().toString()).startsWith("44")) {
                if (mCustomTenderAddress.getText().toString().equals("深圳市")) {
                    mBasicHouseHold.setCity(0);
                } else {
                    mBasicHouseHold.setCity(1);
                }
            } else {
                mBasicHouseHold.setCity(2);
            }
            mBasicHouseHold.setIsCustom0(1);
            mBasicHouseHold.setProjectExpiryDay(mProject_expiryDay.getText().toString());
        } else {
            mBasicHouseHold.setTenderEndTime(mEndTime.getText().toString());//招标结束时间
            mBasicHouseHold.setProjectName(mTenderName.getText().toString());//项目名称
            mBasicHouseHold.setProjectNum(mTenderNum.getText().toString());//项目编号
            mBasicHouseHold.setProjectAddress(mTenderAddress.getText().toString());//地点
            mBasicHouseHold.setTenderPerson(mTenderPerson.getText().toString());//招标人
            mBasicHouseHold.setProjectExpiryDay(mProject_expiry.getText().toString());
            mBasicHouseHold.setCityCode(CityUtils.getCityId(mTenderAddress.getText().toString()));
            if (CityUtils.getCityId(mTenderAddress.getText().toString()).startsWith("44")) {
                if (mTenderAddress.getText().toString().equals("深圳市")) {
                    mBasicHouseHold.setCity(0);
                } else {
                    mBasicHouseHold.setCity(1);
                }
            } else {
                mBasicHouseHold.setCity(2);
            }
            mBasicHouseHold.setIsCustom0(0);
        }

        // checkFrom has already rejected empty text and a lone ".", the inputs the watcher also
        // screens out.
        mBasicHouseHold.setGuaranteeMoney(Float.parseFloat(mInputMoney.getText().toString()));//保证金
        mBasicHouseHold.setIsShenZhenBank(true);//是否是深圳银行

        // Exactly one file URL is sent: the uploaded custom image in custom mode, otherwise the
        // standard format image.
        ArrayList<String> urls = new ArrayList<String>();
        if (tenderFilesType)
            urls.add(customTenderFilesImg);
        else
            urls.add(tenderFilesImg);

        mBasicHouseHold.setGuaranteeFormatName(mTenderFilesType.getText().toString());//招标文件格式名字
        mBasicHouseHold.setGuaranteeFormatFile(urls);//招标文件格式url


        // The permit list is written only when images exist, so with none the model keeps whatever
        // it held before.
        if (mResults != null && mResults.size() > 0) {
            ArrayList<String> urls1 = new ArrayList<String>();
            for (UpPicResult.DataBean i : mResults) {
                urls1.add(i.getUrl());
            }
            mBasicHouseHold.setOpeningPermit(urls1);//开户许可证
        }
        mBasicHouseHold.setBidderName(mEditBidderName.getText().toString());
        mBasicHouseHold.setContactPerson(mEditContactPerson.getText().toString());
        mBasicHouseHold.setContactPhone(mEditContactPhone.getText().toString());
        mBasicHouseHold.setAddressee(mAddressee.getText().toString());
        mBasicHouseHold.setReceiveAddress(mAddress.getText().toString());
        mBasicHouseHold.setPhone(mAddresseePhone.getText().toString());
        mBasicHouseHold.setPlatform(1);
        mBasicHouseHold.setOrderType(0);

        // Order creation happens inside the lookup's callback or the confirmation dialog, never
        // directly here.
        loadDateByPage();
    }

    /**
     * Fetches orders by project name and creates the order at once unless one matches both project
     * and bidder name, in which case the confirmation dialog is shown.
     */
    private void loadDateByPage() {
        NetAPI.getInstance().getOrdersBy(mBasicHouseHold.getProjectName(), new MyCallBack<Orders>() {
            @Override
            public void onSuccess(Orders object, Call call, Response response) {
                List<Order> list = new ArrayList<>();
                // orderList is assigned only when the response carries at least one order.
                if (object.getErrorCode() == 0 && object.getData() != null) {
                    for (int i = 0; i < object.getData().size(); i++) {
                        list.add(object.getData().get(i));
                        orderList = list;
                    }
                }
                if (orderList != null) {
                    int x = 0;
                    for (int i = 0; i < orderList.size(); i++) {
                        Order battlePageOrderInfo = orderList.get(i);
                        String bankName = mEditBidderName.getText().toString();
                        // Both project name and bidder name must match; the same project under
                        // another bidder name does not count.
                        if (battlePageOrderInfo.getProjectName().equals(mBasicHouseHold.getProjectName()) && battlePageOrderInfo.getBidderName().equals(mBasicHouseHold.getBidderName())) {
                            // A status other than -1 stops the scan with the already-bought text;
                            // a -1 match sets the unpaid text and keeps scanning, so a later
                            // non-(-1) match replaces it.
                            if (battlePageOrderInfo.getStatus() != -1) {
                                extiDialog.setContent("您的订单已购买，是否需要重复购买？");
                                x = 1;
                                break;
                            } else {
                                extiDialog.setContent("您的订单已下单但未付款，是否需要继续下单？");
                                x = 1;
                            }
                        }
                    }
                    if (x == 1) {
                        extiDialog.show();
                    } else {
                        mPresenter.creatOrder(mBasicHouseHold);
                    }
                } else {
                    mPresenter.creatOrder(mBasicHouseHold);
                }
            }
        });
    }

    /**
     * Builds the repeat-order confirmation once; confirming creates the order from mBasicHouseHold
     * as it stands, cancelling only closes the dialog.
     */
    private void initDialog() {
        if (extiDialog == null) {
            extiDialog = new CommomDialog(this, R.style.dialog, "你已经购买过同笔保函，是否继续购买？？", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        mPresenter.creatOrder(mBasicHouseHold);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setNegativeButton("我再想想").setPositiveButton("是的");
        }
    }

    /**
     * Only the guarantee amount is checked here. The empty field, a lone "." or the placeholder
     * text blocks submission.
     */
    private boolean checkFrom() {
        String s = mInputMoney.getText().toString();
        if (s.equals(UiUtils.getString(R.string.input_money)) || TextUtils.isEmpty(s) || ".".equals(s)) {
            ToastUtils.myToast("请完善信息再进行提交");
            return false;
        }
        return true;
    }

    /**
     * Stores the bank from the presenter in the model and requests that bank's pricing, which
     * comes back through getPageOrder.
     */
    @Override
    public void getBankId(BankSearchModel bankmodel) {
        mBankmodel = bankmodel;
        mEditBankName.setText(bankmodel.getBankName());
        mBasicHouseHold.setBankId(bankmodel.getBankId());
        mBasicHouseHold.setBankName(bankmodel.getBankName());
        mPresenter.getOrderPricing(bankmodel.getBankId());
    }

    /**
     * Keeps the tender the presenter loaded and fills the tender fields from it.
     */
    @Override
    public void getTender(Tender tender) {
        this.tender = tender;
        validateTenderInfo(tender);
    }

    /**
     * Fills the read-only tender fields, chooses the format mode from the tender's first format
     * and reprices. getTenderee() and getTenderMore() are read without null checks, so the tender
     * must carry both.
     */
    private void validateTenderInfo(Tender tender) {
        // First region "440000" gives 1, or 0 when the second is "440300"; any other first region
        // gives 2, and an empty list leaves cityType unchanged.
        if (tender.getRegionList().size() > 0) {
            String s = tender.getRegionList().get(0);
            String s1 = tender.getRegionList().size() > 1 ? tender.getRegionList().get(1) : "";
            if (s.equals("440000")) {
                cityType = 1;
                if (s1.equals("440300")) {
                    cityType = 0;
                }
            } else {
                cityType = 2;
            }
        }
        // The name falls back from tenderName to tenderProjectName to projectName; the number
        // below uses the same order.
        if (!TextUtils.isEmpty(tender.getTenderName())) {
            mTenderName.setText(tender.getTenderName());
        } else if (!TextUtils.isEmpty(tender.getTenderProjectName())) {
            mTenderName.setText(tender.getTenderProjectName());
        } else if (!TextUtils.isEmpty(tender.getProjectName())) {
            mTenderName.setText(tender.getProjectName());
        }

        if (!TextUtils.isEmpty(tender.getTenderNum())) {
            mTenderNum.setText(tender.getTenderNum());
        } else if (!TextUtils.isEmpty(tender.getTenderProjectNum())) {
            mTenderNum.setText(tender.getTenderProjectNum());
        } else if (!TextUtils.isEmpty(tender.getProjectNum())) {
            mTenderNum.setText(tender.getProjectNum());
        }
        if (!TextUtils.isEmpty(tender.getExpiration())) {
            mProject_expiry.setText(tender.getExpiration());
        }

        List<String> list = tender.getRegionList();
        mProject_expiry.setText(tender.getExpiration());
        mBasicHouseHold.setProjectExpiryDay(tender.getExpiration());
        // Pricing and the guarantee-time row both key on this displayed city name.
        mTenderAddress.setText(CityUtils.getSimpleCity0(tender.getRegion()));
        if (mTenderAddress.getText().toString().equals("深圳市")) {
            mSubjectiontime.check(R.id.noguarantee_time);
            mBasicHouseHold.setGuaranteeTime(0);
            mIstime_layout.setVisibility(View.VISIBLE);
        } else {
            mIstime_layout.setVisibility(View.GONE);
            mBasicHouseHold.setGuaranteeTime(0);
        }
        mTenderPerson.setText(tender.getTenderee().getTendereeCompany());

        mEndTime.setText(UiUtils.getTenderInforTime(tender.getTenderMore().getSubmitEndTender()));
        // Setting the amount fires the amount watcher, which clamps and reprices with the tiers
        // already loaded.
        if (!TextUtils.isEmpty(tender.getGuaranteeAmount()))
            mInputMoney.setText(tender.getGuaranteeAmount() + "");

        // Only the first format entry is checked; its name must equal a loaded format name to be
        // taken as given.
        if (tender.getTenderFilesFormat() != null && tender.getTenderFilesFormat().size() > 0) {
            boolean isB = false;
            for (BankType formatType : mBankTypeList) {
                if (tender.getTenderFilesFormat().get(0).getFormatName().equals(formatType.getGuaranteeFormatName())) {
                    isB = true;
                    mBasicHouseHold.setGuaranteeFormatNum(formatType.getGuaranteeFormatNum());
                    mTenderFilesType.setText(tender.getTenderFilesFormat().get(0).getFormatName());
                }
            }
            // A recognised custom format takes its uploaded path; a recognised standard one takes
            // its path as the standard image.
            if (isB) {
                if (tender.getTenderFilesFormat().get(0).getFormatName().equals("自定义格式")) {
                    mBasicHouseHold.setIsCustom(1);
                    mTenderFilesType.setText("自定义格式");
                    tenderFilesType = true;
                    if (tender.getTenderFilesFormat().size() > 0) {
                        customTenderFilesImg = tender.getTenderFilesFormat().get(0).getPath();
                    }
                    mDelete.setVisibility(View.VISIBLE);//自定义格式的有删除
                    mBasicHouseHold.setGuaranteeFormatNum(customFormatNum);
                } else {
                    mBasicHouseHold.setIsCustom(0);
                    tenderFilesType = false;
                    mTenderFilesType.setText(tender.getTenderFilesFormat().get(0).getFormatName());
                    tenderFilesImg = tender.getTenderFilesFormat().get(0).getPath();
                }
            } else {
                // An unknown format name falls back to custom mode with the custom format number.
                mBasicHouseHold.setIsCustom(1);
                mTenderFilesType.setText("自定义格式");
                tenderFilesType = true;

                mBasicHouseHold.setGuaranteeFormatNum(customFormatNum);
            }
        } else {
            // A tender without formats is also treated as custom.
            mBasicHouseHold.setIsCustom(1);
            mTenderFilesType.setText("自定义格式");
            tenderFilesType = true;
            mDelete.setVisibility(View.VISIBLE);//自定义格式的有删除
            mBasicHouseHold.setGuaranteeFormatNum(customFormatNum);
        }
        // Custom mode refreshes through changeTenderFilesType, which shows the uploaded image or
        // the camera placeholder.
        if (tenderFilesType) {//自定义格式
            changeTenderFilesType();
        } else {
            mTenderFiles.setImageURI(Constants.URLS.BaseOssUrl_adPic + tenderFilesImg);
        }
        totalMoney();
    }

    /**
     * Stores the price tiers for the selected bank and reprices; the casts require the model to
     * hold ArrayList instances.
     */
    @Override
    public void getPageOrder(BasePriceModel model) {
        priceList = model.getData();
        mbranchPricePrice = new ArrayList<>();
        mSelectPrice = new ArrayList<>();
        if (model.getData() != null) {
            mSelectPrice = (ArrayList<BasichouseholdPrice>) model.getData();
        }
        if (model.getBranchPrice() != null) {
            mbranchPricePrice = (ArrayList<BasichouseholdPrice>) model.getBranchPrice();
        }
        totalMoney();

    }

    /**
     * After creation, a user whose getMonthDeal() is 1 returns to MainActivity; others open the
     * order screen, whose return triggers the PAY_RESULT branch of onActivityResult.
     */
    @Override
    public void creatBasicHouseholdSuccess(int id) {
        hideProgress();
        // The same toast text is issued twice in a row.
        if (Constants.user.getData().getMonthDeal() == 1) {
            ToastUtils.myToast("提交成功");
            ToastUtils.myToast("提交成功");
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent2 = new Intent(this, BasichouseHoldOrderActivity.class);
            intent2.putExtra("playT", "1");
            intent2.putExtra("id", "" + id);
            startActivityForResult(intent2, PAY_RESULT);
        }
    }

    /**
     * Nothing is done with this presenter callback.
     */
    @Override
    public void noBankNameFound(boolean isFound) {
    }

    /**
     * Shows a dialog built once with the bank name at that time; confirming resubmits through
     * initBasichouseholdOrder.
     */
    private void showNoBankDialog() {
        if (mCheckBankNanmeDialog == null) {
            mCheckBankNanmeDialog = new CheckCompanyDialog(this, R.style.dialog, mEditBankName.getText().toString().trim(), new CheckCompanyDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, String msg, boolean confirm) {
                    if (confirm) {
                        initBasichouseholdOrder();
                        mCheckBankNanmeDialog.dismiss();
                    } else {
                        mCheckBankNanmeDialog.dismiss();
                    }
                }
            });
        }
        mCheckBankNanmeDialog.show();
    }

    /**
     * Only hides the progress indicator when the presenter reports a failure.
     */
    @Override
    public void checkFailed() {
        hideProgress();
    }

    /**
     * Hides the soft keyboard, but only while a focused view with a window token exists.
     */
    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Type 1 needs camera and storage before camera(), type 2 needs storage before photo(); with a
     * permission missing, both branches request it, and the rationale branch first shows a toast.
     */
    public void checkPermission(int type) {
        switch (type) {
            case 1://拍照
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED||
                        ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                       ToastUtils.myToast("请授权相机权限以及读取储存卡权限,否则无法进行拍照上传功能！");
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                }else {
                    camera();
                }
                break;
            case 2://相册
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
     * Opens the system gallery picker; the result arrives in onActivityResult under PICK_PHOTO.
     */
    public void photo() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_PHOTO);
        popupWindow.dismiss();
    }

    /**
     * Starts capture into a new temporary file only if some app can handle the intent; the chooser
     * popup closes either way.
     */
    public void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            mTmpFile = OtherUtils.createFile(getApplicationContext());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(intent, CAMERA);

        }
        popupWindow.dismiss();
    }

    /**
     * Shrinks the image, fixes its rotation, saves it to imageCache on external storage and
     * uploads it; a file that cannot be decoded is dropped without notice.
     */
    private void showImage(String imaePath) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        // inSampleSize 2 halves each side, so a 4000x3000 photo decodes as 2000x1500.
        option.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(imaePath, option);
        if (bitmap == null) {
            return;
        }
        int dstWidth = 400;
        int dstHeight = 500;
        // The image is forced to 400x500 whatever its aspect ratio, so a landscape photo is
        // stretched.
        Bitmap bitmapScaleSmall = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true);
        //旋转照片
        bitmapScaleSmall = ImageUtil.rotate(bitmapScaleSmall, ImageUtil.readPictureDegree(imaePath));
        String fileDir = Environment.getExternalStorageDirectory().getPath() + "/imageCache/";
        File dir = new File(fileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp keeps names apart between uploads.
        String ImageName = "User_" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveImage(bitmapScaleSmall, fileDir + ImageName);
        File file = new File(fileDir + ImageName);
        uploadPic(file);
    }

    /**
     * Uploads one file under packageName plus "/year/month/day"; with no OSS service yet nothing
     * is sent and no result comes back.
     */
    private void uploadPic(File file) {
        CalendarDate date = new CalendarDate();
        // packageName grows on every call, but each chooser click resets it first, so one upload
        // gets one date suffix, e.g. "guarantee/<y>/<m>/<d>".
        packageName = packageName + "/" + date.getYear() + "/" + date.getMonth() + "/" + date.getDay();
        if (mOssService != null) {
            ArrayList<String> files = new ArrayList<>();
            files.add(file.getAbsolutePath());
            // Permit uploads go under "biao-admin/guarantee/..."; upLoadFinish removes that prefix
            // so both kinds are stored as paths relative to BaseOssUrl_adPic.
            if (intType == 1)//区分是否需要带包名
                mOssService.uploadFiles(packageName, files);
            else
                mOssService.uploadFiles("biao-admin/" + packageName, files);
        }
    }

    /**
     * Handles four returns: gallery and camera images go to showImage, an address fills the
     * delivery block, and the order screen's return refreshes coupons and the fee.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String imagePath = UiUtils.getPickedImagePath(selectedImage);
            if (imagePath != null) {
                showImage(imagePath);
            }
        }
        // mTmpFile is the capture target set in camera(); a cancelled capture gives a result code
        // other than RESULT_OK and is skipped.
        if (requestCode == CAMERA && resultCode == RESULT_OK && mTmpFile != null) {
            String carmer_imagePath = mTmpFile.getAbsolutePath();
            showImage(carmer_imagePath);
        }

        // Results under CHOOSERESS are read as an Address extra.
        if (requestCode == CHOOSERESS && resultCode == RESULT_OK) {
            Address address = (Address) data.getSerializableExtra("address");
            initAddress(address);

        }
        // Coming back from the order screen clears the coupon choice and shows the fee without any
        // discount.
        if (requestCode == PAY_RESULT) {
            initCouponDate();
            mPaymoney.setText(totalPrice);
        }
    }

    /**
     * Takes the first uploaded URL, removes "biao-admin/" and hands it to mHandler with what
     * PAY_RESULT.
     */
    @Override
    public void upLoadFinish(ArrayList<String> urllist) {
        hideProgress();
        Message msg = new Message();
        msg.what = PAY_RESULT;
        Bundle data = new Bundle();
        data.putString("url", urllist.get(0).replace("biao-admin/", ""));
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

    /**
     * Fills the contact fields from the chosen company and replaces the permit list with its one
     * image; setting the bidder name also re-queries coupons.
     */
    @Subscribe
    public void onEvent(BasicAccountCompanyInfo companyInfo) {
        mEditContactPerson.setText(companyInfo.getContactPerson());
        mEditContactPhone.setText(companyInfo.getContactPhone());
        mEditBidderName.setText(companyInfo.getBidderName());
        // The list is cleared first so the company's image replaces any upload instead of joining
        // it.
        mResults.clear();
        UpPicResult.DataBean i = new UpPicResult.DataBean();
        i.setUrl(companyInfo.getOpeningPermit());
        mResults.add(i);
        if (mResults.size() == 1) {
            //只有一张图片删除尾部view
            mAdapter.removeAllFooterView();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the chosen delivery address; submission later reads these three views.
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
     * Applies or clears the coupon carried by the event, then switches to tender mode when the
     * event also carries a tender.
     */
    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        if (event.getCouponsModel() != null) {
            mBasicHouseHold.setCouponPrice(Float.parseFloat(event.getCouponsModel().getCoupons().getPrice()));
            // The payable sum is the stored tier fee minus the coupon, falling back to the shown
            // amount when no fee was stored; e.g. "300" with a "50" coupon shows "250.0".
            float v = Float.parseFloat(totalPrice != null ? totalPrice : mPaymoney.getText().toString()) - mBasicHouseHold.getCouponPrice();
            mCoupon.setTextColor(0xFFEEA045);
            DiscountsType = event.getCouponsModel().getCoupons().getDiscountsType();
            // Discount type 2 shows the whole fee as the discount and 0 to pay.
            if (event.getCouponsModel().getCoupons().getDiscountsType() == 2) {
                mCoupon.setText("-¥" + totalPrice);
                mPaymoney.setText("0");
            } else {
                mCoupon.setText("-¥" + event.getCouponsModel().getCoupons().getPrice());
                if (v > 0) {
                    mPaymoney.setText(v + "");
                } else {
                    mPaymoney.setText("0");
                }
            }


            mBasicHouseHold.setCouponUserId(event.getCouponsModel().get_id());//优惠卷的code
            mBasicHouseHold.setCouponPrice(Float.parseFloat(event.getCouponsModel().getCoupons().getPrice()));//优惠卷的金额
        } else {
            mBasicHouseHold.setCouponUserId("");//优惠卷的code
            mBasicHouseHold.setCouponPrice(0);//优惠卷的金额
            DiscountsType = 0;
            mPaymoney.setText(totalPrice);
            mCoupon.setTextColor(0xFF999999);
            mCoupon.setText("您有可使用优惠券");
        }
        // A chosen tender switches to the read-only tender block and clear button, and
        // validateTenderInfo reprices it.
        if (event.getTender() != null) {
            customOrder = false;
            tender = event.getTender();
            mClear.setVisibility(View.VISIBLE);
            mTenderProjectInfo.setVisibility(View.VISIBLE);
            mCustomTenderProjectInfo.setVisibility(View.GONE);
            validateTenderInfo(tender);
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
