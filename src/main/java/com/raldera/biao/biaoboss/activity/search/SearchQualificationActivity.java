/*
 * A search screen for qualifications: the user types a query or taps a past query, results are
 * fetched page by page from NetAPI into a RecyclerView, and tapping a row returns that row's name
 * and id to the caller through setResult. Past queries live in the shared list
 * Constants.SearchQuaData, which is shown as a tag cloud and can be cleared after a confirmation
 * dialog. initView builds the dialog and calls initRecylerView0, which creates mUtils and the
 * refresh listeners, before any search can run. Every search path (IME search, tag tap, pull
 * refresh, load more, retry) sets the page field and then calls loadDataAndFrush with the latest
 * input held in value.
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
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;
import com.raldera.biao.biaoboss.activity.search.adapter.SearchQualificationAdapter;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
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
 * 查询资质
 */
public class SearchQualificationActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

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
    @BindView(R.id.clear_text)
    TextView mClear_text;
    @BindView(R.id.container)
    TagCloudLayout mContainer;
    /**
     * Rows backing mAdapter; it is changed in place so the adapter sees the same list, and it is
     * cleared only when a first-page response has rows.
     */
    private List<QualificationBean> data;
    private SearchQualificationAdapter mAdapter;
    /**
     * 1-based page of the current query: set back to 1 by a new search, a refresh or a retry, and
     * raised by one on each load more.
     */
    private int page = 1;
    private List<String> historicalData;
    /**
     * Latest input text, kept in step by onTextChanged and read by the search, refresh, load-more
     * and retry handlers.
     */
    private String value;
    private TagBaseAdapter mHistoricalAdapter;
    private CommomDialog deleteDialog;
    /**
     * Created in initRecylerView0; loadDataAndFrush and the search handler use it, so that call
     * must come first.
     */
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_tender;
    }

    @Override
    protected void initView() {
        // The dialog must exist before clear_text can be tapped, because onClick shows
        // deleteDialog without a null check.
        showDiaLog();
        mInput.setHint("请输入您要查询的资质信息");
        data = new ArrayList<>();
        initRecylerView0(1);
        // With no stored queries, the no-data hint shows and the clear button is hidden.
        if (Constants.SearchQuaData.size()==0){
            mNodata.setVisibility(View.VISIBLE);
        }
        mClear_text.setVisibility(Constants.SearchQuaData.size()==0?View.GONE:View.VISIBLE);
        // The adapter is given the shared history list itself, so changing that list in place and
        // calling notifyDataSetChanged redraws the tags.
        mHistoricalAdapter = new TagBaseAdapter(this, Constants.SearchQuaData);
        mContainer.setAdapter(mHistoricalAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A tapped tag reruns its query from page 1 and is not added to history again.
                String content = Constants.SearchQuaData.get(position);
                mInput.setText(content);
                mRecylerview.setVisibility(View.VISIBLE);
                hintKeyboard();
                page = 1;
                loadDataAndFrush(content, page);
            }
        });
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query; returning false leaves the default
                // editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    if (!TextUtils.isEmpty(value)) {
                        // Duplicates are found by exact string match, and a repeated query keeps
                        // its current place in history.
                        boolean isRepeat = false;
                        for (String s : Constants.SearchQuaData) {
                            if (s.equals(value)) {
                                isRepeat = true;
                                break;
                            }
                        }
                        if (!isRepeat) {
                            // The new query goes to the front, e.g. history [b, c] plus search a
                            // gives [a, b, c]; the list is rebuilt in a temporary list and copied
                            // back so the adapter's list instance stays the same.
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String s : Constants.SearchQuaData) {
                                historicalData.add(s);
                            }
                            Constants.SearchQuaData.clear();
                            Constants.SearchQuaData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }

                        mRecylerview.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchQuaData.size()==0?View.GONE:View.VISIBLE);
                        loadDataAndFrush(value, page);
                    } else {
                        // An empty query queries nothing and shows a prompt in the progress view
                        // instead.
                        mUtils.showEmptyView("请输入搜索内容");
                        mRecylerview.setVisibility(View.INVISIBLE);
                    }
                }
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit shows the history panel again; a search hides it, and so does each
                // server reply.
                mHistorical.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the IME is active and a focused view has a window
        // token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void showDiaLog() {
        // Built lazily once and reused for every clear request.
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // On confirm, the shared history is emptied, the tags redraw, the no-data hint
                    // shows and the clear button hides; either button dismisses the dialog.
                    if (confirm) {
                        Constants.SearchQuaData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchQuaData.size()==0?View.GONE:View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }

    @OnClick({R.id.cancel, R.id.clear_text, R.id.input})
    @Override
    public void onClick(View view) {
        // Taps on the input are also routed here but have no case, so they only fall through.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                // The confirmation appears only when there is history to clear.
                if (Constants.SearchQuaData.size()>0)
                deleteDialog.show();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    public void initRecylerView0(int page) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManagerWrapper(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(mLayoutManager);
        // The retry action on the empty or error view reloads page 1 with the current input.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                SearchQualificationActivity.this.page = 1;
                loadDataAndFrush(value, 1);
            }
        });

        mAdapter = new SearchQualificationAdapter(R.layout.check_qualification_item, data);

        mRecylerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The result is a one-item list under the extra "data" holding the tapped row's
                // full name and id, placed on the launching intent.
                ArrayList<QualificationChooose> chooeses = new ArrayList<>();
                QualificationChooose qualificationChooose = new QualificationChooose();
                qualificationChooose.setTitle(data.get(position).getFullName());
                qualificationChooose.setId(data.get(position).get_id());
                chooeses.add(qualificationChooose);
                Intent intent = getIntent();
                intent.putExtra("data", chooeses);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // More rows load only on an explicit pull up, not automatically at the end of the list.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                SearchQualificationActivity.this.page = 1;
                loadDataAndFrush(value, SearchQualificationActivity.this.page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {


            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is raised before the request, e.g. after page 1 a pull up asks
                // for page 2.
                SearchQualificationActivity.this.page = SearchQualificationActivity.this.page + 1;
                loadDataAndFrush(value, SearchQualificationActivity.this.page);
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void loadDataAndFrush(String queryWord, final int pageIndex) {
        // First-page requests show progress and turn load more back on, in case an earlier state
        // had changed it.
        if (pageIndex == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        NetAPI.getInstance().querySearchQualificationsInfo(pageIndex, queryWord, new MyCallBack<BaseModel<List<QualificationBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<QualificationBean>> listBaseModel, Call call, Response response) {
                // Every reply stops both the refresh and the load-more indicators before its
                // content is checked.
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                if (listBaseModel.getErrorCode() == 0) {
                    // No rows on page 1 means an empty view; no rows on a later page ends the
                    // load-more as failed and keeps the rows already shown.
                    if (listBaseModel.getData() == null || listBaseModel.getData().size() <= 0) {
                        if (pageIndex == 1) {
                            mUtils.showEmptyView("暂无记录");
                        } else {
                            mRefueshView.finishLoadmore(false);
                        }
                    } else {
                        // Page 1 replaces the rows and later pages append them, e.g. 10 rows from
                        // page 1 plus 10 from page 2 gives 20.
                        if (pageIndex == 1) {
                            data.clear();
                        }
                        mUtils.showContent();
                        data.addAll(listBaseModel.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A nonzero error code is handled like an empty result.
                    if (pageIndex == 1) {
                        mUtils.showEmptyView("暂无记录");
                    } else {
                        mRefueshView.finishLoadmore(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                mHistorical.setVisibility(View.GONE);
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh(false);
                // Any network failure shows the error view, whose click runs the page-1 retry set
                // up in initRecylerView0.
                mUtils.showErrorView("网络加载错误");
            }
        });
    }
}
