/*
 * Form screen that collects project name, city, guarantee amount, contact and phone, attaches up
 * to nine images, and posts the whole order as JSON. Images flow from the picker or camera through
 * Myutils to uploadphotoPic, then back through upLoadFinish and the Handler into mResultsCase, the
 * list the grid adapter displays. City names for the picker load asynchronously in initJsonData. A
 * tender arriving as a TenderChooseEvent prefills the form. setMyUtils must run before the add
 * button is tapped, and mAdapterCase must exist before any upload result is handled.
 */
package com.raldera.biao.biaoboss.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.adapter.ApplyInImgAdapter;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldSearchTenderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.basichousehold.model.RequestOtherOrderModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Tender;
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
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CustomLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OssService.picResultCallback so that upload results come back through upLoadFinish.
 */
public class MigrantWorkerActivity extends BaseActivity implements OssService.picResultCallback {
    private static final int PICK_PHOTO = 0x001;
    private static final int PRE_PHOTO = 0x003;
    public static final int CAMERA = 0x005;
    private ApplyInImgAdapter mAdapterCase;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.projectName)
    EditText mProjectName;
    @BindView(R.id.company_address)
    TextView mAddress;
    @BindView(R.id.guarantee_price)
    EditText mInputMoney;
    @BindView(R.id.people_name)
    EditText mPeople;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.project_expiryDay)
    EditText mProject_expiryDay;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerviewcase;
    private View footView2;

    private RequestOtherOrderModel mRequestOrderModel;
    private UploadUtils mUploadUtils;
    private OssService mOssService;
    private Myutils myUtils;
    /**
     * Uploaded images, each holding the stored path without the biao-admin/ prefix. The adapter
     * displays this same list object, so changing it and then calling notifyDataSetChanged updates
     * the grid. The count is capped at nine by removing the add footer.
     */
    private List<UpPicResult.DataBean> mResultsCase =new ArrayList<>();
    /**
     * Created along with the activity, so it runs on the main thread. Upload results are posted
     * here so that the list and adapter change on that thread, whichever thread calls
     * upLoadFinish. Reaching nine images removes the add footer so no more can be picked.
     */
    private Handler mHandler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideProgress();
            String url = msg.getData().getString("url");
            Log.e(TAG, "handleMessage: "+url );
            UpPicResult.DataBean dataBean =new UpPicResult.DataBean();
            dataBean.setUrl(url);
            mResultsCase.add(dataBean);
            if (mResultsCase.size()==9){
                mAdapterCase.removeAllFooterView();
            }
            mAdapterCase.notifyDataSetChanged();
            return false;
        }
    });
    @Override
    public void upLoadFinish(ArrayList<String> strings) {
        hideProgress();
        Message msg = new Message();
        msg.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("url", strings.get(0).replace("biao-admin/", ""));
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * Uploads into a folder built from today's year, month and day under biao-admin/. mOssService
     * is only set once UploadUtils reports its token, so a pick made before then hides the
     * progress and shows a toast instead of uploading.
     */
    public void uploadphotoPic(File file) {
        showProgress();
        CalendarDate calendarDate = new CalendarDate();
        String s = "biao-admin/"+calendarDate.getYear() + "/" + calendarDate.getMonth()+"/"+calendarDate.getDay();
        ArrayList<String> strings = new ArrayList<>();
        strings.add(file.getAbsolutePath());
        if (mOssService != null) {
            mOssService.uploadFiles(s,strings);
        } else {
            hideProgress();
            ToastUtils.myToast("上传服务未就绪，请稍后重试");
        }
    }
    /**
     * myUtils is needed by the add-button click. mOssService is filled in later from the token
     * callback, not here.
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

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.performance_bond;
    }

    @Override
    protected void initView() {
        mTitle.setText("农民工保函申报");
        setMyUtils();
        mRequestOrderModel = new RequestOtherOrderModel();
        // Default region code. The submit path always replaces it with the id looked up from the
        // address text.
        mRequestOrderModel.setProject_address("440300");
        initJsonData();
    }

    /**
     * Picker data: options1Items holds top-level region names, and options2Items holds, at the
     * same index, the names of that region's sub-regions. Both stay empty until the request in
     * initJsonData succeeds.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private void initJsonData() {
        // Called from initView. options2Items is appended to rather than reset, and a non-zero
        // error code leaves both lists as they were.
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> infoResignCityBaseModel, Call call, Response response) {
                if (infoResignCityBaseModel.getErrorCode() == 0) {
                    List<InfoResignCity> data1 = infoResignCityBaseModel.getData();
                    ArrayList<String> dis = new ArrayList<>();
                    for (int i = 0; i < data1.size(); i++) {
                        ArrayList<String> zoneslist = new ArrayList<>();
                        dis.add(data1.get(i).getName());
                        for (int j = 0; j < data1.get(i).getRegions().size(); j++) {
                            zoneslist.add(data1.get(i).getRegions().get(j).getName());
                        }
                        options2Items.add(zoneslist);
                    }
                    options1Items = dis;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Horizontal, non-scrolling row of image thumbnails. The footer is inflated from the same
        // item layout but shows the upload icon and acts as the add button.
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        customLinearLayoutManager.setScrollEnabled(false);
        mRecylerviewcase.setLayoutManager(customLinearLayoutManager);
        mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
        mRecylerviewcase.setAdapter(mAdapterCase);
        footView2 = View.inflate(this, R.layout.item_gridview, null);
        SimpleDraweeView onAddIc2 = (SimpleDraweeView) footView2.findViewById(R.id.imageView1);
        onAddIc2.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.in_icon_shangchuantupian));
        // initClick2 relies on mAdapterCase and footView2 being set above.
        initClick2();
    }


    @Override
    @OnClick({R.id.qr_btn, R.id.exit_button, R.id.project_search, R.id.company_address_item})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order and stop at the first empty or invalid field, with a toast. The
            // expiry field is not checked and is sent as typed, even when empty.
            case R.id.qr_btn:
                if (TextUtils.isEmpty(mProjectName.getText())) {
                    ToastUtils.myToast("工程名称");
                    return;
                }
                if (TextUtils.isEmpty(mAddress.getText())) {
                    ToastUtils.myToast("地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mInputMoney.getText())) {
                    ToastUtils.myToast("担保金额不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mPeople.getText())) {
                    ToastUtils.myToast("业务对接人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mPhone.getText())) {
                    ToastUtils.myToast("联系电话不能为空");
                    return;
                }
                if (!UiUtils.isMobileNO(mPhone.getText().toString(), true)) {
                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }
                // Values go into the one reusable request model, so each submit overwrites the
                // fields of the previous one.
                mRequestOrderModel.setProject_address(CityUtils.getCityId(mAddress.getText().toString()));
                mRequestOrderModel.setContact_name(mPeople.getText().toString());
                mRequestOrderModel.setPhone(mPhone.getText().toString());
                mRequestOrderModel.setProject_price(mInputMoney.getText().toString());
                mRequestOrderModel.setProject_name(mProjectName.getText().toString());
                mRequestOrderModel.setGuarantee_peroid(mProject_expiryDay.getText().toString());
                mRequestOrderModel.setTypes(3);
                // project_file is set when images exist and cleared otherwise. Each entry is
                // BaseOssUrl_admin plus the stored path.
                if (mResultsCase.size()>0){
                    List<String> project_file = new ArrayList<>();
                    for (UpPicResult.DataBean dataBean : mResultsCase) {
                        project_file.add(Constants.URLS.BaseOssUrl_admin + dataBean.getUrl());
                    }
                    mRequestOrderModel.setProject_file(project_file);
                } else {
                    mRequestOrderModel.setProject_file(null);
                }
                String json = new Gson().toJson(mRequestOrderModel);
                NetAPI.getInstance().creatorderOther(json, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
                    @Override
                    public void onSuccess(BaseModel<BasichouseholdOrder> basichouseholdOrderBaseModel, Call call, Response response) {
                        // Error code 0 resets the form to its starting state, including the
                        // default city text and an empty image list. Code 1001 shows the server's
                        // message, and any other code shows a generic prompt.
                        if (basichouseholdOrderBaseModel.getErrorCode() == 0) {
                            ToastUtils.myToast("申请报单成功");
                            mProjectName.setText("");
                            mAddress.setText("深圳市");
                            mPeople.setText("");
                            mPhone.setText("");
                            mProject_expiryDay.setText("");
                            mInputMoney.setText("");
                            // the add button was removed at the image limit
                            if (mResultsCase.size() == 9) {
                                mAdapterCase.addFooterView(footView2);
                            }
                            mResultsCase.clear();
                            mAdapterCase.notifyDataSetChanged();
                        } else if (basichouseholdOrderBaseModel.getErrorCode() == 1001) {
                            ToastUtils.myToast(basichouseholdOrderBaseModel.getMsg());
                        } else {
                            ToastUtils.myToast("请检查信息格式或完善信息");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
                break;
            case R.id.exit_button:
                finish();
                break;
            case R.id.project_search:
                // Sets the shared Constants.SearchType before opening the tender search screen.
                Constants.SearchType = 1;
                launch(BasichouseHoldSearchTenderActivity.class);
                break;
            case R.id.company_address_item:
                showPickerView();
                break;
        }
    }

    /**
     * The project name falls back from tender name to tender project name to project name, and if
     * all three are empty the field keeps its current text. Address and amount are always
     * overwritten.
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
    private OptionsPickerView mPvOptions;
    /**
     * The picker is built once and reused, but setPicker runs on every show so that city data
     * arriving after the first opening is picked up. Only the second-level name is written:
     * choosing options 0 and 2 writes options2Items.get(0).get(2).
     */
    public void showPickerView() {
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Guards against indexes past the loaded lists, for example when the picker
                    // was opened before initJsonData returned.
                    if (options1 >= options2Items.size() || options2 >= options2Items.get(options1).size()) {
                        return;
                    }
                    mAddress.setText("" + options2Items.get(options1).get(options2));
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

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(TenderChooseEvent tenderChooseEvent) {
        // A null tender is ignored and the form is left unchanged.
        if (tenderChooseEvent.getTender() != null) {
            validateTenderInfo(tenderChooseEvent.getTender());
        }
    }

    /**
     * Called again after each adapter replacement in onActivityResult, because a new adapter has
     * no footer or child listener. The footer is only added while there are fewer than nine
     * images.
     */
    private void initClick2() {
        footView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myUtils.openpicPopupWindow(mRecylerviewcase);
            }
        });
        if (mResultsCase.size() < 9) {
            mAdapterCase.addFooterView(footView2);
        }
        mAdapterCase.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.imageView1:
                        List<String> projectFile = new ArrayList<>();
                        for (UpPicResult.DataBean result : mResultsCase) {
                            projectFile.add(Constants.URLS.BaseOssUrl_admin + result.getUrl());
                        }
                        previewPhoto(position,projectFile);
                        break;
                    case R.id.delete:
                        // At nine images the footer had been removed, so it is re-added before the
                        // removal, which restores the add button as the count drops to eight.
                        if (mResultsCase.size() == 9) {
                            mAdapterCase.addFooterView(footView2);
                        }
                        mResultsCase.remove(position);
                        mAdapterCase.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    //预览图片
    public void previewPhoto(int position, List<String> photos) {
        List<String> imgUrls = new ArrayList<>();
        ScanningImg imgBean = new ScanningImg();
        imgBean.setIndex(position);
        imgBean.setImgUrls(photos);
        // Posted as sticky so the preview screen still receives the URLs and start index when it
        // registers after starting.
        EventBus.getDefault().postSticky(imgBean);
        launch(CheckScaningActivity.class);
    }

    /**
     * Routes files chosen or taken through MyPhotoUtils into this activity's upload path.
     */
    class Myutils extends MyPhotoUtils {

        public Myutils(Activity mContext) {
            super(mContext);
        }

        @Override
        protected void uploadPic(File file) {
            uploadphotoPic(file);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick is resolved to a file path, and URIs that resolve to null are ignored.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String picturePath = UiUtils.getPickedImagePath(selectedImage);
            if (picturePath != null) {
                myUtils.showImage(picturePath);
            }
        }
        if (requestCode == PRE_PHOTO && resultCode == RESULT_OK && null != data) {
            // The preview result replaces the whole list with a new object, so a new adapter is
            // built around it after the old list is cleared and its footer removed. initClick2
            // then re-adds the footer if fewer than nine images remain, and it restores the
            // listeners.
            mAdapterCase.removeAllFooterView();
            mResultsCase.clear();
            mResultsCase = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
            mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
            mRecylerviewcase.setAdapter(mAdapterCase);
            initClick2();
            mAdapterCase.notifyDataSetChanged();
        }
        //调用相机拍照
        if (requestCode == CAMERA && resultCode == Activity.RESULT_OK) {
            // A camera result needs no data intent, because the photo is read from the temporary
            // file that myUtils holds.
            if (myUtils.getTmpFile() != null) {
                myUtils.showImage(myUtils.getTmpFile().getAbsolutePath());
            }
        }
    }

}
