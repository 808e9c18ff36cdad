/*
 * Shows a company's job postings in a paged, pull-to-refresh list and lets the user open one or
 * add a new one. The company id and name come from the host QueryCompanyDetailActivity. A
 * presenter fetches each page and answers through getRecruitmentList; it also answers a checkout
 * request through getCheckout, which sets type. Type decides whether the add panel and the edit
 * button show. The code treats a page as ten items: page 1 replaces the list and later pages
 * append to it. Results from the detail and add screens reload the list from page 1.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CompanyRecruitmentPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyRecruitmentView;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentAddActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentDetailActivity;
import com.raldera.biao.biaoboss.activity.recruitment.adapter.RecruitmentaAdapter;
import com.raldera.biao.biaoboss.activity.recruitment.model.CheckoutRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.base.BaseFragment;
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

/***************************************************
 * 企业->招聘
 **************************************************/
public class CompanyRecruitmentFragment extends BaseFragment implements CompanyRecruitmentView {
    /**
     * Wrapped by mUtils, which switches it between the content, the empty message and the retry
     * view.
     */
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private CompanyRecruitmentPresenter mPresenter;
    private RecruitmentaAdapter mAdapter;
    private List<RecruitmentBean> data;
    /**
     * Page number of the last request. getRecruitmentList reads it when the answer arrives to
     * choose between replacing and appending, so it must be set before each request.
     */
    private int page = 1;
    private String mToken;
    @BindView(R.id.companyadds)
    TextView mCompanyAdd;
    @BindView(R.id.company_layout)
    LinearLayout mcompanyLayout;
    @BindView(R.id.edit0)
    ImageButton mEdit;
    private ProgressActivityUtils mUtils;
    private String companyId;
    private String CompanyName;
    /**
     * Set only by getCheckout. It is also sent to the detail screen as the string "0" or "1".
     */
    private int type = 0;//0代表查询企业列表（默认进来就是这个查询）,1代表本人企业列表
    /**
     * One request code serves both the detail screen and the add screen, so onActivityResult
     * cannot tell which of them returned.
     */
    private static int REQUESTCODES = 1;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerviews;
    }

    @Override
    protected void initView() {
        mPresenter = new CompanyRecruitmentPresenter(this);
        // The cast ties this fragment to QueryCompanyDetailActivity, and that activity's data must
        // be non-null by the time initView runs.
        companyId = (((QueryCompanyDetailActivity) getActivity()).getData()).get_id();
        CompanyName = (((QueryCompanyDetailActivity) getActivity()).getData()).getName();
        // Retry action of the progress view: it restarts loading from page 1.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击重新加载数据
                page = 1;
                mPresenter.getRecruitmentList(page, companyId);
            }
        });
        // Asks whether this company may get new postings. The answer arrives in getCheckout and
        // sets type.
        mPresenter.getCheckout(CompanyName);
    }

    @Override
    protected void initData() {
        initRecylerView(R.layout.item_recruitment);

        // Runs after initRecylerView because the answer handler clears and fills data and notifies
        // mAdapter, and both are created there.
        mPresenter.getRecruitmentList(page, companyId);
    }

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;

    @Override
    public void initRecylerView(int resLayout) {
        super.initRecylerView(resLayout);
        // The item click handler and the add handlers read postings from this list by position.
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecruitmentaAdapter(resLayout, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉
                if (data.size() % 10 != 0) {
                    mRefueshView.finishLoadmore();
                    return;
                }
                // The next page is derived from the count already held: 20 items gives page 3. An
                // empty list gives page 1, which clears the list before adding.
                page = data.size() / 10 + 1;
                mPresenter.getRecruitmentList(page, companyId);
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                page = 1;
                mPresenter.getRecruitmentList(page, companyId);
            }
        });
        //点击招聘item
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), RecruitmentDetailActivity.class);
                // The position indexes data directly. The type string tells the detail screen
                // whether the list is in mode 0 or mode 1.
                intent.putExtra("id", data.get(position).get_id());
                intent.putExtra("type", type + "");
                startActivityForResult(intent, REQUESTCODES);
            }
        });

        //添加招聘
        mCompanyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RecruitmentAddActivity.class);
                intent.putExtra("flag", "flag");

                intent.putExtra("title", CompanyName);
                intent.putExtra("companyId", companyId);
                // With at least one posting, the first posting's address and region list prefill
                // the add screen. With none, the screen gets only the company name and id.
                if (data!=null&&data.size()>0) {
                    intent.putExtra("address", data.get(0).getAddress());
                    intent.putStringArrayListExtra("regionList", data.get(0).getRegionList());
                }
                startActivityForResult(intent, REQUESTCODES);
            }
        });
        /**
         * 编辑页面
         */
        mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same add screen, with the same extras, as the add button does.
                Intent intent = new Intent(getActivity(), RecruitmentAddActivity.class);
                intent.putExtra("flag", "flag");

                intent.putExtra("title", CompanyName);
                intent.putExtra("companyId", companyId);
                if (data!=null&&data.size()>0) {
                    intent.putExtra("address", data.get(0).getAddress());
                    intent.putStringArrayListExtra("regionList", data.get(0).getRegionList());
                }
                startActivityForResult(intent, REQUESTCODES);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 with our request code reloads from page 1. Any other result also reloads
        // from page 1.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODES) {
                page = 1;
                mPresenter.getRecruitmentList(page, companyId);
            }
        } else {
            page = 1;
            mPresenter.getRecruitmentList(page, companyId);
        }
    }

    @Override
    public void getRecruitmentList(List<RecruitmentBean> rec) {
        // Both spinners are stopped, whichever gesture started the request.
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // Page still holds the requested number, so an answer to page 1 replaces the list and any
        // other page appends to it.
        if (page == 1) {
            data.clear();
        }
        data.addAll(rec);

        // On an empty list, type 1 shows the add panel instead of an empty message, and type 0
        // hides the panel and shows the message. The edit button stays hidden either way.
        if (data.size() == 0) {
            if (type == 1) {
                mcompanyLayout.setVisibility(View.VISIBLE);
                mEdit.setVisibility(View.INVISIBLE);
            } else {
                mcompanyLayout.setVisibility(View.INVISIBLE);
                mEdit.setVisibility(View.INVISIBLE);
                mUtils.showEmptyView("暂无招聘");
            }
        } else {
            // When there are postings, the add panel is hidden and only type 1 shows the edit
            // button.
            mUtils.showContent();
            mcompanyLayout.setVisibility(View.INVISIBLE);
            if (type == 1) {
                mEdit.setVisibility(View.VISIBLE);
            } else {
                mEdit.setVisibility(View.INVISIBLE);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Error code 0 means postings may be added. The list handler reads type at the moment it runs,
     * so its choice of panel and edit button depends on whether this answer has already arrived.
     */
    @Override
    public void getCheckout(CheckoutRecruitResult data) {
        //判断能否添加企业招聘
        if (data.getErrorCode() == 0) {
            //可以添加
            type = 1;
            mcompanyLayout.setVisibility(View.VISIBLE);
        } else {
            type = 0;
            mcompanyLayout.setVisibility(View.INVISIBLE);
        }
    }

}
