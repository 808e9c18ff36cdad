/*
 * Lists the user's saved billing info in a pull-to-refresh list and, when isChoose is true, hands
 * the tapped entry back to the caller as a result. initView creates billingLists and the progress
 * helper and wires the list, adapter and refresh header through initRecylerView. initData shows
 * the loading state and then calls loadDateByNet, which refills billingLists from NetAPI. A
 * pull-down, a successful delete and a successful add each reload through loadDateByNet. Rows can
 * expand or collapse extra details or be deleted on the server. An InvoiceBack event either closes
 * the screen or opens the add form.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.invoice.event.InvoiceBack;
import com.raldera.biao.biaoboss.adapter.InvoiceInfoAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.BillingInfo;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.BillingList;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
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

import org.greenrobot.eventbus.Subscribe;

/**
 * 发票信息管理
 */
public class InvoiceInfoManagerActivity extends BaseActivity {

    /**
     * 添加发票信息常量
     */
    public static final int ADDINVOICEINFO = 0;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.add_invoiceinfo)
    Button mAddInvoiceinfo;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.more)
    ImageButton mMore;
    /**
     * Created in initView; switches mProgressactivity between the loading, content, empty and
     * error states.
     */
    private ProgressActivityUtils mUtils;
    /**
     * 发票数据集合
     */
    private List<BillingInfo> billingLists;
    /**
     * 展示发票列表适配器
     */
    private InvoiceInfoAdapter mAdapter;
    /**
     * 是否是选择开发票
     */
    private boolean isChoose = false;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoiceinfomanager;
    }


    @Override
    protected void initView() {
        // Assigned only here: loadDateByNet clears and refills this same instance and then
        // notifies the adapter that was built from it.
        billingLists = new ArrayList<>();
        // The retry listener reruns initData, so tapping retry on the error view shows the loading
        // state again and refetches.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // Must run after billingLists exists, because the adapter is built from it.
        initRecylerView(R.layout.item_invoiceinfo);
    }

    /**
     * 初始化列表
     */
    @Override
    public void initRecylerView(int layoutResId) {
        //初始化列表容器
        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        //初始化适配器
        mAdapter = new InvoiceInfoAdapter(layoutResId, billingLists);
        mRecylerview.setAdapter(mAdapter);
        //设置刷新样式
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // A pull-down reloads straight from the network and skips the full-screen loading state
        // that initData shows.
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                loadDateByNet();
            }
        });

        //关闭加载更多
        mRefueshView.setEnableLoadmore(false);
        //监听列表事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //如果是选择开发票跳转过来的则走这里
                if (isChoose) {
                    // Only when isChoose is true does a row tap do anything: the BillingInfo goes
                    // back as the "billingInfo" extra with RESULT_OK and the screen closes. The
                    // cast needs BillingInfo to be Serializable, or it throws ClassCastException.
                    Intent intent = new Intent();
                    intent.putExtra("billingInfo", (Serializable) billingLists.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        /**
         * 列表项中的其他控件的点击事件
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // One field shared by all rows and reassigned on every look_more or pack_up tap; it
            // holds only the detail layout looked up most recently.
            private LinearLayout mSpecialLl;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.look_more://查看更多信息
                        // Finds the detail layout inside the tapped row, shows it and hides the
                        // look_more control, so the row switches to its expanded form.
                        mSpecialLl = (LinearLayout) adapter.getViewByPosition(mRecylerview, position, R.id.special_invoice_ll);
                        mSpecialLl.setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                        break;
                    case R.id.delete_btn://删除
                        //调用接口删除发票
                        NetAPI.getInstance().deleteInvoiceInfo(billingLists.get(position).get_id(), new MyCallBack<CommonModel>() {
                            @Override
                            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                                // Any nonzero errorCode counts as a failure and leaves the list as
                                // it is.
                                if (commonModel.getErrorCode() == 0) {
                                    ToastUtils.myToast("删除成功");
                                    loadDateByNet();
                                } else {
                                    ToastUtils.myToast("删除失败,请稍后再试");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                ToastUtils.myToast("删除失败,请稍后再试");
                            }
                        });
                        break;
                    case R.id.pack_up://收起发票信息
                        // Reverses look_more: hides the row's detail layout and shows its
                        // look_more control again.
                        mSpecialLl = (LinearLayout) adapter.getViewByPosition(mRecylerview, position, R.id.special_invoice_ll);
                        mSpecialLl.setVisibility(View.GONE);
                        adapter.getViewByPosition(mRecylerview, position, R.id.look_more).setVisibility(View.VISIBLE);
                        break;
                    default:
                }

            }
        });
    }

    /**
     * 从网络加载数据
     */
    private void loadDateByNet() {

        NetAPI.getInstance().quaryBillingInfo(new MyCallBack<BillingList>() {
            @Override
            public void onSuccess(BillingList billingList, Call call, Response response) {
                // A nonzero errorCode leaves the list and the view state untouched.
                if (billingList.getErrorCode() == 0) {

                    // Clearing comes before the checks, so a response with 0 entries leaves the
                    // list empty and switches to the empty view, while 3 entries replace whatever
                    // was shown with those 3.
                    billingLists.clear();
                    // showContent runs first so that the empty view, when it is chosen below,
                    // overrides it.
                    mUtils.showContent();
                    if (billingList.getData() != null) {
                        if (billingList.getData().size() > 0) {
                            for (int i = 0; i < billingList.getData().size(); i++) {
                                billingLists.add(billingList.getData().get(i));
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mUtils.showEmptyView();
                        }
                    }

                    // Reached for both the initial load and pull-triggered loads whenever
                    // errorCode is 0.
                    mRefueshView.finishRefresh();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Shows the error view with a retry label; its click reaches the listener from
                // initView, which runs initData.
                mUtils.showErrorView("重试");
            }
        });
    }

    @Override
    public boolean isUseEventBus() {
        // Returns true so that onEvent, marked @Subscribe, can receive InvoiceBack events.
        return true;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The full-screen loading state appears only on the first load and on retry; later reloads
        // skip it.
        mUtils.showLoading();
        loadDateByNet();
    }

    /**
     * 点击事件的处理
     */
    @Override
    @OnClick({R.id.exit_button, R.id.more, R.id.add_invoiceinfo})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.exit_button:
                // A caller that opened this screen for a result gets RESULT_CANCELED rather than a
                // chosen entry.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.add_invoiceinfo://添加发票信息
                // The request code ADDINVOICEINFO is matched in onActivityResult to reload after a
                // successful add.
                startActivityForResult(new Intent(this, AddInvoiceInfoActivity.class), ADDINVOICEINFO);
                break;
            case R.id.more://右上角更多点击事件
                // The menu is rebuilt on each tap of more. Selected positions follow the order the
                // items are added: 0 is the invoicing instructions item and 1 is the customer
                // service item.
                SHContextMenu contextMenu = new SHContextMenu(this);
                final List<ContextMenuItem> datas = new ArrayList<>();
                ContextMenuItem item1 = new ContextMenuItem(getResources().getDrawable(R.drawable.selector_instructions), "开票说明", true, "#FFFFFF");
                ContextMenuItem item2 = new ContextMenuItem(getResources().getDrawable(R.drawable.selector_contact), "联系客服", true, "#FFFFFF");
                datas.add(item1);
                datas.add(item2);
                contextMenu.setItemList(datas);
                contextMenu.setOnItemSelectListener(new SHContextMenu.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        switch (position) {
                            case 0:
                                // Passes the instructions page under Constants.URLS.WEBHEAD, with
                                // the platform=app query, to loadWebView.
                                loadWebView(Constants.URLS.WEBHEAD + "/#/invoiceExplain?platform=app", "开票说明");
                                break;
                            case 1:
                                launch(ServiceActivity.class);
                                break;
                            default:
                                break;
                        }
                    }
                });
                // The menu is anchored to the more button.
                contextMenu.showMenu(mMore);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only RESULT_OK reloads; a cancelled add leaves the list as it is, and other request
            // codes do nothing.
            case ADDINVOICEINFO://添加完发票后返回
                if (resultCode == RESULT_OK) {
                    loadDateByNet();
                }
                break;
        }
    }

    @Subscribe
    public void onEvent(InvoiceBack invoiceBack) {
        // A backType of 0 closes this screen. Any other value opens the add form with
        // ADDINVOICEINFO, so a successful add still reloads the list.
        if (invoiceBack.getBackType() == 0) {
            finish();
        } else {
            startActivityForResult(new Intent(this, AddInvoiceInfoActivity.class), ADDINVOICEINFO);
        }
    }
}
