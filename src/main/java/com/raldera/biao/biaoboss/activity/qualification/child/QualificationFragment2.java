/*
 * Lets the user filter qualification names by keyword, pick one, and hand every entry with that
 * name to the hosting QualificationActivity. Typing, clearing, pull-to-refresh, the retry button
 * and setCid all send the current value and cid to the presenter. The presenter answers through
 * getQualification, which refills data with the full result and showData with one entry per
 * distinct name for the adapter to show. initView creates the lists and the presenter that
 * initData's listeners and adapter use, so it has to run first.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.QualificationActivity;
import com.raldera.biao.biaoboss.activity.qualification.adapter.TenderChooseQualificationAdapter;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.activity.qualification.presenter.QualificationFragment2Presenter;
import com.raldera.biao.biaoboss.activity.qualification.view.QualificationFragment2View;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class QualificationFragment2 extends BaseFragment implements QualificationFragment2View{
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;


    private TenderChooseQualificationAdapter mAdapter;
    private List<QualificationBean> showData;//显示的资质名称
    /**
     * Full query result, names repeated as returned; an item click scans it to collect every entry
     * sharing the clicked name.
     */
    private List<QualificationBean> data;
    /**
     * The keyword and the filter sent with every query; initView sets both to empty strings.
     */
    private String value;
    private String cid;
    /**
     * Adapter position of the highlighted row, or -1 for none.
     */
    private int selected = -1;
    private QualificationFragment2Presenter mPresenter;


    private ProgressActivityUtils mUtils;


    public QualificationFragment2() {

    }
    /**
     * Dereferences mInput, mAdapter and mPresenter, so it can only be called once initData has
     * run. A null cid is sent as an empty string.
     */
    public void setCid(String s){
        cid = s;
        //请求更新
        value = "";
        mInput.setText(value);
        selected = -1;
        mAdapter.setIndex(selected);
        mPresenter.getQualifications(value, s == null ? "" : s);

    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_qualificationfragment2;
    }

    @Override
    protected void initView() {
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout under the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        data = new ArrayList<>();
        showData = new ArrayList<>();
        cid = "";
        value = "";

        mPresenter = new QualificationFragment2Presenter(this);
    }

    @Override
    protected void initData() {
        mInput.setHint("请输入关键词");
        // Retry on the error view repeats the last query with the current keyword and filter.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getQualifications(value,cid);
            }
        });
        initEditText();
        initRecylerView(R.layout.item_recyler_textview);
    }

    @Override
    public void initRecylerView(int resId) {
        super.initRecylerView(resId);
        // Only data is replaced here; showData keeps the instance from initView because the
        // adapter below is built on it.
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds showData itself, so getQualification's in-place clear and add show up
        // after notifyDataSetChanged.
        mAdapter = new TenderChooseQualificationAdapter(resId, showData);
        mAdapter.setIndex(selected);
        mRecylerview.setAdapter(mAdapter);

        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Load-more is switched off just below, so only pull-to-refresh reaches the presenter from
        // this layout.
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.getQualifications(value,cid);
            }
        });
        mRefueshView.setEnableLoadmore(false);
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getQualifications(value,cid);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selected = position;
                hintKeyboard();
                mAdapter.setIndex(position);
                mAdapter.notifyDataSetChanged();
                QualificationActivity activity = (QualificationActivity) getActivity();
                // Positions index the deduplicated showData, so the name comes from there and
                // matching entries are then gathered from data.
                String name = showData.get(position).getName();
                ArrayList<QualificationBean> list = new ArrayList<>();
               // The list starts with a "不限" entry followed by every data entry with the clicked
               // name.
               QualificationBean bean = new QualificationBean();
                bean.setLev("不限");
                list.add(bean); 
                for (QualificationBean assNameBean : data){
                    if(assNameBean.getName().equals(name)){
                        list.add(assNameBean);
                    }
                }
                // With exactly one match the leading "不限" entry is dropped. Three matching levels
                // give a list of four, one match gives a list of one.
                if(list.size() ==2){
                    list.remove(0);
                }
                activity.updateTab2(list,name);
            }
        });
    }

    /**
     * Hides the keyboard only when the input method is active and the focused view has a window
     * token to hide it from.
     */
    private void hintKeyboard() {
// 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity()

                        .getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    private void initEditText() {
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the highlight, because the next result can put different names
                // at each position.
                selected = -1;
                mAdapter.setIndex(selected);
                value = s.toString();
                // The delete button is shown only while there is text to clear.
                if (!TextUtils.isEmpty(value)) {
                    mDelete.setVisibility(View.VISIBLE);
                } else {
                    mDelete.setVisibility(View.GONE);
                }
                // Queries on every keystroke with the new keyword.
                mPresenter.getQualifications(value,cid);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    @OnClick({R.id.delete,})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.delete:
                // Emptying the field also runs the text watcher, which hides the delete button and
                // resets the selection.
                mInput.setText("");
                value = "";
                mPresenter.getQualifications(value,cid);
                break;
        }
    }

    /**
     * Presenter callback with a fresh result; it replaces, rather than appends to, the current
     * lists.
     */
    @Override
    public void getQualification(List<QualificationBean> assNameBeen) {
        // Both spinners are stopped because the query may have come from either gesture.
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        data.clear();
        showData.clear();
        data.addAll(assNameBeen);
        //去重
        HashSet<String> hashSet = new HashSet<String>();
        for(QualificationBean bean : data){
            if(hashSet.add(bean.getName())){//新增的时候如果之前存在,返回false
                showData.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
        // An empty result switches to the empty view; otherwise the list is shown.
        if(showData.size()==0){
            mUtils.showEmptyView("暂无相关资质");
        }else{
            mUtils.showContent();
        }

    }
}
