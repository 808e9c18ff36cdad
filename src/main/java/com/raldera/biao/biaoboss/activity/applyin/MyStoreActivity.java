/*
 * Shows a paged, pull-to-refresh list of CompanyList entries titled 我的店铺 and opens an application
 * or detail screen from each row's buttons. initView caches the store service catalogue into
 * Constants.ServiceList, then builds the presenter, the progress helper and the list; initData
 * issues the first request. Each request goes through ConsultancyPresenter with the current page,
 * and its outcome lands in loadSuccess, loadEmpty or loadError, which stop the spinners and
 * replace, append or show an empty state. The page field is the shared cursor: refresh, retry and
 * the ApplyInType event reset it to 1, and load-more increments it.
 */
package com.raldera.biao.biaoboss.activity.applyin;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.adapter.MyStoreAdapter;
import com.raldera.biao.biaoboss.activity.applyin.model.CompanyList;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreServiceModel;
import com.raldera.biao.biaoboss.activity.applyin.presenter.ConsultancyPresenter;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.ApplyInType;
import com.raldera.biao.biaoboss.activity.applyin.view.ConsultancyView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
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

import org.greenrobot.eventbus.Subscribe;

public class MyStoreActivity extends BaseActivity implements ConsultancyView {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mTenderProgressActivity;
    private ConsultancyPresenter mPresenter;
    /**
     * Page cursor sent with every request; 1 means a fresh load that replaces the rows, and
     * anything higher appends.
     */
    private int page = 1;

    private MyStoreAdapter mAdapter;
    /**
     * The list handed to MyStoreAdapter; the load callbacks edit it in place and the click handler
     * indexes it by adapter position, so it has to stay this same instance.
     */
    private List<CompanyList> data;

    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_my_store;
    }

    @Override
    protected void initView() {
        // Runs on its own, and nothing here waits for it; the catalogue is stored only when
        // errorCode is 0 and data is non-null, so a failed call leaves any earlier
        // Constants.ServiceList as it was.
        NetAPI.getInstance().getStoreServiceList(new MyCallBack<BaseModel<List<StoreServiceModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<StoreServiceModel>> model, Call call, Response response) {
                if (model.getErrorCode() == 0&& model.getData()!=null) {
                    Constants.ServiceList =model.getData();
                }
            }

        });

        mTitle.setText("我的店铺");
        mPresenter = new ConsultancyPresenter(this);
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                getList();
            }
        });
        // Creates data and mAdapter, which loadSuccess and the row click handler both use.
        initRecylerView(0);
    }



    @Override
    protected void initData() {
        getList();
    }

    @Override
    public void initRecylerView(int type) {
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyStoreAdapter(R.layout.my_store_item, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the cursor before asking; loadError steps it back on failure, so page 2
                // failing returns it to 1 and the next pull asks for 2 again.
                page++;
                getList();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_click:
                        //到申请页面
                        Intent intent = new Intent(MyStoreActivity.this,ApplyInActivity.class);
                        // position indexes data directly, which lines up with the rows because the
                        // adapter was built on this same list.
                        intent.putExtra("companyNameID",data.get(position).get_id());
                        intent.putExtra("companyStatus",data.get(position).getStatus());
                        startActivity(intent);
                        break;
                    case R.id.btn_detail:
                        Intent intent1 = new Intent(MyStoreActivity.this, CompanyIntroductionActivity.class);
                        intent1.putExtra("companyNameID",data.get(position).get_id());
                        startActivity(intent1);
                        break;
                }
            }
        });
    }




    @Override
    public void getList() {
        // Requests made here show progress first; onEvent calls the presenter directly and reloads
        // without it.
        showProgress();
        mPresenter.getMyStoreList(page);
    }

    @Subscribe
    public void onEvent(ApplyInType event){
        // Only a flag of 1 triggers a reload, and it restarts at page 1 so the list is rebuilt
        // rather than extended.
        if(event.getISOk()==1){
            page=1;
            mPresenter.getMyStoreList(page);
        }
    }

    @Override
    public void loadSuccess(List<CompanyList> dataList) {
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Clearing only on page 1 makes a refresh replace the rows while later pages append.
        if (page == 1) {
            data.clear();
        }
        data.addAll(dataList);
        mAdapter.notifyDataSetChanged();
        mUtils.showContent();
    }

    @Override
    public void loadError(String errMsg) {
        // Both spinners are finished because this callback does not know whether a refresh or a
        // load-more started the request.
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        ToastUtils.myToast(errMsg);
        // A failed first page shows the error in the empty view; a failed later page keeps the
        // rows and rolls the cursor back by one.
        if (page == 1) {
            mUtils.showEmptyView(errMsg);
        } else {
            page = page - 1;
        }
    }

    @Override
    public void loadEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty first page shows 暂无相关公司; an empty later page keeps the rows and only toasts
        // that the end was reached.
        if (page == 1) {
            mUtils.showEmptyView("暂无相关公司");
        } else {
            ToastUtils.myToast("亲，到底啦！");
        }
    }

    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
