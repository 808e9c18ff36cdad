/*
 * Lets the user choose which tags apply to one card. The card id and the tags already applied come
 * from intent extras. Every tag is then loaded through the presenter, and tags whose id matches an
 * initial tag are marked as chosen. Row taps toggle the choose flag. Confirm sends the chosen ids
 * with the card id to the presenter. On saveChooseSuccess the activity posts a successful
 * CardEditEvent and closes. The screen reuses the tag-manage layout: the exit button is hidden,
 * all_select becomes a cancel action and title_text becomes a confirm action.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardTagChooseAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardTag;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardTagPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardTagView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.EditDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardTagChooseActivirty extends BaseActivity implements CardTagView {
    @BindView(R.id.all_select)
    TextView mAllSelect;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;

    @BindView(R.id.top_button)
    LinearLayout mTopButton;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private CardTagPresenter mPersenter;
    private List<CardTag> data;
    private CardTagChooseAdapter mAdapter;
    private EditDialog mJoinLogin;
    /**
     * initList holds the tags the card already had when the screen opened. Only their ids are
     * used, to pre-mark rows.
     */
    private ArrayList<CardTag> initList;
    private String cardId;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardtagmanage;
    }

    @Override
    protected void initView() {
        initList = new ArrayList<>();
        mPersenter = new CardTagPresenter(this);
        data = new ArrayList<>();
        // The "tagList" extra replaces the empty list created above.
        initList = (ArrayList<CardTag>) getIntent().getSerializableExtra("tagList");
        initRecylerView(R.layout.item_choosetag);
    }

    @Override
    protected void initData() {
        // The card id is stored for the later save in enterChoose.
        cardId = getIntent().getStringExtra("cardId");
        mTitle.setText("选择标签");
        // The exit button is hidden, so cancelling goes through all_select, which calls finish in
        // onClick.
        mExitButton.setVisibility(View.INVISIBLE);
        mAllSelect.setVisibility(View.VISIBLE);
        mTitleText.setVisibility(View.VISIBLE);
        mAllSelect.setText("取消");
        mTitleText.setText("确认");
        loadTagList();
    }

    @Override
    public void initRecylerView(int layout) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CardTagChooseAdapter(layout, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CardTag item = data.get(position);
                // The selection lives on the CardTag objects themselves, so it lasts only until
                // the next load replaces the list.
                item.setChoose(!item.isChoose());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    @OnClick({R.id.all_select, R.id.title_text, R.id.top_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_select:
                finish();
                break;
            case R.id.title_text:
                // Only ids of rows flagged as chosen are collected. When nothing is chosen, an
                // empty list is still passed to enterChoose.
                ArrayList<String> list  = new ArrayList<>();
                for(CardTag bean : data){
                    if(bean.isChoose()){
                        list.add(bean.get_id());
                    }
                }
                enterChoose(list);
                break;
            case R.id.top_button:
                if (mJoinLogin == null) {
                    mJoinLogin = new EditDialog(this, R.style.dialog, "",
                            new EditDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, String str, boolean confirm) {
                                    if (confirm) {
                                        if (TextUtils.isEmpty(str)) {
                                            ToastUtils.myToast("标签名不能为空");
                                            return;
                                        }
                                        createTag(str);
                                        mJoinLogin.dismiss();
                                    } else {
                                        mJoinLogin.dismiss();
                                    }
                                }
                            }).setTitle("新建标签")
                            .setNegativeButton("取消").setPositiveButton("确定");
                }
                mJoinLogin.show();
                break;
        }
    }


    @Override
    public void loadTagList() {
        mPersenter.loadTagList();
    }

    @Override
    public void loadFinished(List<CardTag> result) {
        // For each initial tag, the loop scans the result for the same id, and break stops after
        // the first match. For example, initial ids {a, c} with a result of a, b, c marks a and c,
        // and b keeps whatever flag it arrived with.
        for (CardTag bean : initList) {
            for (CardTag tag : result) {
                if (tag.get_id().equals(bean.get_id())) {
                    tag.setChoose(true);
                    break;
                }
            }
        }
        // The new list is made only from the result objects plus the initial marks, so any toggles
        // made on the old items before a reload are not carried over.
        data.clear();
        data.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String msg) {
        ToastUtils.myToast(msg);
    }

    @Override
    public void createTag(String name) {
        mPersenter.createTag(name);
    }

    @Override
    public void enterChoose(List<String> data) {
        // The card id and the chosen ids go to the presenter together, and success comes back
        // through saveChooseSuccess.
        mPersenter.chooseTagSave(cardId,data);

    }

    @Override
    public void saveChooseSuccess() {
        ToastUtils.myToast("保存成功");
        // Subscribers that handle a successful CardEditEvent reload their tag lists, including
        // this class and CardTagActivity.
        EventBus.getDefault().post(new CardEditEvent(true));
        finish();
    }
    @Subscribe
    public void onEvent(CardEditEvent event){
        // The list reloads when a success event arrives, for example after a tag is created.
        if(event.isSuccess()){
            loadTagList();
        }
    }
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * This screen has no delete control wired to it, so deleteTag does nothing.
     */
    @Override
    public void deleteTag(String tagId) {

    }
}
