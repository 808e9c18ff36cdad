/*
 * Lists the user's invoice history in pages of ten and opens a detail screen when a row is tapped.
 * initData sets up the empty/content helper and the presenter, then requests page 1.
 * Pull-to-refresh resets the page to 1, and load-more works out the next page from how many rows
 * are already held. Results come back through getList, the InvoiceHistoryView callback, which
 * replaces or extends the shared data list that the adapter displays.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.adapter.InvoiceHistoryAdapter;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.activity.invoice.presenter.InvoiceHistoryPresenter;
import com.raldera.biao.biaoboss.activity.invoice.view.InvoiceHistoryView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryActivity extends BaseActivity implements InvoiceHistoryView {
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
    /**
     * Both the request and getList read this field: 1 means the next result replaces the list, any
     * other value means it is appended.
     */
    private int page = 1;
    private InvoiceHistoryAdapter mAdapter;
    /**
     * The adapter is created around this same list, so changes to it appear only after
     * notifyDataSetChanged.
     */
    private List<InvoiceBean> data;
    private InvoiceHistoryPresenter mPresenter;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_recylerview;
    }

    @Override
    protected void initView() {
        mTitle.setText("开票历史");
    }

    @Override
    protected void initData() {
        // The helper's click handler, used as a retry, repeats a first-page request; it reads
        // mPresenter only when tapped, by which point the presenter exists.
        mUtils=new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                mPresenter.getList(page);
            }
        });
        super.initData();
        mPresenter = new InvoiceHistoryPresenter(this);
        data = new ArrayList<>();
        // Must run after data is created, because the adapter is built around that list.
        initRecylerView(R.layout.item_invoicehistory);
        mPresenter.getList(page);
        // The progress indicator is shown after the request is sent; getList hides it when results
        // arrive.
        showProgress();
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new InvoiceHistoryAdapter(layoutId, data);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getList(page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page follows from the number of rows held, assuming ten per page: with
                // 20 rows, 20 / 10 + 1 gives page 3.
                page = data.size() / 10 + 1;
                mPresenter.getList(page);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(InvoiceHistoryActivity.this, InvoiceNewDetailActivity.class);
                // Passes the tapped row's _id under "id"; the position indexes the same list the
                // adapter shows.
                intent.putExtra("id", data.get(position).get_id());
                startActivity(intent);
            }
        });
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }

    @Override
    public void getList(List<InvoiceBean> list) {
        hideProgress();
        // Both the refresh and load-more indicators are stopped whichever one triggered the
        // request.
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page 1 means a first load, retry or refresh, so the old rows are dropped before the new
        // ones are added.
        if (page == 1) {
            data.clear();
        }
        data.addAll(list);
        // Emptiness is judged on the whole list after merging, so an empty later page still shows
        // the earlier rows.
        if(data.size()==0){
            mUtils.showEmptyView("暂无记录");
        }else{
            mUtils.showContent();
        }
        // Load-more stays on only while the last page was full: a page of 10 keeps it on, while a
        // page of 7 turns it off.
        mRefueshView.setEnableLoadmore(list.size() == 10);
        mAdapter.notifyDataSetChanged();
    }
}
