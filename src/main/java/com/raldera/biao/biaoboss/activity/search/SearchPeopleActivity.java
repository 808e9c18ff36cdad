/*
 * Person-name search screen that keeps a tag cloud of past search terms in the shared static list
 * Constants.SearchPeopleData and lists paged results from NetAPI.querySearchPersonInfo. The text
 * watcher copies the input into value. The keyboard search action or a tag tap resets page to 1
 * and calls loadDataAndFrush. Pull-to-refresh also resets page to 1, and load-more increments it.
 * The response callback clears data on page 1 and appends on later pages. initView must run
 * initRecylerView0 before any listener fires, because the search and retry paths use mUtils, which
 * it creates.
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
import com.raldera.biao.biaoboss.activity.queryinfo.PersonInfoDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryNewPersonModel;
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

public class SearchPeopleActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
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
     * Current 1-based result page, shared by every request path; the error callback reads it to
     * roll back a failed load-more.
     */
    private int page = 1;

    private ProgressActivityUtils mUtils;
    private QueryPersonListAdapter mAdapter;
    private TagBaseAdapter mHistoricalAdapter;
    /**
     * Backing list handed to mAdapter; item taps index into it, so it must change only together
     * with notifyDataSetChanged.
     */
    private List<QueryNewPersonModel> data;
    private CommomDialog deleteDialog;
    /**
     * Latest input text, used as the query by search, refresh, load-more and retry; null until the
     * first edit, which the search action treats as empty.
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
        // Builds the clear-history dialog once up front, so the clear_text click can show it
        // without a null check.
        showDiaLog();//清除历史记录Dialog
        mInput.setHint("请输入人员名称");
        data = new ArrayList<>();
        // Also creates mUtils; the status argument is not read.
        initRecylerView0(1);//初始化RecylerView

        if(Constants.SearchPeopleData.size()==0){
            mNodata.setVisibility(View.VISIBLE);
        }
        // The clear button is shown only while there is history to clear; every path that changes
        // the history repeats this check.
        mClear_text.setVisibility(Constants.SearchPeopleData.size()==0?View.GONE:View.VISIBLE);
        // The adapter wraps the shared list object itself, so the in-place clear/addAll below
        // reach the cloud through notifyDataSetChanged.
        mHistoricalAdapter = new TagBaseAdapter(SearchPeopleActivity.this,Constants.SearchPeopleData);
        mContainer.setAdapter(mHistoricalAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // setText fires the watcher, so value becomes the tag and later refresh/load-more
                // reuse it; a tag tap does not reorder the history.
                String s = Constants.SearchPeopleData.get(position);
                mInput.setText(s);
                hintKeyboard();
                mRecylerview.setVisibility(View.VISIBLE);
                page = 1;
                loadDataAndFrush(s,page);
            }
        });

        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, and every path returns false,
                // so the event is never reported as consumed.
                if(actionId != EditorInfo.IME_ACTION_SEARCH){
                    return false;
                }else {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    if(!TextUtils.isEmpty(value)) {
                        // Linear scan with equals; for history [a, b], searching b leaves it
                        // unchanged, while searching c yields [c, a, b].
                        boolean isData = false;
                        for (String s : Constants.SearchPeopleData) {
                            if (s.equals(value)) {
                                isData = true;
                                break;
                            }else {
                                isData = false;
                            }
                        }
                        if (!isData) {//不存在，放在最前面
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String s : Constants.SearchPeopleData) {
                                historicalData.add(s);
                            }
                            // The list is refilled in place rather than replaced, because the tag
                            // adapter holds this same list object.
                            Constants.SearchPeopleData.clear();
                            Constants.SearchPeopleData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        mRecylerview.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchPeopleData.size()==0?View.GONE:View.VISIBLE);
                        loadDataAndFrush(value,page);
                    }else {
                        // Empty input sends no request; the progress view shows a prompt and the
                        // result list is hidden.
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
                // Any edit brings the history panel back; the next response hides it again.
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

    private void showDiaLog() {
        // Created lazily and reused. Confirm empties the shared history and shows the "no data"
        // hint; both buttons dismiss.
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Constants.SearchPeopleData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchPeopleData.size()==0?View.GONE:View.VISIBLE);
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
        // R.id.input is also bound to this method but has no case, so clicks on the input fall
        // through with no effect.
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;

            case R.id.clear_text:
                // The dialog opens only when there is history to clear.
                if (Constants.SearchPeopleData.size() > 0) {
                    deleteDialog.show();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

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
        // Retry handler for the error/empty view: shows loading and reloads page 1 with the
        // current value.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();//显示加载视图
                //网络访问 重新获取数据
                page = 1;
                loadDataAndFrush(value,page);
            }
        });
        mAdapter = new QueryPersonListAdapter(R.layout.item_queryperson, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // This listener replaces the one set just above, so a tap opens the detail screen. The
        // chosen model is passed through the static Constants.CertificateData before starting it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchPeopleActivity.this, PersonInfoDetailActivity.class);
                Constants.CertificateData = data.get(position);
                startActivity(intent);
            }
        });

        //刷新控制
        mRefueshView.setEnableAutoLoadmore(false);//关闭 滑动到底部自动加载
        mRefueshView.setEnableOverScrollBounce(false);//关闭 越界回弹
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));//Header
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {//下拉刷新监听
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadDataAndFrush(value,page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) { //上拉加载更多
                // The page is advanced before the request; onError rolls it back if the load
                // fails.
                page++;
                loadDataAndFrush(value,page);
            }
        });
    }
    private void loadDataAndFrush(String value,final int page) {
        // A first-page load shows the blocking progress dialog and turns load-more on again for
        // the new query.
        if (page == 1) {
            showProgress();//显示Dialog加载框
            mRefueshView.setEnableLoadmore(true);
        }
        NetAPI.getInstance().querySearchPersonInfo(page,value, new MyCallBack<BaseModel<List<QueryNewPersonModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<QueryNewPersonModel>> listBaseModel, Call call, Response response) {
                //刷新成功
                mHistorical.setVisibility(View.GONE);
                hideProgress();//隐藏Dialog加载框
                // Both indicators are finished whatever gesture started the request, so neither
                // spinner is left running.
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                if (listBaseModel.getErrorCode() == 0) {
                    // On page 1 an empty result shows the "no records" view; on later pages the
                    // load-more is marked failed and page is not rolled back, so after an empty
                    // page 3 the next pull requests page 4.
                    if (listBaseModel.getData() == null || listBaseModel.getData().size() <= 0) {
                        if (page == 1) {
                            mUtils.showEmptyView("暂无记录");
                        } else {
                            mRefueshView.finishLoadmore(false);//传入false表示加载失败
                        }
                    } else {
                        // Page 1 replaces the old rows and later pages append; for example, 10
                        // existing rows plus a 10-row page 2 give 20.
                        if (page == 1) {
                            data.clear();
                        }
                        mUtils.showContent();
                        data.addAll(listBaseModel.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A nonzero errorCode is handled like an empty result.
                    if (page == 1) {
                        mUtils.showEmptyView("暂无记录");
                    } else {
                        mRefueshView.finishLoadmore(false);//传入false表示加载失败
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();//隐藏Dialog加载框
                mHistorical.setVisibility(View.GONE);
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh(false);//传入false表示刷新失败
                if (page == 1) {
                    mUtils.showErrorView("网络加载错误");
                } else if (SearchPeopleActivity.this.page == page) {
                    SearchPeopleActivity.this.page--;
                }
            }
        });
    }
}
