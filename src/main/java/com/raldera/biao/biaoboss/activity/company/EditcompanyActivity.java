/*
 * Lets the user edit an existing bid-opening company record and resubmit it. initData reads the
 * record from the "data" intent extra and fills the form, with initPicView called first so
 * initInfo can use the adapter and footer. Bank choice goes out to BankSearchActivity and comes
 * back as a TenderChooseEvent. Permit photos pass from MyPhotoUtils through uploadphotoPic to
 * OssService, and back via upLoadFinish and mHandler into mResults, which is the list the
 * RecyclerView adapter displays. Submitting runs checkForm, then editSubmit, then the presenter,
 * and ends in editSuccess or editFaild.
 */
package com.raldera.biao.biaoboss.activity.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.raldera.biao.biaoboss.activity.company.persent.EditCompanyPersent;
import com.raldera.biao.biaoboss.activity.company.view.EditcompanyView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.event.AddCompanyEvent;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.MyPhotoUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CheckCompanyDialog;
import com.raldera.biao.biaoboss.view.CustomLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 编辑开户公司信息
 */

public class EditcompanyActivity extends BaseActivity implements EditcompanyView , OssService.picResultCallback{
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.edit_bidderName)
    EditText mEditBidderName;
    @BindView(R.id.edit_contactPerson)
    EditText mEditContactPerson;
    @BindView(R.id.edit_contactPhone)
    EditText mEditContactPhone;
    @BindView(R.id.bankType)
    TextView mBankType;
    @BindView(R.id.needsubjection)
    RadioButton mNeedsubjection;
    @BindView(R.id.noneedsubjection)
    RadioButton mNoneedsubjection;
    @BindView(R.id.subjection_group)
    RadioGroup mSubjectionGroup;
    @BindView(R.id.edit_bankName)
    EditText mEditBankName;
    @BindView(R.id.ll_subjection)
    LinearLayout mLlSubjection;
    @BindView(R.id.ll_bankname)
    LinearLayout mLlBankname;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.bt_text)
    TextView bt_text;


    private Boolean needsubjection = false;
    private static final int PICK_PHOTO = 1;
    private static final int PRE_PHOTO = 3;
    /**
     * Request code for the camera, checked in onActivityResult together with PICK_PHOTO and
     * PRE_PHOTO.
     */
    public static final int CAMERA = 5;
    private EditCompanyPersent mPersent;
    private BasicAccountCompanyInfo mInfo;
    private Myutils myUtils;
    private CheckCompanyDialog mDialog;

    private CompanyImgAdapter mAdapter;
    private View footView;
    /**
     * Stays null until UploadUtils reports a token in initView, so uploadphotoPic must check it
     * before uploading.
     */
    private OssService mOssService;
    private UploadUtils mUploadUtils;
    /**
     * Created as a field on the main thread, so messages posted from upLoadFinish are handled
     * there and can safely touch the adapter.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            hideProgress();
            String url = message.getData().getString("url");
            Log.e(TAG, "handleMessage: " + url);
            UpPicResult.DataBean result = new UpPicResult.DataBean();
            result.setUrl(url);
            mResults.add(result);
            // The camera footer tile is shown only while the list is empty; adding the first image
            // removes it.
            if (mResults.size()==1){
                mAdapter.removeAllFooterView();
            }
            mAdapter.notifyDataSetChanged();
            return false;
        }
    });
    /**
     * Backs the adapter, and is replaced wholesale in onActivityResult for PRE_PHOTO, so code
     * always reads this field rather than caching it.
     */
    private List<UpPicResult.DataBean> mResults = new ArrayList<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_editcompanyinfo;
    }

    @Override
    protected void initView() {
        SpannableStringBuilder builder = new SpannableStringBuilder(bt_text.getText().toString());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xfff85656);
        // Colours characters 10 to 14 (end index 15 is exclusive) and then 21 to 26 red, so
        // bt_text's layout string must be at least 27 characters long or setSpan throws.
        int start = 10;
        builder.setSpan(redSpan, start, start + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan redSpan2 = new ForegroundColorSpan(0xfff85656);
        start = 21;
        builder.setSpan(redSpan2, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bt_text.setText(builder);
        // The token callback may fire later, so mOssService can still be null when the first
        // upload is attempted.
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });
        mTitle.setText("编辑信息");
        mTitleText.setVisibility(View.VISIBLE);
        mTitleText.setTextColor(0xff03a4f8);
        mPersent = new EditCompanyPersent(this);
        myUtils = new Myutils(this);
    }

    @Override
    protected void initData() {
        initPicView();
        // The form edits this same object in place, and editSubmit sends it back.
        mInfo = (BasicAccountCompanyInfo) getIntent().getSerializableExtra("data");
        initInfo();

    }

    private void initInfo() {
        mEditBidderName.setText(mInfo.getBidderName());
        mEditContactPerson.setText(mInfo.getContactPerson());
        mEditContactPhone.setText(mInfo.getContactPhone());
        // The type argument is ignored by getPickerResult; any non-zero subjection counts as
        // having one.
        getPickerResult(mInfo.getBankName(), 0, mInfo.getSubjection() != 0);
        if (mInfo.getOpeningPermit() != null) {
            UpPicResult.DataBean result = new UpPicResult.DataBean();
            result.setUrl(mInfo.getOpeningPermit());
            mResults.add(result);
            if (mResults.size() == 1) {
                mAdapter.removeAllFooterView();
            }
            mAdapter.notifyDataSetChanged();
            if (mResults.size()==1){
                mAdapter.removeAllFooterView();
            }
        } else {
            // With no permit on record, the camera tile is shown so the user can add one.
            mAdapter.removeAllFooterView();
            mAdapter.addFooterView(footView);
        }
    }

    private void initClick() {
        // The footer tile opens the photo source popup anchored on the RecyclerView, hiding the
        // keyboard first so it does not cover it.
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKeyboard();
                myUtils.openpicPopupWindow(mRecylerview);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    // Deleting the last image brings back the camera tile; checked before removal,
                    // when the size is still 1.
                    if (mResults.size() == 1) {
                        mAdapter.removeAllFooterView();
                        mAdapter.addFooterView(footView);
                    }
                    mResults.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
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

    private void checkForm() {
        if (mEditBidderName.getText().length() == 0) {
            ToastUtils.myToast("投标人名称不能为空");
            return;
        }
        // Phone is optional: it is validated only when non-empty, and trimmed just for the check;
        // editSubmit stores the raw text.
        if (mEditContactPhone.getText().length() != 0) {
            if (!UiUtils.isMobileNO(mEditContactPhone.getText().toString().trim())){
                ToastUtils.myToast("请输入正确的电话号码");
                return;
            }
        }
        editSubmit();

    }

    @Override
    public void editBasicInfo(BasicAccountCompanyInfo basicAccountCompanyInfo) {
        showProgress();
        mPersent.editBasicInfo(basicAccountCompanyInfo);

    }

    @Override
    public void uploadphotoPic(File file) {
        if (mOssService == null) {
            ToastUtils.myToast("上传失败,请稍后再试");
            return;
        }
        // Files go under "biao-admin/guarantee/year/month/day", with plain decimal parts and no
        // zero padding, so a month of 3 gives "3", not "03".
        showProgress();
        CalendarDate currentDate = new CalendarDate();
        String year = currentDate.getYear() + "";
        String month = currentDate.getMonth() + "";
        String day = currentDate.getDay() + "";
        String filepath = "biao-admin/guarantee/" + year + "/" + month + "/" + day;
        ArrayList<String> mList = new ArrayList<>();
        mList.add(0, file.getAbsolutePath());
        mOssService.uploadFiles(filepath, mList);
    }

    @Override
    public void showPickerView() {
        hintKeyboard();
        Intent intent = new Intent(this, BankSearchActivity.class);
        // Launched with startActivity, so nothing returns through onActivityResult; the chosen
        // bank arrives in onEvent.
        intent.putExtra("bankname", mBankType.getText());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void getPickerResult(String bankName, int type, boolean hasSubjection) {
        mBankType.setText(bankName);

        // With a subjection the row is shown and the "no need" button is preselected; otherwise
        // both the subjection and bank-name rows are hidden.
        if (hasSubjection) {
            mLlSubjection.setVisibility(View.VISIBLE);
            mNoneedsubjection.setChecked(true);
        } else {
            mLlSubjection.setVisibility(View.GONE);
            mLlBankname.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadPicFinish(UpPicResult result) {
        hideProgress();
        mResults.add(result.getData());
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
    public void editSuccess() {
        hideProgress();
        ToastUtils.myToast("编辑成功");
        EventBus.getDefault().post(new AddCompanyEvent(0));
        finish();
    }

    @Override
    public void editFaild() {
        hideProgress();
        ToastUtils.myToast("编辑失败,请稍后重试");
    }


    @Override
    public void checkBankName() {

    }


    @Override
    public void noBankNameFound(boolean isFound) {

    }

    public void editSubmit() {
        mInfo.setBidderName(mEditBidderName.getText().toString());
        mInfo.setContactPerson(mEditContactPerson.getText().toString());
        mInfo.setContactPhone(mEditContactPhone.getText().toString());
        // With an empty list, the permit already in mInfo is left unchanged.
        if (mResults != null&&mResults.size()!=0) {
            ArrayList<String> mlist = new ArrayList<>();
            for (int i = 0; i < mResults.size(); i++) {
                mlist.add(mResults.get(i).getUrl());
            }
            mInfo.setOpeningPermit(mlist);
        }

        editBasicInfo(mInfo);
    }

    @Override
    public void showNoBankDialog() {
        // Built once with the bank-name text current at the first call; later calls reuse that
        // dialog and its text.
        if (mDialog == null) {
            mDialog = new CheckCompanyDialog(this, R.style.dialog,
                    mEditBankName.getText().toString().trim(),
                    new CheckCompanyDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, String name, boolean confirm) {

                        }
                    });
        }
        mDialog.show();

    }

    private void initPicView() {

        CustomLinearLayoutManager linearlayoutManager = new CustomLinearLayoutManager(this);
        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal and non-scrolling, so the images and footer sit in one row.
        linearlayoutManager.setScrollEnabled(false);
        mRecylerview.setLayoutManager(linearlayoutManager);
        mAdapter = new CompanyImgAdapter(R.layout.item_gridview, mResults);
        mRecylerview.setAdapter(mAdapter);
        // Inflates the same item layout as the images, so the camera icon shows as one more tile.
        footView = View.inflate(this, R.layout.item_gridview, null);
        SimpleDraweeView img = (SimpleDraweeView) footView.findViewById(R.id.imageView1);
        img.setImageBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_camera_normal));
        if (mResults.size() == 1) {
            mAdapter.removeAllFooterView();
        }
        initClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {

            if (data != null) {
                Uri uri = data.getData();
                String picturePath = UiUtils.getPickedImagePath(uri);
                if (picturePath != null) {
                    myUtils.showImage(picturePath);
                }
            }
        }
        if (requestCode == PRE_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                // The preview screen returns the full remaining list, which replaces the old one;
                // the footer leaves the old adapter first so the new adapter can add it again.
                mResults.clear();
                mAdapter.removeAllFooterView();
                mResults = (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
                mAdapter = new CompanyImgAdapter(R.layout.item_gridview, mResults);
                if (mResults.size() == 0) {
                    mAdapter.addFooterView(footView);
                }
                mRecylerview.setAdapter(mAdapter);
                // Listeners belong to the adapter, so they must be set again on the new instance.
                initClick();
                mAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == CAMERA && resultCode == RESULT_OK) {
            // The camera writes into the temp file from MyPhotoUtils; the file is processed only
            // if one was created.
            if (myUtils.getTmpFile() != null) {
                myUtils.showImage(myUtils.getTmpFile().getAbsolutePath());
            }
        }

    }


    @Override
    public void upLoadFinish(ArrayList<String> arrayList) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        // Only the first uploaded path is used, and every "biao-admin/" in it is removed, e.g.
        // "biao-admin/guarantee/a.jpg" becomes "guarantee/a.jpg".
        String childurl = arrayList.get(0).replace("biao-admin/", "");
        bundle.putString("url", childurl);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view still has a
        // window token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        if (event.getSearchModel() != null) {
            // Updates both the visible bank fields and mInfo, so the choice is sent in the next
            // editSubmit.
            getPickerResult(event.getSearchModel().getBankName(), 0, event.getSearchModel().getSubjection() != 0);
            mInfo.setBankId(event.getSearchModel().getBankId());
            mInfo.setBankName(event.getSearchModel().getBankName());
            mInfo.setSubjection(event.getSearchModel().getSubjection());

        }

    }

    /**
     * Sends each file that MyPhotoUtils picks or captures into this activity's upload path.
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

}
