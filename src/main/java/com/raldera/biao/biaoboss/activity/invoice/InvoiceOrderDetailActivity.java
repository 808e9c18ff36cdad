/*
 * Lists the orders behind one invoice. initData reads the InvoiceBean passed under "data", copies
 * its orders into a local list, shows their count and hands the list to InvoiceOrderDetailAdapter
 * on a vertical RecyclerView. The only tap handled is the exit button, which closes the screen.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.adapter.InvoiceOrderDetailAdapter;
import com.raldera.biao.biaoboss.activity.invoice.model.InvoiceBean;
import com.raldera.biao.biaoboss.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceOrderDetailActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private InvoiceOrderDetailAdapter mAdapter;
    private List<InvoiceBean.OrdersBean> list;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoiceorderdetail;
    }

    @Override
    protected void initView() {
        mTitle.setText("订单详情");
    }

    @Override
    protected void initData() {
        // The caller must put a Serializable InvoiceBean under "data"; InvoiceNewDetailActivity
        // does so with the bean it loaded.
        InvoiceBean invoiceBean = (InvoiceBean) getIntent().getSerializableExtra("data");
        list = new ArrayList<>();
        // The orders are copied into a new list, so the adapter holds this screen's own list and
        // not the bean's.
        list.addAll(invoiceBean.getOrders());
        mCount.setText(list.size()+"");
        initRecylerView(R.layout.item_invoiceorderdetaillist);

    }

    @Override
    public void initRecylerView(int r) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mAdapter = new InvoiceOrderDetailAdapter(r, list);
        mRecylerview.setAdapter(mAdapter);
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }
}
