/*
 * Fetches a company's tax records over the network and lists them in a vertical RecyclerView,
 * switching a progress view between its content and empty states. initData reads the company id
 * from the hosting CommercialActivity and passes it to getCompanyDetail. That call's callback
 * writes the returned tax list into data, which the adapter shares, and then notifies the adapter.
 * mUtils and mAdapter are created in initView and used inside the callback, so initView must have
 * run before a response arrives. The progress view's retry handler resets page and calls loadData,
 * which only shows the empty view again and sends no request.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CommercialActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.TaxInforAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.TaxeInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TaxInforFragment extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * The company id. It is read from CommercialActivity in initData and sent with the detail
     * request.
     */
    private String _id;
    private List<TaxeInfoModel> data;
    private TaxInforAdapter mAdapter;
    private QueryCompanyInfoModel mCompanyInfo;
    private ProgressActivityUtils mUtils;
    /**
     * Nothing in this class moves page off 1, so every successful response takes the clearing
     * branch below.
     */
    private int page = 1;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        // The retry click sets page back to 1 and calls loadData. As written, loadData just
        // redisplays the empty view.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        initRecylerView(R.layout.tax_infor_item);
    }

    public void getCompanyDetail(String company_id) {
        NetAPI.getInstance().queryCompanyDetailId(company_id, 1, 1, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> model, Call call, Response response) {
                // The response counts as content only when the error code is 0 and the tax list is
                // non-null and non-empty. Any other outcome, an empty list included, shows the
                // no-data view and leaves the rows already in data untouched.
                if (model.getErrorCode() == 0 && model.getData().gettTaxe() != null && model.getData().gettTaxe().size() != 0) {
                    // Clearing first makes a repeated load replace the rows. Without it, a second
                    // response would list each record twice.
                    if (page == 1) {
                        data.clear();
                    }
                    mCompanyInfo = model.getData();
                    mUtils.showContent();
                    data.addAll(mCompanyInfo.gettTaxe());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mUtils.showEmptyView("暂无相关数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On a failed request the empty view shows a network-error message and a toast
                // asks the user to retry. data keeps its previous rows.
                mUtils.showEmptyView("网络错误");
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same list that the network callback later fills. That is why
        // notifyDataSetChanged alone is enough to show the new rows.
        mAdapter = new TaxInforAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setEnableAutoLoadmore(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void loadData() {
        mUtils.showEmptyView("暂无相关数据");
    }

    @Override
    protected void initData() {
        // The cast assumes the fragment sits inside CommercialActivity. Any other host throws
        // ClassCastException here, before a request is sent.
        _id = ((CommercialActivity) getActivity()).get_id();
        getCompanyDetail(_id);
    }
}
