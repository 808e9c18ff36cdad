/*
 * Shows a company's performance records in a paged, pull-to-refresh list. The records are fetched
 * by company name directly through NetAPI.getAchievement rather than through the presenter.
 * initView builds the list and loads page 1. loadData is the single fetch path for first load,
 * retry, refresh and load-more. It reads the page field to choose between replacing and appending,
 * and, on an empty reply, between the empty view and turning load-more off. Tapping a record hands
 * it to the detail screen through a shared static field.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsDeailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.ResultListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CompanyRecruitmentPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyRecruitmentView;
import com.raldera.biao.biaoboss.activity.recruitment.model.CheckoutRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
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

import okhttp3.Call;
import okhttp3.Response;

public class CompanyResultsActivity extends BaseActivity implements CompanyRecruitmentView {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * Created in initView, but both view callbacks below do nothing; records are fetched with
     * NetAPI instead.
     */
    private CompanyRecruitmentPresenter mPresenter;
    private ProgressActivityUtils mUtils;
    private ResultListAdapter mAdapter;
    /**
     * Backing list shared with ResultListAdapter. initRecylerView creates it and after that it is
     * only changed in place.
     */
    private List<CheckResultsInfoModel> data;
    /**
     * Page of the request in flight. loadData and its callback both read it, so load-more sets it
     * before calling loadData.
     */
    private int page = 1;
    private String mToken;
    @BindView(R.id.title)
    TextView mTitle;
    private String CompanyName;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_referee_documents;
    }

    @Override
    protected void initView() {
        mTitle.setText("企业业绩");
        mPresenter = new CompanyRecruitmentPresenter(this);
        CompanyName = getIntent().getStringExtra("name");
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        // The list must exist before loadData, because its reply writes into it.
        initRecylerView(R.layout.result_item);
        // page is already 1 from its initializer. Setting it again keeps this first load a fresh
        // one, with progress shown and load-more turned back on.
        page=1;
        loadData();
    }

    @Override
    protected void initData() {
        
    }

    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exit_button) {
            finish();
        }
    }




    /**
     * Required by CompanyRecruitmentView; this screen ignores both presenter callbacks.
     */
    @Override
    public void getCheckout(CheckoutRecruitResult data) {

    }

    @Override
    public void getRecruitmentList(List<RecruitmentBean> data) {

    }

    @Override
    public void initRecylerView(int tag) {
        super.initRecylerView(tag);
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayout.VERTICAL, false));
        mAdapter = new ResultListAdapter(tag, data);
        mRecylerview.setAdapter(mAdapter);
        // Load-more fires only on a pull up, not automatically at the end of the list, and the
        // list does not bounce past its edges.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes 10 records per page. With 30 loaded, page = 30 / 10 + 1 = 4.
                // A count that is not a multiple of 10 means the last page is already loaded.
                if (data.size() % 10 != 0) {
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(false);
                    return;
                }
                // An empty list gives page 1, which loadData treats as a fresh load and shows the
                // progress view.
                page = data.size() / 10 + 1;
                loadData();
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CompanyResultsActivity.this, CheckResultsDeailActivity.class);
                // The record goes to the detail screen through the static
                // Constants.CheckResultsInfoData, not through intent extras. setType(1) changes
                // that same object, which is also the list element.
                Constants.CheckResultsInfoData = data.get(position);
                Constants.CheckResultsInfoData.setType(1);
                startActivity(intent);


            }
        });


    }


    private void loadData() {
        // A fresh load shows progress and turns load-more back on, since an earlier end of list
        // may have turned it off.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        NetAPI.getInstance().getAchievement(page, CompanyName, new MyCallBack<BaseModel<List<CheckResultsInfoModel>>>() {

            @Override
            public void onSuccess(BaseModel<List<CheckResultsInfoModel>> s, Call call, Response response) {
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // A null data field is handled the same way as an empty list.
                if (s.getData() != null) {
                    if (s.getData().size() > 0) {
                        // Page 1 replaces the list and later pages append. With 20 listed, a
                        // page-3 reply of 7 records gives 27, and the next pull then fails the
                        // size check and turns load-more off.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(s.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty reply to page 1 shows the empty view. An empty reply to a later
                        // page means there is nothing more, so load-more is turned off.
                        if (page == 1) {
                            mUtils.showEmptyView("暂无相关信息");
                        } else {
                            mRefueshView.setEnableLoadmore(false);
                        }
                    }
                } else {
                    if (page == 1) {
                        mUtils.showEmptyView("暂无相关信息");
                    } else {
                        mRefueshView.setEnableLoadmore(false);
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure only the progress view and the animations are cleared. The list and
                // the load-more state stay as they were, and because the next load-more works out
                // the page from the list size, it asks for the same page again.
                super.onError(call, response, e);
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();

            }
        });

    }
}
