/*
 * Shows one certificate query result, passed as a serialized CertificateData under the intent
 * extra certificate. The exit button closes the screen.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.CertificateData;
import com.raldera.biao.biaoboss.base.BaseActivity;

public class CertificateGueryDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.certificate_name)
    TextView mCertificate_name;
    @BindView(R.id.certificate_num)
    TextView mCertificate_num;
    @BindView(R.id.certificate_time)
    TextView mCertificate_time;
    @BindView(R.id.jilu_01)
    TextView mjilu_01;
    @BindView(R.id.jilu_02)
    TextView mjilu_02;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_certificate_guery_details;
    }

    @Override
    protected void initView() {
        mTitle.setText("查询结果");
        Intent intent = getIntent();
        // Precondition: the starting intent must carry a CertificateData under certificate,
        // because its getters are called below without a null check.
        CertificateData certificateGueryBeen=(CertificateData) intent.getSerializableExtra("certificate");
        mName.setText(certificateGueryBeen.getName());
        mCertificate_name.setText(certificateGueryBeen.getCertType());
        mCertificate_num.setText(certificateGueryBeen.getCertNum());
        mCertificate_time.setText(certificateGueryBeen.getEndTime());
        // Only check year and migration fall back to 无. Example: an empty checkYear shows 无, while
        // an empty endTime above shows as blank.
        if(certificateGueryBeen.getCheckYear()!=null&&!certificateGueryBeen.getCheckYear().equals("")){
            mjilu_01.setText(certificateGueryBeen.getCheckYear());
        }else {
            mjilu_01.setText("无");
        }
        if(certificateGueryBeen.getMigration()!=null&&!certificateGueryBeen.getMigration().equals("")){
            mjilu_02.setText(certificateGueryBeen.getMigration());
        }else {
            mjilu_02.setText("无");
        }

    }

    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button: {
                finish();
            }
            break;
            default:
                break;
        }
    }
}
