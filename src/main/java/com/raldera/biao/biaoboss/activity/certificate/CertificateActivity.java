/*
 * Shows a screen with four images loaded from Constants.URLS.BaseOssUrl, a banli button that opens
 * a CertificateDialog, a contact link to ServiceActivity, and a form whose name and phone are
 * checked before being handed to CertificatePresenter. A progress indicator goes up when the form
 * is sent and comes down in onSubmit, the CertificateView callback this activity implements.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.certificate.presenter.CertificatePresenter;
import com.raldera.biao.biaoboss.activity.certificate.view.CertificateView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class CertificateActivity extends BaseActivity implements CertificateView{
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.img1)
    SimpleDraweeView mImg1;
    @BindView(R.id.img2)
    SimpleDraweeView mImg2;
    @BindView(R.id.img3)
    SimpleDraweeView mImg3;
    @BindView(R.id.img4)
    SimpleDraweeView mImg4;
    @BindView(R.id.banli)
    ImageButton mBanli;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.contact)
    LinearLayout mContact;

    /**
     * Created in initView with this activity as its view; the submit branch of onClick relies on
     * it already being set.
     */
    private CertificatePresenter mPresenter;
    /**
     * Built once in initData and reused every time the banli button is tapped.
     */
    private CertificateDialog mDialog;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_certificate;
    }

    @Override
    protected void initView() {
        mTitle.setText("安证办理");
        mPresenter = new CertificatePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each image URL is the base URL joined with a fixed path, e.g. BaseOssUrl followed by
        // anzheng/1.jpg; Fresco's SimpleDraweeView loads it.
        mImg1.setImageURI(Constants.URLS.BaseOssUrl + "anzheng/1.jpg");
        mImg2.setImageURI(Constants.URLS.BaseOssUrl + "anzheng/2.jpg");
        mImg3.setImageURI(Constants.URLS.BaseOssUrl + "anzheng/3.jpg");
        mImg4.setImageURI(Constants.URLS.BaseOssUrl + "anzheng/4.jpg");
        mDialog = new CertificateDialog(this);
    }

    @Override
    @OnClick({R.id.exit_button, R.id.submit, R.id.contact, R.id.banli})
    public void onClick(View v) {
        // BaseActivity sees the click first; the switch then handles the four ids listed in
        // @OnClick.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;

            case R.id.banli:
                mDialog.show();
                break;

            case R.id.submit:
                // Only zero length is rejected, so a name made of spaces passes; the early return
                // skips both the progress indicator and the request.
                if (TextUtils.isEmpty(mName.getText())) {
                    ToastUtils.myToast("姓名不能为空");
                    return;
                }
                // The phone text must pass UiUtils.isMobileNO; otherwise a toast is shown and
                // nothing is sent.
                if (!UiUtils.isMobileNO(mPhone.getText().toString())) {
                    ToastUtils.myToast("请输入正确的联系方式");
                    return;
                }
                // Progress is shown before the request so that onSubmit has something to hide.
                showProgress();
                mPresenter.submit(mName.getText().toString(), mPhone.getText().toString());
                break;

            case R.id.contact:
                launch(ServiceActivity.class);
                break;
        }
    }

    /**
     * Called back after a submit; it only dismisses the progress and leaves the entered name and
     * phone in place.
     */
    @Override
    public void onSubmit() {
        hideProgress();
    }
}
