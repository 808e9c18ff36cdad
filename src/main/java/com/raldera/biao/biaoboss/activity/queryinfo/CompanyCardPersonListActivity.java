/*
 * Shows a paged list of BindCompany colleagues for the company named in the "companyName" extra.
 * Data is fetched through CompanyCardPersonListPresenter and comes back through getList. The first
 * load, pull-to-refresh and the retry action of ProgressActivityUtils all request page 1, while
 * load-more works out the next page from the rows already loaded. Pages hold 10 rows. The data
 * list is shared with the adapter, so it is changed in place and the adapter is then notified.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CompanyCardPersonListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.BindCompany;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CompanyCardPersonListPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyCardPersonListView;
import com.raldera.biao.biaoboss.base.BaseActivity;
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

public class CompanyCardPersonListActivity extends BaseActivity implements CompanyCardPersonListView {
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

    private String comapnyName;
    private CompanyCardPersonListPresenter mPresenter;
    private CompanyCardPersonListAdapter mAdapter;
    private List<BindCompany> data;
    /**
     * The last page requested. getList reads it to choose between replacing and appending, so it
     * must be set before each getData call.
     */
    private int page = 1;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_companycardpersonlist;
    }

    @Override
    protected void initView() {
        comapnyName = getIntent().getStringExtra("companyName");
        mPresenter = new CompanyCardPersonListPresenter(this);
        mTitle.setText("同事");
        // Retry from the empty or error view starts again at page 1.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page  = 1;
                mPresenter.getData(page,comapnyName);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The list must exist before initRecylerView, because the adapter is given this same
        // instance.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_companycardperson);
        mPresenter.getData(page,comapnyName);
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.exit_button:
                finish();
                break;

        }
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayout.VERTICAL, false));
        mAdapter = new CompanyCardPersonListAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 每页10条，按已加载数量计算下一页
                page = data.size()/10 + 1;
                // With 20 rows loaded, the line above gives 20/10 + 1 = 3, so page 3 is requested.
                mPresenter.getData(page, comapnyName);
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                mPresenter.getData(page, comapnyName);
            }
        });
    }

    @Override
    public void getList(List<BindCompany> colleagues) {
        // Both the refresh and load-more indicators are stopped, whichever of them started the
        // request.
        mUtils.showContent();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page 1 replaces the list and turns load-more back on after a short page may have turned
        // it off.
        if (page == 1) {
            data.clear();
            mRefueshView.setEnableLoadmore(true);
        }
        data.addAll(colleagues);
        // A full page of 10 keeps load-more on, and a shorter page, say 7 rows, turns it off. If
        // the last page has exactly 10 rows, one more request returns none and then turns it off.
        mRefueshView.setEnableLoadmore(colleagues.size() == 10 ? true : false);
        // The empty view depends on the whole list, so an empty later page keeps the rows already
        // shown.
        if (data.size() == 0) {
            mUtils.showEmptyView();
        } else {
            mUtils.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }
}
