/*
 * Shows the tender company list with a company count, pull-to-refresh and per-row delete. Loading
 * goes through the presenter, which answers through loadDateFinished, loadDateEmpty or
 * loadDateFiled. These switch the progress layout, end any refresh and, on success or empty,
 * refill mAl and the count. The create button opens AddcompanyActivity with type 1, and an
 * AddCompanyEvent of type 1 reloads the list.
 */
package com.raldera.biao.biaoboss.activity.company.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.company.AddcompanyActivity;
import com.raldera.biao.biaoboss.activity.company.persent.TenderCompanyfragmentPersent;
import com.raldera.biao.biaoboss.activity.company.view.TenderCompanyfragmentView;
import com.raldera.biao.biaoboss.adapter.AddCompanyQuickAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Companys;
import com.raldera.biao.biaoboss.event.AddCompanyEvent;
import com.raldera.biao.biaoboss.model.CompanyModle;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.MyRecylerView;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class TenderCompanyFragment extends BaseFragment implements TenderCompanyfragmentView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Shows how many companies the last successful load returned.
     */
    @BindView(R.id.company_num)
    TextView mCompanyNum;
    @BindView(R.id.recylerview)
    MyRecylerView mRecylerview;
    @BindView(R.id.createInfo)
    Button mButton;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private AddCompanyQuickAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is always cleared and refilled in place.
     */
    private ArrayList<Companys> mAl = new ArrayList<>();
    private TenderCompanyfragmentPersent mPersent;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_tendercompany;
    }

    @Override
    protected void initView() {
        mPersent = new TenderCompanyfragmentPersent(this);
        // The retry action on the progress layout reloads the list.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadListDate();
            }
        });
        initRecylerView(R.layout.item_addcompany);
    }

    @Override
    public void initRecylerView(int layoutId) {
        // The adapter is built over mAl and is refreshed with notifyDataSetChanged after each
        // refill.
        mAdapter = new AddCompanyQuickAdapter(R.layout.item_addcompany, mAl, true);
        mAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadListDate();
            }
        });
        // Load-more is off; each load replaces the whole list.
        mRefueshView.setEnableLoadmore(false);
    }

    @Override
    protected void initData() {
        // The loading view appears only on first load; pull-to-refresh shows the header instead.
        mUtils.showLoading();
        loadListDate();
    }

    @Override
    public void loadListDate() {
        mPersent.loadListDate();
    }

    @Override
    public void loadDateFinished(CompanyModle modle) {
        hideProgress();
        mUtils.showContent();
        mRefueshView.finishRefresh();
        mAl.clear();
        // Copies every returned company in order, so a reply with 3 companies leaves 3 rows and
        // the count "3".
        for (Companys c : modle.getData()) {
            mAl.add(c);
        }
        mAdapter.notifyDataSetChanged();
        // The count is turned into a String because setText with an int would be read as a string
        // resource id.
        mCompanyNum.setText(modle.getData().size() + "");
    }

    @Override
    public void loadDateEmpty() {
        hideProgress();
        mUtils.showEmptyView();
        mRefueshView.finishRefresh();
        // Empty results clear the rows and reset the count to "0", unlike a failed load, which
        // keeps the old rows and count.
        mAl.clear();
        mAdapter.notifyDataSetChanged();
        mCompanyNum.setText("0");
    }

    @Override
    public void loadDateFiled() {
        hideProgress();
        // A failed load reuses the empty view with a network failure message, so its retry action
        // still reloads.
        mUtils.showEmptyView("网络加载失败");
        mRefueshView.finishRefresh();
    }

    @Override
    public void deleteCompany(String id) {
        // The delete request goes out at once, with no confirmation, and the progress indicator is
        // shown while it runs.
        showProgress();
        mPersent.deleteCompany(id);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.delete:
                // The row's id is read from mAl by adapter position, so mAl must match what the
                // adapter shows.
                deleteCompany(mAl.get(position).get_id());
                break;
        }
    }

    @OnClick({R.id.createInfo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.createInfo:
                Intent intent = new Intent(getActivity(), AddcompanyActivity.class);
                // Type 1 asks AddcompanyActivity for a tender company, matching the event type
                // this fragment listens for.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean isUseEventBus() {
        // onEvent receives events only while this fragment is registered with EventBus.
        return true;
    }

    /**
     * Only type 1 reloads; type 0 events belong to the basic-account list.
     */
    @Subscribe
    public void onEvent(AddCompanyEvent event) {
        //重新加载数据
        if (event.getType() == 1) {
            loadListDate();
        }
    }
}
