/*
 * Paged list of the salesman's clients, built on a RecyclerView inside a pull-to-refresh layout.
 * ClientelePersent fetches pages and hands them back through loadDate, which appends them to the
 * list the adapter shows. Pull-to-refresh clears the list and reloads page 1. Load-more works out
 * the next page from how many items are already held, assuming 20 items per page. A page shorter
 * than 20 turns load-more off until the next refresh.
 */
package com.raldera.biao.biaoboss.activity.salesman;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.salesman.persent.ClientelePersent;
import com.raldera.biao.biaoboss.activity.salesman.view.ClienteleView;
import com.raldera.biao.biaoboss.adapter.ClienteleAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Clientele;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SalesmanClienteleActivity extends BaseActivity implements ClienteleView {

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
     * This list is the adapter's own backing list, so it is changed in place and never replaced.
     */
    private ArrayList<Clientele> data;
    private ClienteleAdapter mAdapter;
    private ClientelePersent mPersent;
    private ProgressActivityUtils mUtils;
    private int page;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_salesmanclientele;
    }

    @Override
    protected void initView() {
        // The list must exist before initRecylerView runs, because the adapter wraps this exact
        // instance.
        data = new ArrayList<>();
        mTitle.setText("我的客户");
        mPersent = new ClientelePersent(this);
        initRecylerView(R.layout.item_clientele);
    }

    @Override
    protected void initData() {
        mPersent.loadDataByPage(1);
    }

    /**
     * A null or empty page adds nothing but still ends both the refresh and load-more animations.
     * For example, a page of 12 items adds the 12 and turns load-more off.
     */
    @Override
    public void loadDate(List list) {
        //服务器端的数据是根据page=1，pageSize=20固定
        if (list != null && list.size() > 0) {
            if (list.size() < 20) {
                mRefueshView.setEnableLoadmore(false);//禁止加载更多
            }
            data.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
    }

    @Override
    public void initRecylerView(int id) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ClienteleAdapter(id, data);
        mRecylerview.setAdapter(mAdapter);
        //加载
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPersent.loadDataByPage(1);
            }
        });
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears before reloading so page 1 is not appended to the old items. Load-more is
                // turned back on because an earlier short page may have disabled it.
                data.clear();
                mAdapter.notifyDataSetChanged();
                mRefueshView.setEnableLoadmore(true);
                mPersent.loadDataByPage(1);
            }

        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Takes the page from the item count. With 40 items held, 40/20+1 requests page 3.
                page = data.size() / 20 + 1;
                mPersent.loadDataByPage(page);
            }

        });

    }

    /**
     * Only the exit button is bound here, so every other view id falls through and does nothing.
     */
    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View v) {
        if (v.getId() == R.id.exit_button) {
            finish();
        }
    }
}
