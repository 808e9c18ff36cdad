/*
 * Drives a two-panel form for applying as a company, or for editing an existing application when
 * the launching intent carries a non-empty company id. The first panel gathers the name, the
 * address region, the size and a licence image. right_click or btn_next checks those fields and
 * seeds an ApplyInRequest, which btn_determine later completes with contacts, services, service
 * regions, a logo and case images before posting it as JSON. Several pickers share one
 * BottomSelectorDialog, and the chooseType field tells the OnAddressSelectedListener callbacks
 * which picker is open. Images pass through MyPhotoUtils and an OSS upload, whose callback is
 * handed to a Handler that appends to the image list named by picType.
 */
package com.raldera.biao.biaoboss.activity.applyin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.adapter.ApplyInImgAdapter;
import com.raldera.biao.biaoboss.activity.applyin.adapter.ApplyInServiceAdapter;
import com.raldera.biao.biaoboss.activity.applyin.adapter.ServiceAreaAdapter;
import com.raldera.biao.biaoboss.activity.applyin.model.ApplyInRequest;
import com.raldera.biao.biaoboss.activity.applyin.model.CompanyList;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreServiceModel;
import com.raldera.biao.biaoboss.activity.applyin.selector.BottomSelectorDialog;
import com.raldera.biao.biaoboss.activity.applyin.selector.listener.OnAddressSelectedListener;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.ApplyInType;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorCity;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorCounty;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorProvince;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorStreet;
import com.raldera.biao.biaoboss.activity.applyin.view.ApplyInAlertDiaog;
import com.raldera.biao.biaoboss.activity.certificate.BuildingServicesDialog;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.MyPhotoUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CustomLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ApplyInActivity extends BaseActivity implements OnAddressSelectedListener, OssService.picResultCallback {
    /**
     * Request code checked in onActivityResult for a camera capture, after which myUtils'
     * temporary file is passed to showImage.
     */
    public static final int CAMERA = 5;
    /**
     * Used both as the gallery-pick request code and as the picType value for the logo list, which
     * holds at most one image.
     */
    private static final int PICK_PHOTO = 1;
    /**
     * Used both as the request code whose result carries an edited image list under "result" and
     * as the picType value for the licence list, capped at one image. The case list uses the bare
     * value 2 and is capped at three.
     */
    private static final int PRE_PHOTO = 3;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.right_item)
    LinearLayout mRightItem;
    @BindView(R.id.left_item)
    LinearLayout mLeftItem;
    @BindView(R.id.left_img)
    ImageView mLeftImg;
    @BindView(R.id.left_name)
    TextView mLeftName;
    @BindView(R.id.right_img)
    ImageView mRightImg;
    @BindView(R.id.right_name)
    TextView mRightName;
    @BindView(R.id.company_name_edit)
    EditText mCompanyName;
    @BindView(R.id.company_address)
    TextView mcompany_address;
    @BindView(R.id.company_address_deil)
    EditText mCompanyAddress;
    @BindView(R.id.company_size)
    TextView mcompany_size;
    @BindView(R.id.recylerviewlicense)
    RecyclerView mRecylerviewlicense;
    @BindView(R.id.recylerviewlogo)
    RecyclerView mRecylerviewlogo;
    @BindView(R.id.recylerviewcase)
    RecyclerView mRecylerviewcase;
    @BindView(R.id.advantage_edit)
    EditText mAdvantageEdit;
    @BindView(R.id.indicator_edit)
    EditText mIndicatorEdit;
    @BindView(R.id.company_people_edit)
    EditText mPeopleEdit;
    @BindView(R.id.company_phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.nameid)
    TextView mNameRange;
    @BindView(R.id.constellation)
    GridView mConstellation;
    /************************************************************** 城市三级联动    ****************************************************/
    BottomSelectorDialog dialog;
    //服务区域相关
    @BindView(R.id.busine_recylerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.service_text)
    TextView mservice_text;
    private ServiceAreaAdapter mServiceAreaAdapter;
    /**
     * Services chosen for the grid. The grid adapter is built on this list object, so the
     * business_item dialog callback clears and refills it in place rather than replacing it.
     */
    private List<StoreServiceModel> serviceChoose = new ArrayList<>();
    /**
     * Service regions shown in mRecyclerView. Each entry's id is the code sent in serviceRegion,
     * and a code already present is refused when adding or editing a row.
     */
    private List<SelectorCity> selectorCityList = new ArrayList<>();
    private SelectorCity mSelectorCity;
    private SelectorCity mSelectorEmptyCity;
    private TextView mSelectorCityText;
    /**
     * Tells the shared picker callbacks which picker is open: 1 company address, 2 company size, 3
     * a new service region staged in the header row, 4 re-picking the region of the existing row
     * at position0.
     */
    private int chooseType;
    /**
     * Row index captured when a service-region row is tapped, and consumed by onCitySelected when
     * chooseType is 4, together with that row's text view in mSelectorCityText.
     */
    private int position0;
    private BuildingServicesDialog mSuccessDialog;
    private ApplyInAlertDiaog mDialog;
    private ApplyInImgAdapter mAdapterLicense, mAdapterlogo, mAdapterCase;
    private View footView3, footView1, footView2;
    private List<String> commpanySizeList = new ArrayList<>();
    /**
     * Codes sent with the first panel. cityId is the region code of the company address, and
     * companySizeType is the 1-based position in commpanySizeList.
     */
    private long cityId, companySizeType;
    private Bundle bundle;
    private ApplyInAlertDiaog.Builder builder;
    private List<InfoResignCity> ApplyCityData = new ArrayList<>();
    private Bundle bundleSuccess;
    private BuildingServicesDialog.Builder builderSuccess;
    /**
     * Names the image list that the next upload or preview result goes to, using the constants
     * above and 2 for cases. A footer tile click sets it before the picker opens.
     */
    private int picType = 3;
    private List<UpPicResult.DataBean> mResultsLogo = new ArrayList<>();
    private List<UpPicResult.DataBean> mResultslicense = new ArrayList<>();
    private List<UpPicResult.DataBean> mResultsCase = new ArrayList<>();
    private Myutils myUtils;
    /**
     * Stays null until UploadUtils delivers an OSS token, so an upload attempted before then is
     * refused with a toast.
     */
    private OssService mOssService;
    private UploadUtils mUploadUtils;
    /**
     * Created by the first-panel step and completed by btn_determine, which uses it without
     * creating it.
     */
    private ApplyInRequest mApplyInRequest;

    private ApplyInServiceAdapter mcompanyTypeAdapter0;
    private List<StoreServiceModel> serviceList;
    //公司id
    private String companyId = "";
    //公司审核状态
    private String companyStatus = "";
    /**
     * Service names from the stored company, held until Constants.ServiceList exists, then set to
     * null once they have been matched.
     */
    private List<String> mPendingServices;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_apply_in;
    }

    /**
     * Called by OssService when an upload ends. Only the first path is used, with every
     * "biao-admin/" occurrence removed. The URL travels as a Message so that the list and adapter
     * updates run in mHandler.
     */
    @Override
    public void upLoadFinish(ArrayList<String> filePaths) {
        hideProgress();
        Message msg = new Message();
        msg.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("url", filePaths.get(0).replace("biao-admin/", ""));
        msg.setData(bundle);
        mHandler.sendMessage(msg);

    }

    /**
     * Created while the activity is constructed, so it runs on that thread's looper. It appends
     * the uploaded URL to the list chosen by picType and removes the add tile once that list
     * reaches its cap: one logo, three case images or one licence. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideProgress();
            Bundle bundle = msg.getData();
            String url = bundle.getString("url");
            Log.e(TAG, "handleMessage: " + url);
            UpPicResult.DataBean dataBean = new UpPicResult.DataBean();
            dataBean.setUrl(url);
            if (picType == PICK_PHOTO) {
                mResultsLogo.add(dataBean);

                // The footer is removed only on reaching the cap. For cases, the first and second
                // uploads keep the tile and the third removes it.
                if (mResultsLogo.size() == 1) {
                    mAdapterlogo.removeAllFooterView();
                }
                mAdapterlogo.notifyDataSetChanged();
            } else if (picType == 2) {
                mResultsCase.add(dataBean);
                if (mResultsCase.size() == 3) {
                    mAdapterCase.removeAllFooterView();
                }
                mAdapterCase.notifyDataSetChanged();
            }
            if (picType == PRE_PHOTO) {

                mResultslicense.add(dataBean);
                if (mResultslicense.size() == 1) {
                    mAdapterLicense.removeAllFooterView();
                }
                mAdapterLicense.notifyDataSetChanged();

            }
            return false;
        }
    });

    /**
     * Uploads one local file into a folder built from the current year, month and day under the
     * "biao-admin/" prefix. The resulting path comes back through upLoadFinish.
     */
    public void uploadphotoPic(File file) {
        showProgress();
        final CalendarDate today = new CalendarDate();
        String uploadPath = "biao-admin/" + today.getYear() + "/" + today.getMonth() + "/" + today.getDay();
        ArrayList<String> filePaths = new ArrayList<>();
        filePaths.add(file.getAbsolutePath());

        // mOssService is set only from the token callback in setMyUtils. Without it the progress
        // indicator is hidden again and the user is asked to retry.
        if (mOssService != null) {
            mOssService.uploadFiles(uploadPath, filePaths);
        } else {
            hideProgress();
            ToastUtils.myToast("图片上传准备中，请稍后重试");
        }
    }

    @Override
    protected void initData() {
        initPicView();
    }

    /**
     * Sets up three non-scrolling horizontal strips, one per image list, each with its own
     * inflated add tile showing the upload icon. The tiles are wired and attached by initClick1-3,
     * which need the adapters created just before them.
     */
    private void initPicView() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setScrollEnabled(false);
        mRecylerviewlicense.setLayoutManager(linearLayoutManager);
        mAdapterLicense = new ApplyInImgAdapter(R.layout.item_gridview, mResultslicense);
        mRecylerviewlicense.setAdapter(mAdapterLicense);
        footView3 = View.inflate(this, R.layout.item_gridview, null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) footView3.findViewById(R.id.imageView1);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.in_icon_shangchuantupian);
        simpleDraweeView.setImageBitmap(bitmap);
        initClick3();

        CustomLinearLayoutManager linearLayoutManager1 = new CustomLinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager1.setScrollEnabled(false);
        mRecylerviewlogo.setLayoutManager(linearLayoutManager1);
        mAdapterlogo = new ApplyInImgAdapter(R.layout.item_gridview, mResultsLogo);
        mRecylerviewlogo.setAdapter(mAdapterlogo);
        footView1 = View.inflate(this, R.layout.item_gridview, null);
        SimpleDraweeView simpleDraweeView1 = (SimpleDraweeView) footView1.findViewById(R.id.imageView1);
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.in_icon_shangchuantupian);
        simpleDraweeView1.setImageBitmap(bitmap1);
        initClick1();

        CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager2.setScrollEnabled(false);
        mRecylerviewcase.setLayoutManager(linearLayoutManager2);
        mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
        mRecylerviewcase.setAdapter(mAdapterCase);
        footView2 = View.inflate(this, R.layout.item_gridview, null);
        SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) footView2.findViewById(R.id.imageView1);
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.in_icon_shangchuantupian);
        simpleDraweeView2.setImageBitmap(bitmap2);
        initClick2();
    }

    /**
     * Wires the licence add tile and the delete buttons. The tile is attached only while the list
     * is empty. A delete made at the cap re-attaches the tile before removing the item, so a tile
     * is shown exactly when there is room. onActivityResult calls this again after it replaces the
     * adapter.
     */
    private void initClick3() {
        footView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // picType must be set before the picker opens, because the upload and preview
                // results use it to pick the list.
                picType = PRE_PHOTO;
                myUtils.openpicPopupWindow(mRecylerviewlicense);
            }
        });

        if (mResultslicense.size() < 1) {
            mAdapterLicense.addFooterView(footView3);
        }

        mAdapterLicense.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        if (mResultslicense.size() == 1) {
                            mAdapterLicense.addFooterView(footView3);
                        }
                        mResultslicense.remove(position);

                        mAdapterLicense.notifyDataSetChanged();

                        break;
                }

            }
        });
    }

    /**
     * Same wiring for the logo strip, whose cap is one image.
     */
    private void initClick1() {
        footView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picType = PICK_PHOTO;
                myUtils.openpicPopupWindow(mRecylerviewlogo);
            }
        });

        if (mResultsLogo.size() < 1) {
            mAdapterlogo.addFooterView(footView1);
        }

        mAdapterlogo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        if (mResultsLogo.size() == 1) {
                            mAdapterlogo.addFooterView(footView1);
                        }
                        mResultsLogo.remove(position);

                        mAdapterlogo.notifyDataSetChanged();

                        break;
                }

            }
        });
    }

    /**
     * Same wiring for the case strip, whose cap is three images. With two cases present, for
     * example, the tile still shows beside them.
     */
    private void initClick2() {
        footView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picType = 2;
                myUtils.openpicPopupWindow(mRecylerviewcase);
            }
        });

        if (mResultsCase.size() < 3) {
            mAdapterCase.addFooterView(footView2);
        }

        mAdapterCase.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        // Only the step from three images down to two needs the tile back. With
                        // one or two images it is already attached.
                        if (mResultsCase.size() == 3) {
                            mAdapterCase.addFooterView(footView2);
                        }
                        mResultsCase.remove(position);

                        mAdapterCase.notifyDataSetChanged();

                        break;
                }

            }
        });
    }

    /**
     * The size labels are indexed so that position + 1 is the size code exchanged with the server.
     * A non-empty company id from the intent retitles the screen and loads the stored record.
     * EditStore_UI answers asynchronously, so setUIData runs after setBusin_UI and
     * setServiceArea_UI have created the adapters it updates.
     */
    @Override
    protected void initView() {
        mTitle.setText("申请入驻");

        commpanySizeList.add("10人及以下");
        commpanySizeList.add("11-50人");
        commpanySizeList.add("51-100人");
        commpanySizeList.add("100人以上");

        companyId = getIntent().getStringExtra("companyNameID");

        if (!companyId.equals("")) {
            mTitle.setText("编辑资料");
            EditStore_UI();
        }

        setBusin_UI();
        setServiceArea_UI();
        setMyUtils();
    }

    /**
     * Fills the form only when the reply has error code 0 and carries data. Other replies leave
     * the form empty.
     */
    private void EditStore_UI() {
        NetAPI.getInstance().getStoreDetail(companyId, new MyCallBack<BaseModel<CompanyList>>() {
            @Override
            public void onSuccess(BaseModel<CompanyList> model, Call call, Response response) {
                if (model.getErrorCode() == 0 && model.getData() != null) {
                    CompanyList mCompanyList = model.getData();
                    setUIData(mCompanyList);
                }
            }


        });
    }

    /**
     * Fills both panels from the stored record and seeds the lists that submission reads. A
     * companyStatus extra of "-1" first opens a notice dialog saying that the earlier review
     * failed and offering to reapply.
     */
    private void setUIData(CompanyList data) {
        companyStatus = getIntent().getStringExtra("companyStatus");
        if (companyStatus.equals("-1")) {

            bundleSuccess = this.getIntent().getExtras();
            builderSuccess = new BuildingServicesDialog.Builder(ApplyInActivity.this);
            mSuccessDialog = builderSuccess.create();
            mSuccessDialog.show();
            builderSuccess.setName1("提示信息");
            builderSuccess.setName2("资料认证审核不通过，\n无法完成审核，请重新认证。");
            builderSuccess.setName3("重新申请");
        }


        // Company size is 1-based. A stored size of 2 shows commpanySizeList entry 1, "11-50人",
        // and keeps 2 as the code to send back.
        mcompany_size.setText(commpanySizeList.get(data.getCompanySize() - 1));
        companySizeType = data.getCompanySize();
        mCompanyName.setText(data.getCompanyName());
        String companyRegion = CityUtils.getCityName0(data.getCompanyRegion());
        String companyRegion_text = UiUtils.checkString(companyRegion);
        mcompany_address.setText(companyRegion_text);
        // The stored region string is parsed as the cityId code that right_click sends unchanged
        // if the address is not re-picked.
        cityId = Long.valueOf(data.getCompanyRegion());
        mCompanyAddress.setText(data.getCompanyDetailAddress());

        // The stored licence becomes the only licence entry, so its add tile is removed.
        UpPicResult.DataBean dataBean = new UpPicResult.DataBean();
        dataBean.setUrl(data.getCompanyLicense());
        mResultslicense.add(dataBean);
        if (mResultslicense.size() == 1) {
            mAdapterLicense.removeAllFooterView();
        }
        mAdapterLicense.notifyDataSetChanged();

        mIndicatorEdit.setText(data.getIntroduce());
        mAdvantageEdit.setText(data.getAdvantage());
        mPeopleEdit.setText(data.getCompanyContactPerson());
        mPhoneEdit.setText(data.getCompanyContactPhone());

        // Server service names are matched against Constants.ServiceList, which
        // getStoreServiceList fills. Names with no match are dropped. If that list has not
        // loaded yet, matching waits for it.
        mPendingServices = data.getService();
        matchPendingServices();
        mcompanyTypeAdapter0.notifyDataSetChanged();
        // Services sit two per row at 40dp per row, so rows = (n-1)/2+1. Five services give 3
        // rows, or 120dp. With none, integer division still yields 1 row, which is why the height
        // is then set to zero explicitly.
        int hang = ((serviceChoose.size() - 1) / 2) + 1;
        mConstellation.getLayoutParams().height = UiUtils.dip2Px(40 * hang);
        if (serviceChoose.size() == 0) {
            mConstellation.getLayoutParams().height = 0;
        }

        // Each stored service-region code becomes a row whose id and province_id both hold the
        // parsed code, with the display name taken from CityUtils.
        for (String cityCode : data.getServiceRegion()) {
            SelectorCity selectorCity = new SelectorCity();
            String cityName = CityUtils.getCityName0(cityCode);
            selectorCity.name = UiUtils.checkString(cityName);
            selectorCity.id = Long.valueOf(cityCode);
            selectorCity.province_id = Long.valueOf(cityCode);
            selectorCity.province_name = "";
            selectorCityList.add(selectorCity);
        }
        // mid takes the first region's id so that the submit check requiring a non-zero mid passes
        // without using the header picker.
        mid = Long.valueOf(selectorCityList.get(0).id);


        mServiceAreaAdapter.notifyDataSetChanged();

        // The stored logo fills the single logo slot, so the logo add tile is removed as well.
        UpPicResult.DataBean dataBean2 = new UpPicResult.DataBean();
        dataBean2.setUrl(data.getCompanyLogo());
        mResultsLogo.add(dataBean2);
        if (mResultsLogo.size() == 1) {
            mAdapterlogo.removeAllFooterView();
        }
        mAdapterlogo.notifyDataSetChanged();

        // Case URLs are added in order, and the tile goes once the third is in.
        for (String companyCase : data.getCompanyCase()) {
            UpPicResult.DataBean dataBeanCase = new UpPicResult.DataBean();
            dataBeanCase.setUrl(companyCase);
            mResultsCase.add(dataBeanCase);
            if (mResultsCase.size() == 3) {
                mAdapterCase.removeAllFooterView();
            }
        }
        mAdapterCase.notifyDataSetChanged();

    }

    /**
     * Returns early until both the pending names and Constants.ServiceList exist, so matching
     * happens in whichever of setUIData and the service-list callback finds both. Each pending
     * name adds every catalogue entry with an equal name, so a repeated name adds repeated
     * entries. Setting the pending list to null makes any later call add nothing. The grid is then
     * resized with the same row formula as setUIData.
     */
    private void matchPendingServices() {
        if (mPendingServices == null || Constants.ServiceList == null) {
            return;
        }
        for (String name : mPendingServices) {
            for (StoreServiceModel storeServiceModel : Constants.ServiceList) {
                if (name.equals(storeServiceModel.getName())) {
                    serviceChoose.add(storeServiceModel);
                }
            }
        }
        mPendingServices = null;
        mcompanyTypeAdapter0.notifyDataSetChanged();
        int hang = ((serviceChoose.size() - 1) / 2) + 1;
        mConstellation.getLayoutParams().height = UiUtils.dip2Px(40 * hang);
        if (serviceChoose.size() == 0) {
            mConstellation.getLayoutParams().height = 0;
        }
    }

    /**
     * Creates the photo helper and asks UploadUtils for an OSS token. The token callback is the
     * only place where mOssService gets its value.
     */
    private void setMyUtils() {
        myUtils = new Myutils(this);
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });
    }

    /**
     * Photo helper whose picked-file hook sends each file to uploadphotoPic.
     */
    class Myutils extends MyPhotoUtils {


        public Myutils(Activity mActivity) {
            super(mActivity);
        }

        @Override
        protected void uploadPic(File file) {
            uploadphotoPic(file);

        }

    }

    /**
     * Handles three request codes. A gallery pick (PICK_PHOTO) resolves the URI to a file path, a
     * camera capture (CAMERA) uses the helper's temporary file, and a preview result (PRE_PHOTO)
     * returns the edited list for the strip that picType names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            String picturePath = UiUtils.getPickedImagePath(selectedImage);
            // A URI that UiUtils cannot turn into a path is ignored silently.
            if (picturePath != null) {
                myUtils.showImage(picturePath);
            }
        }

        if (requestCode == PRE_PHOTO && resultCode == RESULT_OK && data != null) {
            // The preview returns a new list object. The old adapter still holds the list that was
            // just cleared, so a fresh adapter is built on the new list, and initClick re-adds the
            // tile if there is room and re-binds delete handling. The other two branches follow
            // the same steps.
            if (picType == PICK_PHOTO) {
                mAdapterlogo.removeAllFooterView();
                mResultsLogo.clear();
                mResultsLogo = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
                mAdapterlogo = new ApplyInImgAdapter(R.layout.item_gridview, mResultsLogo);
                mRecylerviewlogo.setAdapter(mAdapterlogo);
                initClick1();
                mAdapterlogo.notifyDataSetChanged();
            } else if (picType == 2) {
                mAdapterCase.removeAllFooterView();
                mResultsCase.clear();
                mResultsCase = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
                mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
                mRecylerviewcase.setAdapter(mAdapterCase);
                initClick2();
                mAdapterCase.notifyDataSetChanged();
            } else if (picType == PRE_PHOTO) {
                mAdapterLicense.removeAllFooterView();
                mResultslicense.clear();
                mResultslicense = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
                mAdapterLicense = new ApplyInImgAdapter(R.layout.item_gridview, mResultslicense);
                mRecylerviewlicense.setAdapter(mAdapterLicense);
                initClick3();
                mAdapterLicense.notifyDataSetChanged();
            }
        }

        if (requestCode == CAMERA && resultCode == RESULT_OK && myUtils.getTmpFile() != null) {
            myUtils.showImage(myUtils.getTmpFile().getAbsolutePath());
        }
    }

    /**
     * Fetches the region tree once into ApplyCityData, so a picker opened before the reply arrives
     * lists no provinces. Tapping a row opens the picker with chooseType 4 to replace that row's
     * region, and its clear button removes the row.
     */
    private void setServiceArea_UI() {
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> model, Call call, Response response) {
                if (model.getErrorCode() == 0) {

                    ApplyCityData = model.getData();
                }

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mServiceAreaAdapter = new ServiceAreaAdapter(R.layout.service_area_item, selectorCityList);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mServiceAreaAdapter);
        mServiceAreaAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.serice_item:
                        position0 = position;
                        mSelectorCityText = (TextView) view.findViewById(R.id.service_text);
                        chooseType = 4;
                        dialog = new BottomSelectorDialog(ApplyInActivity.this);
                        dialog.setOnAddressSelectedListener(ApplyInActivity.this);
                        dialog.show();
                        // Top-level regions become selector provinces whose id is the region code
                        // parsed as a long.
                        List<SelectorProvince> provinces3 = new ArrayList<>();
                        for (InfoResignCity CityData : ApplyCityData) {
                            SelectorProvince selectorProvince3 = new SelectorProvince();

                            selectorProvince3.id = Long.valueOf(CityData.getCode());

                            selectorProvince3.name = CityData.getName();
                            provinces3.add(selectorProvince3);
                        }
                        dialog.getSelector().setProvinces(provinces3);
                        break;
                    case R.id.clear:
                        selectorCityList.remove(position);
                        mServiceAreaAdapter.notifyDataSetChanged();
                        break;
                }

            }
        });

    }


    /**
     * Binds the chosen-services grid and loads the service catalogue. The adapter's onEmpty
     * callback hands back its current list, which replaces serviceChoose and sets the grid height.
     * The catalogue reply is stored in the static Constants.ServiceList, which
     * matchPendingServices reads.
     */
    private void setBusin_UI() {

        // Starts as an empty list, so the service dialog opened from business_item shows nothing
        // until the catalogue reply replaces it.
        serviceList = new ArrayList<>();
        mcompanyTypeAdapter0 = new ApplyInServiceAdapter(this, serviceChoose);
        mConstellation.setAdapter(mcompanyTypeAdapter0);
        mcompanyTypeAdapter0.setEmptyListener(new ApplyInServiceAdapter.onSericer() {
            @Override
            public void onEmpty(List<StoreServiceModel> serviceChoose1) {
                serviceChoose = serviceChoose1;
                // Uses the same two-per-row height formula, with an empty list forced to zero
                // height.
                int hang = (serviceChoose1.size() - 1) / 2 + 1;
                mConstellation.getLayoutParams().height = UiUtils.dip2Px(40 * hang);
                if (serviceChoose.size() == 0) {
                    mConstellation.getLayoutParams().height = 0;
                }
            }
        });


        NetAPI.getInstance().getStoreServiceList(new MyCallBack<BaseModel<List<StoreServiceModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<StoreServiceModel>> model, Call call, Response response) {
                if (model.getErrorCode() == 0 && model.getData() != null) {
                    serviceList = model.getData();
                    Constants.ServiceList = serviceList;
                    matchPendingServices();
                    mNameRange.setText("可添加"+6+"个业务范围");
                }
            }
        });

    }

    /**
     * Header-row pick staged by the chooseType 3 picker and consumed by add_btn. mid is the region
     * code to send, and it is also the single-region fallback at submit. A value of 0 means
     * nothing has been picked.
     */
    public long mProvince_id;
    public String mProvince_name;
    public long mid = 0;
    public String mName = "";

    /**
     * Only closes the dialog. The picked values are handled in onProvinceSelected and
     * onCitySelected.
     */
    @Override
    public void onAddressSelected(SelectorProvince province, SelectorCity city, SelectorCounty county, SelectorStreet street) {
        dialog.dismiss();


    }

    @Override
    public void onCloseSelected(SelectorCounty county) {
        dialog.dismiss();
    }

    /**
     * For the address and service-region pickers (types 1, 3 and 4), builds the second level from
     * the ApplyCityData entry for the chosen province: a leading "不限" entry followed by that
     * entry's sub-regions. For the size picker (type 2), the choice is completed here.
     */
    @Override
    public void onProvinceSelected(SelectorProvince province) {

        if (chooseType == 1) {
            List<SelectorCity> ciites = new ArrayList<>();
            for (InfoResignCity CityData : ApplyCityData) {
                if (province.name == CityData.getName()) {
                    SelectorCity mSelectorEmptyCity = new SelectorCity();
                    mSelectorEmptyCity.province_id = province.id;
                    // The "不限" entry's id is only a list id. onCitySelected recognises the entry
                    // by its name and uses province_id instead. A province with id 110000, for
                    // example, yields an entry with id 110001, but 110000 is what gets stored.
                    mSelectorEmptyCity.id = province.id + 1;
                    mSelectorEmptyCity.province_name = province.name;
                    mSelectorEmptyCity.name = "不限";
                    ciites.add(0, mSelectorEmptyCity);

                    for (InfoResignCity mCity : CityData.getRegions()) {
                        SelectorCity selectorCity = new SelectorCity();
                        selectorCity.id = Long.valueOf(mCity.getCode());
                        selectorCity.province_id = province.id;
                        selectorCity.name = mCity.getName();
                        selectorCity.province_name = province.name;
                        ciites.add(selectorCity);
                    }
                    break;
                }
            }
            dialog.getSelector().setCities(ciites);
        } else if (chooseType == 2) {
            // Size entries were built with id = list index, so picking the second entry (id 1)
            // stores code 2, matching the 1-based codes read in setUIData.
            companySizeType = province.id + 1;
            mcompany_size.setText(province.name);
            dialog.dismiss();
        } else if (chooseType == 3 || chooseType == 4) {
            List<SelectorCity> ciites2 = new ArrayList<>();
            for (InfoResignCity CityData : ApplyCityData) {
                if (province.name == CityData.getName()) {
                    SelectorCity mSelectorCity = new SelectorCity();
                    mSelectorCity.province_id = province.id;
                    mSelectorCity.id = province.id + 1;
                    mSelectorCity.province_name = province.name;
                    mSelectorCity.name = "不限";
                    ciites2.add(0, mSelectorCity);

                    for (InfoResignCity mCity : CityData.getRegions()) {
                        SelectorCity selectorCity = new SelectorCity();
                        selectorCity.id = Long.valueOf(mCity.getCode());
                        selectorCity.province_id = province.id;
                        selectorCity.name = mCity.getName();
                        selectorCity.province_name = province.name;
                        ciites2.add(selectorCity);
                    }
                    break;
                }
            }
            dialog.getSelector().setCities(ciites2);
        }

    }

    /**
     * Resolves the picked second-level entry to a region code. "不限" means the whole province and
     * gives province_id. Any other entry gives its own id.
     */
    @Override
    public void onCitySelected(SelectorCity city) {
        if (chooseType == 1) {
            if (city.name.equals("不限")) {
                cityId = city.province_id;
            } else {
                cityId = city.id;
            }
            mcompany_address.setText(city.province_name + "-" + city.name);
        } else if (chooseType == 3) {
            // Type 3 only stages the pick in the header row. add_btn later turns it into a list
            // entry. mProvince_id here receives the entry's own id.
            mProvince_id = city.id;
            mProvince_name = city.province_name;
            mName = city.name;
            if (city.name.equals("不限")) {
                mid = city.province_id;
            } else {
                mid = city.id;
            }
            mservice_text.setText(city.province_name + "-" + city.name);
        } else if (chooseType == 4) {
            boolean arrFlag = false;
            // Type 4 edits the tapped row. A code already present in any row is refused, including
            // the tapped row itself, so picking the same region again also shows the duplicate
            // toast.
            long pickedId = city.name.equals("不限") ? city.province_id : city.id;
            for (SelectorCity selectorCity0 : selectorCityList) {
                if (pickedId == selectorCity0.id) {
                    arrFlag = true;
                    break;
                }
            }
            if (arrFlag) {
                ToastUtils.myToast("请勿重复添加服务区域");
            } else {
                mSelectorCityText.setText(city.province_name + "-" + city.name);
                // The row object's fields are changed in place, and the visible text is set
                // directly on the captured view.
                selectorCityList.get(position0).id = pickedId;
                selectorCityList.get(position0).province_id = city.province_id;
                selectorCityList.get(position0).name = city.name;
                selectorCityList.get(position0).province_name = city.province_name;
            }
        }
        dialog.dismiss();
    }

    /**
     * Handles all bound buttons. left_click shows the first panel. right_click and btn_next each
     * validate that panel, build a fresh ApplyInRequest and show the second panel. btn_determine
     * fills the request they create, so one of them must run first.
     */
    @Override
    @OnClick({R.id.exit_button, R.id.company_address_item, R.id.company_size_item, R.id.service_item, R.id.add_btn, R.id.right_click, R.id.left_click, R.id.btn_next, R.id.business_item, R.id.btn_determine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_click:
                mLeftItem.setVisibility(View.VISIBLE);
                mLeftImg.setImageDrawable(getResources().getDrawable(R.drawable.in_icon_shimingrenzheng));
                mLeftName.setTextColor(getResources().getColor(R.color.theme_color));
                mRightName.setTextColor(getResources().getColor(R.color.common_icon_text999));
                mRightItem.setVisibility(View.GONE);
                mRightImg.setImageDrawable(getResources().getDrawable(R.drawable.in_icon_gongshixinxi));
                break;
            case R.id.right_click:

                // Required first-panel fields: company name, licence image, detailed address,
                // region text and size text.
                if (mCompanyName.getText().length() == 0 || mResultslicense.size() == 0 || mCompanyAddress.getText().length() == 0 || mcompany_address.getText().length() == 0 || mcompany_size.getText().length() == 0) {
                    ToastUtils.myToast("请完善信息！");
                    return;
                }

                mApplyInRequest = new ApplyInRequest();
                mApplyInRequest.setCompanyName(mCompanyName.getText().toString());
                mApplyInRequest.setCompanyDetailAddress(mCompanyAddress.getText().toString());

                mApplyInRequest.setCompanyRegion(String.valueOf(cityId));
                mApplyInRequest.setCompanySize(String.valueOf(companySizeType));
                String url = mResultslicense.get(0).getUrl();
                // Removing the upload prefix here also covers licence URLs that did not pass
                // through upLoadFinish, such as one restored by setUIData.
                url = url.replace("biao-admin/", "");
                mApplyInRequest.setCompanyLicense(url);

                mRightName.setTextColor(getResources().getColor(R.color.theme_color));
                mLeftName.setTextColor(getResources().getColor(R.color.common_icon_text999));
                mLeftItem.setVisibility(View.GONE);
                mLeftImg.setImageDrawable(getResources().getDrawable(R.drawable.in_icon_gongshixinxi));
                mRightItem.setVisibility(View.VISIBLE);
                mRightImg.setImageDrawable(getResources().getDrawable(R.drawable.in_icon_shimingrenzheng));
                break;
            case R.id.btn_next:
                if (mCompanyName.getText().length() == 0 || mResultslicense.size() == 0 || mCompanyAddress.getText().length() == 0 || mcompany_address.getText().length() == 0 || mcompany_size.getText().length() == 0) {
                    ToastUtils.myToast("请完善信息！");
                    return;
                }

                mApplyInRequest = new ApplyInRequest();
                mApplyInRequest.setCompanyName(mCompanyName.getText().toString());
                mApplyInRequest.setCompanyDetailAddress(mCompanyAddress.getText().toString());

                mApplyInRequest.setCompanyRegion(String.valueOf(cityId));
                mApplyInRequest.setCompanySize(String.valueOf(companySizeType));

                String url2 = mResultslicense.get(0).getUrl();
                url2 = url2.replace("biao-admin/", "");
                mApplyInRequest.setCompanyLicense(url2);

                mRightName.setTextColor(getResources().getColor(R.color.theme_color));
                mLeftName.setTextColor(getResources().getColor(R.color.common_icon_text999));
                mLeftItem.setVisibility(View.GONE);
                mLeftImg.setImageDrawable(getResources().getDrawable(R.drawable.in_icon_gongshixinxi));

                mRightItem.setVisibility(View.VISIBLE);
                mRightImg.setImageDrawable(getResources().getDrawable(R.drawable.in_icon_shimingrenzheng));
                break;
            case R.id.exit_button:
                finish();
                break;
            case R.id.company_address_item:
                // Company-address picker. The top level comes from the region tree, and
                // onProvinceSelected builds the second level.
                chooseType = 1;
                dialog = new BottomSelectorDialog(ApplyInActivity.this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                dialog.getSelector().textViewName.setText("请选择公司地址");
                List<SelectorProvince> provinces2 = new ArrayList<>();
                for (InfoResignCity CityData : ApplyCityData) {

                    SelectorProvince selectorProvince2 = new SelectorProvince();

                    selectorProvince2.id = Long.valueOf(CityData.getCode());

                    selectorProvince2.name = CityData.getName();
                    provinces2.add(selectorProvince2);
                }
                dialog.getSelector().setProvinces(provinces2);
                break;
            case R.id.company_size_item:
                // The size picker reuses the selector, with the size labels as provinces and each
                // id equal to its list index.
                chooseType = 2;
                dialog = new BottomSelectorDialog(ApplyInActivity.this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                dialog.getSelector().textViewName.setText("请选择公司规模");
                List<SelectorProvince> provinces = new ArrayList<>();
                for (int i = 0; i < commpanySizeList.size(); i++) {
                    SelectorProvince selectorProvince = new SelectorProvince();
                    selectorProvince.id = i;
                    selectorProvince.name = commpanySizeList.get(i);
                    provinces.add(selectorProvince);
                }
                dialog.getSelector().setProvinces(provinces);
                break;
            case R.id.service_item:

                // Service-region header picker. The result is only staged until add_btn is
                // pressed.
                chooseType = 3;
                dialog = new BottomSelectorDialog(ApplyInActivity.this);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                List<SelectorProvince> provinces1 = new ArrayList<>();
                for (InfoResignCity CityData : ApplyCityData) {
                    SelectorProvince selectorProvince1 = new SelectorProvince();

                    selectorProvince1.id = Long.valueOf(CityData.getCode());
                    selectorProvince1.name = CityData.getName();
                    provinces1.add(selectorProvince1);
                }
                dialog.getSelector().setProvinces(provinces1);
                break;
            case R.id.add_btn:
                boolean flag = false;
                // Needs a staged pick (a non-empty mName) and non-empty header text. The header is
                // cleared only when the list reaches one entry, so after the first add a new pick
                // is needed. After later adds, pressing again with the same pick hits the
                // duplicate check.
                if (!mName.toString().equals("") && mservice_text.getText().length() != 0) {
                    for (SelectorCity selectorCity : selectorCityList) {
                        if (mid == selectorCity.id) {
                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        ToastUtils.myToast("请勿重复添加服务区域");
                        return;
                    } else {
                        // The new row copies the staged values, with province_id taken from
                        // mProvince_id as set in onCitySelected.
                        mSelectorEmptyCity = new SelectorCity();
                        mSelectorEmptyCity.id = mid;
                        mSelectorEmptyCity.name = mName;
                        mSelectorEmptyCity.province_name = mProvince_name;
                        mSelectorEmptyCity.province_id = mProvince_id;
                        selectorCityList.add(mSelectorEmptyCity);
                        if (selectorCityList.size() == 1) {
                            mservice_text.setText("");
                        }

                        mServiceAreaAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.myToast("请选择服务区域");
                }

                break;
            case R.id.business_item:
                // Opens the service dialog on the whole catalogue with every selected flag reset,
                // so the dialog starts with nothing ticked. Its result replaces the contents of
                // serviceChoose in place, so the grid adapter holding that list shows the new
                // choice.
                bundle = this.getIntent().getExtras();
                builder = new ApplyInAlertDiaog.Builder(ApplyInActivity.this);
                mDialog = builder.create();
                mDialog.show();

                for (StoreServiceModel service : serviceList) {
                    service.setSelected(false);
                }
                builder.setSericeList(serviceList);

                builder.setEmptyListener(new ApplyInAlertDiaog.Builder.onSericer() {
                    @Override
                    public void onEmpty(List<StoreServiceModel> serviceChoose1) {
                        serviceChoose.clear();
                        serviceChoose.addAll(serviceChoose1);
                        mcompanyTypeAdapter0.notifyDataSetChanged();
                        mDialog.dismiss();
                        int hang = (serviceChoose.size() - 1) / 2 + 1;
                        mConstellation.getLayoutParams().height = UiUtils.dip2Px(40 * hang);
                        if (serviceChoose.size() == 0) {
                            mConstellation.getLayoutParams().height = 0;
                        }
                    }
                });
                break;
            case R.id.btn_determine:

                // Required second-panel fields: advantage, phone, contact person, introduction, at
                // least one service, a non-zero mid, a logo and at least one case image.
                if (mAdvantageEdit.getText().length() == 0 || mPhoneEdit.getText().length() == 0 || mPeopleEdit.getText().length() == 0 || mIndicatorEdit.getText().length() == 0 || serviceChoose.size() == 0 || mid == 0 || mResultsLogo.size() == 0 || mResultsCase.size() == 0) {
                    ToastUtils.myToast("请完善信息！");
                    return;
                }
                String workPhone = mPhoneEdit.getText().toString().trim();
                // The trimmed phone must pass UiUtils.isMobileNO with the TRUE flag. Otherwise
                // nothing is sent, and a toast asks for a correct number.
                if (!workPhone.isEmpty() && UiUtils.isMobileNO(workPhone, Boolean.TRUE)) {
                    mApplyInRequest.setCompanyContactPerson(mPeopleEdit.getText().toString().trim());
                    mApplyInRequest.setCompanyContactPhone(workPhone);

                    mApplyInRequest.setAdvantage(mAdvantageEdit.getText().toString());
                    mApplyInRequest.setIntroduce(mIndicatorEdit.getText().toString());

                    // Services are sent by id. Regions are sent as the codes of the list rows, or
                    // as the single staged mid when the list is empty.
                    List<String> strings = new ArrayList<>();
                    for (StoreServiceModel mode : serviceChoose) {
                        strings.add(mode.getId());
                    }
                    mApplyInRequest.setService(strings);

                    List<String> strings1 = new ArrayList<>();
                    if (selectorCityList.size() > 0) {
                        for (SelectorCity selectorCity : selectorCityList) {
                            strings1.add(String.valueOf(selectorCity.id));
                        }
                        mApplyInRequest.setServiceRegion(strings1);
                    } else {
                        strings1.add(String.valueOf(mid));
                    }
                    mApplyInRequest.setServiceRegion(strings1);

                    // Only the first logo is sent, with the upload prefix removed.
                    String logoUrl = mResultsLogo.get(0).getUrl();
                    logoUrl = logoUrl.replace("biao-admin/", "");
                    mApplyInRequest.setCompanyLogo(logoUrl);

                    // Case URLs are sent exactly as they are held in the list.
                    List<String> companyCase = new ArrayList<>();
                    for (UpPicResult.DataBean dataBean : mResultsCase) {
                        companyCase.add(dataBean.getUrl());
                    }
                    mApplyInRequest.setCompanyCase(companyCase);
                    Gson gson = new Gson();
                    String json = gson.toJson(mApplyInRequest);
                    // A non-empty companyId updates that company; otherwise a new application is
                    // posted. Both paths show the outcome in a BuildingServicesDialog: a success
                    // message with a confirm handler, the server's message for a non-zero error
                    // code, or the exception message when the call fails.
                    if (!companyId.equals("")) {
                        NetAPI.getInstance().updateApplyInStore(json, companyId, new MyCallBack<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel model, Call call, Response response) {
                                if (model.getErrorCode() == 0) {
                                    bundleSuccess = ApplyInActivity.this.getIntent().getExtras();
                                    builderSuccess = new BuildingServicesDialog.Builder(ApplyInActivity.this);
                                    mSuccessDialog = builderSuccess.create();
                                    mSuccessDialog.show();
                                    builderSuccess.setName1("提示信息");
                                    builderSuccess.setName2("您的信息已提交成功！");
                                    // Confirming after an update posts an ApplyInType with ISOk
                                    // set to 1 on the default EventBus before closing the screen.
                                    builderSuccess.setEmptyListener(new BuildingServicesDialog.Builder.onSericer() {
                                        @Override
                                        public void onEmpty() {
                                            ApplyInType mApplyInType = new ApplyInType();
                                            mApplyInType.setISOk(1);
                                            EventBus.getDefault().post(mApplyInType);
                                            finish();
                                        }
                                    });
                                } else {
                                    bundleSuccess = ApplyInActivity.this.getIntent().getExtras();
                                    builderSuccess = new BuildingServicesDialog.Builder(ApplyInActivity.this);
                                    mSuccessDialog = builderSuccess.create();
                                    mSuccessDialog.show();
                                    builderSuccess.setName1("提示信息");
                                    builderSuccess.setName2(model.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                bundleSuccess = ApplyInActivity.this.getIntent().getExtras();
                                builderSuccess = new BuildingServicesDialog.Builder(ApplyInActivity.this);
                                mSuccessDialog = builderSuccess.create();
                                mSuccessDialog.show();
                                builderSuccess.setName1("提示信息");
                                builderSuccess.setName2(e.getLocalizedMessage());

                            }
                        });

                    } else {

                        NetAPI.getInstance().applyInStore(json, new MyCallBack<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel model, Call call, Response response) {
                                if (model.getErrorCode() == 0) {
                                    bundleSuccess = ApplyInActivity.this.getIntent().getExtras();
                                    builderSuccess = new BuildingServicesDialog.Builder(ApplyInActivity.this);
                                    mSuccessDialog = builderSuccess.create();
                                    mSuccessDialog.show();
                                    builderSuccess.setName1("提示信息");
                                    builderSuccess.setName2("您的信息已提交成功！");
                                    // Confirming after a new application only closes the screen,
                                    // and no event is posted.
                                    builderSuccess.setEmptyListener(new BuildingServicesDialog.Builder.onSericer() {
                                        @Override
                                        public void onEmpty() {
                                            finish();
                                        }
                                    });
                                } else {
                                    bundleSuccess = ApplyInActivity.this.getIntent().getExtras();
                                    builderSuccess = new BuildingServicesDialog.Builder(ApplyInActivity.this);
                                    mSuccessDialog = builderSuccess.create();
                                    mSuccessDialog.show();
                                    builderSuccess.setName1("提示信息");
                                    builderSuccess.setName2(model.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                bundleSuccess = ApplyInActivity.this.getIntent().getExtras();
                                builderSuccess = new BuildingServicesDialog.Builder(ApplyInActivity.this);
                                mSuccessDialog = builderSuccess.create();
                                mSuccessDialog.show();
                                builderSuccess.setName1("提示信息");
                                builderSuccess.setName2(e.getLocalizedMessage());

                            }
                        });

                    }

                } else {
                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }

        }
    }

    /**
     * Selection stops at the second level, so county picks are ignored.
     */
    @Override
    public void onCountySelected(SelectorCounty county) {
    }
}
