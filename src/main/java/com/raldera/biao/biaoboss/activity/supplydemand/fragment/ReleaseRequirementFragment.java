/*
 * Builds and sends a supply-or-demand post made of company name, contact name, phone, trade,
 * region, free text and up to three images, through NetAPI.creatSupplyDemand as JSON, either as a
 * save (status 0) or a publish (status 1). initView creates the AskRequest, loads the region tree
 * into ApplyCityData and sets up the photo and upload helpers. initData builds the horizontal
 * image strip with an add-picture footer, then calls editUI, which prefills everything from
 * ConstantModel.SupplyDemandDetail when the host intent carries a "type" extra. One
 * BottomSelectorDialog field serves both the trade list and the province/city picker, and
 * chooseType tells the selection callbacks which of the two is open. Picked photos are uploaded to
 * OSS, and upLoadFinish passes the stored path through mHandler, which appends it to mResultsCase.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.applyin.adapter.ApplyInImgAdapter;
import com.raldera.biao.biaoboss.activity.applyin.selector.BottomSelectorDialog;
import com.raldera.biao.biaoboss.activity.applyin.selector.listener.OnAddressSelectedListener;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorCity;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorCounty;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorProvince;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorStreet;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.activity.supplydemand.ReleaseRequirementActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskRequest;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.MyPhotoUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.CustomLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ReleaseRequirementFragment extends BaseFragment implements OnAddressSelectedListener, OssService.picResultCallback {
    /**
     * Currently open selector; a new one is made on each tap of the trade or address row and
     * dismissed from the selection callbacks.
     */
    BottomSelectorDialog dialog;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerviewcase;
    private ApplyInImgAdapter mAdapterCase;
    /**
     * Image paths relative to Constants.URLS.BaseOssUrl_admin; the base is prepended only when
     * building the request or a preview. The add-picture footer is removed when this reaches three
     * items.
     */
    private List<UpPicResult.DataBean> mResultsCase = new ArrayList<>();
    @BindView(R.id.company_address)
    TextView mcompany_address;
    @BindView(R.id.company_type)
    TextView mcompany_type;
    @BindView(R.id.company_name)
    EditText mCompany_name;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.phone)
    EditText mPhone;
    /**
     * 1 while the trade selector is open, 2 while the region selector is open; set in onClick and
     * checked in onProvinceSelected and onCitySelected.
     */
    private int chooseType;
    private int type;
    /**
     * cityId and prId are region codes sent as the two region entries; for a whole-province choice
     * both hold the province code.
     */
    private long cityId = 0;
    private long prId;
    private View footView2;
    /**
     * Stays empty until getInfoAllRegion succeeds, so an address selector opened before that lists
     * no provinces.
     */
    private List<InfoResignCity> ApplyCityData = new ArrayList<>();
    @BindView(R.id.content_edit)
    EditText mContent_edit;
    private AskRequest mAskRequest;
    /**
     * Index into ConstantModel.SupplyDemandTradeList, since trade selector ids are list positions;
     * -1 until a trade is chosen or prefilled.
     */
    private int companyType = -1;
    /**
     * Request codes checked in onActivityResult11.
     */
    private static final int PICK_PHOTO = 1;
    private static final int PRE_PHOTO = 3;
    public static final int CAMERA = 5;
    private OssService mOssService;
    private UploadUtils mUploadUtils;
    /**
     * "0" for a new post, switched to "1" by editUI when prefilling; passed unchanged to
     * creatSupplyDemand.
     */
    private String editType;


    /**
     * Returns this so the value can be set in a chain right after construction; it is sent as the
     * request's types.
     */
    public ReleaseRequirementFragment setTypeId(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void upLoadFinish(ArrayList<String> urls) {
        hideProgress();
        Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("url", urls.get(0).replace("biao-admin/", ""));
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * Reads the "url" entry from the message data and ignores msg.what.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideProgress();
            String url = msg.getData().getString("url");
            Log.e(TAG, "handleMessage: " + url);
            UpPicResult.DataBean mDataBean = new UpPicResult.DataBean();
            mDataBean.setUrl(url);
            mResultsCase.add(mDataBean);
            // At exactly three images the footer goes, so no further picture can be added until
            // one is deleted.
            if (mResultsCase.size() == 3) {
                mAdapterCase.removeAllFooterView();
            }
            mAdapterCase.notifyDataSetChanged();
            return false;
        }
    });
    private Myutils myUtils;

    /**
     * mOssService stays null until the token callback runs. Until then uploadphotoPic does not
     * upload; it hides the progress and shows a toast instead.
     */
    private void setMyUtils() {
        myUtils = new Myutils((Activity) mContext);
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });
    }

    public void uploadphotoPic(File f) {
        showProgress();
        CalendarDate today = new CalendarDate();
        String file0 = "biao-admin/" + today.getYear() + "/" + today.getMonth() + "/" + today.getDay();
        ArrayList<String> picPaths = new ArrayList<>();
        picPaths.add(f.getAbsolutePath());
        if (mOssService != null) {
            mOssService.uploadFiles(file0, picPaths);
        } else {
            hideProgress();
            ToastUtils.myToast("上传失败");
        }
    }


    /**
     * Routes the picture chosen through MyPhotoUtils into uploadphotoPic.
     */
    class Myutils extends MyPhotoUtils {


        public Myutils(Activity context) {
            super(context);
        }

        @Override
        protected void uploadPic(File f) {
            uploadphotoPic(f);
        }
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.release_re_fra;
    }

    @Override
    protected void initView() {
        mAskRequest = new AskRequest();
        editType = "0";
        NetAPI.getInstance().getInfoAllRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    List<InfoResignCity> cityList = data.getData();
                    // The region list is replaced only on error code 0; otherwise the earlier list
                    // is kept.
                    ApplyCityData = cityList;
                }
            }
        });
        setMyUtils();
    }


    private void editUI() {

        // Edit mode is chosen by the mere presence of a "type" string extra on the host activity's
        // intent; its value is not read.
        int isEdit = ((ReleaseRequirementActivity) getActivity()).getIntent().getStringExtra("type") != null ? 1 : 0;
        if (isEdit == 0) return;
        // Shared static holding the post being edited.
        AskBuyModel mAskBuyModel = ConstantModel.SupplyDemandDetail;

        mCompany_name.setText(mAskBuyModel.getCompanyName());
        mName.setText(mAskBuyModel.getName());
        mPhone.setText(mAskBuyModel.getPhone());

        if (ConstantModel.SupplyDemandTradeList.size() > 0) {
            mcompany_type.setVisibility(View.VISIBLE);
            // The stored trade is used directly as a list index, matching the ids the trade
            // selector gives.
            mcompany_type.setText(ConstantModel.SupplyDemandTradeList.get(mAskBuyModel.getTrade()));
        } else {
            mcompany_type.setText("");
            mcompany_type.setVisibility(View.GONE);
        }
        mContent_edit.setText(mAskBuyModel.getContent());

        if (mAskBuyModel.getRegionList() != null && mAskBuyModel.getRegionList().size() > 0) {
            // A single region entry is treated as a whole province, so prId and cityId get the
            // same code, matching what onCitySelected stores for the "不限" choice. With two or more
            // entries the first is the province and the second the city; Integer.valueOf throws on
            // a non-numeric code.
            if (mAskBuyModel.getRegionList().size() == 1) {
                prId = Integer.valueOf(mAskBuyModel.getRegionList().get(0));
                cityId = Integer.valueOf(mAskBuyModel.getRegionList().get(0));
                mcompany_address.setText(CityUtils.getCityName0(mAskBuyModel.getRegionList().get(0)));
            } else {
                prId = Integer.valueOf(mAskBuyModel.getRegionList().get(0));
                cityId = Integer.valueOf(mAskBuyModel.getRegionList().get(1));
                mcompany_address.setText(CityUtils.getCityName0(mAskBuyModel.getRegionList().get(1)));
            }

        } else {
            mcompany_address.setText("");
        }

        if (mAskBuyModel.getContentImg() != null && mAskBuyModel.getContentImg().size() > 0) {

            // Full URLs are stripped of the base so they match the relative paths uploads produce.
            // The footer is removed once the third image is added; any further images are still
            // appended.
            for (String url : mAskBuyModel.getContentImg()) {
                UpPicResult.DataBean mDataBean = new UpPicResult.DataBean();
                mDataBean.setUrl(url.replace(Constants.URLS.BaseOssUrl_admin, ""));
                mResultsCase.add(mDataBean);
                if (mResultsCase.size() == 3) {
                    mAdapterCase.removeAllFooterView();
                }
            }
            mAdapterCase.notifyDataSetChanged();

            mAskRequest.setContentImg(mAskBuyModel.getContentImg());
        }
        {
            companyType = mAskBuyModel.getTrade();
            mAskRequest.setTrade(mAskBuyModel.getTrade());
            mAskRequest.setRegionList(mAskBuyModel.getRegionList());
            mAskRequest.set_id(mAskBuyModel.get_id());
        }
        editType = "1";
    }

    @OnClick({R.id.company_type_item, R.id.company_address_item, R.id.left, R.id.right})
    @Override
    public void onClick(View view) {
        // Both left and right submit through creatAsk and differ only in the status value (0 and
        // 1).
        switch (view.getId()) {
            case R.id.left:
                creatAsk(0);
                break;
            case R.id.right:
                creatAsk(1);
                break;
            case R.id.company_address_item:
                dialog = new BottomSelectorDialog(mContext);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                chooseType = 2;
                dialog.getSelector().textViewName.setText("请选择您的位置");
                List<SelectorProvince> list2 = new ArrayList<>();

                for (InfoResignCity mInfoResignCity : ApplyCityData) {
                    SelectorProvince mSelectorProvince = new SelectorProvince();
                    // Region codes are parsed as longs to become selector ids; a non-numeric code
                    // throws NumberFormatException.
                    mSelectorProvince.id = Long.valueOf(mInfoResignCity.getCode());
                    mSelectorProvince.name = mInfoResignCity.getName();
                    list2.add(mSelectorProvince);
                }
                dialog.getSelector().setProvinces(list2);
                break;
            case R.id.company_type_item:
                chooseType = 1;
                dialog = new BottomSelectorDialog(mContext);
                dialog.setOnAddressSelectedListener(this);
                dialog.show();
                dialog.getSelector().textViewName.setText("请选择您的行业");
                List<SelectorProvince> list = new ArrayList<>();
                // Trade ids are the list positions, so picking the third trade sets companyType to
                // 2.
                for (int i = 0; i < ConstantModel.SupplyDemandTradeList.size(); i++) {
                    SelectorProvince mSelectorProvince = new SelectorProvince();
                    mSelectorProvince.id = i;
                    mSelectorProvince.name = ConstantModel.SupplyDemandTradeList.get(i);
                    list.add(mSelectorProvince);

                }
                dialog.getSelector().setProvinces(list);
                break;
        }
    }

    /**
     * Fields are checked in screen order and the first empty one stops the submit with a toast.
     */
    private void creatAsk(final int status) {
        if (mCompany_name.getText().length() == 0) {
            ToastUtils.myToast("请输入公司名称");
            return;
        }
        if (mName.getText().length() == 0) {
            ToastUtils.myToast("请输入您的姓名");
            return;
        }
        if (mPhone.getText().length() == 0) {
            ToastUtils.myToast("请输入您的电话");
            return;
        }
        if (mcompany_type.getText().length() == 0) {
            ToastUtils.myToast("请选择您的行业");
            return;
        }
        if (mcompany_address.getText().length() == 0) {
            ToastUtils.myToast("请选择您的位置");
            return;
        }
        if (mContent_edit.getText().length() == 0) {
            ToastUtils.myToast("请编辑你的信息");
            return;
        }

        // Always two entries, province then city; a whole-province choice sends the same code
        // twice, for example [320000, 320000].
        List<String> areaId = new ArrayList<>();
        areaId.add(String.valueOf(prId));
        areaId.add(String.valueOf(cityId));

        List<String> contentImg = new ArrayList<>();
        // Relative image paths are turned back into full URLs for the request.
        for (UpPicResult.DataBean mDataBean : mResultsCase) {
            contentImg.add(Constants.URLS.BaseOssUrl_admin + mDataBean.getUrl());
        }
        mAskRequest.setRegionList(areaId);
        mAskRequest.setTrade(companyType);
        mAskRequest.setContentImg(contentImg);
        mAskRequest.setContent(mContent_edit.getText().toString());
        mAskRequest.setName(mName.getText().toString());
        mAskRequest.setCompanyName(mCompany_name.getText().toString());
        mAskRequest.setTypes(type);
        mAskRequest.setStatus(status);
        mAskRequest.setPhone(mPhone.getText().toString());
        String toJson = new Gson().toJson(mAskRequest);
        // editType decides between a new post ("0") and an edit ("1").
        NetAPI.getInstance().creatSupplyDemand(toJson, editType, new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel data, Call call, Response response) {
                if (data.getErrorCode() == 0) {

                    // The host activity is finished only when the server reports error code 0;
                    // failures keep the form open.
                    if (status == 0) {
                        ToastUtils.myToast("保存成功");
                    } else {
                        ToastUtils.myToast("发布成功");
                    }
                    ((ReleaseRequirementActivity) getActivity()).finish();
                } else {
                    if (status == 0) {
                        ToastUtils.myToast("保存失败");
                    } else {
                        ToastUtils.myToast("发布失败");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                if (status == 0) {
                    ToastUtils.myToast("保存失败");
                } else {
                    ToastUtils.myToast("发布失败");
                }
            }
        });

    }


    @Override
    protected void initData() {

        // Scrolling is disabled, so the strip shows the images and footer at their laid-out
        // positions.
        CustomLinearLayoutManager mLinearLayoutManagerCase = new CustomLinearLayoutManager(mContext);
        mLinearLayoutManagerCase.setOrientation(CustomLinearLayoutManager.HORIZONTAL);
        mLinearLayoutManagerCase.setScrollEnabled(false);
        mRecylerviewcase.setLayoutManager(mLinearLayoutManagerCase);
        mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
        mRecylerviewcase.setAdapter(mAdapterCase);
        // The footer reuses the item layout with its image replaced by the upload icon; tapping it
        // opens the photo picker.
        footView2 = View.inflate(mContext, R.layout.item_gridview, null);
        SimpleDraweeView mImageView = (SimpleDraweeView) footView2.findViewById(R.id.imageView1);
        mImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.in_icon_shangchuantupian));
        initClick2();
        // editUI runs after the adapter exists because it adds to mResultsCase and notifies
        // mAdapterCase.
        editUI();
    }

    private void initClick2() {
        footView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUtils.openpicPopupWindow(mRecylerviewcase);
            }
        });
        // The footer is added only below three images; this method is also called again after the
        // adapter is rebuilt in onActivityResult11.
        if (mResultsCase.size() < 3) {
            mAdapterCase.addFooterView(footView2);
        }
        mAdapterCase.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        // At three images the footer was removed, so it is re-added before the
                        // delete brings the count to two.
                        if (mResultsCase.size() == 3) {
                            mAdapterCase.addFooterView(footView2);
                        }
                        mResultsCase.remove(position);
                        mAdapterCase.notifyDataSetChanged();
                        break;
                    case R.id.imageView1:
                        // Preview needs full URLs, so the base is prepended to each relative path.
                        List<String> resultsurl = new ArrayList<>();
                        for (UpPicResult.DataBean mDataBean : mResultsCase) {
                            resultsurl.add(Constants.URLS.BaseOssUrl_admin + mDataBean.getUrl());
                        }
                        previewPhoto(position, resultsurl);
                        break;
                }
            }
        });
    }

    /**
     * The image list and start index are posted as a sticky event so CheckScaningActivity can
     * still read them after it starts.
     */
    public void previewPhoto(int position, List<String> urls) {
        List<String> uri = new ArrayList<>();
        ScanningImg mScanningImg = new ScanningImg();
        mScanningImg.setIndex(position);
        mScanningImg.setImgUrls(urls);
        EventBus.getDefault().postSticky(mScanningImg);
        launch(CheckScaningActivity.class);
    }

    @Override
    public void onProvinceSelected(SelectorProvince province) {
        // For trades the choice is final; for regions a province only loads its cities into the
        // open dialog.
        if (chooseType == 1) {
            companyType = (int) province.id;
            mcompany_type.setText(province.name);
            dialog.dismiss();
        } else if (chooseType == 2) {
            List<SelectorCity> list2 = new ArrayList<>();
            for (InfoResignCity mInfoResignCity : ApplyCityData) {
                // Finds the province entry picked, so its regions can be listed.
                if (province.name == mInfoResignCity.getName()) {
                    // "unlimited" entry that stands for the whole province
                    SelectorCity mSelectorCity0 = new SelectorCity();
                    mSelectorCity0.province_id = province.id;
                    // Any id different from the province id will do here; onCitySelected
                    // recognises this entry by its name, not by its id.
                    mSelectorCity0.id = province.id + 1;
                    mSelectorCity0.province_name = province.name;
                    mSelectorCity0.name = "不限";
                    // Put first so the whole-province choice heads the city list.
                    list2.add(0, mSelectorCity0);
                    for (InfoResignCity mInfoResignCity2 : mInfoResignCity.getRegions()) {
                        SelectorCity mSelectorCity = new SelectorCity();
                        mSelectorCity.id = Long.valueOf(mInfoResignCity2.getCode());
                        mSelectorCity.province_id = province.id;
                        mSelectorCity.name = mInfoResignCity2.getName();
                        mSelectorCity.province_name = province.name;
                        list2.add(mSelectorCity);
                    }
                    break;
                }
            }
            // If no province matched, the city list shown is empty.
            dialog.getSelector().setCities(list2);
        }
    }

    @Override
    public void onCitySelected(SelectorCity city) {
        if (chooseType == 2) {
            prId = city.province_id;
            // Choosing "不限" makes cityId equal prId, so the request's region list repeats the
            // province code.
            if (city.name.equals("不限")) {
                cityId = city.province_id;
            } else {
                cityId = city.id;
            }
            // Shown as "province-city", for example "Jiangsu-不限"; creatAsk only checks that this
            // text is not empty.
            mcompany_address.setText(city.province_name + "-" + city.name);
        }

        dialog.dismiss();
    }

    @Override
    public void onCountySelected(SelectorCounty county) {
        // The selector only goes as far as cities, so county and close events just dismiss it.
        dialog.dismiss();
    }

    @Override
    public void onAddressSelected(SelectorProvince province, SelectorCity city, SelectorCounty county, SelectorStreet street) {

    }

    @Override
    public void onCloseSelected(SelectorCounty county) {
        dialog.dismiss();
    }


    /**
     * Handles three request codes. PICK_PHOTO resolves the picked image path and hands it to
     * showImage. PRE_PHOTO replaces the whole image list with the "result" extra. CAMERA uses the
     * temporary capture file and does not need an intent.
     */
    public void onActivityResult11(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK
                && null != intent) {
            Uri selectedImage = intent.getData();
            String picturePath = UiUtils.getPickedImagePath(selectedImage);
            if (picturePath != null) {
                myUtils.showImage(picturePath);
            }

        }
        if (requestCode == PRE_PHOTO && resultCode == Activity.RESULT_OK && null != intent) {
            mAdapterCase.removeAllFooterView();
            mResultsCase.clear();
            // The list is a new object, so a new adapter is built around it; the old adapter would
            // still point at the cleared list.
            mResultsCase = (List<UpPicResult.DataBean>) intent
                    .getSerializableExtra("result");
            mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview,
                    mResultsCase);
            mRecylerviewcase.setAdapter(mAdapterCase);
            // Re-adds the footer if there are fewer than three images, and re-attaches the delete
            // and preview listeners to the new adapter.
            initClick2();
            mAdapterCase.notifyDataSetChanged();
        }
        if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            if (myUtils.getTmpFile() != null) {
                myUtils.showImage(myUtils.getTmpFile().getAbsolutePath());
            }

        }
    }
}
