/*
 * Shows a paged list of application records whose title, row layout and data source depend on the
 * integer "type" intent extra. initView reads the type and calls initRecylerView, which builds
 * both adapters, attaches the one that matches the type, and wires up pull-to-refresh and
 * load-more. initData shows the loading state and fetches page 1, and it relies on mUtils, which
 * initRecylerView creates, so initView must run first. Refresh and the retry listener both refetch
 * page 1, while load-more derives the next page from the current list size. Each network callback
 * replaces or appends rows, notifies its adapter, and turns load-more on or off depending on
 * whether a full page of 20 arrived.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.BasicHouseHoldOrderAdapter;
import com.raldera.biao.biaoboss.adapter.PerformanceOrderAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.BasicHouseHold;
import com.raldera.biao.biaoboss.bean.PerformanceOrder;
import com.raldera.biao.biaoboss.model.BasicHouseHoldModle;
import com.raldera.biao.biaoboss.model.PerformanceModle;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 保函申请记录
 */

public class ProfessionOrderActivity extends BaseActivity {

    /**
     * Record kind read from the "type" extra, with a default of 0. It selects the title, row
     * layout, adapter and loader in each switch below.
     */
    private int mType;

    /**
     * These lists are handed to the adapters as their data. The callbacks change them in place and
     * then call notifyDataSetChanged.
     */
    private ArrayList<PerformanceOrder> performance_orderList = new ArrayList<>();
    private ArrayList<BasicHouseHold> basichousehold_orderList = new ArrayList<>();
    private PerformanceOrderAdapter mPerformanceOrderAdapter;
    private BasicHouseHoldOrderAdapter mBasicHouseHoldOrderAdapter;
    private ProgressActivityUtils mUtils;
    /**
     * Page most recently requested by load-more. A refresh always passes 1 directly and does not
     * update this field.
     */
    private int page;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_performanceorder;
    }

    @Override
    protected void initView() {

            /*
            * 0   履约保函
            * 1   投标保证金
            * 2   基本户
            *
            * */

        mType = getIntent().getIntExtra("type", 0);

        // Types 0 and 1 share the performance row layout, and type 2 has its own row layout.
        switch (mType) {

            case 0:
                mTitle.setText("履约保函申请记录");
                initRecylerView(R.layout.item_performance_order);
                break;

            case 1:
                mTitle.setText("投标保证金申请记录");
                initRecylerView(R.layout.item_performance_order);
                break;

            case 2:
                mTitle.setText("基本户保函申请记录");
                initRecylerView(R.layout.item_basichousehold_order);
                break;


        }
    }


    @Override
    public void initRecylerView(int layoutId) {

        // ProgressActivityUtils drives the loading, content and error states of
        // mTenderProgressActivity. The listener given here reloads page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frushDate();
            }
        });


        // Both adapters are built whatever the type, so each loader can notify its own adapter.
        // Only one of them is attached below.
        mPerformanceOrderAdapter = new PerformanceOrderAdapter(layoutId, performance_orderList);
        mBasicHouseHoldOrderAdapter = new BasicHouseHoldOrderAdapter(layoutId, basichousehold_orderList);




        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);

        // Only types 0 and 2 attach an adapter.
        switch (mType) {
            case 0:
                mRecylerview.setAdapter(mPerformanceOrderAdapter);
                break;

            case 2:
                mRecylerview.setAdapter(mBasicHouseHoldOrderAdapter);
                break;
        }

        mRefueshView.setRefreshHeader(new ClassicsHeader(this));

        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                frushDate();
            }
        });

        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // This assumes pages of 20 rows. With 40 rows loaded, page = 40 / 20 + 1 = 3. A
                // short page turns load-more off, so this listener normally runs with a multiple
                // of 20 loaded.
                int loaded = mType == 2 ? basichousehold_orderList.size() : performance_orderList.size();
                page = loaded / 20 + 1;

                loadOrderDate(page);
            }
        });

    }


    @Override
    protected void initData() {
        // mUtils exists only if initRecylerView ran during initView.
        mUtils.showLoading();
        frushDate();
    }

    /**
     * A refresh always restarts at page 1, which makes the loader clear the list before adding the
     * results.
     */
    public void frushDate() {

        switch (mType) {

            case 0:
                loadPerformanceDateByPage(1);
                break;

            case 2:
                loadBasicHouseHoldDateByPage(1);
                break;
        }
    }

    public void loadOrderDate(int page) {
        switch (mType) {

            case 0:
                loadPerformanceDateByPage(page);
                break;

            case 2:
                loadBasicHouseHoldDateByPage(page);
                break;
        }
    }


    //请求 履约保函
    private void loadPerformanceDateByPage(final int page) {
        NetAPI.getInstance().getPerformanceOrder(page, new MyCallBack<PerformanceModle>() {
            @Override
            public void onSuccess(final PerformanceModle modle, Call call, Response response) {
                // Content is shown first. The error view below replaces it when page 1 comes back
                // empty, or when the request fails and no rows are loaded.
                mUtils.showContent();

                // An error code of 0 is treated as success.
                if (modle.getErrorCode() == 0) {
                    // Page 1 means a refresh, so the old rows are cleared to be replaced rather
                    // than duplicated.
                    if (page == 1) {
                        performance_orderList.clear();
                        if (modle.getData().size() == 0) {
                            mUtils.showErrorView("暂无相关数据","刷新");
                        }
                    }

                    performance_orderList.addAll(modle.getData());
                    mPerformanceOrderAdapter.notifyDataSetChanged();

                    //刷新完成 请求下一页
                    mRefueshView.finishLoadmore();
                    // Load-more is turned back on after every successful page. This undoes a
                    // disable left over from an earlier short page once a refresh succeeds.
                    mRefueshView.setEnableLoadmore(true);

                    // A page with fewer than 20 rows is treated as the last one. For example, 7
                    // rows turns load-more off until the next refresh.
                    if (modle.getData().size() < 20) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }

                    // The same callback serves both refresh and load-more, so both finish calls
                    // run and whichever indicator is active stops.
                    mRefueshView.finishRefresh();
                } else {
                    // On a nonzero error code the existing rows stay, and the error view appears
                    // only when nothing has been loaded.
                    if (performance_orderList.isEmpty()) {
                        mUtils.showErrorView("暂无相关数据","刷新");
                    }
                    mRefueshView.finishLoadmore();
                    mRefueshView.finishRefresh();
                }
            }

        });
    }



    //请求 基本户
    private void loadBasicHouseHoldDateByPage(final int page) {
        // Same flow as the performance loader, but over the basic-household list and adapter. On a
        // nonzero error code it only stops the indicators, leaving the content view shown.
        NetAPI.getInstance().getBasicHouseHoldOrder(page, new MyCallBack<BasicHouseHoldModle>() {
            @Override
            public void onSuccess(final BasicHouseHoldModle modle, Call call, Response response) {
                mUtils.showContent();

                if (modle.getErrorCode() == 0) {
                    if (page == 1) {
                        basichousehold_orderList.clear();
                        if (modle.getData().size() == 0) {
                            mUtils.showErrorView("暂无标书信息","刷新");
                        }
                    }

                    basichousehold_orderList.addAll(modle.getData());
                    mBasicHouseHoldOrderAdapter.notifyDataSetChanged();

                    //刷新完成 请求下一页
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);

                    if (modle.getData().size() < 20) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }

                    mRefueshView.finishRefresh();
                } else {
                    mRefueshView.finishLoadmore();
                    mRefueshView.finishRefresh();
                }
            }

        });
    }


    /**
     * The binding sends exit_button taps here, and finish closes the screen.
     */
    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.exit_button:
                finish();
                break;

        }
    }
}
