/*
 * A search screen for supply-and-demand listings that shows paged results in a pull-to-refresh
 * list. The search value is whatever is typed in the input. The keyboard's search action, tapping
 * a history tag, pulling to refresh, loading more, retrying and returning from the detail screen
 * all call loadDataAndFrush. That method asks NetAPI for one page and either replaces the data
 * list (page 1) or appends to it. Search history is kept in the static Constants.SearchPeopleData
 * list, newest first, shown as a tag cloud and cleared through a confirmation dialog. initView
 * must run first, because it creates data, the adapter and the progress helper that every other
 * path uses.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.AskBuyListAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.BitmapUtils;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class SearchSupplyDemandActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.first_input)
    TextView mFirstInput;
    @BindView(R.id.historical_record)
    LinearLayout mHistorical;
    @BindView(R.id.no_data)
    TextView mNodata;
    @BindView(R.id.container)
    TagCloudLayout mContainer;
    @BindView(R.id.clear_text)
    TextView mClear_text;

    /**
     * Adapter constructed over the same list object as data, so data must be changed in place
     * (clear/addAll/set) for the list to update.
     */
    private AskBuyListAdapter mAdapter;
    /**
     * Next page to request, 1-based: reset to 1 for a new search or refresh, raised before a
     * load-more request, and rolled back by onError when that request fails.
     */
    private int page = 1;
    private List<AskBuyModel> data;
    private ProgressActivityUtils mUtils;
    private TagBaseAdapter mHistoricalAdapter;
    /**
     * Scratch list used only to rebuild history with a new term in front.
     */
    private List<String> historicalData;
    /**
     * Current input text, set on every text change and used as the query by every load path; stays
     * null until the user types.
     */
    private String value;
    /**
     * Launch extras, read later to build the share request's transaction id.
     */
    private Bundle bundle;
    /**
     * Clear-history confirmation, built once by showDiaLog so clear_text clicks can show it.
     */
    private CommomDialog deleteDialog;
    /**
     * Index of the row last opened for detail; onEvent writes the returned model back at this
     * index.
     */
    private int pos;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_tender;
    }

    /**
     * Replaces the row at pos with the updated model and redraws only that row; pos must still be
     * a valid index into data or set throws IndexOutOfBoundsException.
     */
    @Subscribe
    public void onEvent(AskBuyModel bean) {
        data.set(pos, bean);
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    protected void initView() {
        // Built up front because onClick shows it without a null check.
        showDiaLog();
        mInput.setHint("请输入您需要查询的信息");
        // data has to exist before initRecylerView0 hands it to the adapter.
        data = new ArrayList<>();
        initRecylerView0(1);
        bundle = getIntent().getExtras();
        if (Constants.SearchPeopleData.size() == 0) {
            mNodata.setVisibility(View.VISIBLE);
        }
        mClear_text.setVisibility(Constants.SearchPeopleData.size() == 0 ? View.GONE : View.VISIBLE);
        // The adapter shares the static history list, so later in-place edits to it show after
        // notifyDataSetChanged.
        mHistoricalAdapter = new TagBaseAdapter(this, Constants.SearchPeopleData);
        mContainer.setAdapter(mHistoricalAdapter);
        // A tag fills the input (which also updates value through the text watcher) and runs a
        // fresh page-1 search; the term keeps its place in history.
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                String value = Constants.SearchPeopleData.get(position);
                mInput.setText(value);
                hintKeyboard();
                page = 1;
                loadDataAndFrush(value, page);
            }
        });
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    // Null or empty text shows a prompt in the empty view instead of sending a
                    // request.
                    if (TextUtils.isEmpty(value)) {
                        mUtils.showEmptyView("请输入搜索内容");
                        mRecylerview.setVisibility(View.INVISIBLE);
                    } else {
                        // A new term is put in front of the history, while a repeated term leaves
                        // it unchanged, e.g. history [b, a] becomes [c, b, a] after searching c,
                        // and stays [b, a] after searching b.
                        boolean flag = false;
                        for (String item : Constants.SearchPeopleData) {
                            if (item.equals(value)) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String item : Constants.SearchPeopleData) {
                                historicalData.add(item);
                            }
                            // Cleared and refilled rather than replaced, because
                            // mHistoricalAdapter holds this same list object.
                            Constants.SearchPeopleData.clear();
                            Constants.SearchPeopleData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        mRecylerview.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchPeopleData.size() == 0 ? View.GONE : View.VISIBLE);
                        loadDataAndFrush(value, page);
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit brings the history panel back; a finished request in onSuccess or
                // onError hides it again.
                mHistorical.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current search text from the first page, whatever the request or result code.
        page = 1;
        loadDataAndFrush(value, page);
    }

    private void hintKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Confirming empties the shared history, redraws the tag cloud, shows the no-data label and
     * hides clear_text. Either button dismisses the dialog.
     */
    private void showDiaLog() {
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Constants.SearchPeopleData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchPeopleData.size() == 0 ? View.GONE : View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }

    @OnClick({R.id.input, R.id.cancel, R.id.clear_text})
    @Override
    public void onClick(View v) {
        // R.id.input is bound here but has no case, so tapping the input does nothing beyond
        // focusing it.
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                // The dialog is only offered when there is history to clear.
                if (Constants.SearchPeopleData.size() > 0) {
                    deleteDialog.show();
                }
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in from the tel: URI; the user still
        // places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private String getTransaction() {
        // Reads the transaction from a WeChat request built from the launch extras; any exception
        // yields an empty string so sharing still proceeds.
        try {
            GetMessageFromWX.Req req = new GetMessageFromWX.Req(bundle);
            return req.transaction;
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Sets up the list, the progress helper, row child clicks and refresh/load-more. Everything it
     * wires goes through loadDataAndFrush with the current value.
     */
    public void initRecylerView0(int i) {
        LinearLayoutManager mManager = new LinearLayoutManagerWrapper(this);
        mManager.setSmoothScrollbarEnabled(true);//惯性滑动
        mManager.setAutoMeasureEnabled(true);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(mManager);
        // The helper's retry button shows loading and reloads page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                page = 1;
                loadDataAndFrush(value, page);
            }
        });
        mAdapter = new AskBuyListAdapter(R.layout.ask_buy_item, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                AskBuyModel obj;
                switch (view.getId()) {
                    // Both detail views record the row index in pos and put the model in the
                    // static ConstantModel.SupplyDemandDetail for the detail screen. They start it
                    // with request code 1, and onActivityResult reloads page 1 on return.
                    case R.id.detail:
                        intent = new Intent(SearchSupplyDemandActivity.this, MySupplyDemandDetailActivity.class);
                        obj = data.get(position);
                        pos = position;
                        ConstantModel.SupplyDemandDetail = obj;
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.detail1:
                        pos = position;
                        intent = new Intent(SearchSupplyDemandActivity.this, MySupplyDemandDetailActivity.class);
                        ConstantModel.SupplyDemandDetail = data.get(position);
                        startActivityForResult(intent, 1);
                        break;
                    // Shares the row as a WeChat mini-program message whose path carries the item
                    // id.
                    case R.id.share_btn:
                        obj = data.get(position);
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.share_gongxu);
                        IWXAPI api = WXAPIFactory.createWXAPI(SearchSupplyDemandActivity.this, "YOUR_WX_APP_ID");
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = "/pageA/supplyDemand/detail?id=" + obj.get_id();            //小程序页面路径；
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "供需服务-" + obj.getName();                    // 小程序消息title
                        // The cover is scaled to 345x276 first, after which the decoded original
                        // is recycled.
                        Bitmap bmp = Bitmap.createScaledBitmap(thumb, 345, 276, true);
                        thumb.recycle();
                        msg.thumbData = BitmapUtils.bmpToByteArray(bmp, true);  // 小程序消息封面图片

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = getTransaction();
                        req.message = msg;
                        req.scene = 0;
                        api.sendReq(req);
                        break;
                    case R.id.call_phone:
                        obj = data.get(position);
                        callPhone(obj.getPhone());
                        break;
                }
            }
        });
        // With auto load-more off, the next page loads only when the user pulls up.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadDataAndFrush(value, page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request so the request asks for the next page; onError lowers
                // it again if that request fails.
                page++;
                loadDataAndFrush(value, page);
            }
        });
    }

    /**
     * page is a final parameter so the callback acts on the page this request asked for, even if
     * the page field changes while the request is in flight. Page 1 also turns load-more back on
     * before the request.
     */
    private void loadDataAndFrush(String value, final int page) {
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        showProgress();
        NetAPI.getInstance().getSupplyDemand(page, null, value, 1, -1, 0, new MyCallBack<BaseModel<List<AskBuyModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<AskBuyModel>> response, Call call, Response response1) {
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                if (response.getErrorCode() == 0) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        if (page == 1) {
                            SearchSupplyDemandActivity.this.data.clear();
                        }
                        mUtils.showContent();
                        data.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {
                            mUtils.showEmptyView("暂无记录");
                        } else {
                            mRefueshView.finishLoadmore(false);
                        }
                    }
                } else {
                    if (page == 1) {
                        mUtils.showEmptyView("暂无记录");
                    } else {
                        mRefueshView.finishLoadmore(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                mHistorical.setVisibility(View.GONE);
                mRefueshView.finishRefresh(false);
                if (page > 1) {
                    SearchSupplyDemandActivity.this.page = page - 1;
                    mRefueshView.finishLoadmore(false);
                } else {
                    mRefueshView.finishLoadmore();
                    mUtils.showErrorView("网络加载错误");
                }
            }
        });
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Whole-row taps do nothing; only the detail, share and call child views act.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
