/*
 * Shows the user's business-card list, with the user's own card as a header row, through a
 * presenter that loads both and reports back through the CardListView methods. initView builds the
 * presenter and the list, and initData starts the two loads. loadMyCardFinished or noMyCard then
 * fills the header, while loadListFinished refills the shared data list that the adapter renders.
 * The same pair of loads runs again on retry from the error view, on loadData and on a successful
 * CardEditEvent. Header, row and menu clicks open detail, edit, search, tag and scanner screens,
 * and scan results come back through onActivityResult.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardListAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardListPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardListView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.LetterComparator;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.SHContextMenu_cardmore;
import com.nanchen.wavesidebar.WaveSideBarView;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CardListActivity extends BaseActivity implements CardListView{
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mMainSideBar;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    /**
     * Created in initView. Every load, retry and delete goes through it, and its results arrive
     * back in the CardListView callbacks below.
     */
    private CardListPresenter mPersenter;
    private CardListAdapter mAdapter;
    private View mHeaderView;
    private TextView mName;
    private TextView nNocard;
    private LinearLayout cardCentent;
    private TextView mPositon;
    private TextView mCompany;
    private SimpleDraweeView mIcon;
    private GenericDraweeHierarchy mHierarchy;
    /**
     * Request code for the scanner started from the title menu; onActivityResult ignores results
     * with any other code.
     */
    public static final int REQUEST_CODE = 1;
    /**
     * The adapter uses this list as its backing list, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<BusinessCard> data;
    private ProgressActivityUtils mUtils;
    private BusinessCard myCard;
    /**
     * Set by loadMyCardFinished and cleared by noMyCard; it decides whether a tap on the header
     * opens the user's own card or the create-card screen.
     */
    private boolean myCardExisted = false;//判断有没有自己的名片


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardlist;
    }

    @Override
    protected void initView() {
        // The presenter must exist before initRecylerView, because its retry listener and click
        // handlers call it.
        mPersenter = new CardListPresenter(this);
        mTitleMore.setVisibility(View.VISIBLE);
        mTitle.setText("名片夹");
        // Must be created before initRecylerView hands it to the adapter.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_cardlist_card);
    }

    @Override
    protected void initData() {
        // The two loads run independently, and each success callback calls showContent, so
        // whichever finishes first reveals the content.
        mPersenter.getMyCard();
        mPersenter.getCardList();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void initRecylerView(int layoutId) {
        // This listener is the retry action of the error view that loadError shows; it repeats
        // both loads.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPersenter.getMyCard();
                mPersenter.getCardList();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManagerWrapper(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new CardListAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);

        //初始化Header
        mHeaderView = View.inflate(this, R.layout.item_cardlist_header, null);
        mIcon = (SimpleDraweeView) mHeaderView.findViewById(R.id.icon);
        mName = (TextView) mHeaderView.findViewById(R.id.name);
        nNocard = (TextView) mHeaderView.findViewById(R.id.no_card);
        cardCentent = (LinearLayout) mHeaderView.findViewById(R.id.card_content);
        mPositon = (TextView) mHeaderView.findViewById(R.id.position);
        mCompany = (TextView) mHeaderView.findViewById(R.id.company);
        //设置圆角边框
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);
        roundingParams.setRoundAsCircle(true);
        roundingParams.setBorderWidth(1f);
        roundingParams.setBorderColor(getResources().getColor(R.color.color_black_333));
        mHierarchy = mIcon.getHierarchy();
        mHierarchy.setRoundingParams(roundingParams);
        mHierarchy.setPlaceholderImage(R.drawable.head);
        mIcon.setHierarchy(mHierarchy);
        //设置点击事件
        LinearLayout layout = (LinearLayout) mHeaderView.findViewById(R.id.my_card);
        // The header's click goes to onClick and its R.id.my_card case, since my_card is not among
        // the ids in the @OnClick list.
        layout.setOnClickListener(CardListActivity.this);
        mAdapter.addHeaderView(mHeaderView);


        // Only the delete and content child views are handled, and both look up the card in data
        // by the given position and use its id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        deleteCard(data.get(position).get_id());
                        break;
                    case R.id.content:
                        Intent intent = new Intent(CardListActivity.this, CardDetailActivity.class);
                        intent.putExtra("cardId", data.get(position).get_id());
                        startActivity(intent);
                        break;
                }
            }
        });

        //右侧导航栏
        mMainSideBar.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String item) {
                // Finds the first card whose index equals the chosen letter and brings its row
                // (one past the header) to the top. If no card matches, nothing scrolls.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIndex().equals(item)) {
                        ((LinearLayoutManager) mRecylerview.getLayoutManager())
                                .scrollToPositionWithOffset(i + mAdapter.getHeaderLayoutCount(), 0);
                        break;
                    }
                }
            }
        });

    }

    @Override
    @OnClick({R.id.exit_button, R.id.title_more, R.id.search_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.title_more:
                SHContextMenu_cardmore cardmore = new SHContextMenu_cardmore(this);
                List<ContextMenuItem> itemList = new ArrayList<>();
                // Order matters here: indices 0, 1 and 2 in onItemSelect map to scan, tag
                // management and search in the order the items are added.
                itemList.add(new ContextMenuItem(null, "扫一扫", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(null, "管理标签", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(null, "搜索名片", true, "#FFFFFF"));

                cardmore.setItemList(itemList);
                cardmore.setOnItemSelectListener(new SHContextMenu_cardmore.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int index) {
                        switch (index) {
                            case 0:
                                Intent intent = new Intent(CardListActivity.this, CaptureActivity.class);
                                // Started for a result so that the scanned text returns to
                                // onActivityResult under REQUEST_CODE.
                                startActivityForResult(intent, REQUEST_CODE);
                                break;
                            case 1:
                                launch(CardTagActivity.class);
                                break;
                            case 2:
                                Intent intent1 = new Intent(CardListActivity.this, CardSearchActivity.class);
                                // searchAll is true from this menu entry and false from the search
                                // bar handled below.
                                intent1.putExtra("searchAll", true);
                                startActivity(intent1);
                                break;
                        }
                    }
                });

                cardmore.showMenu(mTitleMore);
                break;
            case R.id.search_view:
                Intent intent = new Intent(CardListActivity.this, CardSearchActivity.class);
                intent.putExtra("searchAll", false);
                startActivity(intent);
                break;
            case R.id.my_card:
                // myCard is non-null whenever myCardExisted is true, because loadMyCardFinished
                // sets both together.
                if (myCardExisted) {
                    Intent intent1 = new Intent(CardListActivity.this, CardDetailActivity.class);
                    intent1.putExtra("cardId", myCard.get_id());
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(CardListActivity.this, CardEditActivity.class);
                    intent2.putExtra("type", CardEditActivity.CREATE_CARD);
                    startActivity(intent2);
                }
                break;
        }
    }

    @Override
    public void loadData() {
        mPersenter.getMyCard();
        mPersenter.getCardList();
    }

    @Override
    public void loadMyCardFinished(BusinessCard businessCard) {
        // Swaps the header from its no-card text to the card details, the reverse of what noMyCard
        // does.
        nNocard.setVisibility(View.INVISIBLE);
        cardCentent.setVisibility(View.VISIBLE);
        myCard = businessCard;
        mUtils.showContent();
        myCardExisted = true;
        //填充数据
        mName.setText(UiUtils.checkString(businessCard.getName()));
        // Cleared first so that a reload with no main company does not leave the previous position
        // and company on screen.
        mPositon.setText("");
        mCompany.setText("");
        if (businessCard.getCompanys() != null) {//公司名获取
            for (BusinessCard.CompanysBean companysBean : businessCard.getCompanys()) {
                // Uses the company with isMainComp == 1. With 3 companies this shows "X等3家公司". If
                // several are marked main, the last one wins. If none is marked, the position and
                // company text stay empty.
                if (companysBean.getIsMainComp() == 1) {
                    mPositon.setText(companysBean.getPosition());
                    if (businessCard.getCompanys().size() > 1) {
                        mCompany.setText(companysBean.getCompanyName() + "等" + businessCard.getCompanys().size() + "家公司");
                    } else {
                        mCompany.setText(companysBean.getCompanyName());
                    }
                }
            }
        }
        // The avatar string goes through checkString before parsing, and the hierarchy's head
        // placeholder set in initRecylerView stands in until the image loads.
        mIcon.setImageURI(Uri.parse(UiUtils.checkString(businessCard.getAvatar())));
    }

    @Override
    public void loadListFinished(List<BusinessCard> list) {
        // Cleared in place rather than reassigned, because the adapter holds this same list.
        data.clear();
        mUtils.showContent();
        for (BusinessCard businessCard : list) {
            // Each card's index is computed before sorting, and the side bar lookup later compares
            // getIndex with the chosen letter.
            businessCard.initIndex();
        }
        // The incoming list is sorted first and only then copied into data, so both the rows and
        // the side bar search follow LetterComparator's order.
        Collections.sort(list, new LetterComparator());
        data.addAll(list);
        // A full refresh; the header row survives because the adapter keeps it apart from data.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String message) {
        // The message appears as a toast, and the content is swapped for the error view with an
        // empty error text.
        ToastUtils.myToast(message);
        mUtils.showErrorView("");
    }

    @Override
    public void noMyCard() {
        // Having no card still counts as a successful load, so the content is shown and the header
        // offers card creation instead.
        mUtils.showContent();
        myCardExisted = false;
        nNocard.setVisibility(View.VISIBLE);
        cardCentent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void deleteCard(String cardId) {
        // Only forwards to the presenter; the list is not changed here.
        mPersenter.deleteCard(cardId);
    }

    //编辑成功后重新加载
    @Subscribe
    public void onEvent(CardEditEvent event) {
        // A failed edit triggers nothing, while a successful one reloads both the header card and
        // the list, as initData does.
        if (event.isSuccess()) {
            mPersenter.getMyCard();
            mPersenter.getCardList();
        }
    }

    //二维码扫描结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**扫描二维码/条码回传*/
        if (requestCode == REQUEST_CODE && data != null) {
            // The intent parameter shadows the data field, so data here is the returned intent,
            // not the card list.
            Bundle bundle = data.getExtras();
            if (bundle == null) return;

            // result_type 1 carries the scanned text in result_string, which is passed on as the
            // card id; 2 reports a failed decode, and any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                Intent intent = new Intent(CardListActivity.this, CardDetailActivity.class);
                intent.putExtra("cardId", result);
                startActivity(intent);

            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.myToast("解析二维码失败");
            }
        }
    }

}
