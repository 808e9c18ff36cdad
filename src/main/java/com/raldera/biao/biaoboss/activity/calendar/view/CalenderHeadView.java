/*
 * Builds a calendar header with four selectable tabs and two small reminder markers, and reports
 * tab changes to a listener. The constructor inflates item_calender_head, looks up every child
 * view and registers itself as the click listener on the four tab containers. A click is mapped by
 * view ID to one of the TYPE_ constants and passed to changeType, which redraws the selection and
 * then notifies the OnTypeChangedListenter. Code can also call changeType directly to select a
 * tab, and the listener is notified the same way. The two marker images are shown and hidden
 * independently through their own methods.
 */
package com.raldera.biao.biaoboss.activity.calendar.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;

/**
 * 自定义CalenderHeaderView
 */
public class CalenderHeadView implements View.OnClickListener{

    @BindView(R.id.mark1_img)
    ImageView mMark1Img;
    @BindView(R.id.tab_text1)
    TextView mTabText1;
    @BindView(R.id.today_close)
    RelativeLayout mTodayClose;
    @BindView(R.id.indicator1)
    ImageView mIndicator1;
    @BindView(R.id.tab_text2)
    TextView mTabText2;
    @BindView(R.id.today_open)
    RelativeLayout mTodayOpen;
    @BindView(R.id.indicator2)
    ImageView mIndicator2;
    @BindView(R.id.tab_text3)
    TextView mTabText3;
    @BindView(R.id.today_calibrate)
    RelativeLayout mTodayCalibrate;
    @BindView(R.id.indicator3)
    ImageView mIndicator3;
    @BindView(R.id.mark2_img)
    ImageView mMark2Img;
    @BindView(R.id.tab_text4)
    TextView mTabText4;
    @BindView(R.id.today_winning)
    RelativeLayout mTodayWinning;
    @BindView(R.id.indicator4)
    ImageView mIndicator4;
    /**
     * Root of the inflated header layout; callers get it through getContentView and place it on
     * screen themselves.
     */
    private View contentView;
    private Context mContext;
    private OnTypeChangedListenter mListenter;

    /**
     * listenter may be null, because changeType checks for that before notifying. All views are
     * ready when the constructor returns, since initView runs here.
     */
    public CalenderHeadView(Context context, OnTypeChangedListenter listenter) {
        mContext = context;
        mListenter = listenter;
        initView();
    }




    public View getContentView() {
        return contentView;
    }

    private void initView() {
        // Inflated without a parent, so the caller decides where the header is attached and what
        // layout params it gets.
        contentView = View.inflate(mContext, R.layout.item_calender_head, null);
        // These fields are filled by findViewById here, separately from the @BindView annotations;
        // the binding class assigns the same fields whenever it is constructed for this header.
        mTodayClose = (RelativeLayout) contentView.findViewById(R.id.today_close);
        mTodayOpen = (RelativeLayout) contentView.findViewById(R.id.today_open);
        mTodayCalibrate = (RelativeLayout) contentView.findViewById(R.id.today_calibrate);
        mTodayWinning = (RelativeLayout) contentView.findViewById(R.id.today_winning);
        mIndicator1 = (ImageView) contentView.findViewById(R.id.indicator1);
        mIndicator2 = (ImageView) contentView.findViewById(R.id.indicator2);
        mIndicator3 = (ImageView) contentView.findViewById(R.id.indicator3);
        mIndicator4 = (ImageView) contentView.findViewById(R.id.indicator4);

        mTabText1 = (TextView) contentView.findViewById(R.id.tab_text1);
        mTabText2 = (TextView) contentView.findViewById(R.id.tab_text2);
        mTabText3 = (TextView) contentView.findViewById(R.id.tab_text3);
        mTabText4 = (TextView) contentView.findViewById(R.id.tab_text4);
        mMark1Img = (ImageView) contentView.findViewById(R.id.mark1_img);
        mMark2Img = (ImageView) contentView.findViewById(R.id.mark2_img);

        // Only the four tab containers get a listener; the tab texts, indicators and markers are
        // not clickable through this class.
        mTodayClose.setOnClickListener(this);
        mTodayOpen.setOnClickListener(this);
        mTodayCalibrate.setOnClickListener(this);
        mTodayWinning.setOnClickListener(this);
    }

