/*
 * Displays one CertificateData record passed in the intent under the key certificate. It fills
 * text views with the name, the province turned into a city name by CityUtils, the company and the
 * registration fields. Missing or empty start and end dates are shown as 无. Tapping item_click
 * toggles layout_item between visible and gone and swaps the arrow drawable, and isClick records
 * which way the next tap goes.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.CertificateData;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class CertificateConstructorDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.layout_item)
    RelativeLayout mlayout_item;
    /**
     * True means the next item_click tap will show layout_item; false means it will hide it.
     */
    private boolean isClick;
    @BindView(R.id.right_btn)
    ImageView mRight_btn;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shen_name)
    TextView shen_name;
    @BindView(R.id.qiye_name)
    TextView qiye_name;
    @BindView(R.id.id_type)
    TextView id_type;
    @BindView(R.id.zhuanye_text)
    TextView zhuanye_text;
    @BindView(R.id.id_num)
    TextView id_num;
    @BindView(R.id.yinzhang_num)
    TextView yinzhang_num;
    @BindView(R.id.fa_time)
    TextView fa_time;
    @BindView(R.id.end_time)
    TextView end_time;

    /**
     * Used by onClick to flip the toggle state after the visibility has changed.
     */
    public void setClick(boolean isClick) {
        this.isClick = isClick;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_certificate_constructor_details;
    }

    @Override
    protected void initView() {
        mTitle.setText("查询结果");
        // Makes the first item_click tap show layout_item.
        isClick = true;
        // The caller must put a CertificateData under the key certificate for the fields below to
        // be filled.
        CertificateData certificate = (CertificateData) getIntent().getSerializableExtra("certificate");
        name.setText(certificate.getName());
        shen_name.setText(CityUtils.getCityName(certificate.getProvince()));
        qiye_name.setText(certificate.getCompanyName());
        id_type.setText(certificate.getRegType());
        zhuanye_text.setText(certificate.getRegJob());
        id_num.setText(certificate.getCertNum());
        yinzhang_num.setText(certificate.getRegNum());
        // Null and empty strings both fall back to 无; e.g. a certStart of "" shows 无, while any
        // other text is shown as it is.
        if (certificate.getCertStart() != null && !certificate.getCertStart().equals("")) {
            fa_time.setText(certificate.getCertStart());
        } else {
            fa_time.setText("无");
        }
        if (certificate.getCertEnd() != null && !certificate.getCertEnd().equals("")) {
            end_time.setText(certificate.getCertEnd());
        } else {
            end_time.setText("无");
        }
    }

    @Override
    @OnClick({R.id.exit_button, R.id.item_click})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.item_click:
                // Example: the first tap, with isClick true, shows layout_item, sets the shouqi
                // icon and flips isClick to false; the next tap hides it again and restores the
                // xialaxuanzhe icon.
                if (isClick) {
                    mlayout_item.setVisibility(View.VISIBLE);
                    mRight_btn.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.constructor_searchresult_shouqi));
                    setClick(false);
                } else {
                    mlayout_item.setVisibility(View.GONE);
                    mRight_btn.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.constructor_searchresult_xialaxuanzhe));
                    setClick(true);
                }
                break;
        }
    }
}
