/*
 * Shows a "more features" screen: a vertical list of four fixed labels and an exit button that
 * closes the activity. The list is built once, in initView, from the fixed label array. The exit
 * button reaches onClick through the separate click binding.
 */
package com.raldera.biao.biaoboss.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.fragment.adapter.HomeMoreAdapter;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;

public class HomeMoreActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    private HomeMoreAdapter mAdapter;
    private int page=1;

    /**
     * Labels shown one per row, in this order: company info, project performance search, data
     * search, other services.
     */
    private String[]data={"企业信息","项目业绩查询","数据查询","其他服务"};

    @Override
    protected void initLayoutResID() {
        layoutResID=R.layout.home_more_la;
    }

    @Override
    protected void initView() {
        mTitle.setText("更多功能");
        initRecylerView(R.layout.home_more_item);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View view) {
        // Only the exit button is routed here by the click binding; any other id is ignored.
        if (view.getId()==R.id.exit_button){
            finish();
        }
    }

    @Override
    public void initRecylerView(int layout) {
        // The base setup runs before this class sets its own layout manager and adapter.
        super.initRecylerView(layout);

        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this,LinearLayoutManager.VERTICAL,false));
        mAdapter=new HomeMoreAdapter(layout,data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }
}
