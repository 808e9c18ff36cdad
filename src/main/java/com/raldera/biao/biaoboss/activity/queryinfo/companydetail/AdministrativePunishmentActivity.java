/*
 * Lists a company's penalty records page by page for the company id passed in the intent. loadData
 * fetches the company detail and appends three penalty lists from the response to the data list,
 * which the adapter also uses. The page field decides whether the list is replaced or extended.
 * Pull-to-refresh and the retry button reset the page to 1, while load-more works out the next
 * page from the current row count. Tapping a row stores that record in ConstantModel and opens the
 * detail screen.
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
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.AdministrativeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.AdministrativeModel;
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

public class AdministrativePunishmentActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    /**
     * Switches the progress layout between content, empty and error states. Its retry click
     * reloads from page 1.
     */
    private ProgressActivityUtils mUtils;

    /**
     * This list is shared with the adapter and changed in place, so replacing the reference would
     * leave the adapter showing the old list.
     */
    private List<AdministrativeModel> data;
    private AdministrativeAdapter mAdapter;
    /**
     * The page the next loadData call requests. Page 1 replaces the rows and any later page
     * appends to them.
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
        mTitle.setText("行政处罚");
        data = new ArrayList<>();
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        // The adapter has to exist before loadData runs, because the response callback notifies
        // it.
        initRecylerView(R.layout.court_announcement_item);
        page = 1;
        loadData();
        showProgress();
    }

    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View v) {
        if (v.getId() == R.id.exit_button) {
            finish();
        }
    }

    @Override
    public void initRecylerView(int id) {
        super.initRecylerView(id);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new AdministrativeAdapter(id, data);
        mRecylerview.setAdapter(mAdapter);

        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is derived from the row count, a partly filled page counted as
                // whole: for example 20 rows give page 3, and 26 rows give page 4.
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
                // The position indexes data directly, which works because the adapter was built on
                // this same list.
                ConstantModel.AdministrativeDetail = data.get(position);
              launch(AdministrativeDetailActivity.class);
            }
        });
    }

    private void loadData() {
        // The id is read from the intent on every call and sent with the current page and a fixed
        // count.
        String _id = getIntent().getStringExtra("_id");
        NetAPI.getInstance().queryCompanyDetailId(_id, page, 6, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> model, Call call, Response response) {
                // The progress and both refresh indicators are stopped on every reply, before the
                // error code is checked.
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // Only error code 0 is treated as success.
                if (model.getErrorCode() == 0) {
                    // A page-1 reply replaces the existing rows, and later pages add to them.
                    if (page == 1) {
                        data.clear();
                    }

                    // The three sources are appended in a fixed order: industrial and commercial
                    // penalties, then creditable-china records, then other penalties. Each one is
                    // skipped when the penalty object or that list is null.
                    if (model.getData().getPenalty() != null && model.getData().getPenalty().getIndustrialCommercialPunish() != null) {
                        data.addAll(model.getData().getPenalty().getIndustrialCommercialPunish());
                    }

                    if (model.getData().getPenalty() != null && model.getData().getPenalty().getCreditableChina() != null) {
                        data.addAll(model.getData().getPenalty().getCreditableChina());
                    }

                    if (model.getData().getPenalty() != null  &&  model.getData().getPenalty().getOtherPunish() != null) {
                        data.addAll(model.getData().getPenalty().getOtherPunish());}

                    // An empty result shows the empty view; the adapter is notified either way.
                    if (data.size() > 0) {
                        mUtils.showContent();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                        mUtils.showEmptyView("暂无相关数据");
                    }

                } else {
                    // A failed code on a later page leaves the rows already shown in place.
                    if (page == 1) mUtils.showEmptyView("暂无相关数据");
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // A network failure shows the error view even when earlier pages had loaded rows.
                mUtils.showEmptyView("网络错误");
            }
        });
    }

}
