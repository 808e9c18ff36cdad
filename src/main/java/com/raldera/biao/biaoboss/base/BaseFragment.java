/*
 * Base class for the app's fragments. onCreateView runs a fixed setup: the subclass names its
 * layout in initLayoutResID, and the inflated view goes to BaseActivity.bind. EventBus
 * registration follows if the subclass asks for it, and then initView and initData run in that
 * order. Each time it starts, a top-level fragment hands itself to a host activity that implements
 * BackHandledInterface, and onDestroyView dismisses the progress dialog and unregisters from
 * EventBus.
 */
package com.raldera.biao.biaoboss.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.utils.BackHandledInterface;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.Finder;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected String TAG = getClass().getSimpleName();
    /**
     * Set by the subclass inside initLayoutResID, which runs just before inflation, so whatever
     * value it holds then is the layout inflated; left at 0 it names no layout.
     */
    protected int layoutResID;
    protected Context mContext;
    protected Intent intent;
    /**
     * Created on the first showProgress call and then reused, so repeated calls share one dialog.
     */
    private ProgressDialog mProgressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        initLayoutResID();
        View view = inflater.inflate(layoutResID, container, false);
        BaseActivity.bind(this, view, Finder.VIEW);
        // The isRegistered check avoids a second register call, which EventBus rejects, when the
        // view is created again for the same fragment instance.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a fragment with no parent fragment reports itself, so a nested child fragment never
        // replaces its container as the selected one.
        if (getParentFragment() == null && getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        // Unregisters whenever registered, whatever isUseEventBus returns now, so each
        // registration made in onCreateView is matched here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    protected abstract void initLayoutResID();

    protected abstract void initView();

    protected void initData() {
    }

    protected void initDate() {
    }

    public void initRecylerView(int layoutResID) {
    }

    /**
     * Override to return true to have onCreateView register this fragment with EventBus; the
     * default false skips registration.
     */
    public boolean isUseEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void showProgress() {
        // A fragment that is not added may have no activity, in which case getActivity returns
        // null and no dialog could be built.
        if (!isAdded()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void launch(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void loadWebView(String url, String title) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void finishLoad(SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    /**
     * Ends both refresh and load-more, then on page 1 shows the empty view through utils; on any
     * other page, for example page 3, it leaves the view as it is and disables load-more on
     * refreshLayout instead.
     */
    public void stopLoad(SmartRefreshLayout refreshLayout, int page, ProgressActivityUtils utils) {
        finishLoad(refreshLayout);
        if (page == 1) {
            utils.showEmptyView();
        } else {
            refreshLayout.setEnableLoadmore(false);
        }
    }
}
