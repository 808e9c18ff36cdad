/*
 * Bank search screen: each edit of the input field sends the current text to
 * BankHoldSearchTenderPresenter, which reports matches back through getBankList. The matches are
 * shown in a RecyclerView whose adapter shares the activity's data list. Tapping an item's detail
 * child hides the keyboard, posts a TenderChooseEvent carrying that item on the default EventBus,
 * and closes the screen. getBankList uses mUtils and mAdapter, so both must exist before any
 * search result is delivered.
 */
package com.raldera.biao.biaoboss.activity.basichousehold;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.adapter.BankSearchAdapter;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BankSearchModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.basichousehold.presenter.BankHoldSearchTenderPresenter;
import com.raldera.biao.biaoboss.activity.basichousehold.view.BankHoldSearchView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索银行
 */

public class BankSearchActivity extends BaseActivity implements BankHoldSearchView {
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    /**
     * Holds the current input text; it is set by the watcher and cleared by the delete button.
     */
    private String keyword = "";
    /**
     * Read from the "bankname" extra and handed to the adapter's bankName field.
     */
    private String banName = "";
    /**
     * This same instance backs the adapter, so it is only ever changed in place.
     */
    private List<BankSearchModel> data;
    private BankSearchAdapter mAdapter;
    private BankHoldSearchTenderPresenter mPresenter;
    /**
     * Read from the "type" extra; it is -1 when the caller did not supply it.
     */
    private int type = 0;
    private int page = 1;

    @Override
    protected void initLayoutResID() {
        // BaseActivity reads layoutResID to inflate the screen.
        layoutResID = R.layout.activity_bank_searchtender;
    }

    @Override
    protected void initView() {
        mPresenter = new BankHoldSearchTenderPresenter(this);
        banName = getIntent().getStringExtra("bankname");
        type = getIntent().getIntExtra("type", -1);
        data = new ArrayList<>();
        // Starts with an empty-keyword search, so results can appear before anything is typed.
        mPresenter.searchBankList("");
    }


    @Override
    protected void initData() {
        initEditText();
        // Wraps mProgressactivity to switch between the loading, empty and content states that the
        // watcher and getBankList use.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        initRecylerView(R.layout.bank_search_item);
    }

    /**
     * 初始化输入框
     */
    private void initEditText() {

        mInput.setHint("搜索银行");
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs after every edit, so typing "abc" issues three searches: "a",
                // "ab" and "abc".
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    mDelete.setVisibility(View.VISIBLE);
                    mUtils.showLoading();
                    mPresenter.searchBankList(keyword);
                } else {
                    // Clearing the text re-runs the empty search but neither shows loading nor
                    // hides the delete button.
                    mPresenter.searchBankList("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    @OnClick({R.id.delete, R.id.cancel})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.delete:
                // setText("") fires the text watcher synchronously, which issues an empty search.
                // The empty view shown below stays until getBankList next runs and switches to its
                // own state.
                mInput.setText("");
                keyword = "";
                mUtils.showEmptyView("请输入搜索内容");
                mDelete.setVisibility(View.GONE);
                break;
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public void initRecylerView(int layoutResId) {
        super.initRecylerView(layoutResId);

        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        // The adapter keeps the data reference, so getBankList's clear/addAll followed by
        // notifyDataSetChanged is enough to refresh the list.
        mAdapter = new BankSearchAdapter(layoutResId, data);
        // Assigned after construction but before setAdapter, so the adapter already has it when it
        // first binds rows.
        mAdapter.bankName = banName;
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.detail:
                        // The keyboard is hidden before finish() so that it does not stay up over
                        // the previous screen.
                        hintKeyboard();
                        TenderChooseEvent event = new TenderChooseEvent();
                        // The position indexes straight into data, the list the adapter displays.
                        event.setSearchModel(data.get(position));
                        EventBus.getDefault().post(event);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hintKeyboard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            // 拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void getBankList(List<BankSearchModel> data) {
        // The list is refilled in place rather than reassigned, because reassigning would leave
        // the adapter showing the old instance.
        this.data.clear();
        this.data.addAll(data);
        // An empty result shows the no-records message instead of an empty list.
        if (this.data.size() == 0) {
            mUtils.showEmptyView("暂无记录");
        } else {
            mUtils.showContent();
        }
        // Runs for both outcomes, so a previous non-empty list is also cleared from the screen
        // when a search returns nothing.
        mAdapter.notifyDataSetChanged();
    }
}
