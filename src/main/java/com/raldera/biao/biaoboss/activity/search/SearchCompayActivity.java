/*
 * Runs a company search: the user types a term and confirms with the keyboard's search action, or
 * taps a history tag, and the term is sent to the company query one page at a time. New terms are
 * pushed to the front of the shared history list, the tag cloud renders that list, and a confirm
 * dialog empties it. The text watcher keeps value in step with the input. value and page are the
 * state that search, pull-to-refresh, load-more and the retry button all reuse, and results
 * collect in data, which the list adapter shows and item clicks index into.
 */
package com.raldera.biao.biaoboss.activity.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.CompanyAuditActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryCompanyInfoListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyNewInfoModel;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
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

/**
 * 搜索企业: companies by a part of their name, shown as 查企业's rows; history terms live in
 * Constants.SearchCompanyData.
 */
public class SearchCompayActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.first_input)
    TextView mFirstInput;
    @BindView(R.id.historical_record)
    LinearLayout mHistorical;
    @BindView(R.id.no_data)
    TextView mNodata;
    @BindView(R.id.container)
    TagCloudLayout mContainer;
    @BindView(R.id.clear_text)
    TextView mClear_text;
    /**
     * Next page to request, one-based; every fresh search resets it to 1, and an empty or failed
     * load-more rolls it back so the same page is asked for again.
     */
    private int page = 1;

    private ProgressActivityUtils mUtils;
    private QueryCompanyInfoListAdapter mAdapter;
    private TagBaseAdapter mHistoricalAdapter;
    /**
     * Backing list of the result adapter; a page-1 result replaces it, later pages append to it,
     * and row clicks read ids and names from it by position.
     */
    private List<QueryCompanyNewInfoModel> data;
    private CommomDialog deleteDialog;
    /**
     * Current input text, rewritten on every change by the text watcher; it stays null until the
     * user first types, and TextUtils.isEmpty treats that as empty.
     */
    private String value;
    /**
     * Scratch list used to rebuild the history with a new term in front.
     */
    private List<String> historicalData;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_tender;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initView() {
        // The dialog must exist before any clear_text click, since onClick calls
        // deleteDialog.show() without checking for null.
        showDiaLog();//清除历史记录Dialog
        mInput.setHint("请输入企业名称");
        data = new ArrayList<>();
        // Must run before any search, since it creates mUtils and mAdapter, which loadDataAndFrush
        // and the search action use.
        initRecylerView0(1);//初始化RecylerView

        // With no history, the no-data text shows and the clear button hides; both are worked out
        // again whenever the history changes.
        if(Constants.SearchCompanyData.size()==0){
            mNodata.setVisibility(View.VISIBLE);
        }
        mClear_text.setVisibility(Constants.SearchCompanyData.size()==0?View.GONE:View.VISIBLE);
        // The tags are refreshed by notifyDataSetChanged after each in-place change to the shared
        // history list.
        mHistoricalAdapter = new TagBaseAdapter(SearchCompayActivity.this,Constants.SearchCompanyData);
        mContainer.setAdapter(mHistoricalAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A tapped tag starts a fresh search from page 1 without changing the history
                // order; setText also fires the text watcher, so value holds the tag for later
                // refresh and load-more.
                String s = Constants.SearchCompanyData.get(position);
                mInput.setText(s);
                hintKeyboard();
                page = 1;
                loadDataAndFrush(s,page);
            }
        });

        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here; any other editor action is passed over
                // at once.
                if(actionId != EditorInfo.IME_ACTION_SEARCH){
                    return false;
                }else {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    // An empty term shows the empty view with a prompt and hides the list instead
                    // of querying.
                    if(!TextUtils.isEmpty(value)) {
                        // Linear scan for an exact, case-sensitive match in the history; break
                        // stops at the first hit, so isData ends true only when the term is
                        // already stored.
                        boolean isData = false;
                        for (String s : Constants.SearchCompanyData) {
                            if (s.equals(value)) {
                                isData = true;
                                break;
                            }else {
                                isData = false;
                            }
                        }
                        // The new list is copied back into the shared one, so the list object the
                        // tag adapter holds stays the same. Example: history [b, c] with term a
                        // becomes [a, b, c]; searching b again leaves [b, c] as it is, without
                        // moving b forward.
                        if (!isData) {//不存在，放在最前面
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String s : Constants.SearchCompanyData) {
                                historicalData.add(s);
                            }
                            Constants.SearchCompanyData.clear();
                            Constants.SearchCompanyData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        mRecylerview.setVisibility(View.VISIBLE);
                        // The clear button appears as soon as the history holds a term.
                        mClear_text.setVisibility(Constants.SearchCompanyData.size()==0?View.GONE:View.VISIBLE);
                        loadDataAndFrush(value,page);
                    }else {
                        mUtils.showEmptyView("请输入搜索内容");
                        mRecylerview.setVisibility(View.INVISIBLE);
                    }
                }
                // False is returned on both paths, so the action is never reported as consumed.
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit shows the history panel again; each finished load hides it.
                mHistorical.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // value mirrors the whole text after each change, and it is the term used by
                // search, refresh, load-more and retry.
                value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * 隐藏软键盘
     */
    private void hintKeyboard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            // 拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Builds the clear-history confirm dialog only once; the null check makes later calls reuse
     * it.
     */
    private void showDiaLog() {
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Confirming empties the shared history and resets the no-data text and clear
                    // button; either choice dismisses the dialog.
                    if (confirm) {
                        Constants.SearchCompanyData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchCompanyData.size()==0?View.GONE:View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }

            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }
    @Override
    @OnClick({R.id.cancel, R.id.clear_text,R.id.input})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;

            case R.id.clear_text:
                // The dialog is offered only when there is history to clear.
                if (Constants.SearchCompanyData.size() > 0) {
                    deleteDialog.show();
                }
                break;
        }
    }

    /**
     * A tap on a result opens that company's profile by its _id, as 查企业's rows do.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes data directly, the same list the adapter was built on, so the row
        // and its entry line up.
        Intent intent = new Intent(this, CompanyDetailActivity.class);
        intent.putExtra("_id", data.get(position).get_id());
        startActivity(intent);
    }
    /**
     * 初始化项目列表RecylerView
     */
    public void initRecylerView0(int status) {
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置RecylerView显示方向为竖向
        mRecylerview.setLayoutManager(manager);
        // The retry action of the progress view shows the loading view and repeats the current
        // term from page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();//显示加载视图
                //网络访问 重新获取数据
                page = 1;
                loadDataAndFrush(value,page);
            }
        });
        mAdapter = new QueryCompanyInfoListAdapter(R.layout.activity_check_enterprise, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The row's buttons do what they do on 查企业: 查看 opens the profile, 企业认证 the
        // certification after the login check.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_detail) {
                    onItemClick(adapter, view, position);
                } else if (view.getId() == R.id.btn_click && LoginContext.getInstance().next(SearchCompayActivity.this)) {
                    Intent intent = new Intent(SearchCompayActivity.this, CompanyAuditActivity.class);
                    intent.putExtra("name", data.get(position).getName());
                    startActivity(intent);
                }
            }
        });

        //刷新控制
        mRefueshView.setEnableAutoLoadmore(false);//关闭 滑动到底部自动加载
        mRefueshView.setEnableOverScrollBounce(false);//关闭 越界回弹
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));//Header
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {//下拉刷新监听
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the current term from the first page.
                page = 1;
                loadDataAndFrush(value,page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) { //上拉加载更多
                // page moves forward before the request; the callback moves it back if that page
                // comes back empty or the request fails.
                page++;
                loadDataAndFrush(value,page);
            }
        });
    }
    /**
     * Shared loader for search, tag taps, refresh, load-more and retry. Page 1 shows the progress
     * dialog and turns load-more back on. The page parameter shadows the field, so the callback
     * rolls back the field explicitly through SearchCompayActivity.this.
     */
    private void loadDataAndFrush(String value,final int page) {
        if (page == 1) {
            showProgress();//显示Dialog加载框
            mRefueshView.setEnableLoadmore(true);
        }
        // The 查企业 request with the name as its keyword and no filter: every region, type and
        // qualification.
        NetAPI.getInstance().queryCompanyInfo(page, "", 0, value, 0, "", -1, -1, new MyCallBack<BaseModel<List<QueryCompanyNewInfoModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<QueryCompanyNewInfoModel>> listBaseModel, Call call, Response response) {
                //刷新成功
                mHistorical.setVisibility(View.GONE);
                hideProgress();//隐藏Dialog加载框
                // Both finish calls run on every response, because this callback cannot tell
                // whether a refresh or a load-more started it.
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                if (listBaseModel.getErrorCode() == 0) {
                    // On an empty result, page 1 shows the empty view. On a later page the
                    // load-more is marked failed and page drops by one, so an empty page 3 leaves
                    // page at 2 and the next pull asks for 3 again.
                    if (listBaseModel.getData() == null || listBaseModel.getData().size() <= 0) {
                        if (page == 1) {
                            mUtils.showEmptyView("暂无记录");
                        } else {
                            mRefueshView.finishLoadmore(false);//传入false表示加载失败
                            SearchCompayActivity.this.page = page - 1;
                        }
                    } else {
                        // Page 1 replaces earlier results and later pages append; showContent
                        // switches back from any empty or error view.
                        if (page == 1) {
                            data.clear();
                        }
                        mUtils.showContent();
                        data.addAll(listBaseModel.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero error code is handled like an empty result: the empty view on
                    // page 1, otherwise a failed load-more and a page rollback.
                    if (page == 1) {
                        mUtils.showEmptyView("暂无记录");
                    } else {
                        mRefueshView.finishLoadmore(false);//传入false表示加载失败
                        SearchCompayActivity.this.page = page - 1;
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();//隐藏Dialog加载框
                mHistorical.setVisibility(View.GONE);
                // Only a failed load-more rolls the page back, and page 1 stays 1; in both cases
                // the error view is shown, and its retry starts again from page 1.
                if (page > 1) {
                    SearchCompayActivity.this.page = page - 1;
                }
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh(false);//传入false表示刷新失败
                mUtils.showErrorView("网络加载错误");
            }
        });
    }
}
