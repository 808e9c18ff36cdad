/*
 * Shows one court judgment: its case name, court and judgment date in text views, and its HTML
 * body in a web view. initLayoutResID supplies the layout id, and initView then reads the model
 * from ConstantModel.JudgmentDetail, so a caller must set that field before opening the screen.
 * The exit button closes the screen.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import java.nio.charset.Charset;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.JudgmentModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

public class RefereeDocumentsDetailActivity extends BaseActivity {
    @BindView(R.id.webview)
    MyProgressBridgeView webView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.text0)
    TextView mText0;
    @BindView(R.id.text1)
    TextView mText1;

    private JudgmentModel mJudgmentModel;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_referee_documents_detail;
    }

    @Override
    protected void initView() {
        mTitle.setText("裁判文书详情");
        // The model comes from a shared static field, not from the Intent. If it is null here,
        // the screen has nothing to show and closes.
        mJudgmentModel = ConstantModel.JudgmentDetail;
        if (mJudgmentModel == null) {
            finish();
            return;
        }
        // The case name and court go through checkStringNew before display.
        mName.setText(UiUtils.checkStringNew(mJudgmentModel.getCASENAME()));
        mText0.setText(UiUtils.checkStringNew(mJudgmentModel.getCOURT()));
        // The raw judgment date is first formatted by getProgressTime1, and that result then goes
        // through checkStringNew.
        mText1.setText(UiUtils.checkStringNew(UiUtils.getProgressTime1(mJudgmentModel.getJUDGEDATE())));

        // The HTML is turned into UTF-8 bytes and Base64-encoded, then loaded with the "base64"
        // encoding, so none of its characters need percent-escaping. A null body leaves the web
        // view blank, while the text fields are still filled.
        if (mJudgmentModel.getCONTENT()!=null)
        webView.loadData(Base64.encodeToString(mJudgmentModel.getCONTENT().getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
    }

    /**
     * The annotation binds this handler only to exit_button, and the switch acts on that id alone.
     */
    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View c) {
        switch (c.getId()){
            case R.id.exit_button:
               finish();
            break;
        }

    }

}
