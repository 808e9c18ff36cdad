/*
 * Shows a vertical list inside a pull-to-refresh layout, using the view fields filled by
 * MyContactFragment_ViewBinding. The list starts with a fixed set of entries. Pull-to-refresh,
 * load-more and the progress view's click listener all go through the shared page counter and then
 * call loadData.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.ChangeInformationModel;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.AskBuyAdapter;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyContactFragment extends BaseFragment {
    /**
     * Rows shown by the adapter. The list is created in initView before initRecylerView passes it
     * to the adapter, and its size sets the page number for load-more.
     */
    private List<ChangeInformationModel> data;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private AskBuyAdapter mAdapter;


    /**
     * Page to request next. Refresh and the progress-view click reset it to 1, and load-more
     * derives it from the row count.
     */
    private int page = 1;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initData() {

    }


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        // The same model instance is added five times, so the list starts with five rows that all
        // refer to one object.
        ChangeInformationModel model = new ChangeInformationModel();
        data.add(model);
        data.add(model);
        data.add(model);
        data.add(model);
        data.add(model);

        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadData();
            }
        });
        // This must come after data is assigned, because initRecylerView passes data to the
        // adapter.
        initRecylerView(R.layout.my_contact_item);

        page = 1;
        loadData();


    }

    @Override
    public void initRecylerView(int resourceID) {
        super.initRecylerView(resourceID);
        // The layout manager is set before the adapter, so the RecyclerView can lay out rows as
        // soon as it has data.
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(),
                LinearLayoutManagerWrapper.VERTICAL, false));
        mAdapter = new AskBuyAdapter(resourceID, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Integer division turns the row count into the next page, assuming 10 per page: 5
                // rows give page 1, 10 rows give 2, and 15 rows still give 2.
                page = data.size() / 10 + 1;
                loadData();
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void loadData() {
    }


}
