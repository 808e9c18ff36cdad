/*
 * Shows four system notice rows (logistics, payment, order and system), each with a description, a
 * time formatted to the day and a count badge. The data comes from a direct NetAPI request rather
 * than a presenter. initData sends the request, and its success callback writes to the bound
 * views. onEvent repeats that request when a read SystemNotice event is delivered, so the rows
 * refresh. Tapping a row opens SystemNoticeListActivity with a "type" of 0 to 3, and the exit
 * button finishes the activity.
 */
package com.raldera.biao.biaoboss.activity.notice;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.SystemOrderBean;
import com.raldera.biao.biaoboss.event.SystemNotice;
import com.raldera.biao.biaoboss.model.SystemNoticeModle;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.UiUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class SystemNoticeActivity extends BaseActivity {

    private static final String TAG = "SystemNoticeActivity";

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.order_time)
    TextView mOrderTime;
    @BindView(R.id.order_desc)
    TextView mOrderDesc;
    @BindView(R.id.order_count)
    TextView mOrderCount;
    @BindView(R.id.paymonent_time)
    TextView mPaymonentTime;
    @BindView(R.id.paymonent_desc)
    TextView mPaymonentDesc;
    @BindView(R.id.paymonent_count)
    TextView mPaymonentCount;
    @BindView(R.id.logistics_time)
    TextView mLogisticsTime;
    @BindView(R.id.logistics_desc)
    TextView mLogisticsDesc;
    @BindView(R.id.logistics_count)
    TextView mLogisticsCount;
    @BindView(R.id.system_time)
    TextView mSystemTime;
    @BindView(R.id.system_desc)
    TextView mSystemDesc;
    @BindView(R.id.system_count)
    TextView mSystemCount;
    @BindView(R.id.order_ll)
    LinearLayout mOrderLl;
    @BindView(R.id.payment_ll)
    LinearLayout mPaymentLl;
    @BindView(R.id.logistics_ll)
    LinearLayout mLogisticsLl;
    @BindView(R.id.system_ll)
    LinearLayout mSystemLl;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_systemnotice;
    }

    @Override
    protected void initData() {
        // Only onSuccess is overridden in this callback, so the rows are changed only by a
        // successful response.
        NetAPI.getInstance().getSystemNotice(new MyCallBack<SystemNoticeModle>() {
            @Override
            public void onSuccess(SystemNoticeModle modle, Call call, Response response) {
                // A non-zero error code leaves every row untouched.
                if (modle.getErrorCode() == 0) {
                    SystemNoticeModle.DataBean data = modle.getData();

                    //order
                    SystemOrderBean order = data.getOrder();
                    // Each section is skipped when its bean is null, so that row keeps its
                    // previous text.
                    if (order != null) {
                        mOrderDesc.setText(order.getProjectName());
                        mOrderTime.setText(UiUtils.getTenderInforTimeDay(order.getCreateAt()));
                        // A zero count hides the badge with INVISIBLE, keeping its layout space.
                        // Any other count, for example 2, is shown as "2".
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
                        // The system row never shows a badge, whatever its data holds.
                        mSystemCount.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    @OnClick({R.id.exit_button, R.id.logistics_ll, R.id.payment_ll, R.id.order_ll, R.id.system_ll})
    public void onClick(View view) {
        // The type numbers match those NoticeActivity sends for the same rows: logistics 0,
        // payment 1, order 2, system 3.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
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

    private void systemList(int funType) {
        Intent intent = new Intent(this, SystemNoticeListActivity.class);
        intent.putExtra("type", funType);
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(SystemNotice notice){
        // Null events and events whose isRead flag is false are ignored. Otherwise initData runs
        // again and sends a new request instead of adjusting counts locally.
        if (notice == null || !notice.isRead) return;
        initData();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
