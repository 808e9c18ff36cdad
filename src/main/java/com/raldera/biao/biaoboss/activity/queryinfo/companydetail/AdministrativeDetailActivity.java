/*
 * Shows the details of one penalty record, which arrives through the static
 * ConstantModel.AdministrativeDetail field instead of intent extras. initView copies the document
 * number, penalty type, content, penalty date, publish date and office name into six text views,
 * each passed through checkStringNew, and sets a fixed title. The exit button closes the screen.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.AdministrativeModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class AdministrativeDetailActivity extends BaseActivity {
    @BindView(R.id.text0)
    TextView mText0;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.text3)
    TextView mText3;
    @BindView(R.id.text4)
    TextView mText4;
    @BindView(R.id.text5)
    TextView mText5;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Holds the same record object that was read from the shared static field.
     */
    private AdministrativeModel mAdministrative;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_administrative_detail;
    }

    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View v) {
        // Only the exit button is bound to this handler, so any other id is ignored.
        if (v.getId() == R.id.exit_button) {
            finish();
        }
    }

    @Override
    protected void initView() {
        // The static field must be set before this screen is launched; the list screen does this
        // in its item click handler. If it is null, the getter calls below throw.
        mAdministrative = ConstantModel.AdministrativeDetail;
        mText0.setText(UiUtils.checkStringNew(mAdministrative.getDOCNO()));
        mText1.setText(UiUtils.checkStringNew(mAdministrative.getPENALTYTYPE()));
        mText2.setText(UiUtils.checkStringNew(mAdministrative.getCONTENT()));
        mText3.setText(UiUtils.checkStringNew(mAdministrative.getPENALTYDATE()));
        mText4.setText(UiUtils.checkStringNew(mAdministrative.getPUBLICDATE()));
        mText5.setText(UiUtils.checkStringNew(mAdministrative.getOFFICENAME()));
        mTitle.setText("行政处罚详情");
    }

}
