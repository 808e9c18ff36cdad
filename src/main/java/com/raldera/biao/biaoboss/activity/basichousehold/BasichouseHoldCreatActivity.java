/*
 * Collects the inputs for an engineering bid guarantee order, prices it from server fee tiers,
 * applies an optional coupon, checks for an earlier order with the same project and bidder, and
 * submits it through BasichouseholdCreatPresenter. Startup builds the pickers and requests the
 * guarantee format list; when that list arrives, the tender is fetched for a non-custom order and
 * getTender fills the tender fields. Choosing a company or bank arrives through EventBus, and that
 * triggers the pricing request. The pricing result comes back in getPageOrder, which stores the
 * tiers and calls totalMoney. Submitting runs checkFrom, then fills mBasicHouseHold, then
 * loadDateByPage, and then creates the order through the presenter or asks for confirmation first.
 * Photos go from checkPermission to the camera or the gallery, then through onActivityResult and
 * showImage to uploadPic, and come back in upLoadFinish and mHandler; packageName and intType
 * carry the upload target between those steps.
 */
package com.raldera.biao.biaoboss.activity.basichousehold;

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
import android.widget.RadioButton;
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
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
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
import com.raldera.biao.biaoboss.config.Constants.URLS;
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

/**
 * Implements the presenter's view callbacks and OssService.picResultCallback, which delivers
 * finished uploads to upLoadFinish.
 */
public class BasichouseHoldCreatActivity extends BaseActivity implements BasichouseholdCreatView, OssService.picResultCallback {
    /**
     * Request code for the camera capture intent; onActivityResult reads mTmpFile under this code.
     */
    public static final int    CAMERA                    = 5;
    /**
     * Value 2. Passed to checkPermission from tag1, so it selects case 2 there, the storage-only
     * gallery path. It is also the request code for the camera and storage permission request.
     */
    public static final int    MY_PERMISSIONS_REQUEST_CAMERA  = 2;
    public static final int    MY_PERMISSIONS_REQUEST_WRITESD = 3;
    /**
     * Value 1. Request code for the gallery pick. tag2 passes it to checkPermission, where it
     * selects case 1, the camera path.
     */
    private static final int    PICK_PHOTO                 = 1;
    /**
     * Request code for the payment screen, and also the Message.what that upLoadFinish posts to
     * mHandler.
     */
    private static final int    PAY_RESULT                 = 2;
    /**
     * Request code for the address picker and the coupon list. onActivityResult reads an "address"
     * extra for an OK result under it.
     */
    private static final int    CHOOSERESS                 = 4;
    /**
     * True when the screen opens with neither a tender id nor an order, so the user types the
     * tender details; initData recomputes it.
     */
    private Boolean isCustom = true;


    //controls==========================================================================

