/*
 * Collects a company certification: contact name, phone and three photos (ID card front, ID card
 * back, business license), each picked through MultiImageSelectorActivity with request code 0, 1
 * or 2. Pressing commit validates the form, then uploads the photos one at a time through
 * OssService. Each upLoadFinish stores the returned address in the CompanyAuditBean and starts the
 * next upload, and after the third the bean goes to CompanyAuditPresenter. The presenter answers
 * through commitSuccess or commitError, which end the progress shown at commit. The upload service
 * exists only after UploadUtils has run its token callback.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyAuditBean;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CompanyAuditPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyAuditView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.image_selector.MultiImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：企业认证
 */

public class CompanyAuditActivity extends BaseActivity implements CompanyAuditView,OssService.picResultCallback{

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.companyName)
    TextView mCompanyName;
    @BindView(R.id.contactMan)
    EditText mContactMan;
    @BindView(R.id.mobilePhone)
    EditText mMobilePhone;
    @BindView(R.id.IDCardFront)
    SimpleDraweeView mIDCardFront;
    @BindView(R.id.IDCardBack)
    SimpleDraweeView mIDCardBack;
    @BindView(R.id.businessLicense)
    SimpleDraweeView mBusinessLicense;
    @BindView(R.id.commit)
    Button mCommit;

    /**
     * Read from the "name" extra; shown in the header and preset into the bean.
     */
    private String companyName;
    private CompanyAuditPresenter mPresenter;
    /**
     * Collects the values to submit; a null image field means that image has not been uploaded
     * yet, and both uploadFiles and upLoadFinish rely on this.
     */
    private CompanyAuditBean mBean;
    /**
     * Stays null until the token callback in initView runs; uploadFiles checks for that.
     */
    private OssService mOssService;
    private UploadUtils mUploadUtils;
    /**
     * The three path fields hold local file paths from the picker, not the uploaded addresses kept
     * in mBean.
     */
    private String mIDCardFrontStr;//身份证人面图片
    private String mIDCardBackStr;//身份证国徽图片
    private String businessLicenseStr;//营业执照图片


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_companyaudit;
    }

    @Override
    protected void initView() {
        mBean = new CompanyAuditBean();
        companyName = getIntent().getStringExtra("name");
        mBean.setCompanyName(companyName);
        mPresenter = new CompanyAuditPresenter(this);
        // The callback can fire later than initView returns. A commit pressed before that finds
        // mOssService null and gets the retry toast.
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle.setText("企业认证");
        mCompanyName.setText(companyName);
        // Each slot shows a placeholder loaded from the OSS base url until the user picks a photo.
        mIDCardFront.setImageURI(Constants.URLS.BaseOssUrl+"icon_uploading_normal.png");
        mIDCardBack.setImageURI(Constants.URLS.BaseOssUrl+"icon_uploading_normal.png");
        mBusinessLicense.setImageURI(Constants.URLS.BaseOssUrl+"icon_uploading_normal.png");
    }

    @OnClick({R.id.exit_button, R.id.IDCardFront, R.id.IDCardBack, R.id.businessLicense, R.id.commit})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.exit_button:
                finish();
                break;
            case R.id.IDCardFront:
                // The request code tells onActivityResult which slot to fill.
                getPhoto(0);
                break;
            case R.id.IDCardBack:
                getPhoto(1);
                break;
            case R.id.businessLicense:
                getPhoto(2);
                break;
            case R.id.commit:
                // Progress is shown before validation. Every failed check in checkFrom hides it
                // again; otherwise it stays until commitSuccess, commitError or the
                // missing-service branch.
                showProgress();
                checkFrom();
                break;
        }
    }
    //上传图片（每次只上传尚未上传的第一张）
    private void uploadFiles(){
        // Each call lists only one path, for the first slot whose bean field is still null. For
        // example, once the front address is stored the next call sends the back path. Because the
        // bean keeps stored addresses, pressing commit again continues with the remaining images.
        List<String> list = new ArrayList<>();
        if(mBean.getIDCardFront() == null){
            list.add(mIDCardFrontStr);
        }else if(mBean.getIDCardBack() == null){
            list.add(mIDCardBackStr);
        }else if(mBean.getBusinessLicense() == null){
            list.add(businessLicenseStr);
        }
        // With no service yet, nothing is uploaded; the progress is hidden and the user is told
        // to retry.
        if (mOssService != null) {
            mOssService.uploadFiles("certification", list);
        } else {
            hideProgress();
            ToastUtils.myToast("上传失败,请稍后重试");
        }
    }
    //验证表单
    private void checkFrom() {
        // Checks run in a fixed order and the first empty field stops the commit with a toast;
        // only emptiness is tested, not the phone's format.
        if (TextUtils.isEmpty(mContactMan.getText().toString())) {
            ToastUtils.myToast("请填写完整!");
            hideProgress();
            return;
        }
        if (TextUtils.isEmpty(mMobilePhone.getText().toString())) {
            ToastUtils.myToast("请填写完整!");
            hideProgress();
            return;
        }
        if (TextUtils.isEmpty(mIDCardFrontStr)) {
            ToastUtils.myToast("请上传相关资料!");
            hideProgress();
            return;
        }
        if (TextUtils.isEmpty(mIDCardBackStr)) {
            ToastUtils.myToast("请上传相关资料!");
            hideProgress();
            return;
        }
        if (TextUtils.isEmpty(businessLicenseStr)) {
            ToastUtils.myToast("请上传相关资料!");
            hideProgress();
            return;
        }
        // Contact and phone are copied into the bean only after every check has passed.
        mBean.setContactMan(mContactMan.getText().toString());
        mBean.setMobilePhone(mMobilePhone.getText().toString());
        uploadFiles();
    }
    //获取照片
    private void getPhoto(int requestCode) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // max select image amount
        intent.putExtra("max_select_count", 1);
        // select mode
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier path and preview as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //身份证人面图片
                case 0:
                    // Get the result list of select image paths
                    List<String> path = data.getStringArrayListExtra("select_result");
                    mIDCardFrontStr = path.get(0);
                    mIDCardFront.setImageURI("file://" + mIDCardFrontStr);
                    break;
                //身份证国徽图片
                case 1:
                    // Get the result list of select image paths
                    List<String> path1 = data.getStringArrayListExtra("select_result");
                    mIDCardBackStr = path1.get(0);
                    mIDCardBack.setImageURI("file://" + mIDCardBackStr);
                    break;
                //营业执照图片
                case 2:
                    // Get the result list of select image paths
                    List<String> path2 = data.getStringArrayListExtra("select_result");
                    businessLicenseStr = path2.get(0);
                    mBusinessLicense.setImageURI("file://" + businessLicenseStr);
                    break;
            }
        }
    }

    @Override
    public void commitSuccess() {
        hideProgress();
        ToastUtils.myToast("认证已提交!");
        // RESULT_OK tells the caller the certification was submitted.
        setResult(RESULT_OK,getIntent());
        finish();
    }

    @Override
    public void commitError(String msg) {
        ToastUtils.myToast(msg);
        hideProgress();
    }

    /**
     * Called by the upload service after each upload; it fills the same slot that uploadFiles
     * chose, because both test the bean fields in the same order. The last branch stores the
     * license address and submits the whole bean.
     */
    @Override
    public void upLoadFinish(ArrayList<String> arrayList) {
        if (mBean.getIDCardFront() == null) {
            mBean.setIDCardFront(arrayList.get(0));
            uploadFiles();
        } else if (mBean.getIDCardBack() == null) {
            mBean.setIDCardBack(arrayList.get(0));
            uploadFiles();
        } else{
            mBean.setBusinessLicense(arrayList.get(0));
            mPresenter.commit(mBean);
        }
    }
}