    /**
     * 定义头部接口
     */
    public interface OnTypeChangedListenter {
        void onTypeChanged(int type);
    }

    /**
     * Every indicator and tab text is cleared first, so after a valid type exactly one tab shows
     * as selected. Example: changeType(2) hides indicators 1 to 4 and deselects texts 1 to 4, then
     * shows mIndicator3 and selects mTabText3. A type outside 0 to 3 leaves all four tabs cleared
     * but still reaches the listener.
     */
    public void changeType(int type) {
        mIndicator1.setVisibility(View.INVISIBLE);
        mIndicator2.setVisibility(View.INVISIBLE);
        mIndicator3.setVisibility(View.INVISIBLE);
        mIndicator4.setVisibility(View.INVISIBLE);

        mTabText1.setSelected(false);
        mTabText2.setSelected(false);
        mTabText3.setSelected(false);
        mTabText4.setSelected(false);


        switch (type) {
            case TYPE_ENDTENDER:
                mIndicator1.setVisibility(View.VISIBLE);
                mTabText1.setSelected(true);
                break;
            case TYPE_OPENEDBID:
                mIndicator2.setVisibility(View.VISIBLE);
                mTabText2.setSelected(true);
                break;
            case TYPE_PICKETAGE:
                mIndicator3.setVisibility(View.VISIBLE);
                mTabText3.setSelected(true);
                break;
            case TYPE_WINNINGBID:
                mIndicator4.setVisibility(View.VISIBLE);
                mTabText4.setSelected(true);
                break;
        }
        // The listener is notified even when the type is the one already selected, so clicking the
        // current tab fires onTypeChanged again.
        if (mListenter != null) {
            mListenter.onTypeChanged(type);
        }
    }



    //结标
    public static final int TYPE_ENDTENDER = 0;
    /**
     * Values 0 to 3 map to tabs 1 to 4 in changeType and to the four container IDs in onClick.
     */
    public static final int TYPE_OPENEDBID = 1;
    public static final int TYPE_PICKETAGE = 2;
    //中标
    public static final int TYPE_WINNINGBID = 3;

    @Override
    @OnClick({R.id.today_close, R.id.today_open, R.id.today_calibrate, R.id.today_winning})
    public void onClick(View view) {
        // Maps each container ID to its type; a click from any other view ID is ignored and
        // changeType is not called.
        switch (view.getId()) {
            case R.id.today_close: //结标
                changeType(CalenderHeadView.TYPE_ENDTENDER);
                break;
            case R.id.today_open:
                changeType(CalenderHeadView.TYPE_OPENEDBID);
                break;
            case R.id.today_calibrate: //定标
                changeType(CalenderHeadView.TYPE_PICKETAGE);
                break;
            case R.id.today_winning://中标
                changeType(CalenderHeadView.TYPE_WINNINGBID);
                break;
        }
    }

    /**
     * 显示结标提醒的小圆圈
     */
    public void showCloseCircle() {
        mMark1Img.setVisibility(View.VISIBLE);
    }

    /**
     * 显示中标提醒的小圆圈
     */
    public void showWinningCircle() {
        mMark2Img.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏结标,中标提醒的小圆圈
     */
    public void hideCirlcle() {
        // INVISIBLE rather than GONE keeps the markers' space in the layout, so the tab labels do
        // not move when a marker is hidden.
        mMark1Img.setVisibility(View.INVISIBLE);
        mMark2Img.setVisibility(View.INVISIBLE);
    }
}
