/*
 * Shows a company's job posts in a paged, pull-to-refresh list, and offers add and edit entry
 * points when the checkout call succeeds. initView creates the presenter and asks for the checkout
 * result by company name. initData builds the list and asks for page 1 by company id. Replies come
 * back through getRecruitmentList and getCheckout, which share the data list, the page counter and
 * type to decide what is shown: the add prompt, the edit button, the empty view or the list.
 * Screens opened from here reload page 1 when they return.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CompanyRecruitmentPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyRecruitmentView;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentAddActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentDetailActivity;
import com.raldera.biao.biaoboss.activity.recruitment.adapter.RecruitmentaAdapter;
import com.raldera.biao.biaoboss.activity.recruitment.model.CheckoutRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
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

public class CompanyRecruitmentActivity extends BaseActivity implements CompanyRecruitmentView {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private CompanyRecruitmentPresenter mPresenter;
    private String companyId;
    private ProgressActivityUtils mUtils;
    private RecruitmentaAdapter mAdapter;
    /**
     * Backing list shared with the adapter. It is null until initRecylerView creates it, and later
     * replies change it in place so the adapter sees them.
     */
    private List<RecruitmentBean> data;
    /**
     * Page of the most recent request. getRecruitmentList reads it to tell a fresh load, which
     * replaces the list at page 1, from an appended page.
     */
    private int page = 1;
    private String mToken;
    /**
     * Request code used for every screen started from here. onActivityResult compares against it.
     */
    private static int REQUESTCODES = 1;
    @BindView(R.id.companyadds)
    TextView mCompanyAdd;
    /**
     * Set to 1 after a checkout reply with error code 0, otherwise 0. It chooses between the add
     * prompt or edit button and the plain empty view, and is passed to the detail screen as a
     * string.
     */
    private int type = 0;
    @BindView(R.id.company_layout)
    LinearLayout mcompanyLayout;
    private String CompanyName;
    @BindView(R.id.edit0)
    ImageButton mEdit;
    @BindView(R.id.title)
    TextView mTitle;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.company_recruitment;
    }

    @Override
    protected void initView() {
        mPresenter = new CompanyRecruitmentPresenter(this);
        mTitle.setText("企业招聘");
        // The id keys list requests. The name keys the checkout request and is passed on to the
        // add screen.
        companyId = getIntent().getStringExtra("_id");
        CompanyName = getIntent().getStringExtra("name");
        // The retry handler restarts at page 1 so its reply replaces whatever is listed.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                mPresenter.getRecruitmentList(page, companyId);
            }
        });
        // Its reply may come before or after the first page. For that reason both getCheckout and
        // getRecruitmentList set the add prompt and the edit button from type and the list size.
        mPresenter.getCheckout(CompanyName);

    }

    @Override
    protected void initData() {
        // The list and its listeners are built before the first request so the reply has a list to
        // fill.
        initRecylerView(R.layout.item_recruitment);
        mPresenter.getRecruitmentList(page, companyId);

    }

    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exit_button) {
            finish();
        }
    }

    @Override
    public void initRecylerView(int tag) {
        super.initRecylerView(tag);
        // Each call makes a fresh list, and the adapter is rebuilt around it so both hold the same
        // instance.
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayout.VERTICAL, false));
        mAdapter = new RecruitmentaAdapter(tag, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes 10 posts per page. With 25 loaded, page = (25 + 9) / 10 + 1 = 4.
                page = (data.size() + 9) / 10 + 1;
                // The page is worked out from the list size each time. After a failed load-more,
                // the next pull asks for the same page again.
                mPresenter.getRecruitmentList(page, companyId);
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, which makes getRecruitmentList clear the
                // list before adding.
                page = 1;
                mPresenter.getRecruitmentList(page, companyId);

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CompanyRecruitmentActivity.this, RecruitmentDetailActivity.class);
                // position indexes the shared list, which is the list the adapter shows. The post
                // id and type are sent as strings.
                intent.putExtra("id", data.get(position).get_id());
                intent.putExtra("type", "" + type);
                startActivityForResult(intent, REQUESTCODES);

            }
        });
        // The add prompt and the edit button open the same add screen with the same extras. The
        // address and region list are copied from the first loaded post only when at least one
        // post exists.
        mCompanyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyRecruitmentActivity.this, RecruitmentAddActivity.class);
                intent.putExtra("flag", "flag");
                intent.putExtra("title", CompanyName);
                intent.putExtra("companyId", companyId);
                if (data != null && data.size() > 0) {
                    intent.putExtra("address", data.get(0).getAddress());
                    intent.putStringArrayListExtra("regionList", data.get(0).getRegionList());
                }
                startActivityForResult(intent, REQUESTCODES);
            }
        });
        // Same intent as the add prompt; only the tapped view differs.
        mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyRecruitmentActivity.this, RecruitmentAddActivity.class);
                intent.putExtra("flag", "flag");
                intent.putExtra("title", CompanyName);
                intent.putExtra("companyId", companyId);
                if (data != null && data.size() > 0) {
                    intent.putExtra("address", data.get(0).getAddress());
                    intent.putStringArrayListExtra("regionList", data.get(0).getRegionList());
                }
                startActivityForResult(intent, REQUESTCODES);
            }
        });


    }

    /**
     * A result code of 2 for REQUESTCODES asks for page 1; any other result also reloads page 1.
     * The parameter data shadows the list field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 2 that answers a different request code leaves the list as it is.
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
    public void getRecruitmentList(List<RecruitmentBean> data) {
        // Both spinners are stopped, whichever gesture started the request.
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // Page 1 replaces the list and later pages append. A refresh returning 10 posts leaves 10
        // listed, while a load-more of 10 on top of 10 gives 20.
        if (page == 1) {
            this.data.clear();
        }
        this.data.addAll(data);
        // With nothing listed, type 1 shows the add prompt instead of the empty view. Type 0 shows
        // the empty view and hides both controls.
        if (this.data.size() == 0) {
            if (type == 1){
                mcompanyLayout.setVisibility(View.VISIBLE);
                mEdit.setVisibility(View.INVISIBLE);
            }else {
                mcompanyLayout.setVisibility(View.INVISIBLE);
                mEdit.setVisibility(View.INVISIBLE);
                mUtils.showEmptyView("暂无招聘");
            }
        } else {
            // With posts listed, the add prompt is hidden and the edit button appears only for
            // type 1.
            mUtils.showContent();
            mcompanyLayout.setVisibility(View.INVISIBLE);
            if (type == 1) {
                mEdit.setVisibility(View.VISIBLE);
            } else {
                mEdit.setVisibility(View.INVISIBLE);
            }
        }


        // The adapter is notified once, after the list and the visibility are settled.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCheckout(CheckoutRecruitResult data) {
        // Error code 0 sets type 1 and sets the controls from the list as it is loaded so far.
        if (data.getErrorCode() == 0) {
            type = 1;
            // this.data is null until initRecylerView runs, so a missing list counts as empty.
            boolean empty = this.data == null || this.data.isEmpty();
            mcompanyLayout.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
            mEdit.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        } else {
            // Any non-zero error code gives type 0 and hides the add prompt. The edit button is
            // left as it was.
            type = 0;
            mcompanyLayout.setVisibility(View.INVISIBLE);
        }
    }
}
