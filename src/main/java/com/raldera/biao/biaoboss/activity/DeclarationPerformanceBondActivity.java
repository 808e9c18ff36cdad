/*
 * Collects a performance-bond application form, lets the user attach up to nine images stored on
 * OSS, and submits everything as JSON through NetAPI.creatorderOther. Images come back from the
 * picker, preview or camera screens in onActivityResult; the Myutils subclass sends its uploadPic
 * hook to uploadphotoPic, and upLoadFinish posts the stored key to mHandler, which appends it to
 * mResultsCase. The "add image" footer is removed when the list reaches nine and restored when a
 * delete or a successful submit frees a slot. Region names loaded in initJsonData feed the city
 * picker. A tender chosen on the search screen arrives as a TenderChooseEvent and prefills the
 * form.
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
 * 履约保函
 */


public class DeclarationPerformanceBondActivity extends BaseActivity implements OssService.picResultCallback {
    /**
     * These views are assigned by DeclarationPerformanceBondActivity_ViewBinding and set back to
     * null by its unbind.
     */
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

    /**
     * Request codes that onActivityResult matches against to tell a gallery pick, a preview result
     * and a camera shot apart.
     */
    private static final int PICK_PHOTO = 1;
    private static final int PRE_PHOTO = 3;
    public static final int CAMERA = 5;

    private Myutils myUtils;
    /**
     * Uploaded images in display order, holding keys without the OSS base URL; the base is
     * prefixed only when building preview or submit URLs. The footer rules keep it at nine entries
     * at most, and PRE_PHOTO replaces the whole list object.
     */
    private List<UpPicResult.DataBean> mResultsCase = new ArrayList<>();
    private ApplyInImgAdapter mAdapterCase;

    /**
     * The "add image" tile, attached as the adapter footer only while fewer than nine images are
     * listed.
     */
    private View footView2;
    private RequestOtherOrderModel mRequestOrderModel;

    /**
     * Stays null until the UploadUtils token callback fires, so uploads attempted before then are
     * dropped.
     */
    private OssService mOssService;
    private UploadUtils mUploadUtils;

    /**
     * A Handler built in a field initializer belongs to the looper of the thread creating the
     * activity, so the list and adapter change there whichever thread upLoadFinish runs on. Only
     * the "url" bundle entry is read, not the message's what code.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideProgress();
            String url = msg.getData().getString("url");
            Log.e(TAG, "handleMessage: " + url);
            UpPicResult.DataBean dataBean = new UpPicResult.DataBean();
            dataBean.setUrl(url);
            mResultsCase.add(dataBean);
            // For example, the eighth upload leaves the footer in place, and the ninth removes it
            // so no further picks can start.
            if (mResultsCase.size() == 9) {
                mAdapterCase.removeAllFooterView();
            }
            mAdapterCase.notifyDataSetChanged();
            return false;
        }
    });

    /**
     * Only the first result is used because uploadphotoPic sends a single path per call. Stripping
     * "biao-admin/" removes the prefix uploadphotoPic put in front of the key, so the list stores
     * "Y/M/D/..." keys relative to BaseOssUrl_admin.
     */
    @Override
    public void upLoadFinish(ArrayList<String> resultList) {
        hideProgress();
        Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("url", resultList.get(0).replace("biao-admin/", ""));
        message.setData(bundle);
        mHandler.sendMessage(message);
    }


    /**
     * Uploads one file under a folder key of "biao-admin/" plus the year, month and day from a new
     * CalendarDate; completion returns through upLoadFinish.
     */
    public void uploadphotoPic(File file) {
        showProgress();
        CalendarDate date = new CalendarDate();
        String oosKey = "biao-admin/" +
                date.getYear() + "/" + date.getMonth() + "/" + date.getDay();
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(file.getAbsolutePath());
        if (mOssService != null) {
            mOssService.uploadFiles(oosKey, arrayList);
        } else {
            hideProgress();
        }
    }

    /**
     * mOssService is filled asynchronously, once the token callback runs after UploadUtils is
     * built.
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
     * Sends picked or captured files from the photo helper into this activity's OSS upload.
     */
    class Myutils extends MyPhotoUtils {
        public Myutils(Activity activity) {
            super(activity);
        }

