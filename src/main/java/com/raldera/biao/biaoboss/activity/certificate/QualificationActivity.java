/*
 * Shows a qualification-handling form: six images loaded from URLs built on a base URL, plus name
 * and phone fields that are checked before a presenter submits them. BaseActivity drives the setup
 * through initLayoutResID, initView and initData, and the views used there are filled in by
 * QualificationActivity_ViewBinding. The presenter is created in initView and reports back through
 * the QualificationView callback onSubmit, which ends the progress indicator started on submit.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.certificate.presenter.QualificationPresenter;
import com.raldera.biao.biaoboss.activity.certificate.view.QualificationView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class QualificationActivity extends BaseActivity implements QualificationView {

    /**
     * Bound views are assigned by QualificationActivity_ViewBinding and reset to null when it
     * unbinds.
     */
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.quaimg1)
    SimpleDraweeView mQuaimg1;
    @BindView(R.id.quaimg2)
    SimpleDraweeView mQuaimg2;
    @BindView(R.id.quaimg3)
    SimpleDraweeView mQuaimg3;
    @BindView(R.id.quaimg4)
    SimpleDraweeView mQuaimg4;
    @BindView(R.id.quaimg5)
    SimpleDraweeView mQuaimg5;
    @BindView(R.id.quaimg6)
    SimpleDraweeView mQuaimg6;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.service)
    TextView mService;
    @BindView(R.id.submit)
    ImageButton mSubmit;
    /**
     * Created in initView with this activity as its view, so it can call onSubmit back here.
     */
    private QualificationPresenter mPresenter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_qualificationbanli;
    }

    @Override
    protected void initView() {
        mPresenter = new QualificationPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle.setText("资质办理");
        // Each image URL is the base URL plus a fixed file name; for example, the third view loads
        // BaseOssUrl + "quaimg3.png".
        mQuaimg1.setImageURI(Constants.URLS.BaseOssUrl+ "quaimg1.png");
        mQuaimg2.setImageURI(Constants.URLS.BaseOssUrl+ "quaimg2.png");
        mQuaimg3.setImageURI(Constants.URLS.BaseOssUrl+ "quaimg3.png");
        mQuaimg4.setImageURI(Constants.URLS.BaseOssUrl+ "quaimg4.png");
        mQuaimg5.setImageURI(Constants.URLS.BaseOssUrl+ "quaimg5.png");
        mQuaimg6.setImageURI(Constants.URLS.BaseOssUrl+ "quaimg6.png");
    }

    /**
     * One handler serves all three listed views; the binding class routes each click here through
     * a debouncing listener.
     */
    @Override
    @OnClick({R.id.exit_button, R.id.submit,R.id.service})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.submit:
                // TextUtils.isEmpty is true for null or zero-length text, so a blank name stops
                // here before the phone check and only one toast shows.
                if(TextUtils.isEmpty(mName.getText())){
                    ToastUtils.myToast("姓名不能为空");
                    return;
                }
                // The phone rule is whatever UiUtils.isMobileNO accepts; any text it rejects ends
                // the click without submitting.
                if(!UiUtils.isMobileNO(mPhone.getText().toString())){
                    ToastUtils.myToast("请输入正确的联系方式");
                    return;
                }
                // The progress shown here is hidden only in onSubmit.
                showProgress();
                mPresenter.submit(mName.getText().toString(),mPhone.getText().toString());
                break;
            case R.id.service:
                launch(ServiceActivity.class);
                break;
        }
    }

    @Override
    public void onSubmit() {
        hideProgress();
    }
}
