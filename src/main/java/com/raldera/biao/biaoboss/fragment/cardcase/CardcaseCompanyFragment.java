/*
 * Shows paged company search results in a list with pull-to-refresh and load-more. The search text
 * arrives through onSearchChange and is kept in value. loadDataNet then asks NetAPI for a page of
 * companies matching it. Refresh, the error view's retry button and load-more all call loadDataNet
 * again with the stored text. Results build up in data, the same list the adapter displays, so
 * every change to it is followed by notifyDataSetChanged. Paging assumes the server returns 20
 * items per page.
 */
package com.raldera.biao.biaoboss.fragment.cardcase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardcase.CardCompanyDetailActivity;
import com.raldera.biao.biaoboss.adapter.CardcaseCompanyAdapter;
import com.raldera.biao.biaoboss.base.BaseFragmentIml;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CardcaseCompanyFragment extends BaseFragmentIml {


    @BindView(R.id.title_tag)
    TextView mTitleTag;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    /**
     * Last non-empty search text. It stays null until the first search, and refresh or load-more
     * before then send that null.
     */
    private String value;
    private CardcaseCompanyAdapter mAdapter;
    private ArrayList<CardcaseCompanyBean> data;
    private ProgressActivityUtils mUtils;
    /**
     * Set only by the load-more listener, from how many items are already loaded.
     */
    private int page;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_cardcasecommon;
    }

    @Override
    protected void initView() {

        // data must exist before initRecylerView, because the adapter is given this list and
        // displays it directly.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_cardcompany_search1);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSearchChange(String string) {
        // Empty or null text is ignored, so the previous query and results stay on screen.
        if (!TextUtils.isEmpty(string)) {
            value = string;
            loadDataNet(1);
        }
    }


    /**
     * Requests page mPage for value. Page 1 replaces the list and later pages append to it. Only
     * onSuccess is overridden here, so every list, refresh and load-more update below happens in
     * that callback.
     */
    public void loadDataNet(int mPage) {
        NetAPI.getInstance().getCardCompany(mPage, value, true, new MyCallBack<BaseModel<List<CardcaseCompanyBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CardcaseCompanyBean>> modle, Call call, Response response) {
                // Shows content before checking the error code, so an earlier error view is
                // cleared on any success callback.
                mUtils.showContent();
                // isAdded stops the list being touched after the fragment has left its activity.
                if (modle.getErrorCode() == 0 && isAdded()) {
                    // Page 1 clears first, so a refresh or new search replaces the old results
                    // instead of adding to them.
                    if (mPage == 1) {
                        data.clear();
                        mAdapter.notifyDataSetChanged();
                        // An empty first page shows the error view with the text "no related
                        // companies" and a "refresh" button. That button runs the retry listener
                        // set in initRecylerView, which reloads page 1.
                        if (modle.getData() == null || modle.getData().size() == 0) {
                            mUtils.showErrorView("暂无相关公司", "刷新");
                        }
                    }
                    if (modle.getData() != null) {
                        for (int i = 0; i < modle.getData().size(); i++) {
                            CardcaseCompanyBean cardcaseCompanyBean = modle.getData().get(i);
                            data.add(cardcaseCompanyBean);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefueshView.finishLoadmore();
                    // Load-more is re-enabled on each good response, then switched off below when
                    // the page looks like the last one.
                    mRefueshView.setEnableLoadmore(true);//是否启用上拉加载功能
                    // A page with fewer than 20 items is treated as the end. Example: 13 items
                    // come back, so load-more is disabled until the next successful response turns
                    // it on again.
                    if (modle.getData() == null || modle.getData().size() < 20) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }
                }
                // Runs whatever the error code, so the pull-to-refresh and load-more spinners always stop.
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
            }
        });

    }

    /**
     * Sets up the vertical list, the progress and error helper, the adapter over data, and the
     * refresh, load-more and item-click listeners. It relies on initView having created data
     * first.
     */
    @Override
    public void initRecylerView(int layoudId) {
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(getActivity());
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        // The retry button on the error view reloads page 1 with the current value.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataNet(1);
            }
        });
        mAdapter = new CardcaseCompanyAdapter(layoudId, data, false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CardCompanyDetailActivity.class);
                // position indexes data directly, which matches the rows because the adapter shows
                // that same list.
                intent.putExtra("companyId", data.get(position).get_id());
                startActivity(intent);

            }
        });
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDataNet(1);

            }
        });

        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Integer division turns the loaded count into the next page number. Example: 40
                // items give 40 / 20 + 1 = 3.
                page = data.size() / 20 + 1;
                loadDataNet(page);
            }
        });
        mRecylerview.addItemDecoration(new MyItemDecoration());


    }

}
