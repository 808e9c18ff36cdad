/*
 * Lists invoice records fetched with quaryinvoices in pages of 20; pull-to-refresh reloads page 1
 * and load-more requests the next page. initView creates the shared invoiceList and the progress
 * helper before initRecylerView hands the list to InvoiceRecordAdapter, so the list must exist
 * first. The callback in loadDateByNet clears or extends invoiceList, toggles load-more and ends
 * the refresh. Tapping a row opens InvoiceDetailActivity, and tapping a row's commom_btn opens
 * WebActivity on a logistics page for that invoice.
 */
package com.raldera.biao.biaoboss.fragment.invoice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceDetailActivity;
import com.raldera.biao.biaoboss.adapter.InvoiceRecordAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Invoice;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.InvoiceList;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

public class InvoiceRecordFragment extends BaseFragment{

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    private InvoiceRecordAdapter mAdapter;
    /**
     * Passed to the adapter; it is created in initView before initRecylerView runs, so the adapter
     * receives a non-null list.
     */
    private List<Invoice> invoiceList;
    /**
     * Last page number asked for by load-more; loadDateByNet uses its own parameter of the same
     * name.
     */
    private int page;
    @Override
    protected void initLayoutResID() {
        layoutResID=R.layout.fragment_invoice;
    }

    @Override
    protected void initView() {
        invoiceList=new ArrayList<>();
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        initRecylerView(R.layout.item_invoicerecord);
    }

    @Override
    public void initRecylerView(int itemLayoutId) {
        // The layout manager is built with DeviceConfig.context from the Umeng social library
        // rather than the fragment's activity.
        LinearLayoutManager manager=new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mAdapter=new InvoiceRecordAdapter(itemLayoutId,invoiceList);
        mRecylerview.setAdapter(mAdapter);
        //2.刷新和加载更多
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDateByNet(1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Next page from the rows already held, at 20 per page: 60 rows gives 60/20+1 = 4,
                // and 35 rows gives 35/20+1 = 2.
                page=invoiceList.size()/20+1;
                loadDateByNet(page);
            }
        });
        /**
         * This function aims to listener item click operator!
         * @param adapter      Relevant adapter
         * @param view         Container of clicked item!
         * @param position     Position of clicked item!
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(),InvoiceDetailActivity.class);
                // The cast requires Invoice to be Serializable, otherwise it throws
                // ClassCastException.
                intent.putExtra("invoice", (Serializable) invoiceList.get(position));
                startActivity(intent);
            }
        });
        /**
         * This function aims to listener item child click operator!
         * @param adapter      Relevant adapter
         * @param view         Container of clicked item child view!
         * @param position     Position of clicked item!
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only commom_btn is handled; clicks on any other child view do nothing.
                switch(view.getId()){
                    case R.id.commom_btn://查看物流信息
                        Intent intent=new Intent(getActivity(), WebActivity.class);
                        // The URL joins WEBHEAD, the logistics route, the courier company and
                        // shipment number, each passed through UiUtils.checkString, and a random
                        // number from 0 to 999, so repeated opens usually give different URLs.
                        intent.putExtra("url", Constants.URLS.WEBHEAD+"/#/logistics?com="+
                                UiUtils.checkString(invoiceList.get(position).getCourierCompany())+
                                "&num="+UiUtils.checkString(invoiceList.get(position).getShipmentNumber())+"&random="+new Random().nextInt(1000));
                        intent.putExtra("title","物流信息");
                        startActivity(intent);
                        break;
                }
            }
        });
    }
    private void loadDateByNet(int page) {
        // Load-more stays off while the request is pending, so overlapping page requests cannot
        // start.
        mRefueshView.setEnableLoadmore(false);
        NetAPI.getInstance().quaryinvoices(page, new MyCallBack<InvoiceList>() {
            @Override
            public void onSuccess(InvoiceList invoices, Call call, Response response) {
                if(invoices.getErrorCode()==0){
                    mUtils.showContent();
                    // When getData is null, the list and adapter are left unchanged and the check
                    // below turns load-more off.
                    if(invoices.getData()!=null){//如果数据为null无法拿到总数  将不处理
                        if(page==1){
                            invoiceList.clear();
                            // A first page with no rows replaces the content just shown with the
                            // empty view.
                            if(invoices.getData().size()==0){
                                mUtils.showEmptyView("暂无已开发票信息");
                            }
                        }
                        for(int i=0;i<invoices.getData().size();i++){
                            invoiceList.add(invoices.getData().get(i));
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                    // A null page or one with fewer than 20 rows ends paging; a full page of 20
                    // keeps load-more on.
                    if(invoices.getData()==null||invoices.getData().size()<20){//说明数据少于一页 那么不可以加载更多
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }
                }else{
                    // A server error code shows the error view only for page 1, so a failed
                    // load-more keeps earlier rows visible.
                    if(page==1){
                        mUtils.showErrorView("错误");
                    }
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                }
                // Ends the pull-to-refresh animation on every successful response.
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network or parse failure shows the error view for any page, marks the refresh
                // as failed and switches load-more back on so the user can retry.
                mUtils.showErrorView("错误");
                mRefueshView.finishRefresh(false);
                mRefueshView.finishLoadmore();
                mRefueshView.setEnableLoadmore(true);
            }
        });
    }

    @Override
    protected void initData() {
        // First load: loading state, then page 1.
        mUtils.showLoading();
        loadDateByNet(1);
    }
}
