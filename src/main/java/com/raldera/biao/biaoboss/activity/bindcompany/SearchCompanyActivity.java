/*
 * Searches companies by the text in the edit field, pages through results via
 * BindCompanyPresenter, hides companies whose names are already bound, and binds a chosen one.
 * Typing keeps value current. The keyboard search action, pull-to-refresh and the retry view all
 * restart at page 1, while load-more advances page. list is the adapter's backing list of shown
 * results, and data holds the bound names used as a filter, refreshed through getCompanyList. When
 * filtering a full page leaves fewer than 10 rows, the screen requests further pages by itself.
 */
package com.raldera.biao.biaoboss.activity.bindcompany;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.raldera.biao.biaoboss.activity.bindcompany.adapter.BindCompanyAdapter;
import com.raldera.biao.biaoboss.activity.bindcompany.presenter.BindCompanyPresenter;
import com.raldera.biao.biaoboss.activity.bindcompany.view.BindCompanyView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.Login;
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

public class SearchCompanyActivity extends BaseActivity implements BindCompanyView {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edittext)
    EditText mEdittext;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    /**
     * Names already bound to the user, filled by getCompanyList; search results whose names appear
     * here are not shown.
     */
    private ArrayList<String> data;
    private BindCompanyPresenter mPresenter;
    private Login mLogin;
    /**
     * Search results on screen, shared with mAdapter as its backing list.
     */
    private List<NewCompanyBean> list;
    private ProgressActivityUtils mUtils;
    /**
     * Page number of the last search request; 1 is the first page, and searchError steps it back
     * after a failed request past the first.
     */
    private int page = 1;
    /**
     * Current edit-field text, kept up to date by the text watcher and sent with every search.
     */
    private String value;
    private BindCompanyAdapter mAdapter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_company;
    }

    @Override
    protected void initView() {
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the empty or error view restarts the search at the first page.
                page = 1;
                mPresenter.searchCompany(value, page);
            }
        });
        list = new ArrayList<>();
        mLogin = Constants.user;
        mPresenter = new BindCompanyPresenter(this);
        mTitle.setText("添加公司");
    }

    /**
     * Hides the soft keyboard, but only when the input method is active and a focused view has a
     * window token.
     */
    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //判断软键盘是否打开
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                //隐藏软键盘
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initEditText() {
        mEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKeyboard();
                    // With no text, the empty view shows a prompt to enter search content and no
                    // request is made.
                    if (TextUtils.isEmpty(value)) {
                        mUtils.showEmptyView("请输入搜索内容");
                    } else {
                        showProgress();
                        page = 1;
                        mPresenter.searchCompany(value, page);
                    }
                }
                return false;
            }
        });
        mEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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

    @Override
    protected void initData() {
        super.initData();
        // The adapter is created before the editor listeners, which can trigger searches that
        // update it.
        initRecylerView(R.layout.item_bindcompany);
        initEditText();
    }


    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mRecylerview.setNestedScrollingEnabled(false);
        mAdapter = new BindCompanyAdapter(layoutId, list);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // Load-more happens only when the user pulls up; searchCompany turns it on only after a
        // full page.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.searchCompany(value, page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.searchCompany(value, page);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bind:
                        // Binds by the row's company name; bindSuccess gets the position back to
                        // remove that row.
                        mPresenter.bindCompany(list.get(position).getName(), position);
                        break;
                }

            }
        });
        // data is created here before the bound names are requested, so getCompanyList has a list
        // to fill.
        data = new ArrayList<>();
        mPresenter.getCompanyList();
    }

    @OnClick({R.id.exit_button})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }

    @Override
    public void editSuccess(String result) {
        if(TextUtils.isEmpty(result)){
            list.clear();
        }
        mAdapter.notifyDataSetChanged();
        mEdittext.setEnabled(TextUtils.isEmpty(result));
        mEdittext.setText(result);
        value = result;
        mProgressactivity.setVisibility(TextUtils.isEmpty(result)?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void searchCompany(List<NewCompanyBean> result) {
        hideProgress();
        mUtils.showContent();
        if (page == 1) {
            list.clear();
        }
        for (NewCompanyBean companyBean : result) {
            //如果公司名称不存在
            if (!data.contains(companyBean.getName())) {
                list.add(companyBean);
            }
        }
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        mRefueshView.setEnableLoadmore(result.size() == 10);
        mAdapter.notifyDataSetChanged();
        // keep fetching only while full pages suggest more results exist
        if (list.size() < 10 && result.size() == 10) {
            page++;
            mPresenter.searchCompany(value, page);
        }
    }

    @Override
    public void getCompanyList(List<String> result) {
        data.clear();
        data.addAll(result);

    }

    @Override
    public void onReceivedChanged(Boolean receive) {

    }

    @Override
    public void bindSuccess(int position) {
        list.remove(position);
        mAdapter.notifyDataSetChanged();
        mPresenter.getCompanyList();
        if (list.size() < 10){
            page++;
            mPresenter.searchCompany(value, page);
        }
    }


    @Override
    public void loadError() {
        hideProgress();
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
    }

    @Override
    public void searchError() {
        // Stops the refresh and load-more indicators along with the spinner.
        loadError();
        // The page advanced for the failed search is handed back so it is fetched again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void deleteSuccess(int position) {
        data.remove(position);
        mPresenter.getCompanyList();
        page = 0;
        mPresenter.searchCompany(value, page);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
