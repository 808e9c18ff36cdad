/*
 * Lists tenders for the company named in the launching Intent, one page at a time, through
 * QueryWinningBidPresenter, which reports back by calling loadSuccess, loadEmpty or loadError. The
 * page field is shared state: the first load, pull-to-refresh and the error retry set it to 1,
 * load-more sets it to the next page, and each callback reads it to decide whether to replace or
 * append rows. The adapter shares the data list, so the callbacks change that list and then notify
 * the adapter. Tapping a row opens TenderDetailActivity with that tender's _id.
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
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.RefereeDocumentsAdapter;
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

public class CompanyBiddingActivity extends BaseActivity implements WinningBidView {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    private ProgressActivityUtils mUtils;
    private RefereeDocumentsAdapter mAdapter;
    private List<Tender> data;

    /**
     * 1-based page of the latest request; callbacks read it when the response arrives, so it must
     * not change between request and reply.
     */
    private int page = 1;
    private QueryWinningBidPresenter mPresenter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_referee_documents;
    }

    @Override
    protected void initView() {
        mTitle.setText("企业投标");
        data = new ArrayList<>();

        mPresenter = new QueryWinningBidPresenter(this);
        // Retry from the error view restarts at page 1, so a success replaces the list.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData1();
            }
        });
        // The adapter must exist before the first load, because the callbacks notify it.
        initRecylerView(R.layout.company_bidding_item);
        page = 1;
        loadData1();
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;

        }
    }



    @Override
    public void initRecylerView(int layout_id) {

        super.initRecylerView(layout_id);

        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same data list, so clearing or adding to data and then notifying
        // updates the rows.
        mAdapter = new RefereeDocumentsAdapter(layout_id, data);
        mRecylerview.setAdapter(mAdapter);

        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // Worked example: with 20 rows loaded, (20 + 9) / 10 + 1 = 3; with 25 rows it gives 4;
        // with 0 rows it gives 1.
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // 每页10条，按已加载条数算出下一页
                page = ((data.size() + 9) / 10) + 1;
                loadData1();
            }
        });


        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData1();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CompanyBiddingActivity.this, TenderDetailActivity.class);
                // position indexes data, which is the adapter's own list, so row and tender match.
                intent.putExtra("_id", data.get(position).get_id());
                startActivity(intent);
            }
        });
    }

    public void loadData1() {

        // The company name comes from the "name" extra and is passed on unchanged, even if absent;
        // the type argument is always 0.
        String name = getIntent().getStringExtra("name");

        mPresenter.loadData(page, 0,name);
    }

    @Override
    public void loadData(int page, int type) {

    }

    @Override
    public void loadSuccess(List<Tender> result) {
        hideProgress();
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // A page-1 result replaces the list and turns load-more back on, undoing any disable from
        // loadEmpty or loadError.
        if (page == 1) {
            data.clear();
            mRefueshView.setEnableLoadmore(true);
        }
        mUtils.showContent();
        // Later pages are appended to what is already shown.
        data.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // Empty on page 1 means the company has no tenders; empty on a later page means the end
        // was reached, so load-more is turned off.
        if (page == 1) {
            mUtils.showEmptyView("暂无相关数据");
        } else {
            mRefueshView.setEnableLoadmore(false);
        }
    }

    @Override
    public void loadError(String msg) {
        // After an error load-more stays off until a page-1 load succeeds again.
        mUtils.showErrorView(msg);
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        mRefueshView.setEnableLoadmore(false);

    }

}
