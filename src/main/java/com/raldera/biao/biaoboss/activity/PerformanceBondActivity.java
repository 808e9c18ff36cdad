/*
 * Collects a guarantee application (project name, city, amount, contact, phone, optional expiry
 * period and up to nine images) and posts it as a JSON order. An image picked or shot through
 * Myutils goes to uploadphotoPic, is uploaded by OssService, and comes back through upLoadFinish
 * and mHandler, which appends its path to mResultsCase. mResultsCase is the adapter's data list;
 * the "+" footer tile is shown only while it holds fewer than nine entries, and every add, delete,
 * reset and replace keeps that rule. City choices come from a region list fetched at startup, and
 * a tender picked in the search screen arrives as a TenderChooseEvent that pre-fills the form.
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
 * 描述:预付款保函申报
 */
public class PerformanceBondActivity extends BaseActivity implements OssService.picResultCallback {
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
     * Reused for every submission; each submit overwrites all fields the form sets before
     * serialising.
     */
    private RequestOtherOrderModel mRequestOrderModel;
    private ApplyInImgAdapter mAdapterCase;
    private OssService mOssService;
    private UploadUtils mUploadUtils;
    /**
     * Request codes matched in onActivityResult.
     */
    private static final int PICK_PHOTO = 1;
    private static final int PRE_PHOTO = 3;
    public static final int CAMERA = 5;
    private Myutils myUtils;
    /**
     * Holds relative image paths. The adapter reads this exact list, so replacing the list also
     * needs a new adapter, as onActivityResult does.
     */
    private List<UpPicResult.DataBean> mResultsCase = new ArrayList<>();
    private OptionsPickerView mPvOptions;
    /**
     * The "+" tile; attached as adapter footer only while fewer than nine images are held.
     */
    private View footView2;
    /**
     * Created with the activity on the main thread, so messages sent from upLoadFinish are handled
     * there, where the list and adapter can be touched.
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
            // Removing the footer at nine blocks further uploads, e.g. eight images plus one
            // upload gives nine and the "+" tile disappears.
            if (mResultsCase.size() == 9) {
                mAdapterCase.removeAllFooterView();
            }
            mAdapterCase.notifyDataSetChanged();
            return false;
        }
    });
    /**
     * Picker data: options2Items.get(i) lists the region names under the name at
     * options1Items.get(i).
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    @Override
    public void upLoadFinish(ArrayList<String> urls) {
        hideProgress();
        Message msg = new Message();
        msg.what = 2;
        Bundle bundle = new Bundle();
        // Only the first URL is used; every "biao-admin/" is stripped so the stored path is
        // relative, e.g. "biao-admin/Y/M/D/x.jpg" becomes "Y/M/D/x.jpg", and BaseOssUrl_admin is
        // prepended again for submit and preview.
        bundle.putString("url", urls.get(0).replace("biao-admin/", ""));
        msg.setData(bundle);
        mHandler.sendMessage(msg);

    }

    public void uploadphotoPic(File file) {
        showProgress();
        CalendarDate today = new CalendarDate();

        // Files go into a folder per upload date built from today's year, month and day.
        String bucketName = "biao-admin/" + today.getYear() + "/" + today.getMonth() + "/" + today.getDay();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // mOssService exists only after the token callback has fired; before that the upload is
        // refused with a toast and the progress indicator is hidden.
        if (mOssService != null) {
            mOssService.uploadFiles(bucketName, paths);
        } else {
            hideProgress();
            ToastUtils.myToast("上传服务未就绪，请稍后重试");
        }
    }

    private void setMyUtils() {
        myUtils = new Myutils(this);
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                // This callback is the only place mOssService gets set.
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
        mTitle.setText("预付款保函申报");
        setMyUtils();
        mRequestOrderModel = new RequestOtherOrderModel();
        // Default address value until submit replaces it with the id for the chosen city name.
        mRequestOrderModel.setProject_address("440300");
        initJsonData();
    }

    private void initJsonData() {
        // Builds both picker lists from the region response; for two entries A with regions a1,a2
        // and B with b1 the result is [A,B] and [[a1,a2],[b1]]. A non-zero error code leaves both
        // lists empty.
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    List<InfoResignCity> list = data.getData();
                    ArrayList<String> first = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        ArrayList<String> second = new ArrayList<>();
                        first.add(list.get(i).getName());
                        for (int j = 0; j < list.get(i).getRegions().size(); j++) {
                            second.add(list.get(i).getRegions().get(j).getName());
                        }
                        options2Items.add(second);
                    }
                    // Assigned after the loop so the two lists stay aligned index for index.
                    options1Items = first;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(false);
        // Horizontal, non-scrolling row of image tiles.
        mRecylerviewcase.setLayoutManager(layoutManager);
        mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
        mRecylerviewcase.setAdapter(mAdapterCase);
        // The footer reuses the image tile layout, with its picture swapped for the upload icon.
        footView2 = View.inflate(this, R.layout.item_gridview, null);
        // 显示一张加号图片
        SimpleDraweeView simpleDraweeView1 = (SimpleDraweeView) footView2.findViewById(R.id.imageView1);
        simpleDraweeView1.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.in_icon_shangchuantupian));
        // Needs mAdapterCase and footView2 to exist, so it runs last.
        initClick2();
    }

    @OnClick({R.id.exit_button, R.id.qr_btn, R.id.company_address_item, R.id.project_search})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.company_address_item:
                showPickerView();
                break;
            case R.id.project_search:
                // The search type is set before launching the tender search; its choice returns
                // through onEvent.
                Constants.SearchType = 1;
                launch(BasichouseHoldSearchTenderActivity.class);
                break;
            case R.id.qr_btn:
                // Fields are checked in order and the first empty or invalid one aborts with a
                // toast; the expiry period and images are not required.
                if (TextUtils.isEmpty(mProjectName.getText())) {
                    ToastUtils.myToast("工程名称");
                    return;
                } else if (TextUtils.isEmpty(mAddress.getText())) {
                    ToastUtils.myToast("地址不能为空");
                    return;
                } else if (TextUtils.isEmpty(mInputMoney.getText())) {
                    ToastUtils.myToast("担保金额不能为空");
                    return;
                } else if (TextUtils.isEmpty(mPeople.getText())) {
                    ToastUtils.myToast("业务对接人不能为空");
                    return;
                } else if (TextUtils.isEmpty(mPhone.getText())) {
                    ToastUtils.myToast("联系电话不能为空");
                    return;
                } else if (!UiUtils.isMobileNO(mPhone.getText().toString(), true)) {
                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }
                // The shown city name is turned back into an id for the request.
                mRequestOrderModel.setProject_address(CityUtils.getCityId(mAddress.getText().toString()));
                mRequestOrderModel.setContact_name(mPeople.getText().toString());
                mRequestOrderModel.setPhone(mPhone.getText().toString());
                mRequestOrderModel.setProject_price(mInputMoney.getText().toString());
                mRequestOrderModel.setProject_name(mProjectName.getText().toString());
                mRequestOrderModel.setGuarantee_peroid(mProject_expiryDay.getText().toString());
                mRequestOrderModel.setTypes(2);
                // With no images, project_file is cleared so it is left out of the request.
                if (mResultsCase.size() > 0) {
                    List<String> resultCaseList = new ArrayList<>();
                    for (UpPicResult.DataBean databean : mResultsCase) {
                        // Full URLs are rebuilt from the relative stored paths.
                        resultCaseList.add(Constants.URLS.BaseOssUrl_admin + databean.getUrl());
                    }
                    mRequestOrderModel.setProject_file(resultCaseList);
                } else {
                    mRequestOrderModel.setProject_file(null);
                }
                String json = new Gson().toJson(mRequestOrderModel);
                NetAPI.getInstance().creatorderOther(json, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
                    @Override
                    public void onSuccess(BaseModel<BasichouseholdOrder> data, Call call, Response response) {

                        // Error code 0 resets the form, 1001 shows the server's own message,
                        // anything else a generic hint.
                        if (data.getErrorCode() == 0) {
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
                            // Cleared only after the size check above, which needs the count
                            // before reset.
                            mResultsCase.clear();
                            mAdapterCase.notifyDataSetChanged();
                        } else if (data.getErrorCode() == 1001) {
                            ToastUtils.myToast(data.getMsg());
                        } else {
                            ToastUtils.myToast("请检查信息格式或完善信息");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Error handling is left to MyCallBack.
                        super.onError(call, response, e);
                    }
                });
        }
    }

    /**
     * The name comes from the first non-empty of three tender fields, leaving the current text if
     * all are empty; address and amount are always overwritten.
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


    /**
     * Routes each chosen or captured photo from MyPhotoUtils into the upload path.
     */
    class Myutils extends MyPhotoUtils {


