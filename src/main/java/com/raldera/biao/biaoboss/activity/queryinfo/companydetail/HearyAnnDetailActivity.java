/*
 * Shows one court hearing notice (开庭公告详情) taken from the static ConstantModel.CountNoticesDetail,
 * which has to be set before this activity starts. initView copies the model's fields into the
 * bound labels and formats the open and schedule times with UiUtils.getProgressTime1. Prosecutor
 * names and defendant names are each joined into one string. Every value goes through
 * UiUtils.checkStringNew before display. A null model, or a null prosecutor or defendant list,
 * throws NullPointerException.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CountNoticesModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class HearyAnnDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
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
    @BindView(R.id.text6)
    TextView mText6;
    @BindView(R.id.text7)
    TextView mText7;
    @BindView(R.id.text8)
    TextView mText8;
    @BindView(R.id.text9)
    TextView mText9;
    @BindView(R.id.text10)
    TextView mText10;
    @BindView(R.id.name)
    TextView mName;
    /**
     * A reference to the shared static model. This activity only reads it.
     */
    private CountNoticesModel mCountNotices;
    @Override
    protected void initLayoutResID() {
        // Supplies BaseActivity with the layout that holds the title, name and text0 to text10
        // labels.
        layoutResID= R.layout.activity_heary_ann_detail;
    }

    @Override
    protected void initView() {
        mTitle.setText("开庭公告详情");
        // Reads the notice from the shared static. The caller must have stored it there before
        // starting the screen.
        mCountNotices = ConstantModel.CountNoticesDetail;
        // The case reason is shown in the name label rather than in one of the numbered text
        // views.
        mName.setText(UiUtils.checkStringNew(mCountNotices.getCASE_REASO()));
        mText0.setText(UiUtils.checkStringNew(mCountNotices.getCASE_NO()));
        // The raw time is formatted first, and the formatted result is then passed to
        // checkStringNew.
        mText1.setText(UiUtils.checkStringNew(UiUtils.getProgressTime1(mCountNotices.getOPEN_TIME())));
        mText2.setText(UiUtils.checkStringNew(mCountNotices.getPROVINCE()));
        mText3.setText(UiUtils.checkStringNew(UiUtils.getProgressTime1(mCountNotices.getSCHEDULE_TIME())));
        mText4.setText(UiUtils.checkStringNew(mCountNotices.getUNDERTAKE_DEPARTMENT()));
        mText5.setText(UiUtils.checkStringNew(mCountNotices.getCHIEF_JUDGE()));
        // Names are joined with semicolons: names A and B give "A;B". An empty list gives 暂无.
        String con0="";
        if (mCountNotices.getPROSECUTOR().size()>0) {
            for (int i=0;i<mCountNotices.getPROSECUTOR().size();i++){
                // The separator goes before every name except the first, so the result has no
                // leading or trailing semicolon.
                if (i!=0) con0+=";";
                con0 += mCountNotices.getPROSECUTOR().get(i).getNAME();
            }
        }else {
            // An empty list shows 暂无 instead of an empty label.
            con0="暂无";
        }
        mText6.setText(UiUtils.checkStringNew(con0));
        String con1="";
        // Defendant names are joined the same way as the prosecutor names: separated by
        // semicolons, or 暂无 for an empty list.
        if (mCountNotices.getDEFENDANT().size()>0) {
            for (int i=0;i<mCountNotices.getDEFENDANT().size();i++){
                if (i!=0) con1+=";";
                con1 += mCountNotices.getDEFENDANT().get(i).getNAME();
            }
        }else {
            con1="暂无";
        }
        mText7.setText(UiUtils.checkStringNew(con1));
        mText8.setText(UiUtils.checkStringNew(mCountNotices.getEXECUTE_GOV()));
        mText9.setText(UiUtils.checkStringNew(mCountNotices.getEXECUTE_UNITE()));
        // The notice body goes in the last label and passes through the same checkStringNew step
        // as every other field.
        mText10.setText(UiUtils.checkStringNew(mCountNotices.getCONTENT()));
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View v) {
        // Only the exit button closes the screen.
        if (v.getId()==R.id.exit_button){
            finish();
        }
    }
}
