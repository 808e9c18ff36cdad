/*
 * Shows the user's saved billing information as a list loaded from the network and returns the
 * tapped entry to the caller as the activity result. initView sets up the progress helper and the
 * list. Both initData and pull-to-refresh go through loadDateByNet, which refills the billingLists
 * list that the adapter reads directly. The overflow menu leads to an explanation page, the
 * management screen or customer service. Coming back from the management screen reloads the list.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.adapter.InvoiceInfoAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.BillingInfo;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.BillingList;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.SHContextMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseInvoiceInfoActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.more)
    ImageButton mMore;
    /**
     * Switches mProgressactivity between the loading, content, empty and error states; tapping its
     * error view re-runs initData.
     */
    private ProgressActivityUtils mUtils;
    private InvoiceInfoAdapter mAdapter;

    /**
     * Read from the "type" extra, which defaults to 1 when the caller passes none.
     */
    private int mType;
    /**
     * Request code for starting the management screen; onActivityResult matches on it to reload
     * the list.
     */
    public final static int ADDINVOICEINFO = 0;
    
    /**
     * Backing list shared with mAdapter. loadDateByNet changes it in place and then notifies the
     * adapter, so it must stay the same instance that initRecylerView hands to the adapter.
     */
    private List<BillingInfo> billingLists;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_chooseinvoice;
    }

    @Override
    protected void initView() {

        mType = getIntent().getIntExtra("type", 1);
        billingLists = new ArrayList<>();

        // This listener is the retry action of the error view, so the user can repeat a failed
        // load by tapping it.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        // Must run after billingLists is created, because the adapter is built around that list.
        initRecylerView(R.layout.item_invoiceinfo_choose);
    }

    @Override
    public void initRecylerView(int layoutId) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DeviceConfig.context);
        /*设置recyclerview内容数据是否变化影响Recyclerview大小*/
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(linearLayoutManager);
        mAdapter = new InvoiceInfoAdapter(layoutId, billingLists);
        mRecylerview.setAdapter(mAdapter);

        // Pulling down reloads through the same path as the first load. Load-more is switched off
        // because the whole list arrives in one response.
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDateByNet();
            }
        });
        mRefueshView.setEnableLoadmore(false);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The caller reads the chosen entry from the "billingInfo" extra. The cast needs
                // the runtime BillingInfo to be Serializable, or it throws ClassCastException. The
                // position indexes billingLists directly, which matches the adapter's rows because
                // both use the same list.
                Intent intent = new Intent();
                intent.putExtra("billingInfo", (Serializable) billingLists.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Expands and collapses one row's extra section. look_more reveals special_invoice_ll and
        // hides itself; pack_up hides the section and shows look_more again, so the two controls
        // take turns.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            private LinearLayout mSpecialLl;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.look_more:
                        mSpecialLl = (LinearLayout) adapter.getViewByPosition(mRecylerview, position, R.id.special_invoice_ll);
                        mSpecialLl.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                        break;
                    case R.id.pack_up:
                        mSpecialLl = (LinearLayout) adapter.getViewByPosition(mRecylerview, position, R.id.special_invoice_ll);
                        mSpecialLl.setVisibility(View.GONE);
                        adapter.getViewByPosition(mRecylerview, position, R.id.look_more).setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * Shows the loading view, then replaces the list contents when the response has errorCode 0.
     * The refresh header is finished whatever the outcome.
     */
    private void loadDateByNet() {
        mUtils.showLoading();
        NetAPI.getInstance().quaryBillingInfo(new MyCallBack<BillingList>() {
            @Override
            public void onSuccess(BillingList o, Call call, Response response) {
                // Only errorCode 0 counts as success; any other code shows the retry error view
                // even though the request itself completed.
                if (o.getErrorCode() == 0) {
                    // The list is cleared before copying, so a refresh replaces the entries
                    // instead of appending. With a null data field the list ends up empty while
                    // the content view stays shown.
                    billingLists.clear();
                    mUtils.showContent();
                    if (o.getData()!=null){
                    if(o.getData().size()>0){
                        for (int i = 0; i < o.getData().size(); i++) {
                            BillingInfo billingInfo = o.getData().get(i);
                            billingLists.add(o.getData().get(i));
                        }
                    }else{
                        // A non-null but empty data list switches to the empty view; for example,
                        // zero saved entries shows the "暂无发票信息" placeholder.
                        mUtils.showEmptyView("暂无发票信息");
                    }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    mUtils.showErrorView("重试");
                }
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mUtils.showErrorView("重试");
                mRefueshView.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        loadDateByNet();
    }

    @OnClick({R.id.exit_button, R.id.more})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                // Cancelling sets RESULT_CANCELED with no intent, so the caller can tell it apart
                // from a selection, which carries RESULT_OK and the "billingInfo" data.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.more:
                // 创建菜单对象
                final SHContextMenu menu = new SHContextMenu(this);
                // 设置选项列表
                List<ContextMenuItem> itemList = new ArrayList<ContextMenuItem>();
                // Item order matters: onItemSelect below maps positions 0, 1 and 2 to these three
                // entries.
                itemList.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_instructions), "开票说明", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_management), "开票信息管理", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_contact), "联系客服", true, "#FFFFFF"));
                menu.setItemList(itemList);
                // 设置选中监听器
                menu.setOnItemSelectListener(new SHContextMenu.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        switch (position) {

                            case 0:
                                loadWebView(Constants.URLS.WEBHEAD + "/#/invoiceExplain?platform=app", "开票说明");
                                break;
                            case 1:
                                Intent intent1 = new Intent(ChooseInvoiceInfoActivity.this, InvoiceInfoManagerActivity.class);
                                // Started for a result so that returning here reaches
                                // onActivityResult and refreshes the list.
                                startActivityForResult(intent1, ADDINVOICEINFO);
                                break;
                            case 2:
                                launch(ServiceActivity.class);
                                break;
                        }
                    }
                });
                // 显示
                menu.showMenu(mMore);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is checked, so even a cancelled return from the management screen
        // reloads the list.
        switch (requestCode) {
            case ADDINVOICEINFO:
                loadDateByNet();
                break;
            default:
                break;
        }
    }

}
