/*
 * Shows the user's card tags in a vertical list and lets them open a tag's detail screen, delete a
 * tag or create a new one. A CardTagPresenter built in initView does the loading and the changes,
 * and reports back through the CardTagView callbacks. loadFinished refills the data list that the
 * adapter renders. loadTagList and loadFinished need the presenter and adapter that initView
 * creates. A successful CardEditEvent from the event bus triggers a reload, so a posting screen
 * such as the tag chooser refreshes this list.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.app.Dialog;
import android.content.Intent;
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
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardTagListAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardTag;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardTagPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardTagView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.EditDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CardTagActivity extends BaseActivity implements CardTagView{
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.top_button)
    LinearLayout mTopButton;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private CardTagPresenter mPersenter;
    /**
     * The adapter receives this exact list instance, so its contents are cleared and refilled in
     * place rather than the field being reassigned.
     */
    private List<CardTag> data;
    private CardTagListAdapter mAdapter;
    /**
     * The new-tag name dialog is created on the first top-button tap and reused on later taps.
     */
    private EditDialog mJoinLogin;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardtagmanage;
    }

    @Override
    protected void initView() {
        mTitle.setText("标签");
        // This must exist before initRecylerView runs, because that method passes this same list
        // to the adapter.
        data = new ArrayList<>();
        mPersenter = new CardTagPresenter(this);
        initRecylerView(R.layout.item_tagmanage);
    }

    @Override
    public void initRecylerView(int layout) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CardTagListAdapter(layout, data);
        mRecylerview.setAdapter(mAdapter);
        // Child views get their own handling: the delete view removes the tag by id, and the
        // content view opens the detail screen with "tagId" and "tagName" extras.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    // Only the presenter is asked to delete, and the local list is left unchanged
                    // here.
                    deleteTag(data.get(position).get_id());
                }else if(view.getId()== R.id.content){
                    Intent intent = new Intent(CardTagActivity.this,CardTagDetailActivity.class);
                    intent.putExtra("tagId",data.get(position).get_id());
                    intent.putExtra("tagName",data.get(position).getTagName());
                    startActivity(intent);
                }
            }
        });
        // A tap anywhere else on the row opens the same detail screen with the same two extras as
        // a tap on the content view.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.myToast("xxx"+position);
                Intent intent = new Intent(CardTagActivity.this,CardTagDetailActivity.class);
                intent.putExtra("tagId",data.get(position).get_id());
                intent.putExtra("tagName",data.get(position).getTagName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        loadTagList();
    }

    @Override
    @OnClick({R.id.exit_button,R.id.top_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.top_button:
                // The dialog and its listener are built only once, and later taps just show the
                // existing instance again.
                if (mJoinLogin == null) {
                    mJoinLogin = new EditDialog(this, R.style.dialog, "",
                            new EditDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, String str, boolean confirm) {
                                    if (confirm) {
                                        // A null or empty name shows a toast and returns before
                                        // dismiss, so the dialog stays open for another try.
                                        if (TextUtils.isEmpty(str)) {
                                            ToastUtils.myToast("标签名不能为空");
                                            return;
                                        }
                                        // createTag passes the name to the presenter, and then the
                                        // dialog closes.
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
        // Clearing and adding keeps the adapter's list instance, and notifyDataSetChanged redraws
        // every row. An empty result leaves an empty list.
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

    /**
     * saveChooseSuccess and enterChoose are part of the CardTagView contract and are left empty on
     * this screen.
     */
    @Override
    public void saveChooseSuccess() {
    }

    @Override
    public void enterChoose(List<String> data) {

    }

    /**
     * Only events that report success cause a reload, and failed events are ignored.
     */
    @Subscribe
    public void onEvent(CardEditEvent event){
        if(event.isSuccess()){
            loadTagList();
        }
    }
    /**
     * deleteTag is the view-side entry point used by the delete child click, and it forwards the
     * id to the presenter.
     */
    @Override
    public void deleteTag(String tagId){
        mPersenter.deleteTag(tagId);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
