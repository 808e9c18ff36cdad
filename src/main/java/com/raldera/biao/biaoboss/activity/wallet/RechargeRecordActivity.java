/*
 * Shows a paged list of wallet transaction records, with a dropdown filter that chooses between a
 * monthly-settlement list and a wallet list selected by typeId. The label text in mChongzhi_text
 * decides which endpoint each refresh, load-more or retry calls: "月结" goes to loadDateByNet0, and
 * any other text goes to loadDateByNet with the current typeId. Both loaders fill the shared
 * records list that the adapter displays. Page 1 replaces its contents and later pages append to
 * it. The load-more page number is derived from records.size() at ten rows per page, and load-more
 * turns off when a response has fewer than ten rows. initData relies on mUtils built in initView,
 * so initView must run first.
 */
package com.raldera.biao.biaoboss.activity.wallet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.RechargeRccordAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.model.RechargeRecord;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.chongzhi0)
    TextView mChongzhi0;
    @BindView(R.id.chongzhi_btn)
    LinearLayout mChongzhi_btn;
    @BindView(R.id.chongzhi_text)
    TextView mChongzhi_text;
    @BindView(R.id.chongzhi1)
    TextView mChongzhi1;
    @BindView(R.id.chongzhi2)
    TextView mChongzhi2;
    @BindView(R.id.chongzhi3)
    TextView mChongzhi3;
    @BindView(R.id.chongzhi)
    LinearLayout mChongzhi;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * The adapter is given this same list instance, so the loaders must clear and append in place
     * and then notify; assigning a new list would leave the adapter showing the old one.
     */
    private List<RechargeRecord.DataBean> records;
    private RechargeRccordAdapter mRccordAdapter;
    private ProgressActivityUtils mUtils;
    /**
     * Starts at 1, matching the "充值" entry, and is sent with each walletBill request; only filter
     * taps change it.
     */
    private int typeId = 1;
    /**
     * Last page requested by load-more; the load methods' page parameter shadows it, and a refresh
     * always passes 1.
     */
    private int page;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_rechargerecord;
    }

    @Override
    protected void initView() {
        // Must exist before initRecylerView hands it to the adapter.
        records = new ArrayList<>();
        initRecylerView();
    }

    public void initRecylerView() {
        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);

        mRccordAdapter = new RechargeRccordAdapter(R.layout.item_recharge, records);
        mRecylerview.setAdapter(mRccordAdapter);

        // The retry action calls initData, which shows the loading view again and fetches page 1
        // of whichever filter the label names.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setRefreshFooter(new ClassicsFooter(this));

        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Routing depends on the exact label string, so the texts set in onClick and these
                // comparisons must stay identical.
                if (mChongzhi_text.getText().toString().equals("月结")) {
                    loadDateByNet0(1);
                } else {
                    loadDateByNet(1);
                }

            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mChongzhi_text.getText().toString().equals("月结")) {
                    // Integer division gives the next page from the row count, for example 10 rows
                    // give page 2 and 20 rows give page 3; a partial last page would repeat its
                    // page number, but load-more is already off after one.
                    page = records.size() / 10 + 1;
                    loadDateByNet0(page);
                } else {
                    page = records.size() / 10 + 1;
                    loadDateByNet(page);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The loading view stays until a successful response calls showContent or a failure shows
        // the error view.
        mUtils.showLoading();
        if (mChongzhi_text.getText().toString().equals("月结")) {
            loadDateByNet0(1);
        } else {
            loadDateByNet(1);
        }
    }

    /**
     * 加载网络充值记录月结接口
     */
    public void loadDateByNet0(final int page) {
        // Load-more stays off while the request is in flight, so a second page request cannot
        // start. It is turned back on when the request ends, unless a short page ends the list.
        mRefueshView.setEnableLoadmore(false);
        // This endpoint takes no typeId, so the type filter does not apply to the monthly list.
        NetAPI.getInstance().monthDealPayBill(page, new MyCallBack<RechargeRecord>() {
            @Override
            public void onSuccess(RechargeRecord rechargeRecord, Call call, Response response) {
                // With a non-zero errorCode the list and the progress view are left as they were
                // and the refresh and load-more are finished.
                if (rechargeRecord.getErrorCode() == 0) {
                    mUtils.showContent();
                    // With null data, records and the adapter stay as they were, but the content
                    // view is still shown.
                    if (rechargeRecord.getData() != null) {
                        if (page == 1) {
                            records.clear();
                            // The records were already cleared and the content view shown, so an
                            // empty first page swaps to the empty view after the adapter is
                            // notified.
                            if (rechargeRecord.getData().size() == 0) {
                                mUtils.showEmptyView("暂无交易明细");
                            }
                        }
                        // Rows are appended in response order with no duplicate check, so a page
                        // fetched twice shows its rows twice.
                        for (int i = 0; i < rechargeRecord.getData().size(); i++) {
                            records.add(rechargeRecord.getData().get(i));
                        }
                        mRccordAdapter.notifyDataSetChanged();
                    }
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                    // For example, 7 rows leave load-more off; exactly 10 rows turn it on, and if
                    // the next page returns 0 rows it turns off there.
                    if (rechargeRecord.getData() == null || rechargeRecord.getData().size() < 10) {
                        mRefueshView.setEnableLoadmore(false);
                    }
                } else {
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                }
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failure on any page replaces the list with the error view, whose retry
                // restarts from page 1.
                mUtils.showErrorView("错误");
                mRccordAdapter.setUpFetching(false);
                mRccordAdapter.setEnableLoadMore(true);
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                mRefueshView.setEnableLoadmore(true);
            }
        });
    }

    /**
     * 加载网络充值记录非月结接口
     */
    public void loadDateByNet(final int page) {
        // Same flow as loadDateByNet0, including disabling load-more until the response arrives.
        mRefueshView.setEnableLoadmore(false);
        // typeId is read when the call is made, so each filter tap sets it before calling this
        // method.
        NetAPI.getInstance().walletBill(page, typeId, new MyCallBack<RechargeRecord>() {
            @Override
            public void onSuccess(RechargeRecord rechargeRecord, Call call, Response response) {
                if (rechargeRecord.getErrorCode() == 0) {
                    mUtils.showContent();
                    if (rechargeRecord.getData() != null) {
                        if (page == 1) {
                            records.clear();
                            if (rechargeRecord.getData().size() == 0) {
                                mUtils.showEmptyView("暂无交易明细");
                            }
                        }
                        for (int i = 0; i < rechargeRecord.getData().size(); i++) {
                            records.add(rechargeRecord.getData().get(i));
                        }
                        // Notified only when data is non-null, so a null page leaves the displayed
                        // rows untouched.
                        mRccordAdapter.notifyDataSetChanged();
                    }
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                    if (rechargeRecord.getData() == null || rechargeRecord.getData().size() < 10) {
                        mRefueshView.setEnableLoadmore(false);
                    }
                } else {
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                }
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Resets the adapter's own fetching and load-more flags as well as the refresh
                // layout's, so a later load-more can start.
                mUtils.showErrorView("错误");
                mRccordAdapter.setUpFetching(false);
                mRccordAdapter.setEnableLoadMore(true);
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                mRefueshView.setEnableLoadmore(true);
            }
        });
    }

    @Override
    @OnClick({R.id.exit_button, R.id.chongzhi0, R.id.chongzhi1, R.id.chongzhi2, R.id.chongzhi3, R.id.chongzhi_btn, R.id.bg_color})
    public void onClick(View view) {
        // Every filter entry sets the label, highlights itself in blue, turns the other three
        // black, hides the dropdown and loads page 1 of its list.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.chongzhi0:
                // Later refreshes and load-mores route to the monthly endpoint only because this
                // label is exactly "月结".
                mChongzhi_text.setText("月结");
                mChongzhi0.setTextColor(UiUtils.getColor(R.color.cardcase_blue_2c84cc));
                mChongzhi1.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi2.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi3.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi.setVisibility(View.INVISIBLE);
                loadDateByNet0(1);
                break;
            case R.id.chongzhi1:
                mChongzhi_text.setText("充值");
                mChongzhi.setVisibility(View.INVISIBLE);
                mChongzhi0.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi1.setTextColor(UiUtils.getColor(R.color.cardcase_blue_2c84cc));
                mChongzhi2.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi3.setTextColor(UiUtils.getColor(R.color.color_black_333));
                typeId = 1;
                loadDateByNet(1);
                break;
            case R.id.chongzhi2:
                // The request starts before the label changes, but it does not read the label, so
                // only later refreshes depend on that text.
                typeId = 2;
                loadDateByNet(1);
                mChongzhi_text.setText("已付款");
                mChongzhi.setVisibility(View.INVISIBLE);
                mChongzhi0.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi1.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi2.setTextColor(UiUtils.getColor(R.color.cardcase_blue_2c84cc));
                mChongzhi3.setTextColor(UiUtils.getColor(R.color.color_black_333));
                break;
            case R.id.chongzhi3:
                mChongzhi_text.setText("退款");
                // Set before the load call, since walletBill reads typeId when the request is
                // made.
                typeId = 3;
                loadDateByNet(1);
                mChongzhi.setVisibility(View.INVISIBLE);
                mChongzhi0.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi1.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi2.setTextColor(UiUtils.getColor(R.color.color_black_333));
                mChongzhi3.setTextColor(UiUtils.getColor(R.color.cardcase_blue_2c84cc));
                break;
            case R.id.chongzhi_btn:
                // Toggles the dropdown by whether it shows, since a filter or a background tap
                // hides it too.
                if (mChongzhi.getVisibility() != View.VISIBLE) {
                    mChongzhi.setVisibility(View.VISIBLE);
                } else {
                    mChongzhi.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.bg_color:
                // A tap on the background only hides the dropdown, leaving the filter and the list
                // as they are.
                mChongzhi.setVisibility(View.INVISIBLE);
                break;

        }
    }
}
