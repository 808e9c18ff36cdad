/*
 * Runs a search over award results for one company: the user types a query or taps a history tag,
 * and the query is sent page by page through NetAPI together with the company name taken from the
 * launching intent. Results fill a RecyclerView inside a pull-to-refresh layout, and a status view
 * shows loading, empty and error states. Search history lives in the shared
 * Constants.SearchAchievementData list, which the tag cloud adapter displays, so each change to it
 * is followed by notifyDataSetChanged. The search key, tag taps, pull-to-refresh, load-more and
 * retry all share the page and value fields and all call loadDataAndFrush.
 */
package com.raldera.biao.biaoboss.activity.search;

import android.app.Dialog;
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
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsDeailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CheckResultsAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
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

public class SearchResultsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    private ProgressActivityUtils mUtils;
    private CheckResultsAdapter mAdapter;
    /**
     * Backing list handed to mAdapter, so results are added to it in place and
     * notifyDataSetChanged redraws them; it is cleared only when a page-1 request returns rows.
     */
    private List<CheckResultsInfoModel> data;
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
     * Scratch list used to rebuild the history with the newest query first.
     */
    private List<String> historicalData;
    private TagBaseAdapter mHistoricalAdapter;
    /**
     * Current text of the search box, kept up to date by the TextWatcher; the search key, refresh,
     * load-more and retry all send this as the query.
     */
    private String value;
    /**
     * Last requested page, starting at 1.
     */
    private int page = 1;
    /**
     * Replaced in initView by the intent's "name" extra, which is null when the extra is absent;
     * it is sent with every request.
     */
    private String companyName = "";

    private CommomDialog deleteDialog;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_tender;
    }

    @Override
    protected void initView() {
        // Only builds the clear-history confirm dialog; onClick shows it later.
        showDiaLog();
        mInput.setHint("请输入您要查询的中标信息");
        data = new ArrayList<>();
        // Creates mUtils and mAdapter, which the listeners below and every request callback use.
        initRecylerView0(1);
        companyName = getIntent().getStringExtra("name");
        //获取历史记录
        if (Constants.SearchAchievementData.size() == 0) {
            mNodata.setVisibility(View.VISIBLE);
        }
        // The clear button is shown only when the shared history holds at least one entry.
        mClear_text.setVisibility(Constants.SearchAchievementData.size() == 0 ? View.GONE : View.VISIBLE);
        mHistoricalAdapter = new TagBaseAdapter(this, Constants.SearchAchievementData);
        mContainer.setAdapter(mHistoricalAdapter);


        /**
         * 标签点击监听
         */
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // position indexes the shared history list that the tag adapter was built on.
                String tag = Constants.SearchAchievementData.get(position);
                mInput.setText(tag);
                value = tag;
                hintKeyboard();
                //发起请求
                page = 1;
                // A tag tap runs a fresh page-1 search without the user pressing the search key.
                loadDataAndFrush(tag, page);
            }
        });


        /**
         * 软键盘搜索键监听
         */
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //着需要隐藏键盘
                    hintKeyboard();
                    //隐藏历史记录
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;

                    // A query already in the history is left where it is; a new one is put first.
                    // Example: history [a, b], search c gives [c, a, b]; search a leaves [a, b].
                    if (!TextUtils.isEmpty(value)) {
                        boolean falg = false;
                        for (String key : Constants.SearchAchievementData) {
                            if (key.equals(value)) {
                                falg = true;
                                break;
                            }
                        }
                        if (!falg) {
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String key : Constants.SearchAchievementData) {
                                historicalData.add(key);
                            }
                            // The shared list is refilled in place rather than reassigned, and the
                            // tag adapter is then told to redraw.
                            Constants.SearchAchievementData.clear();
                            Constants.SearchAchievementData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        //发起请求
                        mRecylerview.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchAchievementData.size() == 0 ? View.GONE : View.VISIBLE);
                        loadDataAndFrush(value, page);

                    } else {
                        // An empty query sends no request and shows the empty view with a prompt
                        // instead.
                        mUtils.showEmptyView("请输入搜索内容");
                    }


                }
                return false;
            }
        });

        /**
         * 搜索框内容改变监听事件
         */
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit shows the history panel again; it stays visible until a response
                // arrives and hides it.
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


    /**
     * 隐藏软键盘
     */
    private void hintKeyboard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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
     * 初始化dialog
     */

    private void showDiaLog() {
        // Built only once; later calls keep the existing dialog.
        if (deleteDialog == null) {
            //设置监听
            CommomDialog.OnCloseListener listener = new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Confirming empties the shared history, shows the no-records label and hides
                    // the clear button because the size is now 0; both answers dismiss the dialog.
                    if (confirm) {
                        Constants.SearchAchievementData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchAchievementData.size() == 0 ? View.GONE : View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }
            };
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", listener).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.cancel, R.id.clear_text,R.id.input})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                //清空历史记录
                if (Constants.SearchAchievementData.size() > 0) {
                    deleteDialog.show();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * Sets up a vertical list, the status view helper whose retry button reloads page 1, the
     * result adapter, and the refresh and load-more listeners.
     */
    public void initRecylerView0(int pageSize) {
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManagerWrapper(this);
        linearlayoutmanager.setSmoothScrollbarEnabled(true);
        linearlayoutmanager.setAutoMeasureEnabled(true);
        linearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(linearlayoutmanager);
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUtils.showLoading();
                page = 1;
                loadDataAndFrush(value, 1);
            }
        });
        mAdapter = new CheckResultsAdapter(R.layout.check_results_list_item, data);
        mRecylerview.setAdapter(mAdapter);
        //点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchResultsActivity.this, CheckResultsDeailActivity.class);
                // The tapped row reaches the detail screen through the shared
                // Constants.CheckResultsInfoData field, not through the intent, so it is set
                // before startActivity.
                Constants.CheckResultsInfoData = data.get(position);
                startActivity(intent);
            }
        });
        // Turning off auto load-more means the next page is fetched only when the user pulls up.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadDataAndFrush(value, 1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number advances before the request is sent. A failed or empty
                // load-more steps it back; a new search, a pull-to-refresh or a retry sets it to 1.
                page++;
                loadDataAndFrush(value, page);
            }
        });
    }

    /**
     * pagez 1 starts a new list: it shows progress and re-enables load-more. The final pagez lets
     * the callbacks test the page that was requested rather than the page field, which may have
     * changed since.
     */
    private void loadDataAndFrush(String name, final int pagez) {
        if (pagez == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        NetAPI.getInstance().getAchievementDetailSearchInfo(pagez, companyName, name, new MyCallBack<BaseModel<List<CheckResultsInfoModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CheckResultsInfoModel>> data, Call call, Response response) {
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                // errorCode 0 with rows: page 1 replaces the list, later pages append. Example: 10
                // rows on page 2 added to 10 shown gives 20.
                if (data.getErrorCode() == 0) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        if (pagez == 1) {
                            SearchResultsActivity.this.data.clear();
                        }
                        mUtils.showContent();

                        SearchResultsActivity.this.data.addAll(data.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Page 1 with no rows shows "暂无记录". A later empty page steps back: if
                        // pagez 3 is empty, page becomes 2, so the next pull-up asks for 3 again.
                        if (pagez == 1) {
                            mUtils.showEmptyView("暂无记录");
                        } else {
                            page = pagez - 1;
                            mRefueshView.finishLoadmore(false);
                        }
                    }
                } else {
                    // A non-zero error code is handled the same way as an empty result.
                    if (pagez == 1) {
                        mUtils.showEmptyView("暂无记录");
                    } else {
                        page = pagez - 1;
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
                // A network error replaces the list with the error view on any page; the counter
                // is stepped back only after the first page.
                mUtils.showErrorView("网络加载错误");
                if (pagez > 1) {
                    page = pagez - 1;
                }
            }
        });
    }

}
