/*
 * Form screen that creates one of two kinds of record. With the basic option, the bidder name,
 * contact, phone, bank and opening-permit pictures are packed into a BasicAccountCompanyInfo and
 * sent through the presenter's creatBasicInfo. Otherwise only a company name goes to addCompany. A
 * photo from the gallery or the camera reaches uploadphotoPic through the MyPhotoUtils subclass
 * and is uploaded with the OSS service once its token callback has supplied it. The returned URL
 * is passed through mHandler and appended to mResults, the list the picture adapter shows. The
 * bank choice comes back by EventBus into the shared mInfo, and a successful create posts an
 * AddCompanyEvent and closes the screen.
 */
package com.raldera.biao.biaoboss.activity.company;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BankSearchActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.company.adapter.CompanyImgAdapter;
import com.raldera.biao.biaoboss.activity.company.persent.AddCompanyPersent;
import com.raldera.biao.biaoboss.activity.company.view.AddcompanyView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.event.AddCompanyEvent;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.MyPhotoUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CustomLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddcompanyActivity extends BaseActivity implements AddcompanyView, OssService.picResultCallback {
    private static final int PICK_PHOTO = 1;
    private static final String TAG = "AddcompanyActivity";
    private static final int PRE_PHOTO = 3;
    public static final int CAMERA = 5;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.tender)
    RadioButton mTender;
    @BindView(R.id.basic)
    RadioButton mBasic;
    @BindView(R.id.company_type)
    RadioGroup mCompanyType;
    @BindView(R.id.edit_companyname)
    EditText mEditCompanyname;
    @BindView(R.id.ll_tenderinfo)
    LinearLayout mLlTenderinfo;
    @BindView(R.id.edit_bidderName)
    EditText mEditBidderName;
    @BindView(R.id.edit_contactPerson)
    EditText mEditContactPerson;
    @BindView(R.id.edit_contactPhone)
    EditText mEditContactPhone;
    @BindView(R.id.bankType)
    TextView mBankType;
    @BindView(R.id.ll_basicinfo)
    LinearLayout mLlBasicinfo;
    /**
     * True while the basic form is shown; it decides which checks and which request checkForm
     * runs, and the code posted on success (0 basic, 1 tender).
     */
    private Boolean isBasic = true;
    private AddCompanyPersent mPersent;
    private OssService mOssService;
    private BasicAccountCompanyInfo mInfo;
    private UploadUtils mUploadUtils;
    @BindView(R.id.bt_text)
    TextView bt_text;

    /**
     * Uploaded pictures in display order. The adapter holds this same list, so it is changed in
     * place and followed by notifyDataSetChanged, except in onActivityResult where list and
     * adapter are replaced together.
     */
    private List<UpPicResult.DataBean> mResults = new ArrayList<>();
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private CompanyImgAdapter mAdapter;
    /**
     * Camera tile inflated from the item layout and attached as the adapter footer; tapping it
     * opens the photo source popup, so it acts as the add button.
     */
    private View footView;
    private Myutils myUtils;

    /**
     * The Handler is bound to the looper of the thread that builds the activity, so upload results
     * from upLoadFinish are applied there. It reads the "url" entry, appends it, and drops the
     * camera footer when this is the first picture.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideProgress();
            String url = msg.getData().getString("url");
            Log.e(TAG, "handleMessage: " + url);
            UpPicResult.DataBean result = new UpPicResult.DataBean();
            result.setUrl(url);
            mResults.add(result);
            if (mResults.size() == 1) {
                mAdapter.removeAllFooterView();
            }
            mAdapter.notifyDataSetChanged();
            return false;
        }
    });

    @Override
    protected void initView() {
        mInfo = new BasicAccountCompanyInfo();
        // The OSS service is not ready at once: it is fetched only when the token callback fires,
        // and until then uploadphotoPic refuses to upload.
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });

        mTitle.setText("添加信息");
        mTitleText.setVisibility(View.VISIBLE);
        mTitleText.setTextColor(0xFF03A4F8);
        mCompanyType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.basic:
                        isBasic = true;
                        mLlBasicinfo.setVisibility(View.VISIBLE);
                        mLlTenderinfo.setVisibility(View.GONE);
                        break;
                    case R.id.tender:
                        mLlBasicinfo.setVisibility(View.GONE);
                        mLlTenderinfo.setVisibility(View.VISIBLE);
                        isBasic = false;
                        break;
                }
            }
        });
        // Colours two character ranges of bt_text red, [10,15) and [21,27); setSpan throws if the
        // layout text is shorter than 27 characters.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bt_text.getText().toString());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFF85656), 10, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFFF85656), 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bt_text.setText(spannableStringBuilder);
        mPersent = new AddCompanyPersent(this);
        myUtils = new Myutils(this);
        //获取是创建谁的信息 0单位信息1投标信息
        int type = getIntent().getIntExtra("type", 0);
        // Checking a button fires the listener set above, so isBasic and the visible panel are set
        // up here too; any type other than 0 selects the tender form.
        mCompanyType.check(type == 0 ? R.id.basic : R.id.tender);
    }

    @Override
    protected void initData() {
        initPicView();
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_addcompanyinfo;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    @OnClick({R.id.exit_button, R.id.title_text, R.id.bankType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.title_text:
                checkForm();
                break;
            case R.id.bankType:
                showPickerView();
                break;
        }
    }

    /**
     * Validates the visible form before any request. Basic needs a bidder name, and the phone is
     * optional but, if given, must pass isMobileNO after trimming. Tender needs only a non-empty
     * company name. A failed check toasts and returns before progress is shown.
     */
    private void checkForm() {
        if (isBasic) {
            if (mEditBidderName.getText().length() == 0) {
                ToastUtils.myToast("投标人名称不能为空");
                return;
            }
            if (mEditContactPhone.getText().length() != 0) {
                if (!UiUtils.isMobileNO(mEditContactPhone.getText().toString().trim())) {
                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }
            }
            createSubmit();
        } else {
            if (mEditCompanyname.getText().length() == 0) {
                ToastUtils.myToast("公司名称不能为空");
                return;
            }
            // Progress is hidden again by creatSuccess or creatFaild.
            showProgress();
            mPersent.addCompany(mEditCompanyname.getText().toString());
        }
    }

    @Override
    public void createBasicInfo(BasicAccountCompanyInfo info) {
        showProgress();
        mPersent.creatBasicInfo(info);
    }

    @Override
    public void uploadphotoPic(File file) {
        if (mOssService == null) {
            ToastUtils.myToast("上传失败,请稍后再试");
            return;
        }
        showProgress();
        CalendarDate calendarDate = new CalendarDate();
        // Remote folder is the prefix plus the year, month and day from CalendarDate, so uploads
        // are grouped by day.
        String path = "biao-admin/guarantee/" + calendarDate.getYear() + "/" + calendarDate.getMonth() + "/" + calendarDate.getDay();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // mOssService is assigned only in the token callback; before that the upload is refused
        // above.
        mOssService.uploadFiles(path, paths);
    }

    @Override
    public void showPickerView() {
        hintKeyboard();
        Intent intent = new Intent(this, BankSearchActivity.class);
        intent.putExtra("bankname", mBankType.getText());
        // Type 1 and the current bank text go to the search screen; its choice returns through
        // onEvent, not through an activity result.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void getPickerResult(String bankName, int type, boolean hasSubjection) {
        // Only updates the label; the bank id and name on mInfo are set in onEvent.
        mBankType.setText(bankName);
    }

    @Override
    public void uploadPicFinish(UpPicResult upPicResult) {
        hideProgress();
        // Same append-and-footer rule as mHandler, for results delivered through the view
        // callback.
        mResults.add(upPicResult.getData());
        if (mResults.size() == 1) {
            mAdapter.removeAllFooterView();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadPicFiled() {
        hideProgress();
        ToastUtils.myToast("上传失败,请稍后再试");
    }

    @Override
    public void creatSuccess() {
        hideProgress();
        ToastUtils.myToast("创建成功");
        // Code 0 for basic and 1 for tender, the same codes read from the "type" extra in
        // initView.
        EventBus.getDefault().post(new AddCompanyEvent(isBasic ? 0 : 1));
        finish();
    }

    @Override
    public void creatFaild() {
        hideProgress();
    }

    public void createSubmit() {
        // Fields are stored as typed; checkForm trimmed the phone only for its check.
        mInfo.setBidderName(mEditBidderName.getText().toString());
        mInfo.setContactPerson(mEditContactPerson.getText().toString());
        mInfo.setContactPhone(mEditContactPhone.getText().toString());
        // Pictures are sent as opening-permit URLs only when at least one exists. Otherwise the
        // field is cleared on mInfo.
        if (mResults != null && mResults.size() != 0) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < mResults.size(); i++) {
                list.add(mResults.get(i).getUrl());
            }
            mInfo.setOpeningPermit(list);
        } else {
            mInfo.setOpeningPermit(null);
        }
        createBasicInfo(mInfo);
    }

    private void initClick() {

        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKeyboard();
                myUtils.openpicPopupWindow(mRecylerview);
            }
        });
        // Shows the camera tile only when no picture is held yet; this runs again after
        // onActivityResult replaces the adapter.
        if (mResults.size() < 1) {
            mAdapter.addFooterView(footView);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    // The check runs before removal, so size 1 means the list is about to become
                    // empty and the camera tile must come back.
                    if (mResults.size() == 1) {
                        mAdapter.addFooterView(footView);
                    }
                    mResults.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initPicView() {
        // Horizontal, non-scrolling row of picture items using the same item layout as the footer.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setScrollEnabled(false);
        mRecylerview.setLayoutManager(linearLayoutManager);
        mAdapter = new CompanyImgAdapter(R.layout.item_gridview, mResults);
        mRecylerview.setAdapter(mAdapter);
        footView = View
                .inflate(AddcompanyActivity.this, R.layout.item_gridview, null);
        SimpleDraweeView iv1 = (SimpleDraweeView) footView
                .findViewById(R.id.imageView1);

        iv1.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal));
        initClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择照片
        if (requestCode == PICK_PHOTO && resultCode == Activity.RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String picturePath = UiUtils.getPickedImagePath(selectedImage);
            if (picturePath != null) {
                myUtils.showImage(picturePath);
            }
        }
        //预览
        if (requestCode == PRE_PHOTO && resultCode == Activity.RESULT_OK && null != data) {
            // Preview returns the whole edited list. The footer is dropped and the old list
            // cleared, then a new list and adapter replace them, and initClick re-adds the footer
            // and the delete listener for the new adapter.
            mAdapter.removeAllFooterView();
            mResults.clear();
            mResults = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
            mAdapter = new CompanyImgAdapter(R.layout.item_gridview, mResults);
            mRecylerview.setAdapter(mAdapter);
            initClick();
            mAdapter.notifyDataSetChanged();
        }
        // Camera capture writes to the MyPhotoUtils temp file, so data is not checked here; a
        // missing temp file is skipped.
        if (requestCode == CAMERA && resultCode == RESULT_OK) {
            if (myUtils.getTmpFile() != null) {
                myUtils.showImage(myUtils.getTmpFile().getAbsolutePath());
            }
        }
    }

    @Override
    public void upLoadFinish(ArrayList<String> results) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        // Only the first result is used, with every "biao-admin/" removed, so
        // "biao-admin/guarantee/a.jpg" becomes "guarantee/a.jpg"; the message is applied by
        // mHandler on the activity's thread.
        bundle.putString("url", results.get(0).replace("biao-admin/", ""));
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when an input method is active and a focused view with a window
        // token exists.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        // Fills the label and the bank id, name and subjection on mInfo that createSubmit later
        // sends; an event without a search model is ignored.
        if (event.getSearchModel() != null) {
            mBankType.setText(event.getSearchModel().getBankName());
            mInfo.setBankId(event.getSearchModel().getBankId());
            mInfo.setBankName(event.getSearchModel().getBankName());
            mInfo.setSubjection(event.getSearchModel().getSubjection());
        }
    }

    /**
     * Routes each file produced by the MyPhotoUtils gallery or camera flow into this activity's
     * upload.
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
    public void noBankNameFound(boolean isFound) {

    }
}
