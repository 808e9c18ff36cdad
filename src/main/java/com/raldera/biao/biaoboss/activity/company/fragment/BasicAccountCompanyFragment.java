/*
 * Shows the basic-account company list in a pull-to-refresh RecyclerView and lets the user expand,
 * collapse, edit, delete or set a company as default. Loading goes through the presenter, which
 * answers through loadDateFinished, loadDateEmpty or loadDateFiled. These switch the progress
 * layout between content, empty and error states and end any running refresh. The mAl list is
 * owned here and shared with the adapter, so it is refilled in place. An AddCompanyEvent of type
 * 0, posted by setDefault or from elsewhere, triggers a reload.
 */
package com.raldera.biao.biaoboss.activity.company.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.company.AddcompanyActivity;
import com.raldera.biao.biaoboss.activity.company.EditcompanyActivity;
import com.raldera.biao.biaoboss.activity.company.persent.BasicAcountCompanyFragmentPersent;
import com.raldera.biao.biaoboss.activity.company.view.BasicAccountCompanyFragmentView;
import com.raldera.biao.biaoboss.adapter.BasicAccountFragmentAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.event.AddCompanyEvent;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 基本账户公司
 */

public class BasicAccountCompanyFragment extends BaseFragment implements BasicAccountCompanyFragmentView, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.createInfo)
    Button mCreateInfo;
    private BasicAccountFragmentAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it must be changed in place and never
     * reassigned.
     */
    private List<BasicAccountCompanyInfo> mAl = new ArrayList<>();
    private BasicAcountCompanyFragmentPersent mPersent;
    private ProgressActivityUtils mUtils;
    /**
     * Rebuilt for each delete tap so that its callback holds the company that was actually tapped.
     */
    private CommomDialog deleteDialog;
    /**
     * Holds only the last expanded or collapsed row's detail panel.
     */
    private LinearLayout bottom;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_basicaccountcompany;
    }

    @Override
    protected void initView() {
        mPersent = new BasicAcountCompanyFragmentPersent(this);
        // The retry action on the empty or error view reloads the list.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadListDate();
            }
        });
        initRecylerView(R.layout.item_basicaccount);

    }

    @Override
    protected void initData() {
        // The loading view is shown only on first load; pull-to-refresh uses the header instead.
        mUtils.showLoading();
        loadListDate();
    }

    @Override
    public void initRecylerView(int layoutId) {
        // The adapter is built over mAl, so later clear/addAll calls followed by
        // notifyDataSetChanged update the rows.
        mAdapter = new BasicAccountFragmentAdapter(layoutId, mAl);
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
        // Load-more is turned off, so the whole list comes from one request.
        mRefueshView.setEnableLoadmore(false);
    }

    @OnClick({R.id.createInfo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.createInfo:
                Intent intent = new Intent(getActivity(), AddcompanyActivity.class);
                // Type 0 tells AddcompanyActivity to create a basic-account company, matching the
                // event type this fragment reloads on.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void loadListDate() {
        mPersent.loadDateList();
    }

    @Override
    public void loadDateFinished(List<BasicAccountCompanyInfo> list) {
        // Drops the dialog from the previous delete, since the list it referred to has been
        // replaced.
        deleteDialog = null;
        mUtils.showContent();
        hideProgress();
        mRefueshView.finishRefresh();
        // The list is cleared and refilled rather than reassigned, keeping the adapter's reference
        // valid.
        mAl.clear();
        mAl.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDateEmpty() {
        hideProgress();
        mRefueshView.finishRefresh();
        // Empty results switch to the empty view, but the old rows stay in mAl.
        mUtils.showEmptyView();
    }

    @Override
    public void loadDateFiled() {
        hideProgress();
        mRefueshView.finishRefresh();
        mUtils.showErrorView("网络错误,请稍后重试");
    }

    @Override
    public void deleteCompany(BasicAccountCompanyInfo info) {
        // 每次重建对话框,保证删除的是当前点击的公司
        deleteDialog = new CommomDialog(getActivity(), R.style.dialog, "确定删除公司信息", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Either way the dialog is dismissed; only a confirm shows progress and asks the
                // presenter to delete this company.
                if (confirm) {
                    showProgress();
                    mPersent.deleteCompany(info);
                    deleteDialog.dismiss();
                } else {
                    deleteDialog.dismiss();
                }
            }
        }).setTitle("删除公司信息").setNegativeButton("取消")
                .setPositiveButton("确定");
        deleteDialog.show();
    }

    @Override
    public void setDefault(BasicAccountCompanyInfo companyInfo) {
        // Posting type 0 also reaches this fragment's own onEvent, which reloads the list.
        showProgress();
        mPersent.setDefault(companyInfo);
        EventBus.getDefault().post(new AddCompanyEvent(0));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.look_more:
                // Expanding reveals the row's detail panel and hides the tapped "look more" view
                // itself.
                bottom = (LinearLayout) adapter.getViewByPosition(mRecylerview, position, R.id.bottom_content);
                bottom.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);

                break;
            case R.id.pack_up:
                bottom = (LinearLayout) adapter.getViewByPosition(mRecylerview, position, R.id.bottom_content);
                bottom.setVisibility(View.GONE);
                // Collapsing hides the panel and brings back the row's "look more" view.
                adapter.getViewByPosition(mRecylerview, position, R.id.look_more).setVisibility(View.VISIBLE);
                break;
            case R.id.set_default:
                // Tapping set default on the first row does nothing.
                if (position == 0) {
                    return;
                }
                setDefault(mAl.get(position));
                break;

            case R.id.delete_ll:
                //删除自己
                Log.e(TAG, "onItemChildClick: " + position);
                // Logs the position and id of the company about to be deleted.
                Log.e(TAG, "onItemChildClick: " + mAl.get(position).get_id());
                deleteCompany(mAl.get(position));
                break;

            case R.id.edit_ll:
                //跳转到编辑页面
                Intent intent = new Intent(getActivity(), EditcompanyActivity.class);
                // The company object goes in the intent as a single extra, so its class must be
                // Serializable or Parcelable for this to compile.
                intent.putExtra("data", mAl.get(position));
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean isUseEventBus() {
        // EventBus delivers to onEvent only while the fragment is registered.
        return true;
    }

    /**
     * Only type 0 reloads; type 1 events are meant for the tender company list.
     */
    @Subscribe
    public void onEvent(AddCompanyEvent event) {
        //重新加载数据
        if (event.getType() == 0) {
            loadListDate();
        }
    }
}
