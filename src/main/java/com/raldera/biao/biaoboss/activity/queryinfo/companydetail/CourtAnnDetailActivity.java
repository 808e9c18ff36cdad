/*
 * Shows one court announcement handed over through the static ConstantModel.AnnouncementDetail.
 * initView fills eight text views from it in one pass. Prosecutor and defendant lists are joined
 * into single lines, and an empty list shows "暂无".
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CourtAnnouncementModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class CourtAnnDetailActivity extends BaseActivity {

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


    /**
     * Announcement being shown, read once from the static field in initView.
     */
    private CourtAnnouncementModel mCourtAnnouncement;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_court_ann_detail;
    }

    @OnClick(R.id.exit_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }


    @Override
    protected void initView() {
        mTitle.setText("法院公告详情");
        // The list screen sets this static right before launching. If it is null here, the screen
        // has nothing to show and closes.
        mCourtAnnouncement = ConstantModel.AnnouncementDetail;
        if (mCourtAnnouncement == null) {
            finish();
            return;
        }
        // Category, publish date, page, submit date, content and court go through
        // UiUtils.checkStringNew, and the two dates are first formatted by getProgressTime1.
        mText0.setText(UiUtils.checkStringNew(mCourtAnnouncement.getCATEGORY()));
        mText1.setText(UiUtils.checkStringNew(UiUtils.getProgressTime1(mCourtAnnouncement.getPUBLISHDATE())));
        mText2.setText(UiUtils.checkStringNew(mCourtAnnouncement.getPUBLISHPAGE()));
        mText3.setText(UiUtils.checkStringNew(UiUtils.getProgressTime1(mCourtAnnouncement.getSUBMITDATE())));

        // Names are joined with ";" and no trailing separator. For example, names A and B give
        // "A;B", a single name gives "A", and an empty list gives "暂无".
        String PROSECUTORLIST = "";
        if (mCourtAnnouncement.getPROSECUTORLIST().size() > 0) {
            for (int i = 0; i < mCourtAnnouncement.getPROSECUTORLIST().size(); i++) {
                // The separator goes before every name but the first, so no trailing ";" is left.
                if (i != 0) {
                    PROSECUTORLIST = PROSECUTORLIST + ";";

                }
                PROSECUTORLIST = PROSECUTORLIST + mCourtAnnouncement.getPROSECUTORLIST().get(i).getNAME();
            }
        } else {
            PROSECUTORLIST = "暂无";
        }
        mText4.setText(PROSECUTORLIST);
        // Defendants are joined in the same way: names C, D and E give "C;D;E", and an empty list
        // gives "暂无".
        String DEFENDANTLIST = "";
        if (mCourtAnnouncement.getDEFENDANTLIST().size() > 0) {
            for (int i = 0; i < mCourtAnnouncement.getDEFENDANTLIST().size(); i++) {
                if (i != 0) {
                    DEFENDANTLIST = DEFENDANTLIST + ";";
                }
                DEFENDANTLIST = DEFENDANTLIST + mCourtAnnouncement.getDEFENDANTLIST().get(i).getNAME();
            }
        } else {
            DEFENDANTLIST = "暂无";
        }
        mText5.setText(DEFENDANTLIST);
        mText6.setText(UiUtils.checkStringNew(mCourtAnnouncement.getCONTENT()));
        mText7.setText(UiUtils.checkStringNew(mCourtAnnouncement.getCOURT()));
    }
}
