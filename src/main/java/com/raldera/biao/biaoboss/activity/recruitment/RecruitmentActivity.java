/*
 * Shows a paged list of company job postings with pull-to-refresh and load-more. Each fetch goes
 * through RecruitmentPresenter.getRecruitmentList(page), and the answer comes back through
 * getRecruitmentList(list) or loadDateFiled. The shared page field ties the two together: requests
 * set it, and the callback clears the list only when page is 1 and appends otherwise. Pages are
 * treated as ten items long, both when working out the next page and when deciding whether
 * load-more stays on.
 */
package com.raldera.biao.biaoboss.activity.recruitment;

import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.recruitment.adapter.RecruitmentaAdapter;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.activity.recruitment.presenter.RecruitmentPresenter;
import com.raldera.biao.biaoboss.activity.recruitment.view.RecruitmentView;
import com.raldera.biao.biaoboss.base.BaseActivity;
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

public class RecruitmentActivity extends BaseActivity implements RecruitmentView {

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
    private ProgressActivityUtils mUtils;
    /**
     * Page of the latest request; a value of 1 means the next result replaces the list.
     */
    private int page = 1;
    private RecruitmentaAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is changed in place so the adapter keeps seeing the
     * same instance.
     */
    private List<RecruitmentBean> data;
    private RecruitmentPresenter mPresenter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_recylerview;
    }

    @Override
    protected void initView() {
        mTitle.setText("企业招聘");
        // The retry click starts again from page 1, so its result replaces whatever is shown.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                mPresenter.getRecruitmentList(page);
            }
        });
        mPresenter = new RecruitmentPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        initRecylerView(R.layout.item_recruitment);
        showProgress();
        // This uses mPresenter from initView and the data list created in initRecylerView just
        // above, so the two must exist first.
        mPresenter.getRecruitmentList(page);
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, OrientationHelper.VERTICAL, false));
        mAdapter = new RecruitmentaAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Works out the next page from the items already held: 20 items gives 20 / 10 + 1
                // = 3. Any page other than 1 makes the callback append.
                page = data.size() / 10 + 1;
                showProgress();
                mPresenter.getRecruitmentList(page);
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showProgress();
                // Setting page to 1 makes the callback clear the old items before adding the new
                // ones.
                page = 1;
                mPresenter.getRecruitmentList(page);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RecruitmentActivity.this, RecruitmentDetailActivity.class);
                // Reads the clicked item from data, the same list the adapter shows, so positions
                // match.
                intent.putExtra("id", data.get(position).get_id());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
    }

    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View view) {
        super.onClick(view);
        // Only the exit button closes the screen; other clicks reach just the base handler.
        if (view.getId() == R.id.exit_button)
            finish();
    }

    @Override
    public void getRecruitmentList(List<RecruitmentBean> list) {
        hideProgress();
        // Both stop calls run on every result, since the same callback ends both a refresh and a
        // load-more.
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        if (page == 1)
            data.clear();
        data.addAll(list);
        // A full page of 10 keeps load-more on; a short page, such as 7 items or none, turns it
        // off.
        mRefueshView.setEnableLoadmore(list.size() == 10);

        // This is checked after merging, so an empty later page still shows the items already
        // loaded.
        if (data.size() == 0)
            mUtils.showEmptyView("暂无招聘");
        else
            mUtils.showContent();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDateFiled() {
        // Shows the failure message when nothing is loaded; data is not cleared, so a later page 1
        // result still replaces it.
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        if (data.size() == 0)
            mUtils.showEmptyView("加载失败");
        hideProgress();
    }
}
