/*
 * Lists tenders linked to the company shown by the hosting QueryCompanyDetailActivity, ten per
 * page, with a radio group that switches between two list types. loadData sends the page, the type
 * and the company name to QueryWinningBidPresenter. The presenter answers through loadSuccess,
 * loadEmpty or loadError, which stop the refresh and load-more indicators and update the shared
 * data list that the adapter draws. The page field keeps the last requested page, so loadSuccess
 * knows whether to replace or append rows. mPresenter is created in initView and mAdapter in
 * initRecylerView, and both loadData and the radio listener use them.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.bindcompany.BindCompanyActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.WinningBidAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.QueryWinningBidPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.WinningBidView;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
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

import org.greenrobot.eventbus.EventBus;

public class QueryCompanyWinningBidFragment extends BaseFragment implements WinningBidView {

    @BindView(R.id.radio_type1)
    RadioButton mRadioType1;
    @BindView(R.id.radio_type2)
    RadioButton mRadioType2;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.open)
    TextView mOpen;
    /**
     * Draws the shared data list; its type is kept in step with the selected radio button.
     */
    private WinningBidAdapter mAdapter;
    /**
     * Read again from the host activity on every loadData call; only its name is sent with the
     * request.
     */
    private QueryCompanyInfoModel company;
    private ProgressActivityUtils mUtils;
    /**
     * Backing list of mAdapter, so it is changed in place and only assigned in initData.
     */
    private List<Tender> data;
    /**
     * Last page requested, starting at 1; loadSuccess reads it to decide between clearing and
     * appending.
     */
    private int page = 1;
    private QueryWinningBidPresenter mPresenter;
    /**
     * 0 for the first radio button and 1 for the second; it is passed to the presenter and decides
     * the extras sent on item clicks.
     */
    private int type = 0;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_querycompany_winingbid;
    }

    @Override
    protected void initView() {
        // The retry action on the empty or error view reloads page 1 of the current type.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(1, type);
            }
        });
        mPresenter = new QueryWinningBidPresenter(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each switch requests page 1, so loadSuccess clears the rows of the other type
                // before adding the new ones.
                switch (checkedId){
                    case R.id.radio_type1:
                        type = 0;
                        loadData(1,type);
                        mAdapter.setType(0);
                        break;
                    case R.id.radio_type2:
                        type = 1;
                        mAdapter.setType(1);
                        loadData(1,type);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Must exist before initRecylerView, which hands this same list to the adapter.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_querycompanywinningbid);
        loadData(1, type);
    }

    @Override
    @OnClick(R.id.open)
    public void onClick(View v) {
        // Reached through the click binding on the open view.
        if (v.getId() == R.id.open) {
            // The binding screen opens, with request code 2, only when LoginContext.next returns
            // true for this activity.
            if (LoginContext.getInstance().next(getActivity())) {
                Intent intent = new Intent(getActivity(), BindCompanyActivity.class);
                intent.putExtra("title", "任职公司");
                intent.putExtra("login", Constants.user);
                startActivityForResult(intent, 2);
            }
        }
    }

    @Override
    public void initRecylerView(int layoutId) {
        mAdapter = new WinningBidAdapter(layoutId, data);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(1, type);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page is worked out from the rows held at ten per page: with 20 rows
                // loaded, 20 / 10 + 1 asks for page 3.
                loadData(data.size() / 10 + 1, type);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A sticky EventBus post stays stored, so subscribers that register after this
                // call still receive the tapped tender.
                EventBus.getDefault().postSticky(data.get(position));
                Intent intent = new Intent(getActivity(), TenderDetailActivity.class);
                // Type 1 adds the NewAnnouncement flag; type 0 sends only the id.
                if(type == 1){
                    intent.putExtra("NewAnnouncement",true);
                }
                intent.putExtra("_id", data.get(position).get_id());
                startActivity(intent);
            }
        });
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));

        mRecylerview.setAdapter(mAdapter);

    }

    @Override
    public void loadData(int page, int type) {
        this.page = page;
        // The cast needs a QueryCompanyDetailActivity host and throws ClassCastException in any
        // other activity.
        company = ((QueryCompanyDetailActivity) getActivity()).getData();
        mPresenter.loadData(this.page, type, company.getName());

    }

    @Override
    public void loadSuccess(List<Tender> data) {

        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        mUtils.showContent();
        // Page 1 replaces the list and turns load-more back on, since an earlier short page, empty
        // result or error may have turned it off.
        if (page == 1) {
            this.data.clear();
            mRefueshView.setEnableLoadmore(true);
        }
        // A page with fewer than ten rows counts as the last one: with 7 rows, load-more is
        // switched off.
        if (data.size() < 10) {
            mRefueshView.setEnableLoadmore(false);
        }
        this.data.addAll(data);
        // A full rebind, because rows may have been both cleared and appended.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void loadEmpty() {
        // The empty view covers the list even if earlier pages were shown, and load-more stays off
        // until a later page-1 success.
        mUtils.showEmptyView();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        mRefueshView.setEnableLoadmore(false);

    }

    @Override
    public void loadError(String msg) {
        // Behaves like loadEmpty, but shows the given message in the error view.
        mUtils.showErrorView(msg);
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        mRefueshView.setEnableLoadmore(false);

    }
}
