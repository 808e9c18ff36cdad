/*
 * Sets up a screen titled 失信信息 whose state container shows the 暂无相关数据 empty message, with a
 * pull-to-refresh list laid out in initRecylerView. ButterKnife fills the annotated view fields,
 * and the exit button routes to onClick. initView creates the data list that initRecylerView hands
 * to the adapter. So initView has to run first, or the adapter is built with a null list.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.CredibilityInformationAdater;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.ChangeInformationModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CredibilityInformationActivity extends BaseActivity {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Backing list for the adapter. It is created empty in initView and nothing in this class adds
     * items.
     */
    private List<ChangeInformationModel> data;
    private ProgressActivityUtils mUtils;
    /**
     * Created in initRecylerView, so it stays null until that method runs.
     */
    private CredibilityInformationAdater mAdapter;
    private int page = 1;
    @Override
    protected void initLayoutResID() {
        // Sets the layout resource field inherited from BaseActivity instead of inflating a layout
        // here.
        layoutResID= R.layout.activity_referee_documents;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitle.setText("失信信息");
        // Must be assigned before initRecylerView passes data to the adapter constructor.
        data = new ArrayList<>();
        // Wraps the ProgressActivity container so its loading, empty and content states can be
        // switched through one helper.
        mUtils= new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The list starts empty, so the container is put into its empty state straight away.
        mUtils.showEmptyView("暂无相关数据");
    }
    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View v) {
        // The id check keeps other views that might be routed here from closing the screen. Only
        // the exit button finishes the activity.
        if (v.getId()==R.id.exit_button){
            finish();
        }
    }

    @Override
    public void initRecylerView(int id) {
        // The base setup runs first, before this class adds its own list and refresh
        // configuration.
        super.initRecylerView(id);
        // Vertical and not reversed, so items run from the top down.
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(CredibilityInformationActivity.this, LinearLayoutManagerWrapper.VERTICAL, false));
        // Passes the id this method received, together with the shared data list, to the adapter.
        mAdapter = new CredibilityInformationAdater(id,data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setEnableAutoLoadmore(false);//是否启用列表惯性滑动到底部时自动加载更多
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        // Gives the refresh layout the library's classic pull-down header, shown while refreshing.
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    private void loadData() {
    }

}
