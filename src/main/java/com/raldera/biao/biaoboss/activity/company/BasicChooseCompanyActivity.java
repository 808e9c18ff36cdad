/*
 * Shows the user's bidder companies in a pull-to-refresh list and, when one is tapped, posts that
 * entry on EventBus and closes. Loading goes through BasicChooseCompanyPersent, which reports back
 * through loadDateFinished, loadDateEmpty or loadDateFiled. Each of these callbacks ends the
 * refresh and switches the progress container to content, empty or error. Tapping a row fetches
 * its bank details, attaches them when present, then posts the item. The header action opens
 * CompanyManagerActivity, and an AddCompanyEvent of type 0 reloads the list so new entries appear.
 */
package com.raldera.biao.biaoboss.activity.company;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BaseSubjection;
import com.raldera.biao.biaoboss.activity.company.persent.BasicChooseCompanyPersent;
import com.raldera.biao.biaoboss.activity.company.view.BasicChooseCompanyView;
import com.raldera.biao.biaoboss.adapter.BasicChooseCompanyAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.event.AddCompanyEvent;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BasicChooseCompanyActivity extends BaseActivity implements BasicChooseCompanyView, BaseQuickAdapter.OnItemClickListener {


    private BasicChooseCompanyAdapter mAdapter;

    private BasicChooseCompanyPersent mPersent;
    private ProgressActivityUtils mUtils;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.title_text)
    TextView mTitleText;

    /**
     * Backing list for the adapter. It is only cleared and refilled in place, never reassigned, so
     * the list object handed to the adapter in initRecylerView stays the one being updated.
     */
    private List<BasicAccountCompanyInfo> data = new ArrayList<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_basicchoosecompany;
    }

    @Override
    protected void initView() {
        mTitle.setText("选择投标人信息");
        mTitleText.setText("管理");
        mTitleText.setVisibility(View.VISIBLE);
        mTitleText.setTextColor(0XFF03a4f8);
        // mPersent must exist before any loadDate call, since loadDate calls straight into it.
        mPersent = new BasicChooseCompanyPersent(this);

        // The click listener given to the progress helper re-runs loadDate, the same load used by
        // initData and pull-to-refresh.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDate();
            }
        });
        initRecylerView(R.layout.item_basicchoosecompany);
    }

    @Override
    protected void initData() {
        loadDate();
    }

    @Override
    public void initRecylerView(int layoutid) {
        mAdapter = new BasicChooseCompanyAdapter(layoutid, data);
        mAdapter.setOnItemClickListener(this);
        LinearLayoutManager managewr = new LinearLayoutManager(DeviceConfig.context);
        managewr.setSmoothScrollbarEnabled(true);
        managewr.setAutoMeasureEnabled(true);
        managewr.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(managewr);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(BasicChooseCompanyActivity.this));
        // Pull-down refresh reuses loadDate. Each of the three result callbacks calls
        // finishRefresh, so the header stops spinning whatever the outcome.
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDate();
            }
        });

        // Load-more is off; loadDateList takes no page argument and the whole list is replaced on
        // each load.
        mRefueshView.setEnableLoadmore(false);
    }

    @OnClick({R.id.exit_button, R.id.title_text})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;

            case R.id.title_text:
                Intent intent = new Intent(this, CompanyManagerActivity.class);
                // Sends type 1; CompanyManagerActivity only checks that this extra is present and
                // then shows its first page.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadDate() {
        mPersent.loadDateList();
    }

    @Override
    public void loadDateFinished(List<BasicAccountCompanyInfo> data1) {
        mUtils.showContent();
        mRefueshView.finishRefresh();
        // Cleared before copying, so a refresh replaces rather than appends: 3 old rows with 2
        // returned leaves 2 rows, then the adapter is told to redraw.
        data.clear();
        for (BasicAccountCompanyInfo info : data1) {
            data.add(info);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDateEmpty() {
        mUtils.showEmptyView();
        mRefueshView.finishRefresh();
    }

    @Override
    public void loadDateFiled() {
        mUtils.showErrorView("网络错误,请稍后重试");
        mRefueshView.finishRefresh();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    // 点击 获取完整信息返回
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Declared final so the async callback can attach bank data to the same object the list
        // holds.
        final BasicAccountCompanyInfo item = data.get(position);
        // 获取全部银行信息
        NetAPI.getInstance().getBankInfo(item.getBankId(), new MyCallBack<BaseModel<BaseSubjection>>() {
            @Override
            public void onSuccess(BaseModel<BaseSubjection> dataBeanBaseModel, Call call, Response response) {
                // Only a zero error code with non-null data attaches the subjection. Every other
                // path, including onError, still posts the unchanged item and finishes, so a
                // failed lookup never blocks the selection.
                if (dataBeanBaseModel.getErrorCode() == 0) {
                    if (dataBeanBaseModel.getData() != null) {
                        item.setSubjection(dataBeanBaseModel.getData().getSujection());

                        EventBus.getDefault().post(item);
                        finish();
                    } else {
                        EventBus.getDefault().post(item);

                        finish();
                    }
                } else {
                    EventBus.getDefault().post(item);

                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                EventBus.getDefault().post(item);
                finish();
            }
        });


    }

    /**
     * Reloads only for type 0. CompanyManagerActivity receives the same event and uses its type as
     * a page index.
     */
    @Subscribe
    public void onEvent(AddCompanyEvent event) {
        if (event.getType() == 0) {
            loadDate();
        }
    }
}
