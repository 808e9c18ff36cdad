/*
 * Searches tenders by keyword and shows paged results in a pull-to-refresh list. Each text change,
 * or a search key press with non-empty text, resets to page 1 and calls loadDataAndFrush, which
 * requests one page and, if its keyword still equals the current value, replaces or extends the
 * data list shared with TenderQuickAdapter. mUtils switches among loading, content, empty and
 * error views, and its retry click reloads page 1. Tapping the home_item1 child of a row posts
 * that Tender as a sticky EventBus event and opens TenderDetailActivity.
 */
package com.raldera.biao.biaoboss.activity;

import android.content.Context;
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
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.TenderQuickAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.model.Tenders;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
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

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.first_input)
    TextView mFirstInput;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.input)
    EditText mInput;

    @BindView(R.id.delete)
    ImageButton mDelete;
    // 搜索内容
    private String value;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    private TenderQuickAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; cleared for page 1 and appended otherwise, so its size
     * also decides the next page number.
     */
    private List<Tender> data;
    /**
     * 1-based page index; load-more derives it from data.size() instead of incrementing it.
     */
    private int page = 1;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // data must exist before initRecylerView hands it to the adapter, and initRecylerView must
        // run before the listeners below because it creates mUtils.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_home_tab1);
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (!TextUtils.isEmpty(mInput.getText())) {
                    value = mInput.getText().toString();
                    page = 1;
                    if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) {
                        if (keyEvent != null) {
                            mUtils.showLoading();
                            loadDataAndFrush(value, page);
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // toggleSoftInput toggles rather than hides: the keyboard closes if
                            // shown and opens if hidden.
                            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                value = charSequence.toString();
                if (TextUtils.isEmpty(value)) {
                    mUtils.showEmptyView("请输入搜索内容");
                    mDelete.setVisibility(View.INVISIBLE);
                } else {
                    mUtils.showContent();
                    mRecylerview.setVisibility(View.VISIBLE);
                    mDelete.setVisibility(View.VISIBLE);
                    mUtils.showLoading();
                    page = 1;
                    loadDataAndFrush(value, page);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.delete, R.id.cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.delete:
                // Setting the text to "" fires onTextChanged, which shows the empty prompt and
                // hides the delete button.
                value = "";
                mInput.setText("");
                break;
        }
    }

    @Override
    public void initRecylerView(int layoutRes) {
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
        // The retry click shows the loading view and reloads page 1 for the current value.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUtils.showLoading();
                loadDataAndFrush(value, 1);
            }
        });
        mAdapter = new TenderQuickAdapter(layoutRes, data);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.home_item1) {
                    // A sticky post lets TenderDetailActivity receive the Tender after it starts
                    // and subscribes.
                    EventBus.getDefault().postSticky(data.get(position));
                    launch(TenderDetailActivity.class);
                }
            }
        });
        mRecylerview.setAdapter(mAdapter);
        //设置 Header
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 without showing the loading view.
                loadDataAndFrush(value, 1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pages hold 10 items, so with 25 loaded the next page is 25 / 10 + 1 = 3.
                page = data.size() / 10 + 1;
                loadDataAndFrush(value, page);
            }
        });
    }

    private void loadDataAndFrush(final String keyword, final int page) {
        // Load-more stays disabled while a request is in flight and is re-enabled only after a
        // full page, so page requests don't overlap.
        mRefueshView.setEnableLoadmore(false);
        NetAPI.getInstance().searchTender(keyword, page, 0, new MyCallBack<Tenders>() {

            @Override
            public void onSuccess(Tenders model, Call call, Response response) {
                // Drops replies for any keyword but the current value, such as a late reply to an
                // earlier keystroke; such replies also skip finishRefresh.
                if (!TextUtils.equals(keyword, value)) {
                    return;
                }
                if (model.getErrorCode() == 0) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        data.clear();
                    }
                    mUtils.showContent();
                    for (int i = 0; i < model.getData().size(); i++) {
                        Tender tender = model.getData().get(i);
                        data.add(tender);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                    // Fewer than 10 items marks the last page and load-more stays off; exactly 10
                    // leaves it on even when nothing more exists.
                    if (model.getData().size() < 10) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }
                    // The empty view appears only when the whole list is empty, not when a later
                    // page returns nothing.
                    if (data.size() == 0) {
                        mUtils.showEmptyView("暂无相关标书");
                    } else {
                        mUtils.showContent();
                    }
                } else {
                    mRefueshView.finishLoadmore();
                    mUtils.showErrorView("网络加载错误");
                }
                // Runs on every successful response. With a nonzero error code, the error view is
                // shown and load-more stays off.
                mRefueshView.finishRefresh();
            }

            // 请求异常后的回调方法
            @Override
            public void onError(Call call, Response response, Exception e) {
                // Ends both indicators and shows the error view; the keyword isn't checked here,
                // and load-more stays disabled until a later success.
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh(false);
                mUtils.showErrorView("网络加载错误");
                super.onError(call, response, e);
            }


        });
    }

    @Override
    protected void initData() {

    }


    /**
     * Row taps do nothing; only the home_item1 child click opens details.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
