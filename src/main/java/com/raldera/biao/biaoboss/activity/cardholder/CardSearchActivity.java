/*
 * Searches business cards by person name, company name or qualification name and shows the paged
 * results in a list. Each keystroke and the keyboard search action set value and page, and then
 * search passes the keyword, searchAll flag, page and type to the presenter. The presenter answers
 * through refreshSuccess, searchSuccess, searchEmpty or searchError, which update the shared data
 * list that the adapter draws. Adding a card as a friend goes out through addCard and comes back
 * in addSuccess. addSuccess posts a CardEditEvent that this activity also receives, and it answers
 * that event with a fresh page-1 search.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardSearchAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardSearchPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardSearchView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.SHContextMenu_Card;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 搜索盒子
 * 包括姓名搜索、公司搜索、资质搜索功能 */
public class CardSearchActivity extends BaseActivity implements CardSearchView {
    private static final String TAG = "CardSearchActivity";
    @BindView(R.id.search_name)
    TextView mSearchName;
    @BindView(R.id.home_searchview)
    LinearLayout mHomeSearchview;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.cancle)
    TextView mCancle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.totalCount)
    TextView mTotalCount;
    private CardSearchAdapter mAdapter;
    private List<BusinessCard> data;
    private CardSearchPresenter mPersenter;
    /**
     * Current 1-based page. Every new keyword resets it to 1, and load-more works it out from the
     * list size.
     */
    private int page;
    //搜索关键词
    private String value = "";
    //类型，姓名、公司、资质
    private int type = TYPE_NAME;
    /**
     * These values are also the menu indices in changeType (0, 1, 2), and they go unchanged to the
     * presenter and the adapter.
     */
    public static final int TYPE_NAME = 0;
    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_QUAILA = 2;
    /**
     * Created in initRecylerView, so it is null until that call.
     */
    private ProgressActivityUtils mUtils;
    //搜索全部名片 or 好友名片
    private boolean searchAll = false;
    /**
     * Cards waiting for an add-friend reply, keyed by list position. A second add at the same
     * position before the reply replaces the first entry.
     */
    private final Map<Integer, BusinessCard> pendingAdds = new HashMap<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_card_search;
    }

    @Override
    protected void initView() {
        // Read once here. The same flag goes to the adapter and to every presenter call.
        searchAll = getIntent().getBooleanExtra("searchAll", false);
        mPersenter = new CardSearchPresenter(this);
        data = new ArrayList<>();
        //默认姓名类型
        initRecylerView(TYPE_NAME);
        //搜索框事件监听
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // With an empty box the action returns false, so the keyboard handles the key
                // itself and no search runs.
                if (TextUtils.isEmpty(mInput.getText())) return false;
                value = mInput.getText().toString();
                page = 1;
                // A search runs for the search action, or for IME_NULL when a KeyEvent came with
                // it. Every other case falls through and returns false.
                if (i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyEvent != null || i == EditorInfo.IME_ACTION_SEARCH) {
                        search(value, page);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        return true;
                    }
                }

                return false;
            }
        });
        //搜索文本变化事件监听
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box, including through the delete button or changeType, empties the
                // list and the count locally without calling the server.
                if (TextUtils.isEmpty(charSequence)) {
                    mTotalCount.setText("");
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                    mDelete.setVisibility(View.INVISIBLE);
                } else {
                    // Each non-empty change starts a new page-1 search, so typing three characters
                    // one by one sends three searches.
                    value = charSequence.toString();
                    page = 1;
                    search(value, page);
                    mDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mUtils.showContent();

    }


    public void initRecylerView(int layoutId) {
        // The retry action on the error and empty views reruns the current keyword from page 1.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search(value, 1);
            }
        });
        mRecylerview.setLayoutManager(new LinearLayoutManager(CardSearchActivity.this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the data list itself, so each change to data needs
        // notifyDataSetChanged before it shows.
        mAdapter = new CardSearchAdapter(R.layout.item_cardsearch, searchAll, data);
        // TYPE_NAME matches the initial value of type.
        mAdapter.setType(TYPE_NAME);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CardSearchActivity.this, CardDetailActivity.class);
                // Positions index straight into data, the same list the adapter draws.
                intent.putExtra("cardId", data.get(position).get_id());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //添加
                    case R.id.add:
                        addCard(data.get(position).get_id(), position);
                        break;
                    case R.id.bottom_layout:
                        //资质
                        if (type == TYPE_QUAILA) {
                            Intent intent = new Intent(CardSearchActivity.this, CardSearchQualiaActivity.class);
                            intent.putExtra("value", value);
                            intent.putExtra("userId", data.get(position).getUser());
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        //刷新控件设置
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        //刷新监听
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always asks for page 1 but leaves the page field as it was.
                search(value, 1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Assumes pages of 10: with 10 cards loaded this asks for page 2, and with 20 it
                // asks for page 3.
                page = data.size() / 10 + 1;
                search(value, page);
            }
        });

    }

    //初始化adapter
    private void initAdapter() {
        // Copies type into the adapter. A value outside the three constants leaves the adapter's
        // type as it was, but the list is still redrawn.
        switch (type) {
            case TYPE_NAME:
                mAdapter.setType(TYPE_NAME);
                break;
            case TYPE_COMPANY:
                mAdapter.setType(TYPE_COMPANY);
                break;
            case TYPE_QUAILA:
                mAdapter.setType(TYPE_QUAILA);
                break;
            default:
                break;
        }
        mAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.home_searchview, R.id.search_name, R.id.delete, R.id.cancle})
    public void onClick(View view) {
        // home_searchview is bound to this method but has no case, so its clicks fall to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.delete:
                mInput.setText("");
                break;
            case R.id.cancle:
                finish();
                break;
            case R.id.search_name:
                changeType();
                break;
            default:
        }
    }

    //修改搜索类型
    public void changeType() {
        SHContextMenu_Card contextMenu = new SHContextMenu_Card(this);
        List<ContextMenuItem> list = new ArrayList<>();

        list.add(new ContextMenuItem(null, "个人姓名", true, "#FFFFFF"));
        list.add(new ContextMenuItem(null, "企业名称", true, "#FFFFFF"));
        list.add(new ContextMenuItem(null, "资质名称", true, "#FFFFFF"));

        contextMenu.setItemList(list);
        //par 选择索引
        contextMenu.setOnItemSelectListener(new SHContextMenu_Card.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index) {
                //修改之前，先清空
                mInput.setText("");
                switch (index) {
                    case 0:
                        mSearchName.setText("个人姓名");
                        type = TYPE_NAME;
                        //修改hint
                        mInput.setHint("请输入" + mSearchName.getText());
                        break;
                    case 1:
                        mSearchName.setText("企业名称");
                        type = TYPE_COMPANY;
                        mInput.setHint("请输入" + mSearchName.getText());
                        break;
                    case 2:
                        mSearchName.setText("资质名称");
                        type = TYPE_QUAILA;
                        mInput.setHint("请输入资质名称,多个关键词用空格隔开，如施工 甲级");
                        break;
                    default:
                }
                // type is already set when this runs, and initAdapter follows data.clear so the
                // emptied list is redrawn with the new type.
                data.clear();
                initAdapter();
            }
        });
        contextMenu.showMenu(mSearchName);
    }


    //设置总数
    public void loadCount(int totalCount) {
        // Appending "" turns the int into its decimal text. setText(int) would instead treat the
        // number as a string resource id.
        mTotalCount.setText(totalCount + "");
    }


    public void search(String vale, int page) {
        // Logs every search at error level, together with its keyword.
        Log.e(TAG, "search: vale=" + vale);
        // type is read when the call is made, and the reply handlers read it again when they
        // decide whether to call setValue.
        mPersenter.searchCard(vale, searchAll, page, type);
    }

    //刷新成功
    public void refreshSuccess(List<BusinessCard> data) {


        // Replaces the whole list, while searchSuccess appends to it. Each method stops only its
        // own indicator.
        mRefueshView.finishRefresh();

        // Only company and qualification results get the current keyword through setValue.
        if (type != TYPE_NAME) {
            mAdapter.setValue(value);
        }
        mUtils.showContent();

        // Fewer than 10 results marks the last page: 7 results turn load-more off, while exactly
        // 10 keep it on even if nothing more exists.
        if (data.size() < 10) {
            mRefueshView.setEnableLoadmore(false);
        } else {
            mRefueshView.setEnableLoadmore(true);
        }
        this.data.clear();
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    //搜索成功
    public void searchSuccess(List<BusinessCard> data) {
        mRefueshView.finishLoadmore();

        //非姓名搜索时需设置 value
        if (type != TYPE_NAME) {
            mAdapter.setValue(value);
        }
        mUtils.showContent();

        if (data.size() < 10) {
            mRefueshView.setEnableLoadmore(false);
        } else {
            mRefueshView.setEnableLoadmore(true);
        }
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public void searchEmpty() {
        // Both indicators are stopped because an empty reply may answer either a refresh or a
        // load-more. The list contents are left as they were.
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        mUtils.showEmptyView("暂无相关名片");
    }

    public void searchError(String err) {
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        mUtils.showErrorView(err);
    }

    @Subscribe
    public void onEvent(CardEditEvent event) {
        // Events for failed edits are ignored. Events from addSuccess also arrive here, so a
        // successful add reloads page 1.
        if (event.isSuccess()) {
            search(UiUtils.checkString(value), 1);
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }


    /**
     * The position travels through the presenter back to addSuccess. The card at that position
     * is remembered so the reply marks the same card.
     */
    public void addCard(String cardId, int posiiton) {
        // posiiton must be a valid index into data, or get throws before any request is sent.
        pendingAdds.put(posiiton, data.get(posiiton));
        mPersenter.addCardFriend(cardId, posiiton);
    }

    public void addError(String err) {
        // Shows the error only. The pending entry stays in pendingAdds.
        ToastUtils.myToast(err);
    }


    public void addSuccess(int position) {
        ToastUtils.myToast("添加成功");
        //修改添加标志
        BusinessCard card = pendingAdds.remove(position);
        if (card != null) {
            card.setAddis(true);
        }
        mAdapter.notifyDataSetChanged();
        //更改名片数据
        EventBus.getDefault().post(new CardEditEvent(true));


    }


}
