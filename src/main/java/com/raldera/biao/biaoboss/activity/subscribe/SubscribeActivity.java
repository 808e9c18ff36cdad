/*
 * Shows the user's tender subscriptions as non-looping banner pages, with a paged, refreshable
 * list below of tenders that match the selected subscription. Subscriptions are fetched through
 * NetAPI and reversed, and the chosen entry is copied into the shared screen filter. Each
 * selection resets page to 1 and asks HomeTabPersent for tenders. The presenter answers through
 * loadDateFinished, loadDateEmpty or loadDateFiled, which all read the page field and edit the
 * data list the adapter displays. Banner cards raise add, edit and delete events. Add and edit
 * open AddSubscribeActivity with request code 1, and a RESULT_OK return refetches the
 * subscriptions.
 */
package com.raldera.biao.biaoboss.activity.subscribe;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.subscribe.adapter.CustomViewHolder;
import com.raldera.biao.biaoboss.activity.subscribe.adapter.SubscribeAdapter;
import com.raldera.biao.biaoboss.activity.subscribe.model.SubscribeModel;
import com.raldera.biao.biaoboss.activity.subscribe.model.SubscribeTenderScreen;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.banner.Banner;
import com.raldera.biao.biaoboss.banner.Transformer;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.fragment.persent.HomeTabPersent;
import com.raldera.biao.biaoboss.fragment.view.HomeTabView;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SubscribeActivity extends BaseActivity implements HomeTabView {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressActivity)
    ProgressActivity mProgressActivity;
    @BindView(R.id.date_layout)
    LinearLayout mLayout;
    @BindView(R.id.no_data)
    RelativeLayout mNodate;

    private SubscribeAdapter mRecylerAdapter;
    private CustomViewHolder mSubscribeAdapter;
    /**
     * Shared with SubscribeAdapter: cleared when page 1 arrives and appended to for later pages,
     * so the list and the adapter always show the same rows.
     */
    private List<NewTenderBean> data;
    private HomeTabPersent mPersent;
    //加载异常的帮助工具
    private ProgressActivityUtils mUtils;
    /**
     * Page number of the last tender request. Refresh and banner selection reset it to 1,
     * load-more raises it, and a failed load lowers it again.
     */
    private int page = 1;
    private int scrollState;
    /**
     * Filter sent with every tender request; it is overwritten from whichever subscription was
     * selected last.
     */
    public SubscribeTenderScreen screen;
    /**
     * Backs the banner pages. loadSubscribeData replaces the whole list object, and the banner is
     * then given the new list in loadFristData.
     */
    List<SubscribeModel> subscribeList = new ArrayList<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_subscribe;
    }

    @Override
    protected void initView() {

        mTitle.setText("工程订阅服务");
        // screen, data and mPersent are created before the subscription fetch starts, because its
        // success path goes on to load tenders with all three.
        screen = new SubscribeTenderScreen();
        data = new ArrayList<>();
        mPersent = new HomeTabPersent(this);
        // Retry on the progress view: with no subscriptions yet it refetches them, otherwise it
        // reloads page 1 of tenders with the current filter.
        mUtils = new ProgressActivityUtils(this, mProgressActivity, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (subscribeList.isEmpty()) {
                    loadSubscribeData();
                    return;
                }
                page = 1;
                loadDate(page);
            }
        });
        mSubscribeAdapter = new CustomViewHolder();
        // The banner starts with the still-empty subscribeList and is refreshed later through
        // banner.update.
        this.banner.setAutoPlay(true)
                .setPages(subscribeList, mSubscribeAdapter)//传对象
                .setAutoPlay(false)
                .setBannerAnimation(Transformer.ScaleRight)
                .setLoop(false)
                .start();
        loadSubscribeData();
        setListener();
        // The list adapter is only created here, after the fetch has started, and loadDateFinished
        // relies on it existing.
        initRecylerView(R.layout.subscribe_tender_item);

    }




    @Override
    public void initRecylerView(int layoutResId) {

        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        //设置线性显示模式
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mRecylerAdapter = new SubscribeAdapter(layoutResId,data,this);
        mProgressActivity.setBackgroundColor(UiUtils.getColor(R.color.white));
        mRecylerview.setBackgroundColor(UiUtils.getColor(R.color.white));
        // position indexes data, the same list the adapter shows, and the tender's _id is passed
        // on to the detail screen.
        mRecylerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SubscribeActivity.this, TenderDetailActivity.class);
                intent.putExtra("_id", data.get(position).get_id());
                startActivity(intent);
            }
        });

        //SmartRefreshLayout
        //设置 Header 为经典样式
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        //关闭自动加载更多
        mRefueshView.setEnableAutoLoadmore(false);
        //关闭越界回弹
        mRefueshView.setEnableOverScrollBounce(false);
        //刷新监听事件
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from the first page, which makes
                // loadDateFinished replace the rows instead of appending.
                page = 1;
                loadDate(page);
            }
        });
        //加载监听事件
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before the request. If it fails, loadDateFiled lowers it again: for
                // example, page 3 fails, page goes back to 2, and the next load-more asks for 3
                // again.
                page += 1;
                loadDate(page);
            }
        });
        //添加适配器
        mRecylerview.setAdapter(mRecylerAdapter);
    }

    @Override
    public void loadDate(int page) {
        // The parameter shadows the field; callers set the field first, so both hold the same
        // value. Only a first-page load shows progress and turns load-more back on, since
        // loadDateEmpty may have turned it off.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        mPersent.loadSubTemnderDate(page, screen);

    }

    @Override
    public void loadDateFinished(List<NewTenderBean> list,int type) {
        hideProgress();
        // Visibility follows whether any subscriptions exist, not whether this tender page
        // returned rows.
        if(subscribeList.size()>0){
            mNodate.setVisibility(View.GONE);
            mLayout.setVisibility(View.VISIBLE);
        }else{
            mNodate.setVisibility(View.VISIBLE);
            mLayout.setVisibility(View.GONE);
        }
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // Uses the field page: page 1 replaces the rows, later pages append. For example, 10 shown
        // rows plus a page 2 of 10 makes 20.
        if (this.page == 1) {
            data.clear();
        }
        mUtils.showContent();
        data.addAll(list);
        mRecylerAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDateEmpty() {
        hideProgress();
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        // An empty first page shows the empty view. An empty later page keeps the existing rows
        // and only turns off further load-more.
        if (page == 1) {
            mUtils.showEmptyView("暂无记录");
        } else {
            mRefueshView.setEnableLoadmore(false);
        }

    }

    @Override
    public void loadDateFiled() {
        hideProgress();
        // Steps back so the page that failed is requested again next time; page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        mRefueshView.finishLoadmore();
        mRefueshView.finishRefresh();
        mUtils.showEmptyView("网络错误");
    }

    @Override
    public void loadTenderInfo(QueryTender tender) {
        // A sticky event stays in EventBus after posting, so the detail screen can pick up the
        // tender data once it registers.
        EventBus.getDefault().postSticky(tender.getData());
        launch(TenderDetailActivity.class);
    }

    @Override
    public void initDate(int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return, whatever the request code, refetches the subscriptions, which also
        // reselects the first one and reloads its tenders.
        if (resultCode == RESULT_OK) {
            // 说明返回重新请求数据
            loadSubscribeData();
        }


    }

    private void setListener() {

        mSubscribeAdapter.setEmptyListener(new CustomViewHolder.onSubscribe() {
            @Override
            public void onEmpty(int flag, int position) {
                // Flag 3 deletes the subscription at position. On error code 0 that index is
                // removed; if entries remain, the first one becomes the filter and its tenders
                // reload, otherwise the no-data view replaces the list.
                if (flag == 3) {
                    NetAPI.getInstance().deleteSubscription(subscribeList.get(position).get_id(),
                            new MyCallBack<BaseModel>(){

                        @Override
                        public void onSuccess(BaseModel model, Call call, Response response) {
                            if (model.getErrorCode() == 0) {
                                //删除成功
                                subscribeList.remove(position);

                                if (subscribeList.size() > 0) {
                                    loadFristData();
                                    mLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mNodate.setVisibility(View.VISIBLE);
                                    mLayout.setVisibility(View.GONE);
                                }
                            }else {
                                ToastUtils.myToast("删除失败");
                            }
                        }
                    });

                }
                // Flag 1 opens the form empty with type 0. Flag 2 opens it with type 1 and the
                // selected subscription's id and fields for editing. Both use request code 1, so
                // saving triggers the reload in onActivityResult.
                if (flag == 1) {
                    Intent intent = new Intent(SubscribeActivity.this, AddSubscribeActivity.class);
                    intent.putExtra("type", 0);
                    startActivityForResult(intent, 1);
                } else if (flag == 2) {
                    //修改
                    Intent intent = new Intent(SubscribeActivity.this, AddSubscribeActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", subscribeList.get(position).get_id());
                    intent.putExtra("ProjectType", subscribeList.get(position).getProjectType());
                    intent.putExtra("EvaluationMethod", subscribeList.get(position).getEvaluationMethod());
                    intent.putExtra("TargetMethod", subscribeList.get(position).getTargetMethod());
                    intent.putExtra("Region", subscribeList.get(position).getRegion());
                    startActivityForResult(intent, 1);
                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Copies the newly shown subscription into the filter, with a null target or
                // evaluation method sent as an empty string, then reloads from page 1.
                screen.setProjectType(subscribeList.get(position).getProjectType());
                screen.setRegion(subscribeList.get(position).getRegion());
                if(subscribeList.get(position).getTargetMethod()!=null){
                    screen.setTargetMethod(subscribeList.get(position).getTargetMethod());
                }else {
                    screen.setTargetMethod("");
                }

                if(subscribeList.get(position).getEvaluationMethod()!=null){
                    screen.setEvaluationMethod(subscribeList.get(position).getEvaluationMethod());
                }else {
                    screen.setEvaluationMethod("");
                }
                page=1;
                loadDate(page);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Needs a non-empty subscribeList, since get(0) throws otherwise; both callers check the size
     * first. The banner is updated first so its pages match the list the filter is taken from.
     */
    private void loadFristData() {
         mNodate.setVisibility(View.GONE);
        banner.update(subscribeList);
        screen.setProjectType(subscribeList.get(0).getProjectType());
        screen.setRegion(subscribeList.get(0).getRegion());
        if(subscribeList.get(0).getTargetMethod()!=null&&!subscribeList.get(0).getTargetMethod().equals("")){
            screen.setTargetMethod(subscribeList.get(0).getTargetMethod());
        }else {
            screen.setTargetMethod("");
        }

        if(subscribeList.get(0).getEvaluationMethod()!=null&&!subscribeList.get(0).getEvaluationMethod().equals("")){
            screen.setEvaluationMethod(subscribeList.get(0).getEvaluationMethod());
        }else {
            screen.setEvaluationMethod("");
        }
        page=1;
        loadDate(page);

    }

    private void loadSubscribeData() {

        // hideProgress runs on every response. On error code 0 the list is replaced and reversed
        // in place, so the last entry returned becomes the first banner page and the default
        // filter. An empty list only shows the no-data view.
        NetAPI.getInstance().getSubscription(new MyCallBack<BaseModel<List<SubscribeModel>>>() {

            @Override
            public void onSuccess(BaseModel<List<SubscribeModel>> model, Call call, Response response) {
                hideProgress();
                if (model.getErrorCode() == 0) {
                    //获取成功
                    subscribeList = model.getData();
                    if (subscribeList.size() > 0) {
                        mNodate.setVisibility(View.GONE);
                        mLayout.setVisibility(View.VISIBLE);
                        Collections.reverse(subscribeList);
                        loadFristData();
                    } else {
                        mNodate.setVisibility(View.VISIBLE);
                    }
                } else {
                    mNodate.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);
                    // A failed response shows the error view, whose retry refetches subscriptions
                    // because subscribeList is still empty.
                    mUtils.showErrorView("网络错误");
                }
            }
        });

    }

    @Override
    @OnClick({R.id.exit_button, R.id.liji_btn})
    public void onClick(View view) {
        // Exit closes the screen. The subscribe button opens an empty AddSubscribeActivity with
        // request code 1, so a saved result refreshes this screen.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.liji_btn:
                startActivityForResult(new Intent(this, AddSubscribeActivity.class), 1);
                break;
        }
    }


}
