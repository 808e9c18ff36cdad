/*
 * Lists a company's court announcements, ten per page, from NetAPI.queryCompanyDetailId with type
 * 4 and the "_id" intent extra. initView builds the list and requests page 1. Refresh, retry and
 * load-more set page and then call loadData, whose callbacks fill the shared data list. Tapping a
 * row stores that announcement in ConstantModel.AnnouncementDetail before opening
 * CourtAnnDetailActivity, which reads it from there.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.CourtAnnouncementAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CourtAnnouncementModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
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

public class CourtAnnouncementActivitty extends BaseActivity {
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
     * Shared with mAdapter by reference and changed in place, so positions in item clicks index
     * this list directly.
     */
    private List<CourtAnnouncementModel> data;
    private CourtAnnouncementAdapter mAdapter;
    /**
     * Page of the current request; the success callback compares it to 1 to decide between
     * replacing and appending.
     */
    private int page = 1;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_heary_announcement;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitle.setText("法院公告");
        data = new ArrayList<>();
        // The retry listener reloads from page 1.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        initRecylerView(R.layout.court_announcement_item);
        page = 1;
        loadData();
        // The spinner is shown after the request is issued, and both callbacks call hideProgress
        // to clear it.
        showProgress();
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
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(CourtAnnouncementActivitty.this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CourtAnnouncementAdapter(recycleritem, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // This assumes 10 rows per page. With 30 rows loaded it asks for page 4, and with
                // 35 rows it asks for page 5.
                page = (data.size() + 9) / 10 + 1;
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
                // The static must be set before launch, because CourtAnnDetailActivity closes at
                // once if it finds it null.
                ConstantModel.AnnouncementDetail = data.get(position);
                launch(CourtAnnDetailActivity.class);
            }
        });
    }

    private void loadData() {
        String id = getIntent().getStringExtra("_id");
        // The 4 is the type argument sent on every request from this screen; the id is read from
        // the intent again each time.
        NetAPI.getInstance().queryCompanyDetailId(id, page, 4, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> model, Call call, Response response) {
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // A response counts as content only when errorCode is 0 and the announcement list
                // is non-null and non-empty. For example, page 2 with 10 rows is appended after
                // the first 10.
                if (model.getErrorCode() == 0&&model.getData().getAnnouncement()!=null&&model.getData().getAnnouncement().size()>0) {
                    if (page == 1) {
                        data.clear();
                    }
                    mUtils.showContent();
                    data.addAll(model.getData().getAnnouncement());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty or failed later page changes nothing visible apart from ending the
                    // footer animation, and load-more stays enabled.
                    if (page == 1) {
                        mUtils.showEmptyView("暂无相关数据");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // A network failure on any page replaces the list with the empty view showing
                // "网络错误".
                mUtils.showEmptyView("网络错误");
            }
        });
    }
}
