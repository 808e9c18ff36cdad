/*
 * Shows a paged list of companies that match a search string, fetched through
 * NetAPI.getCardCompany into a RecyclerView inside a pull-to-refresh layout. initView creates the
 * data list and then wires the layout manager, adapter, progress/error view and refresh listeners.
 * onSearchChange stores the query in value and loads page 1, and later refresh, retry and
 * load-more calls reuse that value. loadDataNet clears the list on page 1, appends each returned
 * company, and turns load-more off once a page holds fewer than 20 items. Tapping a row opens
 * CardCompanyDetailActivity with that company's id.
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

public class CardcaseQualiFragment extends BaseFragmentIml {

    @BindView(R.id.title_tag)
    TextView mTitleTag;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    /**
     * Loaded companies in display order; row clicks index into it by adapter position, so it must
     * stay in step with what mAdapter shows.
     */
    private ArrayList<CardcaseCompanyBean> data;
    private CardcaseCompanyAdapter mAdapter;
    /**
     * Last non-empty search text, reused by every later page, refresh and retry request.
     */
    private String value;
    /**
     * Page asked for by the last load-more, derived from how many rows are already loaded.
     */
    private int page;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_cardcasecommon;
    }

    @Override
    protected void initView() {
        // Must exist before initRecylerView, which passes this list to the adapter.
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
    public void onSearchChange(String str) {
        // An empty or null query is ignored, so the previous value and the rows already shown are
        // kept.
        if (!TextUtils.isEmpty(str)) {
        value = str;
        loadDataNet(1);

        }
    }

    /**
     * page is 1-based; page 1 replaces the list and any other page appends to it.
     */
    public void loadDataNet(final int page) {
        NetAPI.getInstance().getCardCompany(page, value, false, new MyCallBack<BaseModel<List<CardcaseCompanyBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CardcaseCompanyBean>> modle, Call call, Response response) {

                // The loading view is dismissed on every successful response, even one whose error
                // code is nonzero.
                mUtils.showContent();
                // isAdded keeps a response that arrives after the fragment is detached from
                // touching the list or adapter.
                if (modle.getErrorCode() == 0 && isAdded()) {
                    if (page == 1) {
                        data.clear();
                        mAdapter.notifyDataSetChanged();
                        if (modle.getData() == null || modle.getData().size() == 0) {
                            // An empty first page swaps in an error view whose button reloads page
                            // 1 through the mUtils listener.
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
                    mRefueshView.setEnableLoadmore(true);
                    // A short page marks the end: with 20 per page, 37 loaded rows means the last
                    // page held 17, so load-more is switched off until a later full page turns it
                    // back on above.
                    if (modle.getData() == null || modle.getData().size() < 20) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }

                }
                // Both animations are stopped even when the error code is nonzero, so a failed
                // pull or load-more does not keep spinning.
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
            }


        });
    }

    @Override
    public void initRecylerView(int layoutResID) {
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(getActivity());
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        // The retry button of the progress/error view reloads from page 1.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataNet(1);
            }
        });
        mAdapter = new CardcaseCompanyAdapter(layoutResID, data, false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CardCompanyDetailActivity.class);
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
                // Next page from rows already loaded: 40 rows gives 40/20+1 = 3. A partial page
                // such as 45 rows also gives 3, but load-more is already off by then.
                page = data.size() / 20 + 1;
                loadDataNet(page);
            }
        });
        mRecylerview.addItemDecoration(new MyItemDecoration());
    }
}