    @BindView(R.id.tenderName)
    TextView mTenderName;
    @BindView(R.id.tenderNum)
    TextView mTenderNum;
    @BindView(R.id.tenderAddress)
    TextView mTenderAddress;
    @BindView(R.id.paymoney)
    TextView mPaymoney;
    @BindView(R.id.add_address)
    LinearLayout mAddAddress;
    @BindView(R.id.no_address)
    TextView mNoAddress;
    @BindView(R.id.addressee)
    TextView mAddressee;
    @BindView(R.id.addressee_phone)
    TextView mAddresseePhone;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.address_ll)
    LinearLayout mAddressLl;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.input_money)
    EditText mInputMoney;
    @BindView(R.id.edit_bidderName)
    EditText mEditBidderName;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.tenderPerson)
    TextView mTenderPerson;

    @BindView(R.id.subjection_group)
    RadioGroup mSubjectionGroup;
    @BindView(R.id.subjection_time)
    RadioGroup mSubjectiontime;
    @BindView(R.id.comit_order)
    Button mComitOrder;


    @BindView(R.id.project_expiry)
    TextView mProject_expiry;
    @BindView(R.id.edit_contactPerson)
    EditText mEditContactPerson;
    @BindView(R.id.edit_contactPhone)
    EditText mEditContactPhone;
    @BindView(R.id.ll_bankname)
    LinearLayout mLlBankname;
    @BindView(R.id.ll_subjection)
    LinearLayout mLlSubjection;
    @BindView(R.id.istime_layout)
    LinearLayout mIstime_layout;
    @BindView(R.id.edit_v2)
    LinearLayout edit_v2;

    @BindView(R.id.edit_bankName)
    EditText mEditBankName;


    @BindView(R.id.bankType)
    TextView mBankType;
    @BindView(R.id.needSubjection)
    TextView mNeedSubjection;
    @BindView(R.id.needsubjection)
    RadioButton mNeedsubjection0;
    @BindView(R.id.noneedsubjection)
    RadioButton mNoneedsubjection;
    @BindView(R.id.chooseGuarantee)
    ImageButton mChooseGuarantee;
    @BindView(R.id.coupon)
    TextView mCoupon;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.search)
    ImageButton mSearch;
    @BindView(R.id.clear)
    TextView mClear;


    @BindView(R.id.custom_tenderAddress)
    TextView mCustomTenderAddress;
    @BindView(R.id.custom_tender_name)
    EditText mCustomTenderName;
    @BindView(R.id.custom_tender_num)
    EditText mCustomTenderNum;
    @BindView(R.id.custom_tenderPerson)
    EditText mCustomTenderPerson;
    @BindView(R.id.custom_endTime)
    TextView mCustomEndTime;
    @BindView(R.id.tender_files_type)
    TextView mTenderFilesType;
    @BindView(R.id.tenderFiles)
    SimpleDraweeView mTenderFiles;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.customTenderProjectInfo)
    LinearLayout mCustomTenderProjectInfo;
    @BindView(R.id.tenderProjectInfo)
    LinearLayout mTenderProjectInfo;
    @BindView(R.id.project_expiryDay)
    EditText mProject_expiryDay;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    //data==============================================================================


    private ArrayList<BasichouseholdPrice> mSelectPrice;
    /**
     * Branch fee tiers from the pricing response, used by totalMoney instead of mSelectPrice while
     * subjection is on.
     */
    private ArrayList<BasichouseholdPrice> mbranchPricePrice;
    /**
     * Existing order passed in as "orderInfo"; when present, its tender id wins over the "id"
     * extra and the screen is non-custom.
     */
    private BasichouseholdOrder     order;
    private List<BankType>          mBankTypeList;
    private List<SubjectionPrice>   mSubjectionPrices;
    private OptionsPickerView       mPvOptions;
    private OptionsPickerView       mTenderProjectDialog;
    private OptionsPickerView       mBankTypeDialog;
    private OptionsPickerView       mTenderAddressDialog;
    private OptionsPickerView       mTenderFilesTypeDialog;
    private CommomDialog            extiDialog;
    private CheckCompanyDialog      mCheckBankNanmeDialog;
    private String[]                tenderProjects;
    private List<String>            tenderAddressList;
    private List<String>            tenderBankTypes;
    private List<String>            tenderFilesTypes;
    private DatePickerDialog        mDatePickerDialog;
    private int                     mYear;
    private int                     mMonth;
    private int                     mDay;
    /**
     * True means the custom guarantee format: the image is the user upload in
     * customTenderFilesImg. False means a standard format whose file is tenderFilesImg.
     */
    private boolean                 tenderFilesType     = true;
    private BasichouseholdCreatPresenter mPresenter;
    private BasicHouseHold               mBasicHouseHold;
    private String                       customTenderFilesImg = "";
    private String                       tenderFilesImg       = "";
    private Tender                       tender;
    /**
     * Upload folder prefix. uploadPic appends the date to it, and mHandler sends the result to the
     * format image when it contains "tender", otherwise to the permit list.
     */
    private String                       packageName          = "";
    private String                       tenderId;
    private int                          bankType             = -1;
    /**
     * Region class derived in validateTenderInfo: 0 when the regions are "440000" then "440300", 1
     * for "440000" with any other second region, 2 otherwise.
     */
    private int                          cityType             = 0;
    private int[]                        bankmatchup          = UiUtils.getResources().getIntArray(R.array.banktype_matchup);
    private String[]                     bankTypesAll         = UiUtils.getStrings(R.array.BasicAccountBankType);
    /**
     * Standard format image shown for a custom order, loaded from the admin host in initData.
     */
    private String defaultFilesImg = "tender_files_standard_format_normal.jpg";
    /**
     * Set to 1 by the bank events so that the radio change caused by the next getPageOrder does
     * not reprice; totalMoney resets it to 0.
     */
    private int    isneed          = 0;
    private File   mTmpFile;

    private int subjectionPrice                 = 0;
    private OssService       mOssService;
    /**
     * Upper limit for the amount field. It starts at 800000000 and totalMoney replaces it with the
     * max of the last tier in the active list.
     */
    private int              maxMoney;
    /**
     * Fee before any coupon, kept as display text. The coupon handlers subtract from it, and it is
     * shown again when a coupon is dropped.
     */
    private String           totalPrice;
    /**
     * Image host and upload path selector: 1 uses BaseOssUrl_adPic and uploads without a prefix, 0
     * uses BaseOssUrl_admin and prefixes "biao-admin/".
     */
    private int              intType;
    /**
     * Coupons that fit the current amount and bidder, replaced on each coupon query; the coupon
     * list opens only when it is non-empty.
     */
    private List<CouponsModel>      dataCoupon                      = new ArrayList<>();
    /**
     * Uploaded opening permit images shown in mRecylerview. The camera footer tile is attached
     * only while this list is empty.
     */
    private List<UpPicResult.DataBean> mResults                     = new ArrayList<>();

    /**
     * City picker data: province names, and for each province, at the same index, its region
     * names.
     */
    private ArrayList<String>           options1Items                   = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items  = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private UploadUtils                   mUploadUtils;
    private View                          footView;
    /**
     * Orders returned by the last duplicate check.
     */
    private List<Order>                   orderList;
    private CompanyImgAdapter             mAdapter;



    @Override
    protected void initLayoutResID() {
        // Layout inflated by BaseActivity for this screen.
        layoutResID = R.layout.activity_basichousehold_creat;

    }

    @Override
    protected void initView() {
        // Starts with the adPic host so format image previews and uploads use the unprefixed path.
        intType = 1;
        hintKeyboard();
        mCustomTenderAddress.setText(Constants.CITYName);
        // Installing a fresh default VmPolicy on API 24 and later removes the file URI exposure
        // check, which would otherwise reject the Uri.fromFile passed to the camera in camera().
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        initJsonData();
        mIstime_layout.setVisibility(View.VISIBLE);
        mLlSubjection.setVisibility(View.VISIBLE);
        edit_v2.setVisibility(View.VISIBLE);
        // mOssService stays null until the token callback fires; uploadPic silently does nothing
        // before that.
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });
        mTitle.setText("工程投标保函申请");
        order = (BasichouseholdOrder) getIntent().getSerializableExtra("orderInfo");
        tenderId = order != null ? order.getTenderId() : getIntent().getStringExtra("id");
        mPresenter = new BasichouseholdCreatPresenter(this);

        // The order starts with no guarantee time, no coupon id and a zero coupon price, so
        // totalMoney subtracts nothing.
        mBasicHouseHold = new BasicHouseHold();
        mBasicHouseHold.setGuaranteeTime(0);
        mBasicHouseHold.setCouponUserId("");
        mBasicHouseHold.setCouponPrice(0);


        // The pickers are built first. The format list success handler fills them and only then
        // fetches the tender, because tender format matching needs the list.
        checkTenderfilesType();
        initDialog();
        // Amount limit until tier data narrows it.
        maxMoney = 800000000;
        initMoneyInput();


    }

    /**
     * Format number of the entry named "自定义格式" in the format list, applied whenever the tender
     * falls back to the custom format.
     */
    private String customFormatNum;
    /**
     * Resets the applied coupon, and the price shown to the price before it, before asking which
     * coupons fit the current amount and bidder. An empty amount or a lone "." is sent as 0.
     */
    private void initCouponDate() {
        mBasicHouseHold.setCouponUserId("");
        mBasicHouseHold.setCouponPrice(0);
        DiscountsType = 0;
        if (totalPrice != null) mPaymoney.setText(totalPrice);
        mCoupon.setTextColor(0xff999999);
        // Example: "12.5" sends 12.5, while "" or "." sends 0 so parseFloat never sees them.
        float money=mInputMoney.getText().length()>0&&!".".contentEquals(mInputMoney.getText())?Float.parseFloat(mInputMoney.getText().toString()):0;
        // The first argument is always 1 here. Any non-zero error code or empty list clears
        // dataCoupon. onError changes neither the label nor the list.
        NetAPI.getInstance().getCouponUserInOrder(1, money, mEditBidderName.getText().toString(), new MyCallBack<BaseModel<List<CouponsModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CouponsModel>> data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    if (data.getData().size() > 0) {
                        dataCoupon = data.getData();
                        mCoupon.setText("您有可使用优惠券");
                    } else {
                        mCoupon.setText("暂无可用优惠券");
                        dataCoupon = new ArrayList<>();
                    }
                } else {
                    mCoupon.setText("暂无可用优惠券");
                    dataCoupon = new ArrayList<>();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Loads the region tree for the city picker. Each province adds one name to a fresh
     * first-level list and one region list to options2Items, so both stay index-aligned when this
     * runs once. A non-zero error code leaves the picker data empty.
     */
    private void initJsonData() {
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> data, Call call, Response response) {
                if (data.getErrorCode() == 0) {

                    List<InfoResignCity> cities = data.getData();
                    ArrayList<String> options1Items = new ArrayList<>();
                    for (int i = 0; i < cities.size(); i++) {
                        ArrayList<String> options2Items = new ArrayList<>();
                        options1Items.add(cities.get(i).getName());

                        for (int j = 0; j < cities.get(i).getRegions().size(); j++) {
                            options2Items.add(cities.get(i).getRegions().get(j).getName());

                        }

                        // Appended to the field directly, while the first level is swapped in only
                        // after the loop.
                        BasichouseHoldCreatActivity.this.options2Items.add(options2Items);
                    }

                    //一级选择器
                    BasichouseHoldCreatActivity.this.options1Items = options1Items;

                }
            }
        });
    }

    /**
     * Parses a JSON array text into JsonBean entries one element at a time with Gson. On any
     * exception it prints the trace and returns the entries parsed so far, which is an empty list
     * for unparsable text.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds the city picker once and reloads its data on each show, so regions that arrive after
     * the first show still appear.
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
                    String tx = options2Items.get(options1).
                            get(option2);
                    mCustomTenderAddress.setText(tx + "");
                    // Only for Shenzhen is the guarantee time choice shown, reset to "no";
                    // elsewhere it is hidden and the time stays 0.
                    if (mCustomTenderAddress.getText().toString().equals("深圳市")) {
                        mBasicHouseHold.setGuaranteeTime(0);
                        mSubjectiontime.check(R.id.noguarantee_time);
                        mIstime_layout.setVisibility(View.VISIBLE);
                    } else {
                        mIstime_layout.setVisibility(View.GONE);
                        mBasicHouseHold.setGuaranteeTime(0);
                    }

                    // The fee column depends on the city, so a new city reprices.
                    totalMoney();
                }
            }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();

        }
        mPvOptions.setPicker(options1Items, options2Items);//二级选择器
        mPvOptions.show();
    }


    @Override
    protected void initData() {
        super.initData();
        tenderAddressList = new ArrayList<>();

        // Custom when no tender id came in. A passed order always forces non-custom.
        isCustom = TextUtils.isEmpty(tenderId);
        if (order != null) {
            isCustom = false;
        }
        if (!isCustom) {//非自定义订单就隐藏
            // Non-custom hides the search button and the custom entry block; the tender block
            // stays as filled by getTender.
            customOrder = false;
            mSearch.setVisibility(View.GONE);
            mClear.setVisibility(View.INVISIBLE);
            mCustomTenderProjectInfo.setVisibility(View.GONE);
        } else {
            customOrder = true;
            // A custom order starts on the standard format image, loaded from the admin host
            // rather than adPic.
            tenderFilesType = false;
            tenderFilesImg = defaultFilesImg;
            mTenderProjectInfo.setVisibility(View.GONE);
            mCustomTenderProjectInfo.setVisibility(View.VISIBLE);
            mSearch.setVisibility(View.VISIBLE);
            mTenderFiles.setImageURI(URLS.BaseOssUrl_admin + tenderFilesImg);

        }
        initAddressAndEmail();
    }

    private List<Address>   mAddressList;

    /**
     * Prefills the mailing address with the user's first saved address, or shows the "no address"
     * prompt when there are none.
     */
    private void initAddressAndEmail() {
        mAddressList = Constants.user.getData().getAddress();
        if (mAddressList != null && mAddressList.size() > 0) {
            Address defAddrss = mAddressList.get(0);
            mAddressLl.setVisibility(View.VISIBLE);
            mNoAddress.setVisibility(View.GONE);
            mAddress.setText(defAddrss.getAddress());
            mAddressee.setText(defAddrss.getAddressee());
            mAddresseePhone.setText(defAddrss.getAddresseeTelephone());
        } else {
            mAddressLl.setVisibility(View.GONE);
            mNoAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reprices from the amount field. The tier list is the branch list while subjection is on,
     * otherwise the standard list. It takes the first tier with min < amount <= max and picks the
     * fee column by city: a city id starting "44" with name 深圳市 uses inside_city, any other "44"
     * id uses outside_city, and all else uses outside_province. totalPrice keeps the fee, and the
     * display shows the fee minus the coupon, floored at 0. Example: tiers (0,100] and (100,500];
     * an amount of 150 takes the second tier; with outside_city 300 and a coupon of 50, "250.0" is
     * shown.
     */
    public void totalMoney() {
        // Re-enables repricing from the subjection radio listener after a bank event suppressed
        // it.
        isneed = 0;
        String s1 = mInputMoney.getText().toString();
        // Empty or "." means no amount, so the fee is shown as 0 without a tier lookup.
        if (TextUtils.isEmpty(s1) || ".".equals(s1)) {
            mPaymoney.setText("0");
            totalPrice = "0";
            return;
        }
        float fl = Float.parseFloat(s1);
        if (mBasicHouseHold.isSubjection()) {
            // Pricing has not arrived yet, or has no branch tiers. The display keeps whatever it
            // showed before.
            if (mbranchPricePrice==null || mbranchPricePrice.isEmpty()) return;
            // The cap is read from the last tier, so the tiers must arrive in ascending order for
            // the cap to be the top limit.
            maxMoney = (int) mbranchPricePrice.get(mbranchPricePrice.size() - 1).getMax();
            for (BasichouseholdPrice b : mbranchPricePrice) {
                float min = b.getMin();
                float max = b.getMax();
                int totalcity;
                // Bounds are exclusive below and inclusive above: an amount equal to a tier's min
                // falls in the tier before it. An amount outside every tier leaves the display and
                // totalPrice unchanged.
                if (fl > min && fl <= max) {
                    if (customOrder) {//自定义订单
                        if (CityUtils.getCityId(mCustomTenderAddress.getText().toString()).substring(0, 2).equals("44")) {
                            if (mCustomTenderAddress.getText().toString().equals("深圳市")) {
                                totalcity = b.getInside_city();
                            } else {
                                totalcity = b.getOutside_city();
                            }
                        } else {
                            totalcity = b.getOutside_province();
                        }
                    } else {//已填
                        if (CityUtils.getCityId(mTenderAddress.getText().toString()).substring(0, 2).equals("44")) {
                            if (mTenderAddress.getText().toString().equals("深圳市")) {
                                totalcity = b.getInside_city();
                            } else {
                                totalcity = b.getOutside_city();
                            }
                        } else {
                            totalcity = b.getOutside_province();
                        }
                    }


                    totalPrice="" + totalcity ;
                    float paymoney=totalcity-mBasicHouseHold.getCouponPrice();
                    // Discount type 2 shows 0 whatever the fee and coupon price.
                    if(DiscountsType==2){
                        mPaymoney.setText("" + 0);
                    }else{
                        if(paymoney>0)
                            mPaymoney.setText("" + paymoney);
                        else
                            mPaymoney.setText("" + 0);
                    }
                    break;
                }
            }
        } else {
            // No standard tiers yet means no price; the display keeps its previous value.
            if (mSelectPrice==null) return;
            maxMoney = (int) mSelectPrice.get(mSelectPrice.size() - 1).getMax();
            for (BasichouseholdPrice b : mSelectPrice) {
                float min = b.getMin();
                float max = b.getMax();
                if (fl > min && fl <= max) {
                    int totalcity;
                    if (customOrder) {//自定义订单
                        if (CityUtils.getCityId(mCustomTenderAddress.getText().toString()).substring(0, 2).equals("44")) {
                            if (mCustomTenderAddress.getText().toString().equals("深圳市")) {
                                totalcity = b.getInside_city();
                            } else {
                                totalcity = b.getOutside_city();
                            }
                        } else {
                            totalcity = b.getOutside_province();
                        }

                    } else {//已填
                        if (CityUtils.getCityId(mTenderAddress.getText().toString()).substring(0, 2).equals("44")) {
                            if (mTenderAddress.getText().toString().equals("深圳市")) {
                                totalcity = b.getInside_city();
                            } else {
                                totalcity = b.getOutside_city();
                            }
                        } else {
                            totalcity = b.getOutside_province();
                        }
                    }
                    float paymoney=totalcity-mBasicHouseHold.getCouponPrice();
                    if(DiscountsType==2){
                        mPaymoney.setText("" + 0);
                    }else{
                        if(paymoney>0)
                            mPaymoney.setText("" + paymoney);
                        else
                            mPaymoney.setText("" + 0);
                    }
                    totalPrice=""+totalcity;
                    break;
                }
            }
        }

    }


    /**
     * Builds each picker once and wires the two radio groups. Later calls only rewire the
     * listeners and recheck the defaults, which fires them again.
     */
    public void initTypeChangedDialog() {

        if (mTenderFilesTypeDialog == null) {
            tenderFilesTypes = new ArrayList<>();
            mTenderFilesTypeDialog = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Picker items are the format names from mBankTypeList in list order, so
                    // options1 indexes both lists alike.
                    mTenderFilesType.setText(tenderFilesTypes.get(options1));
                    if (tenderFilesTypes.get(options1).equals("自定义格式")) {
                        tenderFilesType = true;
                        mBasicHouseHold.setIsCustom(1);
                    } else {
                        tenderFilesType = false;
                        mBasicHouseHold.setIsCustom(0);
                    }
                    mBasicHouseHold.setGuaranteeFormatNum(mBankTypeList.get(options1).getGuaranteeFormatNum());
                    changeTenderFilesType();
                }
            }).setTitleText("选择标书格式").setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
            // Only in custom mode is the first format entry shown; with an empty list the image
            // URL ends in the current tenderFilesImg.
            if (isCustom) {
                if (mBankTypeList.size() > 0) {
                    BankType b = mBankTypeList.get(0);
                    tenderFilesImg = b.getGuaranteeFormatFile();
                    mTenderFilesType.setText(b.getGuaranteeFormatName());
                }

                mTenderFiles.setImageURI(URLS.BaseOssUrl_adPic + tenderFilesImg);
            }
        }
        // Fills tenderBankTypes from the selected bank type resource array.
        if (mBankTypeDialog == null) {
            tenderBankTypes = new ArrayList<>();
            String[] bankTypes = UiUtils.getStrings(R.array.BasicAccountBankType_selected);
            for (String s : bankTypes) {
                tenderBankTypes.add(s);
            }

        }
        // The date picker opens on today and remembers the last picked date. The month index is
        // zero based, so the listener adds 1: index 0 with day 5 in year Y shows "Y-1-5".
        if (mDatePickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            mDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    // Both end time fields receive the date, so the date is kept whichever tender
                    // block is visible.
                    mCustomEndTime.setText(i + "-" + (i1 + 1) + "-" + i2);
                    mEndTime.setText(i + "-" + (i1 + 1) + "-" + i2);
                    mYear = i;
                    mMonth = i1;
                    mDay = i2;
                }
            }, mYear, mMonth, mDay);

        }


        mSubjectionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    // Needing subjection routes the guarantee through the Shenzhen branch, so the
                    // bank name field shows that branch.
                    case R.id.needsubjection:
                        mBasicHouseHold.setSubjection(true);
                        mEditBankName.setText("深圳市分行");
                        break;
                    case R.id.noneedsubjection:
                        mBasicHouseHold.setSubjection(false);
                        // Without subjection the field shows the chosen bank, or a no-bank
                        // placeholder when none has been chosen yet.
                        if (TextUtils.isEmpty(mBasicHouseHold.getBankName())) {
                            mEditBankName.setText("暂无出函银行");

                        } else {
                            mEditBankName.setText(mBasicHouseHold.getBankName());

                        }
                        break;
                }
                // Skipped while isneed is 1, so a bank event that rechecks the group does not
                // reprice before the new tiers are stored.
                if (isneed == 0) {
                    totalMoney();
                }
            }
        });

        // Checking after the listener is attached runs it once; totalMoney then returns early
        // because no amount or tiers exist yet.
        mSubjectionGroup.check(R.id.noneedsubjection);

        mSubjectiontime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.guarantee_time:
                        mBasicHouseHold.setGuaranteeTime(1);
                        break;
                    case R.id.noguarantee_time:
                        mBasicHouseHold.setGuaranteeTime(0);
                        break;
                }
            }
        });
        // Same pattern for the guarantee time: the default "no" sets guarantee time 0 through the
        // listener.
        mSubjectiontime.check(R.id.noguarantee_time);
        initPicView();


    }

    private void checkTenderfilesType() {
        String type = "1";
        mBankTypeList = new ArrayList<BankType>();
        // Runs from initView, before initData sets isCustom (default true) and while
        // mBankTypeList is still the fresh empty list, so the isCustom block inside
        // initTypeChangedDialog only shows the still-empty format image here. The
        // picker gets its items, and the image its file, after the list is filled.
        initTypeChangedDialog();
        // Requests format list type "1". On success the list, the picker items and the default
        // custom format are replaced together. On a non-zero error code nothing changes and the
        // tender is not fetched.
        NetAPI.getInstance().getBasichouseholdBankType(type, new MyCallBack<BaseModel<List<BankType>>>() {
            @Override
            public void onSuccess(BaseModel<List<BankType>> data, Call call, Response response) {
                if (data.getErrorCode() == 0) {

                    mBankTypeList = new ArrayList<BankType>();//用于存储网络返回数据的Mode类
                    mBankTypeList = data.getData();
                    tenderFilesTypes = new ArrayList<String>();//用于存储存网络返回数据中的字符串内容的列表


                    // Holds the entry named "自定义格式" if one exists. Without one, the name, number
                    // and file set below come from this blank object.
                    BankType b = new BankType();
                    for (BankType bankType : mBankTypeList) {
                        tenderFilesTypes.add(bankType.getGuaranteeFormatName());
                        if (bankType.getGuaranteeFormatName().equals("自定义格式")) {
                            b.setGuaranteeFormatFile(bankType.getGuaranteeFormatFile());
                            b.setGuaranteeFormatName(bankType.getGuaranteeFormatName());
                            b.setGuaranteeFormatNum(bankType.getGuaranteeFormatNum());
                            mBasicHouseHold.setIsCustom(1);
                            customFormatNum=bankType.getGuaranteeFormatNum();
                            tenderFilesType = true;

                        }
                    }
                    mTenderFilesTypeDialog.setPicker(tenderFilesTypes);//将返回的数据的字符串列表存入控件列表构造器
                    mBasicHouseHold.setGuaranteeFormatNum(b.getGuaranteeFormatNum());
                    mTenderFilesType.setText(b.getGuaranteeFormatName());
                    tenderFilesImg = b.getGuaranteeFormatFile();
                    mBasicHouseHold.setGuaranteeFormatName(b.getGuaranteeFormatName());
                    // Redraws the format image for the mode set above.
                    changeTenderFilesType();
                    // Fetching the tender only now lets validateTenderInfo match the tender's
                    // format against the filled list.
                    if (!isCustom) {
                        if (!TextUtils.isEmpty(tenderId)) {
                            mPresenter.getTenderInfo(tenderId);
                        }
                    }
                }
            }
        });

    }


    /**
     * Attaches watchers that re-query coupons and reprice while the user types.
     */
    private void initMoneyInput() {
        mEditBidderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each bidder name change re-queries coupons, because the query includes the
                // bidder name.
                initCouponDate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty input or a lone "." zeroes the price directly, without calling totalMoney
                // or querying coupons.
                if (TextUtils.isEmpty(charSequence.toString()) || ".".equals(charSequence.toString())) {
                    mPaymoney.setText("0");
                    totalPrice="0";
                    return;
                }
                // Amounts above the cap are clamped. setText re-enters this watcher with the
                // capped value, so initCouponDate and totalMoney run once for that call and again
                // when the outer call continues. The totalPrice set here is overwritten by
                // totalMoney. The coupon is dropped first, so the new price is shown without it.
                if (Float.parseFloat(charSequence.toString()) > maxMoney) {
                    ToastUtils.myToast("该工程担保金额最大" + maxMoney + "万");
                    mInputMoney.setText("" + maxMoney);
                    totalPrice = "" + maxMoney;
                }
                initCouponDate();
                totalMoney();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Sets up the permit image strip as a horizontal, non-scrolling list, with a camera tile as
     * footer that starts an upload.
     */
    private void initPicView() {
        //设置recycler初始化数据
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); //设置为横向布局
        mLayoutManager.setScrollEnabled(false);
        mRecylerview.setLayoutManager(mLayoutManager);
        mAdapter = new CompanyImgAdapter(R.layout.item_gridview, mResults);
        mRecylerview.setAdapter(mAdapter);
        footView = View.inflate(this, R.layout.item_gridview, null);//初始化recylerview的footview
        SimpleDraweeView iv = (SimpleDraweeView) footView.findViewById(R.id.imageView1);
        iv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal));
        initClick();
    }

    //激活子项操作
    private void initClick() {
        // The camera tile targets the "guarantee" folder with intType 0, so the upload gets the
        // "biao-admin/" prefix and its result joins mResults.
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintKeyboard();
                packageName = "guarantee";
                intType = 0;
                openPopupWindow(mRecylerview, "从手机相册选择", "拍照上传", "取消");
            }
        });
        // The footer shows only while no permit image exists.
        if (mResults.size() < 1)
            mAdapter.addFooterView(footView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Previews all permit images starting at the tapped one; the host comes from
                    // the current intType.
                    case R.id.imageView1://预览
                        ArrayList<String> pics = new ArrayList<>();
                        for (UpPicResult.DataBean url : mResults) {
                            pics.add(url.getUrl());

                        }
                        previewPhoto(position, pics);
                        break;
                    case R.id.delete:
                        // The size is checked before removal, so deleting the last image brings
                        // the camera tile back.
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
     * Redraws the format image. Custom mode shows the upload, with a delete button, or the camera
     * placeholder; standard mode looks up the file by the displayed format name. When no name
     * matches, tenderFilesImg keeps its previous value.
     */
    private void changeTenderFilesType() {
        if (tenderFilesType) {
            if (TextUtils.isEmpty(customTenderFilesImg)) {
                mTenderFiles.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal));
                mDelete.setVisibility(View.GONE);
            } else {
                mTenderFiles.setImageURI(URLS.BaseOssUrl_adPic + customTenderFilesImg);
                mDelete.setVisibility(View.VISIBLE);
            }

        } else {
            mDelete.setVisibility(View.GONE);
            for (BankType bankType : mBankTypeList) {
                if (bankType.getGuaranteeFormatName().equals(mTenderFilesType.getText().toString()))
                    tenderFilesImg = bankType.getGuaranteeFormatFile();
            }
            mTenderFiles.setImageURI(URLS.BaseOssUrl_adPic + tenderFilesImg);
        }
    }

    /**
     * 预览相册
     */
    public void previewPhoto(int cureent, List<String> photos) {
        List<String> photoList = new ArrayList<>();
        ScanningImg scanningImg = new ScanningImg();
        scanningImg.setIndex(cureent);
        for (int i = 0; i < photos.size(); i++) {
            if (intType == 1) {
                photoList.add(URLS.BaseOssUrl_adPic + photos.get(i));
            } else {
                photoList.add(URLS.BaseOssUrl_admin + photos.get(i));
            }

        }
        scanningImg.setImgUrls(photoList);
        // The host set here is replaced just below according to intType.
        scanningImg.setFileHost(URLS.BaseOssUrl_adPic);
        if (intType == 1) {
            scanningImg.setFileHost(URLS.BaseOssUrl_adPic);
        } else {
            scanningImg.setFileHost(URLS.BaseOssUrl_admin);
        }

        EventBus.getDefault().postSticky(scanningImg);
        launch(CheckScaningActivity.class);
    }

    //=======================================================================
    @Override
    @OnClick({R.id.exit_button, R.id.delete, R.id.bankType, R.id.add_address, R.id.comit_order, R.id.endTime,
            R.id.search, R.id.chooseGuarantee, R.id.clear,
            R.id.custom_tenderAddress, R.id.custom_endTime, R.id.tender_files_type, R.id.tenderFiles,
            R.id.coupon_click})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.cancel:
                popupWindow.dismiss();
                break;
            case R.id.endTime:
                mDatePickerDialog.show();
                break;
            case R.id.add_address:
                Intent intent0 = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent0, CHOOSERESS);
                break;

            case R.id.comit_order://下单

                // The bank name check is sent first, but order building starts at once without
                // waiting for its result.
                mPresenter.checkBankName(mEditBankName.getText().toString());
                initBasichouseholdOrder();

                break;
            case R.id.search:
                Constants.SearchType = 1;
                launch(BasichouseHoldSearchTenderActivity.class);
                break;
            case R.id.custom_tenderAddress:
                showPickerView();
                break;
            case R.id.custom_endTime:
                mDatePickerDialog.show();
                break;
            case R.id.tender_files_type:
                hintKeyboard();
                mTenderFilesTypeDialog.show();
                break;
            // A standard format is only previewed. A custom format without an upload opens the
            // photo chooser with the "tender" folder, and intType stays 1 so the upload gets no
            // prefix; with an upload it is previewed.
            case R.id.tenderFiles:

                List<String> urls = new ArrayList<>();
                // intType is changed around each preview so the format image loads from adPic,
                // then restored for the permit strip.
                int lastType = intType;
                if (!tenderFilesType) {
                    urls.add(tenderFilesImg);
                    intType = 1;
                    previewPhoto(0, urls);
                    intType = lastType;
                } else {
                    if (TextUtils.isEmpty(customTenderFilesImg)) {
                        packageName = "tender";
                        openPopupWindow(mTenderFiles, "从手机相册选择", "拍照上传", "取消");
                        intType = 1;
                    } else {
                        urls.add(customTenderFilesImg);
                        intType = 1;
                        previewPhoto(0, urls);
                        intType = lastType;
                    }
                }

                break;
            case R.id.delete:
                // Clears the custom format upload and shows the camera placeholder again.
                customTenderFilesImg = "";
                mDelete.setVisibility(View.GONE);
                mTenderFiles.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal));
                break;
            case R.id.chooseGuarantee:
                Intent intent = new Intent(BasichouseHoldCreatActivity.this, BasicChooseCompanyActivity.class);
                startActivity(intent);
                break;
            case R.id.clear:
                // Reprices before switching back to custom entry. Clearing the amount then zeroes
                // the price through the watcher.
                totalMoney();
                customOrder =true;
                customTenderFilesImg="";
                mInputMoney.setText("");
                mClear.setVisibility(View.GONE);
                mCustomTenderProjectInfo.setVisibility(View.VISIBLE);
                mTenderProjectInfo.setVisibility(View.GONE);

                mCustomTenderAddress.setText(Constants.CITYName);
                break;
            case R.id.tag1:
                checkPermission(MY_PERMISSIONS_REQUEST_CAMERA);
                break;
            case R.id.tag2:
                checkPermission(PICK_PHOTO);
                break;
            case R.id.bankType:
                hintKeyboard();
                Intent intent1 = new Intent(this, BankSearchActivity.class);
                // Opens the bank search with the current bank name.
                intent1.putExtra("bankname",mBankType.getText());
                startActivity(intent1);
                break;
            case R.id.coupon_click:
                // The coupon list opens only when coupons exist. The list goes through a static
                // field, and the current coupon id is passed so the list knows the selection.
                if (dataCoupon.size()>0) {
                    Intent intent2 = new Intent(this, MyCouponsNewActivity.class);
                    intent2.putExtra("_id", mBasicHouseHold.getCouponUserId());
                    ConstantModel.CouponList = dataCoupon;
                    intent2.putExtra("type", 1);
                    startActivityForResult(intent2, CHOOSERESS);
                }

                break;
        }

    }


    /**
     * Copies the form into mBasicHouseHold, taking the project fields from whichever tender block
     * is active, then runs the duplicate order check, which creates the order. Nothing is sent
     * when checkFrom rejects the amount.
     */
    private void initBasichouseholdOrder() {

        if (!checkFrom())
            return;

        if (customOrder) {
            mBasicHouseHold.setTenderEndTime(mCustomEndTime.getText().toString());
            mBasicHouseHold.setProjectName(mCustomTenderName.getText().toString());
            mBasicHouseHold.setProjectNum(mCustomTenderNum.getText().toString());
            mBasicHouseHold.setProjectAddress(mCustomTenderAddress.getText().toString());
            mBasicHouseHold.setTenderPerson(mCustomTenderPerson.getText().toString());
            mBasicHouseHold.setCityCode(CityUtils.getCityId(mCustomTenderAddress.getText().toString()));
            // City class sent to the server: 0 for 深圳市, 1 for another city whose id starts with
            // "44", 2 for all others. This matches the column choice in totalMoney.
            if (CityUtils.getCityId(mCustomTenderAddress.getText().toString()).substring(0, 2).equals("44")) {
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
            mBasicHouseHold.setTenderEndTime(mEndTime.getText().toString());
            mBasicHouseHold.setProjectName(mTenderName.getText().toString());
            mBasicHouseHold.setProjectNum(mTenderNum.getText().toString());
            mBasicHouseHold.setProjectAddress(mTenderAddress.getText().toString());
            mBasicHouseHold.setTenderPerson(mTenderPerson.getText().toString());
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
        // checkFrom has already excluded an empty or "." amount, so parsing gets a number text.
        mBasicHouseHold.setGuaranteeMoney(Float.parseFloat(mInputMoney.getText().toString()));
        mBasicHouseHold.setIsShenZhenBank(true);
        ArrayList<String> list = new ArrayList<>();
        // Exactly one format file is sent: the custom upload or the standard file, following the
        // mode.
        if (tenderFilesType) {
            list.add(customTenderFilesImg);

        } else {
            list.add(tenderFilesImg);
        }

        mBasicHouseHold.setGuaranteeFormatName(mTenderFilesType.getText().toString());
        mBasicHouseHold.setGuaranteeFormatFile(list);
        // Permit images are copied only when there are some.
        if (mResults != null && mResults.size() > 0) {

            ArrayList<String> allphotos = new ArrayList<>();
            for (UpPicResult.DataBean img : mResults) {
                allphotos.add(img.getUrl());
            }
            mBasicHouseHold.setOpeningPermit(allphotos);
        }

        mBasicHouseHold.setBidderName(mEditBidderName.getText().toString());
        mBasicHouseHold.setContactPerson(mEditContactPerson.getText().toString());
        mBasicHouseHold.setContactPhone(mEditContactPhone.getText().toString());
        mBasicHouseHold.setAddressee(mAddressee.getText().toString());
        mBasicHouseHold.setReceiveAddress(mAddress.getText().toString());
        mBasicHouseHold.setPhone(mAddresseePhone.getText().toString());
        // Constant platform and order type values for this kind of order.
        mBasicHouseHold.setPlatform(1);
        mBasicHouseHold.setOrderType(1);

        // 检查是否已有同项目同投标人的订单
        loadDateByPage();


    }

    /**
     * Looks up existing orders by project name. A match needs both the project and the bidder to
     * match. A status of -1 sets the unpaid message and keeps scanning; any other status sets the
     * paid message and stops. With a match, extiDialog asks for confirmation; otherwise the order
     * is created right away.
     */
    private void loadDateByPage() {
        NetAPI.getInstance().getOrdersBy(mBasicHouseHold.getProjectName(), new MyCallBack<Orders>() {
            @Override
            public void onSuccess(Orders models, Call call, Response response) {
                int flag = 0;
                List<Order> data = new ArrayList<>();
                if (models.getErrorCode() == 0) {
                    if (models.getData() != null) {
                        for (int i = 0; i < models.getData().size(); i++) {
                            data.add(models.getData().get(i));

                            orderList = data;
                        }
                    }
                }
                if (orderList != null) {
                    for (int i = 0; i < orderList.size(); i++) {
                        Order order = orderList.get(i);
                        String name = mEditBidderName.getText().toString();
                        if (order.getProjectName().equals(mBasicHouseHold.getProjectName()) && order.getBidderName().equals(mBasicHouseHold.getBidderName())) {
                            flag = 1;
                            if (order.getStatus() != -1) {
                                extiDialog.setContent("您的订单已购买，是否需要重复购买？");
                                break;
                            } else {
                                extiDialog.setContent("您的订单已下单但未付款，是否需要继续下单？");
                            }
                        }

                    }
                    if (flag == 1) {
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
     * Built once. Confirming creates the order even though a matching order exists; cancelling
     * only closes the dialog.
     */
    private void initDialog() {


        if (extiDialog == null)

            extiDialog = new CommomDialog(this, R.style.dialog, "您的订单已购买，是否需要重复购买？", new CommomDialog.OnCloseListener() {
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

    /*
       检查申请保函信息是否完整
        */
    private boolean checkFrom() {
        // Rejects an empty amount, a lone "." or text equal to the hint, which keeps the later
        // parseFloat in initBasichouseholdOrder safe from those inputs.
        String basicInputMoney = mInputMoney.getText().toString();
        // Rejects an empty amount, a lone "." or one equal to the input hint text.
        if (basicInputMoney.equals(UiUtils.getString(R.string.input_money)) || TextUtils.isEmpty(basicInputMoney) || ".".equals(basicInputMoney)


                ) {
            ToastUtils.myToast("请检查信息格式或完善信息");
            return false;

        }
        return true;
    }

    @Override
    public void getTender(Tender t) {
        tender = t;
        validateTenderInfo(t);
    }

    private void validateTenderInfo(Tender tender) {
        // Region codes are compared as they are: the first entry is checked against "440000" and
        // the second against "440300".
        if (tender.getRegionList().size() > 0) {
            String f = tender.getRegionList().get(0);//省
            String s = tender.getRegionList().size() > 1 ? tender.getRegionList().get(1) : "";//城市
            if (f.equals("440000")) {
                cityType = 1;
                if (s.equals("440300")) {
                    cityType = 0;
                }

            } else {
                cityType = 2;
            }
        }
        // The name falls back from tender name to tender project name to project name, and the
        // number follows the same order; when all three are empty, the field keeps its old text.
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


        List<String> regionlist = tender.getRegionList();

        mProject_expiry.setText(tender.getExpiration());
        mBasicHouseHold.setProjectExpiryDay(tender.getExpiration());
        // The displayed city text later decides the fee column and the city class, so it must
        // match CityUtils names such as 深圳市.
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
        // Setting the amount fires the amount watcher, which re-queries coupons and reprices.
        mInputMoney.setText(tender.getGuaranteeAmount() + "");
        // Only the tender's first format entry is used. A name found in the format list takes that
        // entry's number. The name "自定义格式" uses the tender's file as the custom upload and
        // customFormatNum; any other name uses the tender's file as the standard image. No match,
        // or no format, falls back to custom mode with customFormatNum.
        if (tender.getTenderFilesFormat() != null && tender.getTenderFilesFormat().size() > 0) {
            boolean hastender = false;
            for (BankType bankType : mBankTypeList) {

                if (tender.getTenderFilesFormat().get(0).getFormatName().equals(bankType.getGuaranteeFormatName())) {
                    mBasicHouseHold.setGuaranteeFormatNum(bankType.getGuaranteeFormatNum());
                    mTenderFilesType.setText(tender.getTenderFilesFormat().get(0).getFormatName());
                    hastender = true;
                }
            }
            if (hastender) {
                if (tender.getTenderFilesFormat().get(0).getFormatName().equals("自定义格式")) {
                    mBasicHouseHold.setIsCustom(1);
                    mTenderFilesType.setText("自定义格式");
                    tenderFilesType = true;
                    if (tender.getTenderFilesFormat().size() > 0) {
                        customTenderFilesImg = tender.getTenderFilesFormat().get(0).getPath();
                    }
                    mDelete.setVisibility(View.VISIBLE);
                    mBasicHouseHold.setGuaranteeFormatNum(customFormatNum);


                } else {
                    mBasicHouseHold.setIsCustom(0);
                    tenderFilesType = false;
                    mTenderFilesType.setText(tender.getTenderFilesFormat().get(0).getFormatName());
                    tenderFilesImg = tender.getTenderFilesFormat().get(0).getPath();
                }
            } else {
                mBasicHouseHold.setIsCustom(1);
                mTenderFilesType.setText("自定义格式");
                tenderFilesType = true;
                mBasicHouseHold.setGuaranteeFormatNum(customFormatNum);
            }


        } else {
            mBasicHouseHold.setIsCustom(1);
            mTenderFilesType.setText("自定义格式");
            tenderFilesType = true;
            mDelete.setVisibility(View.VISIBLE);
            mBasicHouseHold.setGuaranteeFormatNum(customFormatNum);

        }
        // Custom mode redraws through changeTenderFilesType; standard mode shows the tender's own
        // file directly, without the lookup by name.
        if (tenderFilesType) {
            changeTenderFilesType();
        } else {
            mTenderFiles.setImageURI(URLS.BaseOssUrl_adPic + tenderFilesImg);

        }
        totalMoney();

    }


    private List<BasichouseholdPrice> priceList;

    /**
     * Presenter callback with fee tiers for the chosen bank: data holds the standard tiers and
     * branchPrice the branch tiers, with missing parts becoming empty lists. It then sets the
     * subjection radios and reprices.
     */
    @Override
    public void getPageOrder(BasePriceModel data) {
        priceList = data.getData();

        mbranchPricePrice = new ArrayList<>();
        mSelectPrice = new ArrayList<>();
        if(data.getData()!=null){
            mSelectPrice = (ArrayList<BasichouseholdPrice>) data.getData();
        }
        if(data.getBranchPrice()!=null){
            mbranchPricePrice = (ArrayList<BasichouseholdPrice>) data.getBranchPrice();
        }

        // When the chosen bank is the branch itself, "need" is checked but relabelled "不需要" and
        // "no need" is hidden. The check fires the listener, which sets subjection true, so
        // setting it false afterwards must stay after the check.
        if (mBasicHouseHold.getBankName().equals("深圳市分行")) {
            mSubjectionGroup.check(R.id.needsubjection);
            mNoneedsubjection.setVisibility(View.INVISIBLE);
            mNeedsubjection0.setText("不需要");
            mBasicHouseHold.setSubjection(false);
            mEditBankName.setText(mBasicHouseHold.getBankName());
        } else {
            mNeedsubjection0.setText("需要");
            // Without standard tiers, only branch pricing is possible, so subjection is forced on
            // and "no need" is hidden.
            if (mSelectPrice.size() == 0) {
                mSubjectionGroup.check(R.id.needsubjection);
                mNoneedsubjection.setVisibility(View.INVISIBLE);
                mBasicHouseHold.setSubjection(true);
                mEditBankName.setText("深圳市分行");
            } else {
                // Otherwise the radios reflect the subjection flag that came from the bank event.
                mSubjectionGroup.check(mBasicHouseHold.isSubjection() ? R.id.needsubjection : R.id.noneedsubjection);
                mNoneedsubjection.setVisibility(View.VISIBLE);
                if (mBasicHouseHold.isSubjection()) {
                    mEditBankName.setText("深圳市分行");
                } else {
                    mEditBankName.setText(mBasicHouseHold.getBankName());
                }

            }
        }

        // Also resets isneed, so later radio changes reprice again.
        totalMoney();
    }

    @Override
    public void creatBasicHouseholdSuccess(int orderId) {
        hideProgress();
        if (Constants.user.getData().getMonthDeal() == 1) {
            ToastUtils.myToast("提交成功");
            Intent intent1 = new Intent();
            intent1.setClass(this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        } else {
            Intent intent = new Intent(BasichouseHoldCreatActivity.this, BasichouseHoldOrderActivity.class);
            intent.putExtra("playT", "1");
            intent.putExtra("id", orderId + "");
            startActivityForResult(intent, PAY_RESULT);
        }

    }



    @Override
    public void getBankId(BankSearchModel searchModel) {

    }

    /**
     * Built once with the bank name at the time of its first show; confirming builds and submits
     * the order.
     */
    private void showNoBankDialog() {
        if (mCheckBankNanmeDialog == null) {


            mCheckBankNanmeDialog = new CheckCompanyDialog(this, R.style.dialog, mEditBankName.getText().toString().trim(), new CheckCompanyDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, String bankType, boolean confirm) {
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

    @Override
    public void checkFailed() {
        // Only hides the progress indicator; a submission already started by comit_order
        // continues.
        hideProgress();
    }

    /**
     * Hides the soft keyboard when a focused view with a window token exists; otherwise it does
     * nothing.
     */
    private void hintKeyboard() {
        // 关闭软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive() && getCurrentFocus() != null) {

            // 如果开启
            if (getCurrentFocus().getWindowToken() != null) {

                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 检查权限
     */
    public void checkPermission(int i) {
        switch (i) {
            case 1:
                // The camera opens only when both storage and camera are already granted. The
                // request asks for both.
                if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                    camera();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权相机权限以及读取储存卡权限,否则无法进行拍照上传功能！");
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);

                    }
                }


                break;
            case 2:
                // The gallery needs only storage permission.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    photo();
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权读取储存卡权限,否则无法选择相册图片上传！");
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITESD);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITESD);
                    }
                }


                break;
        }

    }

    /**
     * 从相册选择
     */
    public void photo() {
        // Opens the gallery picker and closes the chooser popup; the pick returns under
        // PICK_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_PHOTO);
        popupWindow.dismiss();
    }

    /**
     * 相机
     */
    public void camera() {

        // The photo is written to a new temp file held in mTmpFile, which onActivityResult
        // uploads. Without a camera app, only the popup closes.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(getPackageManager()) != null) {

            mTmpFile = OtherUtils.createFile(getApplicationContext());
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(captureIntent, CAMERA);
        }

        popupWindow.dismiss();
    }

    /**
     * 图片回调 ，上传服务器
     */


    private void showImage(String imaePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;

        Bitmap bm = BitmapFactory.decodeFile(imaePath, options);
        if (bm == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(bm, 400, 500, true);
        Bitmap rotaBitmap = ImageUtil.rotate(bitmap, ImageUtil.readPictureDegree(imaePath));

        String savePath = Environment.getExternalStorageDirectory().getPath() + "/imageCache/";
        File filePic = new File(savePath);
        if (!filePic.exists()) {
            filePic.mkdirs();
        }
        String fileName = savePath + "User_" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveImage(rotaBitmap, fileName);
        filePic = new File(fileName);
        uploadPic(filePic);
    }

    /**
     * Adds the date to the folder. Example: "guarantee" becomes "guarantee/<year>/<month>/<day>",
     * and with intType 0 the upload goes to "biao-admin/guarantee/...".
     */
    private void uploadPic(File file) {
        CalendarDate today = new CalendarDate();

        packageName = packageName + "/" + today.getYear() + "/" + today.getMonth() + "/" + today.getDay();
        if (mOssService != null) {
            ArrayList<String> data = new ArrayList<>();
            data.add(file.getAbsolutePath());
            if (intType == 1)
                mOssService.uploadFiles(packageName, data);
            else
                mOssService.uploadFiles("biao-admin/" + packageName, data);
        }

    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked image is resolved to a file path through the MediaStore DATA column.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String picturePath = UiUtils.getPickedImagePath(selectedImage);
            if (picturePath != null) {
                showImage(picturePath);
            }
        }
        if (requestCode == CAMERA && resultCode == RESULT_OK && null != mTmpFile) {
            showImage(mTmpFile.getAbsolutePath());
        }
        if (requestCode == CHOOSERESS && resultCode == RESULT_OK) {
            // data is read without a null check; an OK result under this code carries the chosen
            // address.
            Address address = (Address) data.getSerializableExtra("address");
            initAddress(address);
        }

        // Runs for any result code: coupons are reset, and the price is shown again without the
        // coupon.
        if(requestCode==PAY_RESULT){
            initCouponDate();
            mPaymoney.setText(totalPrice);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT:
                    hideProgress();
                    String url = msg.getData().getString("url");
                    // The folder name set before the upload decides the target: "tender" becomes
                    // the custom format image, anything else is added to the permit images.
                    if (packageName.contains("tender")) {

                        customTenderFilesImg = url;
                        mTenderFiles.setImageURI(URLS.BaseOssUrl_adPic + customTenderFilesImg);
                        mDelete.setVisibility(View.VISIBLE);

                    } else {
                        UpPicResult.DataBean res = new UpPicResult.DataBean();
                        res.setUrl(url);
                        mResults.add(res);
                        // The first permit image removes the camera footer.
                        if (mResults.size() == 1) {
                            mAdapter.removeAllFooterView();
                        }
                        mAdapter.notifyDataSetChanged();

                    }

                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void upLoadFinish(ArrayList<String> strings) {
        hideProgress();
        Message msg = new Message();
        msg.what = PAY_RESULT;
        Bundle bundle = new Bundle();
        String url = strings.get(0);
        bundle.putString("url", url.replace("biao-admin/", ""));
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(BasicAccountCompanyInfo b) {
        mEditContactPerson.setText(b.getContactPerson());
        mEditContactPhone.setText(b.getContactPhone());
        mBankType.setText(b.getBankName());
        mBasicHouseHold.setBankName(b.getBankName());
        mBasicHouseHold.setBankId(b.getBankId());
        if (b.getSubjection() == 1) {
            mBasicHouseHold.setSubjection(true);
            isneed = 1;
        } else {
            mBasicHouseHold.setSubjection(false);
            isneed = 1;
        }
        if (b.getBankId() != null) {
            mPresenter.getOrderPricing(b.getBankId());
        }

        // The company's permit image replaces any earlier images, and the footer is re-added only
        // when the list is empty and the footer is not already attached.
        mResults.clear();
        if (b.getOpeningPermit() != null) {
            UpPicResult.DataBean results = new UpPicResult.DataBean();
            results.setUrl(b.getOpeningPermit());
            mResults.add(results);
            if (mResults.size() == 1) {
                mAdapter.removeAllFooterView();
            }
        }
        if (mResults.size() == 0 && footView.getParent() == null) {
            mAdapter.addFooterView(footView);
        }
        mAdapter.notifyDataSetChanged();
        // Setting the bidder name fires the bidder watcher, which re-queries coupons.
        mEditBidderName.setText(b.getBidderName() + "");

    }


    private void initAddress(Address address) {
        // Shows the chosen address and hides the "no address" prompt.
        mNoAddress.setVisibility(View.INVISIBLE);
        mAddressLl.setVisibility(View.VISIBLE);
        mAddressee.setText(address.getAddressee());
        mAddresseePhone.setText(address.getAddresseeTelephone());
        mAddress.setText(address.getAddress());
        mNoAddress.setVisibility(View.GONE);

    }

    /**
     * Discount type of the applied coupon; 2 makes every price display 0, and initCouponDate
     * resets it to 0.
     */
    private int DiscountsType=0;
    /**
     * True when the project fields come from the custom entry block; decides which block
     * totalMoney and initBasichouseholdOrder read.
     */
    private boolean customOrder = false;
    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        if (event.getTender() != null) {
            // A chosen tender switches to the tender block and shows the clear button, which
            // switches back.
            customOrder = false;
            tender = event.getTender();
            mClear.setVisibility(View.VISIBLE);
            mTenderProjectInfo.setVisibility(View.VISIBLE);
            mCustomTenderProjectInfo.setVisibility(View.GONE);
            validateTenderInfo(tender);
        }
        if (event.getCouponsModel()!=null) {

            mBasicHouseHold.setCouponPrice(Float.parseFloat(event.getCouponsModel().getCoupons().getPrice()));
            // p starts from totalPrice, the fee before any coupon, when it is known.
            float p = Float.parseFloat(totalPrice != null ? totalPrice : mPaymoney.getText().toString()) - mBasicHouseHold.getCouponPrice();
            DiscountsType=event.getCouponsModel().getCoupons().getDiscountsType();
            mCoupon.setTextColor(0xffeea045);
            if(event.getCouponsModel().getCoupons().getDiscountsType()==2){
                // For discount type 2 the whole fee appears as the discount and 0 is payable.
                mCoupon.setText("-¥" +totalPrice);
                mPaymoney.setText("" + 0);
            }else{
                mCoupon.setText("-¥" + event.getCouponsModel().getCoupons().getPrice());
                if (p > 0) {
                    mPaymoney.setText("" + p);
                } else {
                    mPaymoney.setText("" + 0);
                }
            }



            mBasicHouseHold.setCouponUserId(event.getCouponsModel().get_id());
            mBasicHouseHold.setCouponPrice(Float.parseFloat(event.getCouponsModel().getCoupons().getPrice()));
        }else{
            mBasicHouseHold.setCouponUserId("");
            mBasicHouseHold.setCouponPrice(0);
            mPaymoney.setText(totalPrice);
            mCoupon.setTextColor(0xff999999);
            mCoupon.setText("暂无可用优惠券");
        }
        // A bank chosen in the search screen sets the bank and requests its pricing. isneed
        // suppresses repricing from the radio change until getPageOrder's own totalMoney runs.
        if(event.getSearchModel()!=null){
            mBankType.setText(event.getSearchModel().getBankName());
            mBasicHouseHold.setBankId(event.getSearchModel().getBankId());
            mBasicHouseHold.setBankName(event.getSearchModel().getBankName());
            mPresenter.getOrderPricing(event.getSearchModel().getBankId());

            if(event.getSearchModel().getSubjection()==1){
                mBasicHouseHold.setSubjection(true);
                isneed = 1;
            }else{
                isneed = 1;
                mBasicHouseHold.setSubjection(false);
            }
        }
    }

    @Override
    public void noBankNameFound(boolean isShenzhen) {

    }
}