        @Override
        protected void uploadPic(File file) {
            uploadphotoPic(file);
        }
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.performance_bond;
    }

    @Override
    protected void initView() {
        // Called before initData, so myUtils and the default address exist before the footer's
        // click listener can use them.
        mTitle.setText("履约保函申报");
        setMyUtils();
        mRequestOrderModel = new RequestOtherOrderModel();
        // Default project address; the submit handler overwrites it with the id looked up from the
        // chosen city text.
        mRequestOrderModel.setProject_address("440300");
        initJsonData();
    }

    //网络获取城市
    private void initJsonData() {
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> result, Call call, Response response) {
                if (result.getErrorCode() == 0) {
                    List<InfoResignCity> infoResignCities = result.getData();

                    ArrayList<String> mLists = new ArrayList<>();
                    for (int i = 0; i < infoResignCities.size(); i++) {

                        ArrayList<String> areaLists = new ArrayList<>();
                        mLists.add(infoResignCities.get(i).getName());
                        for (int m = 0; m < infoResignCities.get(i).getRegions().size(); m++) {
                            areaLists.add(infoResignCities.get(i).getRegions().get(m).getName());
                        }
                        options2Items.add(areaLists);
                    }
                    options1Items = mLists;
                }
            }
        });
    }


    @Override
    protected void initData() {
        // The horizontal layout with scrolling turned off keeps the image tiles in one fixed row.
        super.initData();
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setScrollEnabled(false);

        mRecylerviewcase.setLayoutManager(manager);
        mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
        mRecylerviewcase.setAdapter(mAdapterCase);

        // The footer reuses the item layout, with the upload icon in its image view.
        footView2 = View.inflate(this, R.layout.item_gridview, null);
        SimpleDraweeView draweeView = (SimpleDraweeView) footView2.findViewById(R.id.imageView1);
        draweeView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.in_icon_shangchuantupian));
        initClick2();
    }

    /**
     * Button clicks arrive here through the listeners that the ViewBinding class installs.
     */
    @OnClick({R.id.qr_btn, R.id.exit_button, R.id.project_search, R.id.company_address_item})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.company_address_item:
                showPickerView();
                break;
            case R.id.qr_btn:

                // Checks run in order and stop at the first failure. The expiry-day field is not
                // checked, so an empty guarantee period can be sent.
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

                // All text fields are copied into the shared request model only after validation
                // passes, so a failed check leaves the model unchanged.
                mRequestOrderModel.setProject_address(CityUtils.getCityId(mAddress.getText().toString()));
                mRequestOrderModel.setContact_name(mPeople.getText().toString());
                mRequestOrderModel.setPhone(mPhone.getText().toString());
                mRequestOrderModel.setProject_price(mInputMoney.getText().toString());
                mRequestOrderModel.setProject_name(mProjectName.getText().toString());
                mRequestOrderModel.setGuarantee_peroid(mProject_expiryDay.getText().toString());
                mRequestOrderModel.setTypes(3);
                // project_file is only set when at least one image was uploaded. Otherwise it is
                // cleared, so it is left out of the request.
                if (mResultsCase.size() > 0) {
                    List<String> result = new ArrayList<>();
                    for (UpPicResult.DataBean dataBean : mResultsCase) {
                        result.add(Constants.URLS.BaseOssUrl_admin + dataBean.getUrl());
                    }
                    mRequestOrderModel.setProject_file(result);
                } else {
                    mRequestOrderModel.setProject_file(null);
                }


                // The whole model is serialized, including a null project_file when no image was
                // attached.
                String json = new Gson().toJson(mRequestOrderModel);

                NetAPI.getInstance().creatorderOther(json, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
                    @Override
                    public void onSuccess(BaseModel<BasichouseholdOrder> result, Call call, Response response) {


                        // On success the form resets, and the address shows the default city
                        // again.
                        if (result.getErrorCode() == 0) {
                            ToastUtils.myToast("申请报单成功");
                            mProjectName.setText("");
                            mAddress.setText("深圳市");
                            mPeople.setText("");
                            mPhone.setText("");
                            mProject_expiryDay.setText("");
                            mInputMoney.setText("");
                            // the upload footer was removed once the list was full; restore it
                            if (mResultsCase.size() == 9) {
                                mAdapterCase.addFooterView(footView2);
                            }
                            mResultsCase.clear();
                            mAdapterCase.notifyDataSetChanged();
                        } else if (result.getErrorCode() == 1001) {
                            ToastUtils.myToast(result.getMsg());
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
            case R.id.project_search:
                // The shared static is set before the search screen opens; its choice comes back
                // as a TenderChooseEvent to onEvent.
                Constants.SearchType = 1;
                launch(BasichouseHoldSearchTenderActivity.class);
                break;
        }
    }

    /**
     * The project name takes the first non-empty of tender name, tender project name and project
     * name, and is left unchanged if all three are empty. The address and guarantee amount are
     * always overwritten; the amount goes through string concatenation.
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
        mInputMoney.setText("" + tender.getGuaranteeAmount());
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        if (event.getTender() != null) {
            validateTenderInfo(event.getTender());
        }
    }

    /*----------------------RecyclerView 图片选择--------------------------------*/

    private OptionsPickerView mPvOptions;
    /**
     * Filled by initJsonData and re-applied to the picker on every show.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Runs from initData and again after the PRE_PHOTO branch builds a new adapter, because a new
     * adapter has neither the footer nor the child-click listener.
     */
    private void initClick2() {
        footView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUtils.openpicPopupWindow(mRecylerviewcase);
            }
        });
        // The footer is added only when the list has room, so a preview result with nine images
        // leaves it off.
        if (mResultsCase.size() < 9) {
            mAdapterCase.addFooterView(footView2);
        }
        mAdapterCase.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageView1:
                        // Full URLs are rebuilt from the stored keys so the preview screen gets
                        // absolute addresses, and position is the starting image.
                        List<String> picResults = new ArrayList<>();
                        for (UpPicResult.DataBean dataBean : mResultsCase) {
                            picResults.add(Constants.URLS.BaseOssUrl_admin + dataBean.getUrl());
                        }
                        previewPhoto(position, picResults);
                        break;
                    case R.id.delete:
                        // The footer is re-added before removal, while the size still reads nine;
                        // for example, deleting one of nine restores the tile and leaves eight
                        // images.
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

    //查看大图
    public void previewPhoto(int index, List<String> slideImgUrl) {
        List<ScanningImg> beanList = new ArrayList<>();
        ScanningImg scan = new ScanningImg();
        scan.setIndex(index);
        scan.setImgUrls(slideImgUrl);
        EventBus.getDefault().postSticky(scan);
        launch(CheckScaningActivity.class);
    }

    //选择地址
    public void showPickerView() {
        if (mPvOptions == null) {
            //条件选择器
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 < 0 || options1 >= options2Items.size()
                            || option2 < 0 || option2 >= options2Items.get(options1).size()) {
                        return;
                    }
                    mAddress.setText("" + options2Items.get(options1).get(option2));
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
     * The three request codes are checked in separate if blocks, and each ignores results other
     * than RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // A null path from the URI means the pick is dropped and nothing is uploaded.
                String picturePath = UiUtils.getPickedImagePath(uri);
                if (picturePath != null) {
                    myUtils.showImage(picturePath);
                }
            }
        }
        if (requestCode == PRE_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                // The returned serializable list replaces the current one, and a new adapter is
                // bound to it. initClick2 then restores the footer and the listeners.
                mAdapterCase.removeAllFooterView();
                mResultsCase.clear();
                mResultsCase = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");

                mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
                mRecylerviewcase.setAdapter(mAdapterCase);
                initClick2();
                mAdapterCase.notifyDataSetChanged();
            }
        }

        if (requestCode == CAMERA && resultCode == RESULT_OK) {
            // The camera writes into the helper's temp file, which is read back here after a
            // successful shot.
            if (myUtils.getTmpFile() != null) {
                myUtils.showImage(myUtils.getTmpFile().getAbsolutePath());
            }
        }
    }
}
