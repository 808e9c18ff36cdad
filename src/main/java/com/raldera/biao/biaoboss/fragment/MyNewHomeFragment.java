/*
 * Shows a home list of tender entries below a header row, fed in pages by a presenter. Two lists
 * are kept: one for tender notices and one for winning bids. tabType picks which list the adapter
 * shows and which presenter call loadDate makes. The presenter returns pages through
 * loadDateFinished, which appends each page to the matching list and refreshes the view only for
 * the list on screen. Tapping a winning-bid row fetches its detail, posts it as a sticky event and
 * opens the detail screen.
 */
package com.raldera.biao.biaoboss.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.NewTenderAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.fragment.persent.HomeTabPersent;
import com.raldera.biao.biaoboss.fragment.view.HomeTabView;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyRecylerView1;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MyNewHomeFragment extends BaseFragment implements HomeTabView {


    @BindView(R.id.content)
    MyRecylerView1 mRecylerview;

    private int type=0;
    private List<NewTenderBean>data1;
    private List<NewTenderBean>data2;
    private NewTenderAdapter mRecylerAdapter;
    private HomeTabPersent mPersent;
    /**
     * Never reassigned in this class, so only the tender list is requested and shown.
     */
    private int tabType=0;  //标识   为 0是招标  1是中标
    @Override
    protected void initLayoutResID() {
        layoutResID= R.layout.fragment_home_new;
    }

    @Override
    protected void initView() {

        mPersent=new HomeTabPersent(this);

    }

    @Override
    protected void initData() {
        // The lists are created before initContent because the adapter is handed the list object
        // itself, and later pages are appended to that same object.
        data1=new ArrayList<>();
        data2=new ArrayList<>();
        initContent(R.layout.item_home_tab1,0);
        loadDate(1);
        initDate(1);
    }

    /**
     * A type of 0 builds the adapter over data1; any other value builds it over data2. Each call
     * replaces the layout manager and the adapter and adds a fresh header.
     */
    public void initContent(int layout, int type){
        LinearLayoutManager layoutManager=new LinearLayoutManagerWrapper(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);

        if (type==0){
            mRecylerAdapter = new NewTenderAdapter(layout, data1,0);
            // Tender rows only show a toast; no detail is loaded.
            mRecylerAdapter .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ToastUtils.myToast("点击了条目");
                }
            });
        }else {
            mRecylerAdapter = new NewTenderAdapter(layout, data2,1);
            mRecylerAdapter .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id comes from data2 at the clicked position, and then the detail request
                    // runs.
                    String tenderId=data2.get(position).get_id();
                    queryTenderById(tenderId);
                }
            });

        }

        mRecylerview.setAdapter(mRecylerAdapter);

        View view=View.inflate(getActivity(),R.layout.item_homeheader,null);
        // The header goes onto the adapter just created, so each initContent call shows exactly
        // one header.
        mRecylerAdapter.addHeaderView(view);
    }

    public void queryTenderById(String tid){
        // The progress indicator is hidden on both the success path and the error path.
        showProgress();
        NetAPI.getInstance().getTenderDetail(tid, new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender queryTender, Call call, Response response) {
                hideProgress();
                // A reply counts as good only with error code 0 and non-null data. Otherwise the
                // same "network error" toast as in onError is shown.
                if (queryTender.getErrorCode()==0&&queryTender.getData()!=null){
                    // Posted sticky before the activity starts, so TenderDetailActivity can pick
                    // up the detail when it subscribes.
                    EventBus.getDefault().postSticky(queryTender.getData());
                    if (tabType==0){
                        launch(TenderDetailActivity.class);
                    }else {
                        Intent intent=new Intent(getActivity(),TenderDetailActivity.class);
                        intent.putExtra("NewAnnouncement",true);
                        startActivity(intent);
                    }
                }else {
                    ToastUtils.myToast("网络错误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideProgress();
                ToastUtils.myToast("网络错误");
            }
        });
    }
    @Override
    public void loadDate(int page) {
        // A tabType other than 0 or 1 loads nothing.
        switch (tabType){
            case 0://招标
                mPersent.loadNewTemnderDate(page);
                break;
            case 1://中标
                mPersent.getNewWinningBid(page);
                break;
        }
    }

    @Override
    public void initDate(int page) {

    }

    @Override
    public void loadDateFinished(List<NewTenderBean> list, int type) {
        switch (type){
            case 0://招标
                data1.addAll(list);
                break;
            case 1://中标
                data2.addAll(list);
                break;
        }
        // Pages are always appended, but only a page of the visible type triggers a redraw. For
        // example, with tabType 0, a type-1 page fills data2 without touching the screen.
        if (type==tabType){
            mRecylerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadDateFiled() {

    }

    @Override
    public void loadDateEmpty() {

    }

    @Override
    public void loadTenderInfo(QueryTender queryTender) {

    }
}
