/*
 * Shows one of four kinds of tender notices, chosen by the "type" intent extra, as a paged list
 * that refreshes on pull and loads more on swipe up. loadDateByPage fetches a page, replaces the
 * list for page 1 and appends otherwise, then drives the refresh layout and the
 * ProgressActivityUtils states from the reply. Tapping an item marks it read on the server when
 * needed and fetches its detail, which reaches TenderDetailActivity as a sticky EventBus event.
 * The text button marks every notice of this type read and then reloads page 1.
 */
package com.raldera.biao.biaoboss.activity.notice;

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
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.TenderNoiceAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.TenderNoticeBean;
import com.raldera.biao.biaoboss.event.TenderNotice;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.model.TenderNoticeListModle;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class TenderNoticeActivity extends BaseActivity {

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
    @BindView(R.id.textbutton)
    TextView mTextbutton;


    /**
     * Notice kind from the intent; it picks the title, the list request, the read-all code and
     * what initData does.
     */
    private int mType;
    /**
     * Written only by the load-more listener; loadDateByPage uses its own parameter of the same
     * name.
     */
    private int page;
    private ProgressActivityUtils mUtils;
    private TenderNoiceAdapter mNoticeAdapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private ArrayList<TenderNoticeBean> noticeList;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_tendernotice;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0. A value outside 0 to 3 matches no case and leaves the title
        // unchanged.
        mType = getIntent().getIntExtra("type", 0);
        switch (mType) {
            case 0:
                mTitle.setText("截标通知");
                break;
            case 1:
                mTitle.setText("开标通知");
                break;
            case 2:
                mTitle.setText("定标通知");
                break;
            case 3:
                mTitle.setText("中标通知");
                break;
        }
        // The retry action of the error view reloads from page 1.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDateByPage(1);
            }
        });
        noticeList = new ArrayList<>();


        mNoticeAdapter = new TenderNoiceAdapter(R.layout.item_tendernotice, noticeList,mType);
        mNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The progress shown here is hidden when the detail request answers or fails.
                showProgress();
                final TenderNoticeBean tenderNoticeBean = noticeList.get(position);
                if(!tenderNoticeBean.isIsRead()){
                    // Fires alongside the detail request below, so the two replies may arrive in
                    // either order. The read flag is set locally only after the server returns
                    // errorCode 0. This call passes get_id, while the detail request passes getId.
                    NetAPI.getInstance().setTenderRead(tenderNoticeBean.get_id(),new MyCallBack<CommonModel>(){

                        @Override
                        public void onSuccess(CommonModel model, Call call, Response response) {
                            if(model.getErrorCode()==0){

                                TenderNotice  bean = new TenderNotice();
                                bean.setRead(true);
                                // Other subscribers learn that a notice was read; the bean is then
                                // flagged so the adapter redraws it as read.
                                EventBus.getDefault().post(bean);
                                tenderNoticeBean.setIsRead(true);
                                mNoticeAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                String id = tenderNoticeBean.getId();
                NetAPI.getInstance().getTenderDetail(id, new MyCallBack<QueryTender>() {

                    @Override
                    public void onSuccess(QueryTender tenderBean, Call call, Response response) {
                        hideProgress();
                        if (tenderBean.getErrorCode() == 0&&tenderBean.getData()!=null) {
                            // Posted sticky so TenderDetailActivity can still receive the data
                            // when it subscribes after this post.
                            EventBus.getDefault().postSticky(tenderBean.getData());
                            Intent intent = new Intent(TenderNoticeActivity.this, TenderDetailActivity.class);
                            intent.putExtra("noticetype",mType);
                            startActivity(intent);
                        } else {
                            // A reply with a non-zero errorCode or no data shows a toast and opens
                            // nothing.
                            ToastUtils.myToast("网络错误");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        hideProgress();
                        super.onError(call, response, e);
                    }
                });
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mRecylerview.setAdapter(mNoticeAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDateByPage(1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes pages of ten: with 20 items loaded, 20 / 10 + 1 gives page 3.
                page = noticeList.size() / 10 + 1;
                loadDateByPage(page);
            }
        });
    }

    private void loadDateByPage(final int page) {

        NetAPI.getInstance().getTenderNoticeList(mType,page, new MyCallBack<TenderNoticeListModle>() {

            @Override
            public void onSuccess(TenderNoticeListModle modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    // The content view is shown first so that an empty page 1 can switch to the
                    // empty view just after.
                    mUtils.showContent();
                    // Page 1 replaces the list; any later page appends to it.
                    if (page == 1) {
                        noticeList.clear();
                        if (modle.getData().size() == 0) {
                            mUtils.showEmptyView("暂无通知消息");
                        }
                    }
                    for (int i = 0; i < modle.getData().size(); i++) {
                        TenderNoticeBean bean = modle.getData().get(i);
                        noticeList.add(bean);
                    }
                    mNoticeAdapter.notifyDataSetChanged();
                    mRefueshView.finishLoadmore();
                    // Load-more is re-enabled on each good reply, then turned off when a page
                    // holds fewer than ten items, which marks the last page. For example, a reply
                    // of 7 items disables it, while one of 10 leaves it on.
                    mRefueshView.setEnableLoadmore(true);
                    if (modle.getData().size()<10){
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }
                    mRefueshView.finishRefresh();
                } else {
                    mRefueshView.finishLoadmore();
                    // Passing false ends the pull-to-refresh as failed.
                    mRefueshView.finishRefresh(false);
                    mUtils.showErrorView("网络加载错误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh(false);
                mUtils.showErrorView("网络加载错误");
                super.onError(call, response, e);
            }
        });
    }

    @Override
    protected void initData() {
        // Type 0 shows the empty view straight away without a request; other types show loading
        // and fetch page 1. Both branches need mUtils, which initView creates.
        if(mType==0){
            mUtils.showEmptyView("暂无通知消息");
        }else{
            mUtils.showLoading();
            loadDateByPage(1);
        }

    }

    @Override
    @OnClick({R.id.exit_button, R.id.textbutton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.textbutton:
                readAll();
                break;
        }
    }

    public void readAll(){
        // Type 0 leaves code at its initial value; types 1 to 3 send their matching code.
        String code="";
        switch (mType) {
            case 0:
                break;
            case 1:
                code = "bidOpen";
                break;
            case 2:
                code = "bidDecision";
                break;
            case 3:
                code = "bidWinning";
                break;
        }
        TenderNotice bean = new TenderNotice();
        bean.setRead(true);
        // The read event goes out before the server replies, so it is posted even if the request
        // later fails.
        EventBus.getDefault().post(bean);
        NetAPI.getInstance().readTenderAll(code,new MyCallBack<BaseModel>(){

            @Override
            public void onSuccess(BaseModel model, Call call, Response response) {
                if(model.getErrorCode()==0){
                    // Reloading page 1 lets the items show their new read state.
                    loadDateByPage(1);
                }
            }
        });
    }
}
