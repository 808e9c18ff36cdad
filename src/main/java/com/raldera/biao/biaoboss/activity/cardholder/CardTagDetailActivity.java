/*
 * Shows the cards that belong to one tag and lets the user rename the tag and take cards out of
 * it. initView reads tagId and tagName from the launching intent and builds the presenter and the
 * list, then initData asks the presenter for the tag's cards, which return through loadSuccess or
 * loadError. Ids of removed cards collect in chooseCardId and are sent with the edited name when
 * the save control is tapped, either directly or from the exit dialog. saveSuccess posts a
 * CardEditEvent and closes the screen. Leaving after a rename or a removal opens a confirm dialog
 * instead of finishing at once.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardListAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardTagDetailPresent;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardTagDetailView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.LetterComparator;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.nanchen.wavesidebar.WaveSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardTagDetailActivity extends BaseActivity implements CardTagDetailView {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mMainSideBar;
    @BindView(R.id.tagName)
    EditText mTagName;
    /**
     * Name as loaded from the intent; exit compares the edit field against it to detect a rename.
     */
    private String tagName;
    /**
     * Set by a card removal or by exit on a rename and never reset, so once set every later exit
     * goes through the dialog.
     */
    private boolean isChanged = false;

    private String tagId;
    private ProgressActivityUtils mUtils;
    private CardListAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list object.
     */
    private List<BusinessCard> data;
    private CardTagDetailPresent mPersent;
    private CommomDialog mCommomDialog;
    /**
     * Ids of cards removed on this screen, in removal order, sent to the presenter on save.
     */
    private List<String> chooseCardId;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardtagdetail;
    }

    @Override
    protected void initView() {
        mTitle.setText("标签成员");
        mTitleText.setVisibility(View.VISIBLE);
        tagId = getIntent().getStringExtra("tagId");
        tagName = getIntent().getStringExtra("tagName");
        mTagName.setText(tagName);
        data = new ArrayList<>();
        chooseCardId = new ArrayList<>();
        mPersent = new CardTagDetailPresent(this);
        // The list and its retry handler must exist before initData triggers the first load.
        initRecylerView(R.layout.item_cardlist_card);
    }

    @Override
    public void initRecylerView(int layoutResID) {
        // Retry from the error view reloads the same tag.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadList(tagId);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);

        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
        mAdapter = new CardListAdapter(layoutResID, data, true);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        isChanged = true;
                        // The id is read before the removal, because afterwards this position
                        // holds the next card.
                        chooseCardId.add(data.get(position).get_id());
                        data.remove(position);
                        // A full refresh keeps the positions of later rows in step with the
                        // shortened list.
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.content:
                        Intent intent = new Intent(CardTagDetailActivity.this, CardDetailActivity.class);
                        intent.putExtra("cardId", data.get(position).get_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        mMainSideBar.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls the first card whose index equals the tapped letter to the top, with
                // offset 0; for example, if the first "C" card is at position 4, row 4 is pinned
                // to the top. If no card matches, nothing happens.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getIndex().equals(index)) {
                        ((LinearLayoutManager) mRecylerview.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    @OnClick({R.id.exit_button, R.id.title_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                exit();
                break;
            case R.id.title_text:
                // Sends the current text of the name field, not the loaded name, together with
                // every id removed so far.
                saveTagInfo(tagId, mTagName.getText().toString(), chooseCardId);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void exit() {
        // A rename alone is enough to require confirmation, even when no card was removed.
        if (!mTagName.getText().toString().equals(tagName)) {
            isChanged = true;
        }
        if (isChanged) {
            enterFinish();

        } else {
            this.finish();
        }
    }

    @Override
    protected void initData() {
        loadList(tagId);
    }

    @Override
    public void loadList(String tagId) {
        mPersent.loadTagCardList(tagId);
    }

    @Override
    public void loadSuccess(List<BusinessCard> cardList) {
        // The count comes from the loaded list and is not updated when rows are removed later.
        mTitle.setText("标签成员(" + cardList.size() + ")");
        mUtils.showContent();
        // Clearing first makes a retry replace the list rather than append to it.
        data.clear();
        for (BusinessCard businessCard : cardList) {
            // Indexes are computed before sorting because both the comparator and the side bar
            // lookup read them.
            businessCard.initIndex();
        }
        Collections.sort(cardList, new LetterComparator());
        data.addAll(cardList);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String message) {
        ToastUtils.myToast(message);
        mUtils.showErrorView(message);
    }

    @Override
    public void saveTagInfo(String tagId, String tagName, List<String> cardId) {
        mPersent.saveTagInfo(tagId, tagName, cardId);

    }

    @Override
    public void saveSuccess() {
        ToastUtils.myToast("保存成功");
        // Other screens listening for CardEditEvent are told the card data changed before this one
        // closes.
        EventBus.getDefault().post(new CardEditEvent(true));
        this.finish();
    }

    private void enterFinish() {
        mCommomDialog = new CommomDialog(this, R.style.dialog,
                "直接返回将不保存信息",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {//保存并返回
                            // Routes the save through onClick, so the screen closes only when
                            // saveSuccess runs.
                            mTitleText.performClick();
                        } else {
                            CardTagDetailActivity.this.finish();
                        }
                        // The dialog is dismissed in both branches.
                        dialog.dismiss();
                    }
                }).setTitle("确认返回").setNegativeButton("直接返回").setPositiveButton("保存并返回");

        mCommomDialog.show();
    }
}
