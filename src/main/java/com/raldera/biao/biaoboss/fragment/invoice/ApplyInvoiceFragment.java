/*
 * Shows the invoices returned by quarynotInvoice, with an optional header card for an amount that
 * can still be invoiced, and reloads them on pull-to-refresh, on load-more and after a successful
 * apply. initView builds the progress helper and the list, and initData shows the loading state
 * and requests page 1. Every request goes through loadDateByNet, whose callback rewrites the
 * shared mInvoices list and the header and settles the refresh layout. Tapping a row opens
 * InvoiceDetailActivity with that invoice; the header's button opens ApplyInvoiceActivity for a
 * result, and an OK result triggers another page-1 load.
 */
package com.raldera.biao.biaoboss.fragment.invoice;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.ApplyInvoiceActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceDetailActivity;
import com.raldera.biao.biaoboss.adapter.NotInvoiceAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Invoice;
import com.raldera.biao.biaoboss.model.NotInvoice;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ApplyInvoiceFragment  extends BaseFragment{

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    private NotInvoiceAdapter mAdapter;
    /**
     * Passed to the adapter when it is created; loads clear and append to this same instance and
     * then call notifyDataSetChanged rather than handing the adapter a new list.
     */
    private List<Invoice> mInvoices;
    /**
     * Last page number asked for by load-more; loadDateByNet reads its own parameter of the same
     * name, not this field.
     */
    private int page;
    /**
     * Request code for ApplyInvoiceActivity, checked again in onActivityResult.
     */
    public static final int APPLYINCOICE=0;
    /**
     * Header card from the last successful response, or null before any; kept so it can be removed
     * before a new one is added.
     */
    private LinearLayout mHead;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_invoice;
    }

    @Override
    protected void initView() {
        // Progress helper whose retry click reruns initData; initRecylerView assigns another
        // helper built the same way.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        initRecylerView(R.layout.item_processinginvoice);
    }

    @Override
    public void initRecylerView(final int itemLayoutId) {
        //1.标配配置recylerView
        mInvoices = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new NotInvoiceAdapter(itemLayoutId,mInvoices);
        mRecylerview.setAdapter(mAdapter);
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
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
                // Derives the next page from the rows held, at 20 per page: 40 rows gives 40/20+1
                // = 3, and 25 rows gives 25/20+1 = 2 by integer division.
                page=mInvoices.size()/20+1;
                loadDateByNet(page);
            }
        });
        /**
         *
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
                intent.putExtra("invoice", (Serializable) mInvoices.get(position));
                startActivity(intent);
            }
        });

    }

    /**
     * 从服务器获取数据
     * @param page 页码
     */

    private void loadDateByNet(int page) {
        // Load-more is switched off until the response arrives, so a second load-more cannot start
        // while this request is pending; each callback path then decides whether to switch it back
        // on.
        mRefueshView.setEnableLoadmore(false);
        NetAPI.getInstance().quarynotInvoice(page, new MyCallBack<NotInvoice>() {
            @Override
            public void onSuccess(final NotInvoice invoice, Call call, Response response) {

                // The old header is removed on every successful response, including one carrying
                // an error code, and is rebuilt below only when getMayApply is present.
                if(mHead!=null) {
                    mAdapter.removeHeaderView(mHead);
                }
                mAdapter.removeAllHeaderView();

                if (invoice.getErrorCode() == 0) {
                    mUtils.showContent();
                    // Here page is the method parameter; page 1 means a fresh load, so existing
                    // rows are dropped before the new ones are appended.
                    if(page==1){
                        mAdapter.removeAllHeaderView();
                        mInvoices.clear();
                    }
                    if(invoice.getMayApply()!=null){
                        mAdapter.removeAllHeaderView();//先移除头部 再设置头部
                        // A new header is inflated each time and filled with the date, total and
                        // deadline from the getMayApply record.
                        mHead=(LinearLayout)View.inflate(getActivity(), R.layout.item_notinvoice,null);
                        TextView time=(TextView) mHead.findViewById(R.id.time);
                        final TextView total=(TextView) mHead.findViewById(R.id.invoice_total);
                        TextView end_time=(TextView) mHead.findViewById(R.id.invoice_endtime);
                        Button apply=(Button)mHead.findViewById(R.id.apply_invoice);
                        time.setText(invoice.getMayApply().getDate());
                        total.setText(""+invoice.getMayApply().getTotalAmount());
                        end_time.setText(invoice.getMayApply().getEndApplyDate());
                        apply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {//申请发票
                                Intent intent=new Intent(getActivity(), ApplyInvoiceActivity.class);
                                // Passes the total shown in the header, as a CharSequence, under
                                // the key money.
                                intent.putExtra("money", total.getText());
                                startActivityForResult(intent, APPLYINCOICE);
                            }
                        });
                        mAdapter.addHeaderView(mHead);
                    }

                        // Appends this page's rows after rows from earlier pages; getData must be
                        // non-null whenever the error code is 0.
                        for(int i=0;i<invoice.getData().size();i++){
                            mInvoices.add(invoice.getData().get(i));
                        }
                    mAdapter.notifyDataSetChanged();
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                    // A page of fewer than 20 rows is taken as the last, so load-more stays off; a
                    // page of exactly 20 leaves it on, and the next request may return nothing.
                    if(invoice.getData().size()<20){//说明数据少于一页 那么不可以加载更多
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }
                    // The empty view is shown only when there is neither a header card nor any
                    // row.
                    if(invoice.getMayApply()==null&&mInvoices.size()==0){
                        mUtils.showEmptyView("暂无相关发票信息");
                    }
                } else {
                    // On a server error code only a page-1 request replaces the content with the
                    // error view; a failed load-more keeps the rows already shown.
                    if(page==1){
                        mUtils.showErrorView("错误");
                    }
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                }
                // Ends the pull-to-refresh animation on every successful response, whichever page
                // was requested.
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network or parse failure shows the error view for any page and ends refresh as
                // failed; load-more is switched back on so the user can retry.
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

    @Override
    @OnClick({})
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when ApplyInvoiceActivity returns RESULT_OK, so the header and list
        // are fetched again.
        if(requestCode==APPLYINCOICE&&resultCode==Activity.RESULT_OK){
            loadDateByNet(1);
        }
    }
}
