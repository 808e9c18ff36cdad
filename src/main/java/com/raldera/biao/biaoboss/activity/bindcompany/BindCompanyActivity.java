/*
 * Shows the company names bound to the logged-in user and lets the user unbind them, add new ones,
 * and set whether winning-bid notices are received. BindCompanyPresenter does the requests and
 * calls back through BindCompanyView. The data list is the one the adapter displays, so each
 * callback edits it in place and then notifies the adapter. Adding opens SearchCompanyActivity
 * with request code 2, and its return triggers a reload. On exit or back, the current names are
 * written into Constants.user and posted as a sticky EventBus event before the screen finishes.
 */
package com.raldera.biao.biaoboss.activity.bindcompany;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.bindcompany.adapter.CompanyListAdapter;
import com.raldera.biao.biaoboss.activity.bindcompany.presenter.BindCompanyPresenter;
import com.raldera.biao.biaoboss.activity.bindcompany.view.BindCompanyView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindCompanyActivity extends BaseActivity implements BindCompanyView {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.switch_view)
    SwitchView mSwitchView;
    @BindView(R.id.companyList)
    RecyclerView mCompanyList;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressActivity;

    private CompanyListAdapter mCompanyListAdapter;
    /**
     * Bound company names; this same instance backs mCompanyListAdapter, so it is cleared and
     * refilled rather than replaced.
     */
    private ArrayList<String> data;
    private BindCompanyPresenter mPresenter;
    private Login mLogin;
    private List<NewCompanyBean> list;
    /**
     * Switches the progress layout between the list and an empty-state message.
     */
    private ProgressActivityUtils mUtils;
    private int page = 1;
    private String value;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_bindcompany;
    }

    @Override
    protected void initView() {
        mUtils = new ProgressActivityUtils(this, mProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
            }
        });
        list = new ArrayList<>();
        mLogin = Constants.user;
        mPresenter = new BindCompanyPresenter(this);
        mTitle.setText("绑定公司");
        // Must run after mPresenter is set, because initRecylerView requests the company list
        // through it.
        initRecylerView(0);
    }
    @Override
    protected void initData() {
        super.initData();
        // The switch mirrors the notice flag stored on Constants.user at the time the screen
        // loads.
        boolean receiveWinningBidNotice = Constants.user.getData().getReceiveWinningBidNotice();
        if (receiveWinningBidNotice){
            mSwitchView.setOpened(true);
        }else {
            mSwitchView.setOpened(false);
        }
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        data = new ArrayList<>();
        mCompanyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCompanyList.setNestedScrollingEnabled(false);
        mCompanyListAdapter = new CompanyListAdapter(R.layout.item_bindcompanylist, data);
        mCompanyList.setAdapter(mCompanyListAdapter);
        mCompanyListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.unbind:
                        showProgress();
                        // The row's name goes to the presenter, and the position comes back in
                        // deleteSuccess so that row can be removed.
                        mPresenter.unbindCompany(data.get(position), position);
                        break;
                }
            }
        });
        mPresenter.getCompanyList();
        showProgress();
    }

    @OnClick({R.id.exit_button, R.id.add_company, R.id.switch_view})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                saveValue(data);
                break;
            case R.id.switch_view:
                // Sends the flag as stored on Constants.user, not the switch's displayed state,
                // along with the user object.
                mPresenter.receiveNotice(Constants.user.getData().getReceiveWinningBidNotice(),Constants.user);
                break;
            case R.id.add_company:
                // Request code 2 is what onActivityResult matches to reload the list.
                startActivityForResult(new Intent(this, SearchCompanyActivity.class), 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled return, reloads the list, since the search screen
        // finishes without setting a result.
        if (requestCode == 2) {
            showProgress();
            mPresenter.getCompanyList();
        }
    }

    @Override
    public void getCompanyList(List<String> result) {
        hideProgress();
        // Clearing and refilling keeps the adapter's list instance; an empty result shows the 'no
        // bound companies' placeholder instead of the list.
        data.clear();
        data.addAll(result);
        if (result != null) {
            if (result.size() == 0) {
                mUtils.showEmptyView("暂无绑定公司");
            } else {
                mUtils.showContent();
            }
        } else {
            mUtils.showEmptyView("暂无绑定公司");
        }
        mCompanyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReceivedChanged(Boolean receive) {

    }

    @Override
    public void deleteSuccess(int position) {
        hideProgress();
        // The row is dropped locally first; the refetch then replaces the whole list with the
        // presenter's result.
        data.remove(position);
        mCompanyListAdapter.notifyDataSetChanged();
        mPresenter.getCompanyList();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        saveValue(data);
    }

    /**
     * Stores the data field, which the adapter shows, as the user's company list, makes that Login
     * the global user, posts it as a sticky event so subscribers registered later still get it,
     * and closes the screen.
     */
    public void saveValue(ArrayList<String> list) {
        mLogin.getData().setCompcertNew(data);
        Constants.user= mLogin;
        EventBus.getDefault().postSticky(mLogin);
        finish();
    }

    @Override
    public void searchCompany(List<NewCompanyBean> result) {

    }

    @Override
    public void bindSuccess(int position) {

    }

    @Override
    public void loadError() {
        // Only the spinner is hidden; the list stays as it was.
        hideProgress();
    }

    @Override
    public void searchError() {

    }

    @Override
    public void editSuccess(String result) {

    }
}