        public Myutils(Activity context) {
            super(context);
        }

        @Override
        protected void uploadPic(File originPic) {
            uploadphotoPic(originPic);
        }
    }

    public void showPickerView() {// 弹出选择器

        // The picker is built once and reused; setPicker runs on every show so region data that
        // arrived after the first show is still used.
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置

                    if (options1 >= options2Items.size() || options2 >= options2Items.get(options1).size()) {
                        return;
                    }
                    mAddress.setText("" + options2Items.get(options1).get(options2));
                }
            }).setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
        }
        mPvOptions.setPicker(options1Items, options2Items);//二级选择器
        mPvOptions.show();
    }


    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        // Events without a tender are ignored.
        if (event.getTender() != null)
            validateTenderInfo(event.getTender());
    }

    /**
     * Called again whenever a new adapter is bound, since the footer and listeners belong to the
     * adapter instance.
     */
    private void initClick2() {


        footView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myUtils.openpicPopupWindow(mRecylerviewcase);
            }
        });
        if (mResultsCase.size() < 9)
            mAdapterCase.addFooterView(footView2);

        mAdapterCase.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override //item中的控件的监听点击
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        // The footer is restored before removing, because the full state of nine
                        // is only visible while the count is still nine, e.g. nine becomes eight
                        // and the "+" tile returns.
                        if (mResultsCase.size() == 9) {
                            mAdapterCase.addFooterView(footView2);
                        }
                        mResultsCase.remove(position);
                        mAdapterCase.notifyDataSetChanged();
                        break;
                    // 预览照片
                    case R.id.imageView1:
                        List<String> imgurls = new ArrayList<>();
                        for (UpPicResult.DataBean databean : mResultsCase) {
                            // Preview needs full URLs, built the same way as at submit.
                            imgurls.add(Constants.URLS.BaseOssUrl_admin + databean.getUrl());
                        }
                        previewPhoto(position, imgurls);
                        break;

                }
            }
        });
    }

    public void previewPhoto(int index, List<String> imgurls) {
        List<String> mPicPaths = new ArrayList<>();
        ScanningImg scanningImg = new ScanningImg();
        scanningImg.setIndex(index);
        scanningImg.setImgUrls(imgurls);
        // Posted sticky so the preview screen can still receive it after it starts and registers.
        EventBus.getDefault().postSticky(scanningImg);
        launch(CheckScaningActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // A null path is ignored.
                String picturePath = UiUtils.getPickedImagePath(uri);
                if (picturePath != null) {
                    myUtils.showImage(picturePath);
                }
            }
        }


        if (requestCode == PRE_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                // The preview screen returns the edited image list; the old footer and list are
                // dropped, and a new adapter is bound because the old one still holds the old
                // list.
                mAdapterCase.removeAllFooterView();
                mResultsCase.clear();
                // 获得预览后反回的图片张
                mResultsCase = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
                mAdapterCase = new ApplyInImgAdapter(R.layout.item_gridview, mResultsCase);
                mRecylerviewcase.setAdapter(mAdapterCase);
                // Re-attaches the footer when fewer than nine images came back, plus the item
                // click handlers.
                initClick2();
                mAdapterCase.notifyDataSetChanged();

            }
        }
        if (requestCode == CAMERA && resultCode == RESULT_OK) {
            // The camera writes to myUtils' temp file, which is shown only if it exists.
            if (myUtils.getTmpFile() != null)
                myUtils.showImage(myUtils.getTmpFile().getAbsolutePath());
        }
    }
}
