/*
 * Shows the user's orders in pages of ten, lets the user tick some of them, and sends the ticked
 * orders to InvoiceNewApplyActivity for an invoice application. The presenter fetches a page and
 * calls back getOrderList, which either replaces or extends the shared data list. The adapter
 * reads that same list and the same set of selected row indexes. Because a selection is stored as
 * positions into data, every path that reloads page 1 first clears selected and then refreshes the
 * footer through initSelected. The screen closes on an InvoiceBack event of type 0 and reloads
 * after an OK result from the apply screen.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.adapter.InvoiceOrderListAdapter;
import com.raldera.biao.biaoboss.activity.invoice.event.InvoiceBack;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceOrder;
import com.raldera.biao.biaoboss.activity.invoice.presenter.InvoiceOrderListPresenter;
import com.raldera.biao.biaoboss.activity.invoice.view.InvoiceOrderListView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 选择单子，填写开票信息
 */

public class InvoiceOrderListActivity extends BaseActivity implements InvoiceOrderListView {


    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.order_count)
    TextView mOrderCount;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.selectImg)
    ImageView mSelectImg;
    @BindView(R.id.next)
    Button mNext;
    @BindView(R.id.selectedAll)
    LinearLayout mSelectedAll;
    /**
     * Switches the progress container between content and empty views; its click callback resets
     * to page 1 and fetches again.
     */
    private ProgressActivityUtils mUtils;
    private InvoiceOrderListPresenter mPresenter;
    private InvoiceOrderListAdapter mAdapter;
    /**
     * Rows fetched so far, in server order; the adapter holds this same list, so clearing or
     * appending here changes what it shows after notifyDataSetChanged.
     */
    private List<InvoiceOrder> data;
    private int orderCount = 0;
    /**
     * 1-based page of the last request; getOrderList treats 1 as a replacement and any other value
     * as an append.
     */
    private int page = 1;
    /**
     * Indexes into data of the ticked rows; the adapter is given this same instance.
     */
    private HashSet<Integer> selected;

    /**
     * onEvent depends on this activity being subscribed to EventBus.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoiceorderlist;
    }

    @Override
    protected void initView() {
        mPresenter = new InvoiceOrderListPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle.setText("按订单开票");
        data = new ArrayList<>();
        selected = new HashSet<>();
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                mPresenter.getOrderList(page);
            }
        });
        initRecylerView(R.layout.item_invoiceorderlist);
        mPresenter.getOrderList(page);
        showProgress();
    }

    @Override
    public void initRecylerView(int itemLayout) {
        super.initRecylerView(itemLayout);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // The adapter shares data and selected with this activity, so no copies need syncing.
        mAdapter = new InvoiceOrderListAdapter(itemLayout, data, selected);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh drops the selection, since the old indexes would point at rows
                // of the reloaded list.
                selected.clear();
                mAdapter.setSelected(selected);
                initSelected();
                page = 1;
                mPresenter.getOrderList(page);
            }
        });


        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page comes from the rows held: with 20 rows, 20 / 10 + 1 = 3. Load more
                // is enabled only after a page of exactly ten arrives, so in the normal flow the
                // size is a multiple of ten.
                page = data.size() / 10 + 1;
                mPresenter.getOrderList(page);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles that row's index, then initSelected recomputes the footer count
                // and total.
                if (selected.contains(position)) {
                    selected.remove(position);
                } else {
                    selected.add(position);
                }
                initSelected();
                mAdapter.setSelected(selected);
            }
        });
        mRecylerview.setAdapter(mAdapter);
    }


    @Override
    @OnClick({R.id.exit_button, R.id.next, R.id.selectedAll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.next:
                // With nothing ticked, the tap does nothing.
                if (selected.size() != 0) {
                    ArrayList<InvoiceOrder> data = new ArrayList<>();
                    // HashSet gives no guaranteed order, so the list passed on need not follow row
                    // order.
                    Iterator<Integer> iterator = selected.iterator();
                    while (iterator.hasNext()) {
                        data.add(this.data.get(iterator.next()));
                    }
                    Intent intent = new Intent(this, InvoiceNewApplyActivity.class);
                    intent.putExtra("data", data);
                    // Request code 1 is the one onActivityResult reacts to.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.selectedAll:
                // When every row is ticked, the tap clears the selection; otherwise it ticks
                // indexes 0 to size - 1. With no rows, both sizes are 0, so it takes the clearing
                // branch.
                if (selected.size() == this.data.size()) {
                    //取消全选
                    selected.clear();
                    mAdapter.setSelected(selected);
                } else {
                    //全选
                    for (int i = 0; i < this.data.size(); i++) {
                        selected.add(i);
                    }
                    mAdapter.setSelected(selected);
                }
                initSelected();
                break;
        }
    }


    /**
     * Syncs the footer with selected: the select-all icon is on only when the counts match, which
     * includes the case where both are empty. It then sets the ticked count and the float sum of
     * getTotalAmount, so ticking 12.5 and 30 shows "42.5".
     */
    private void initSelected() {
        if (selected.size() == data.size()) {
            mSelectImg.setSelected(true);
        } else {
            mSelectImg.setSelected(false);
        }
        mOrderCount.setText(selected.size() + "");
        float money = 0;
        Iterator<Integer> iterator = selected.iterator();
        while (iterator.hasNext()) {
            money += (float) data.get(iterator.next()).getTotalAmount();
        }
        mMoney.setText(money + "");
    }

    @Subscribe
    public void onEvent(InvoiceBack invoiceBack) {
        // Only back type 0 closes this screen; other types are ignored.
        if (invoiceBack.getBackType() == 0) {
            finish();
        }
    }

    @Override
    public void getOrderList(List<InvoiceOrder> invoiceOrderList) {
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        if (page == 1) {
            data.clear();
        }
        data.addAll(invoiceOrderList);
        if (data.size() == 0) {
            mUtils.showEmptyView("暂无记录");
        } else {
            mUtils.showContent();
        }
        // A page with fewer than ten rows is treated as the last one, so load more is turned off.
        mRefueshView.setEnableLoadmore(invoiceOrderList.size() == 10);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // After the apply screen returns OK, the selection is cleared and page 1 is
                    // fetched again.
                    selected.clear();
                    mAdapter.setSelected(selected);
                    page = 1;
                    mPresenter.getOrderList(page);
                    initSelected();
                    break;
            }
        }
    }
}
