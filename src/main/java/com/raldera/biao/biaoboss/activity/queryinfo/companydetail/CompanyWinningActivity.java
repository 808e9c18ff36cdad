/*
 * Shows a paged list of winning-bid tenders for the company whose name arrives in the "name"
 * intent extra. initView builds the list and asks for page 1 through QueryWinningBidPresenter,
 * which was given this activity as its WinningBidView; the reply comes back through loadSuccess,
 * loadEmpty or loadError. Those callbacks fill the shared data list and settle the refresh
 * layout's state. Pull-to-refresh, the error-view retry and load-more all set page and then call
 * loadData1, so page must be set before each request.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.CompanyWinAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.QueryWinningBidPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.WinningBidView;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CompanyWinningActivity extends BaseActivity implements WinningBidView {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    /**
     * Backing list shared by reference with mAdapter, so callbacks change it in place and then
     * call notifyDataSetChanged.
     */
    private List<Tender> data;
    private CompanyWinAdapter mAdapter;
    /**
     * Page of the request in flight; loadSuccess and loadEmpty read it to tell a first page from a
     * later one.
     */
    private int page = 1;
    private QueryWinningBidPresenter mPresenter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_referee_documents;
    }

    @Override
    protected void initView() {
        mTitle.setText("企业中标");
        data = new ArrayList<>();
        mPresenter = new QueryWinningBidPresenter(this);
        // The error and empty views' retry restarts from page 1, so the next success replaces the
        // list rather than appending.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData1();
            }
        });
        // Must run before loadData1, because the reply callbacks use mAdapter, which is created
        // here.
        initRecylerView(R.layout.company_bidding_item);
        page = 1;
        loadData1();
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
    public void initRecylerView(int recycleritem) {
        super.initRecylerView(recycleritem);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(CompanyWinningActivity.this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CompanyWinAdapter(recycleritem, data);
        mRecylerview.setAdapter(mAdapter);
        // Load-more fires only when the user pulls the footer, not automatically at the end of the
        // list.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // This assumes 10 rows per page. With 20 rows loaded it asks for page 3, and with
                // 25 rows it asks for page 4.
                page = (data.size() + 9) / 10 + 1;
                loadData1();

            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData1();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CompanyWinningActivity.this, TenderDetailActivity.class);
                // position indexes data directly, which is valid because the adapter was built on
                // this same list.
                intent.putExtra("_id", data.get(position).get_id());
                intent.putExtra("NewAnnouncement", true);
                startActivity(intent);
            }
        });
    }

    public void loadData1() {
        // The company name is read again on every request, so each page is queried with the same
        // name.
        String name = getIntent().getStringExtra("name");
        // The 1 is passed as the presenter's type argument on every call.
        mPresenter.loadData(page, 1,name);
    }


    @Override
    public void loadData(int page, int type) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadSuccess(List<Tender> list) {
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        if (page == 1) {
            data.clear();
            mRefueshView.setEnableLoadmore(true);
        }
        mUtils.showContent();
        data.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        if (page == 1) {
            mUtils.showEmptyView("暂无相关数据");
        } else {
            // An empty page after the first marks the end, so load-more is switched off. A
            // successful first page switches it back on.
            mRefueshView.setEnableLoadmore(false);
        }
    }

    @Override
    public void loadError(String msg) {
        mUtils.showErrorView(msg);
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        mRefueshView.setEnableLoadmore(false);
    }
}
