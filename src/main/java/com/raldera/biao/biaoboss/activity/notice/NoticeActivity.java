/*
 * Shows a notice centre with seven rows: three tender notices and four system notices. Each row
 * shows a latest description, a time formatted to the day and an unread-count badge. initView
 * creates a NoticePresenter with this activity as its NoticeView, and initData asks it for both
 * notice groups. The presenter reports back through onSystemNoticeReceived and
 * onTenderNotiveReceived, which only write to the bound views. Tapping a row opens a list screen
 * with an int "type" extra, and the exit button finishes the activity.
 */
package com.raldera.biao.biaoboss.activity.notice;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.notice.presenter.NoticePresenter;
import com.raldera.biao.biaoboss.activity.notice.view.NoticeView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.SystemOrderBean;
import com.raldera.biao.biaoboss.model.SystemNoticeModle;
import com.raldera.biao.biaoboss.model.TenderNoticeModle;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class NoticeActivity extends BaseActivity implements NoticeView {


    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.open_time)
    TextView mOpenTime;
    @BindView(R.id.open_desc)
    TextView mOpenDesc;
    @BindView(R.id.open_count)
    TextView mOpenCount;
    @BindView(R.id.open_ll)
    LinearLayout mOpenLl;
    @BindView(R.id.scaling_time)
    TextView mScalingTime;
    @BindView(R.id.scaling_desc)
    TextView mScalingDesc;
    @BindView(R.id.scaling_count)
    TextView mScalingCount;
    @BindView(R.id.scaling_ll)
    LinearLayout mScalingLl;
    @BindView(R.id.win_time)
    TextView mWinTime;
    @BindView(R.id.win_desc)
    TextView mWinDesc;
    @BindView(R.id.win_count)
    TextView mWinCount;
    @BindView(R.id.win_ll)
    LinearLayout mWinLl;
    @BindView(R.id.logistics_time)
    TextView mLogisticsTime;
    @BindView(R.id.logistics_desc)
    TextView mLogisticsDesc;
    @BindView(R.id.logistics_count)
    TextView mLogisticsCount;
    @BindView(R.id.logistics_ll)
    LinearLayout mLogisticsLl;
    @BindView(R.id.paymonent_time)
    TextView mPaymonentTime;
    @BindView(R.id.paymonent_desc)
    TextView mPaymonentDesc;
    @BindView(R.id.paymonent_count)
    TextView mPaymonentCount;
    @BindView(R.id.payment_ll)
    LinearLayout mPaymentLl;
    @BindView(R.id.order_time)
    TextView mOrderTime;
    @BindView(R.id.order_desc)
    TextView mOrderDesc;
    @BindView(R.id.order_count)
    TextView mOrderCount;
    @BindView(R.id.order_ll)
    LinearLayout mOrderLl;
    @BindView(R.id.system_time)
    TextView mSystemTime;
    @BindView(R.id.system_desc)
    TextView mSystemDesc;
    @BindView(R.id.system_count)
    TextView mSystemCount;
    @BindView(R.id.system_ll)
    LinearLayout mSystemLl;

    /**
     * Created in initView and used in initData, so initView must run before initData or the
     * requests there fail on a null reference.
     */
    private NoticePresenter mPresenter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        mPresenter = new NoticePresenter(this);
        mTitle.setText("消息中心");
    }

    @Override
    protected void initData() {
        // The two groups are requested separately and filled by separate callbacks, each writing
        // only its own rows, so neither half of the screen depends on the other.
        mPresenter.getSystemNotice();
        mPresenter.getTenderNotice();
    }

    @Override
    @OnClick({R.id.exit_button, R.id.open_ll, R.id.scaling_ll, R.id.win_ll, R.id.logistics_ll, R.id.payment_ll, R.id.order_ll, R.id.system_ll})
    public void onClick(View view) {
        // Tender rows pass 1, 2 and 3 (open, scaling, win) to TenderNoticeActivity. System rows
        // pass 0 to 3 (logistics, payment, order, system) to SystemNoticeListActivity. The numbers
        // are read by different activities, so the overlapping ranges do not clash.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.open_ll:
                tenderList(1);
                break;
            case R.id.scaling_ll:
                tenderList(2);
                break;
            case R.id.win_ll:
                tenderList(3);
                break;
            case R.id.logistics_ll:
                systemList(0);
                break;
            case R.id.payment_ll:
                systemList(1);
                break;
            case R.id.order_ll:
                systemList(2);
                break;
            case R.id.system_ll:
                systemList(3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSystemNoticeReceived(SystemNoticeModle modle) {
        // Each section below is skipped when its bean is null, so that row keeps whatever text it
        // showed before instead of being cleared.
        SystemNoticeModle.DataBean data = modle.getData();

        //order
        SystemOrderBean order = data.getOrder();
        if (order != null) {
            mOrderDesc.setText(order.getProjectName());
            mOrderTime.setText(UiUtils.getTenderInforTimeDay(order.getCreateAt()));
            // A zero count hides the badge with INVISIBLE rather than GONE, so the row keeps its
            // layout space. Any other value, for example 3, is shown as the text "3".
            if (order.getCount() != 0) {
                mOrderCount.setVisibility(View.VISIBLE);
                mOrderCount.setText("" + order.getCount());
            } else {
                mOrderCount.setVisibility(View.INVISIBLE);
            }
        }

        //logistics
        SystemNoticeModle.DataBean.KuaidiBean kuaidi = data.getKuaidi();
        if (kuaidi != null) {
            mLogisticsDesc.setText(kuaidi.getProjectName());
            if (kuaidi.getCount() != 0) {
                mLogisticsCount.setVisibility(View.VISIBLE);
                mLogisticsCount.setText("" + kuaidi.getCount());
            } else {
                mLogisticsCount.setVisibility(View.INVISIBLE);
            }
            // The logistics row sets its time after the badge, but the result matches the other
            // rows because each call only touches its own view.
            mLogisticsTime.setText(UiUtils.getTenderInforTimeDay(kuaidi.getCreateAt()));
        }

        //payment
        SystemOrderBean pendingPayment = data.getPendingPayment();
        if (pendingPayment != null) {
            mPaymonentDesc.setText(pendingPayment.getProjectName());
            mPaymonentTime.setText(UiUtils.getTenderInforTimeDay(pendingPayment.getCreateAt()));
            if (pendingPayment.getCount() != 0) {
                mPaymonentCount.setVisibility(View.VISIBLE);
                mPaymonentCount.setText("" + pendingPayment.getCount());
            } else {
                mPaymonentCount.setVisibility(View.INVISIBLE);
            }
        }

        //system
        SystemNoticeModle.DataBean.SystemBean system = data.getSystem();
        if (system != null) {
            mSystemDesc.setText(system.getTitle());
            mSystemTime.setText(UiUtils.getTenderInforTimeDay(system.getCreateAt()));
            // The system row never shows a count badge, whatever the data holds; only its title
            // and time are set.
            mSystemCount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTenderNotiveReceived(TenderNoticeModle modle) {

        //scaling
        TenderNoticeModle.DataBean.BidDecisionBean bidDecision = modle.getData().getBidDecision();
        if (bidDecision != null) {
            if (bidDecision.getCount() > 0) {
                mScalingCount.setText("" + bidDecision.getCount());
                mScalingCount.setVisibility(View.VISIBLE);
            } else {
                mScalingCount.setVisibility(View.INVISIBLE);
            }
            // Tender names pass through UiUtils.checkString before display, while system rows set
            // their project names directly.
            mScalingDesc.setText(UiUtils.checkString(bidDecision.getTenderName()));
            mScalingTime.setText(UiUtils.getTenderInforTimeDay(bidDecision.getCreateAt()));
        }

        // Open and win notices follow the same steps as scaling: badge first, then description and
        // time.
        TenderNoticeModle.DataBean.BidOpenBean bidOpen = modle.getData().getBidOpen();
        if (bidOpen != null) {
            if (bidOpen.getCount() > 0) {
                mOpenCount.setText("" + bidOpen.getCount());
                mOpenCount.setVisibility(View.VISIBLE);
            } else {
                mOpenCount.setVisibility(View.INVISIBLE);
            }
            mOpenDesc.setText(UiUtils.checkString(bidOpen.getTenderName()));
            mOpenTime.setText(UiUtils.getTenderInforTimeDay(bidOpen.getCreateAt()));
        }

        TenderNoticeModle.DataBean.BidWinningBean bidWinning = modle.getData().getBidWinning();
        if (bidWinning != null) {
            if (bidWinning.getCount() > 0) {
                mWinCount.setText("" + bidWinning.getCount());
                mWinCount.setVisibility(View.VISIBLE);
            } else {
                mWinCount.setVisibility(View.INVISIBLE);
            }
            mWinDesc.setText(UiUtils.checkString(bidWinning.getTenderName()));
            mWinTime.setText(UiUtils.getTenderInforTimeDay(bidWinning.getCreateAt()));
        }
    }

    /**
     * Opens the system notice list. funType goes under the "type" extra, the same key tenderList
     * uses for a different activity.
     */
    private void systemList(int funType) {
        Intent intent = new Intent(this, SystemNoticeListActivity.class);
        intent.putExtra("type", funType);
        startActivity(intent);
    }

    /**
     * Opens the tender notice list, with scalingType (1 to 3 from onClick) stored under "type".
     */
    private void tenderList(int scalingType) {
        Intent intent = new Intent(this, TenderNoticeActivity.class);
        intent.putExtra("type", scalingType);
        startActivity(intent);
    }
}
