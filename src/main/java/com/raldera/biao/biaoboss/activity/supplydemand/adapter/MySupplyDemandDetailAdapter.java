/*
 * Binds each MySupplyDemandDetailModel entry with its name, time, content and avatar. Inside each
 * row it builds a vertical nested list of the entry's ContentCommentModel replies using
 * MySupplyDemandDetailAdapter1. A huifu tap on the entry itself goes to the host's item-child
 * listener. A huifu tap on a nested reply goes to the CommentDialogListener given to setListener.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.model.ContentCommentModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.MySupplyDemandDetailModel;
import com.raldera.biao.biaoboss.utils.TimeUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MySupplyDemandDetailAdapter extends BaseQuickAdapter<MySupplyDemandDetailModel, BaseViewHolder> {

    public MySupplyDemandDetailAdapter mAdapter=this;

    /**
     * Set by the host. While it is null, reply taps in the nested lists are dropped.
     */
    private CommentDialogListener listener;

    public void setListener(CommentDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the reply being answered, already stamped with the id of the entry that contains
     * it.
     */
    public interface CommentDialogListener {
        void onClickPublish(ContentCommentModel contentCommentModel);
    }


    public MySupplyDemandDetailAdapter(int resId, @Nullable List<MySupplyDemandDetailModel> data) {
        super(resId, data);
    }
    /**
     * Replaced on every bind, so it refers only to the reply adapter of the most recently bound
     * row.
     */
    public MySupplyDemandDetailAdapter1 mChildAdapter;
    @Override
    protected void convert(BaseViewHolder helper, MySupplyDemandDetailModel item) {

        String createTime=UiUtils.checkStringNew(TimeUtils.getAskShortTime(item.getCreateAt()));
        helper.setText(R.id.name, UiUtils.checkStringNew(item.getName()))
                .setText(R.id.time, createTime)
                .addOnClickListener(R.id.huifu)
                .setText(R.id.content, UiUtils.checkStringNew(item.getContent()));

        // The avatar is loaded only for a non-empty URL; otherwise it is cleared.
        SimpleDraweeView headPortrait = (SimpleDraweeView) helper.getView(R.id.head_portrait);
        if ((item.getHeadPortrait() != null && item.getHeadPortrait().length() > 0)) {
            headPortrait.setImageURI(Uri.parse(item.getHeadPortrait()));
        } else {
            headPortrait.setImageURI((Uri) null);
        }

        // A new layout manager and child adapter are created on each bind, so a recycled row never
        // keeps the replies of the row it showed before.
        RecyclerView recylerview = helper.getView(R.id.recylerview);
        recylerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Final so the click listener below reads this row's own copy of the replies. A null reply
        // list leaves it empty.
        final List<ContentCommentModel> data = new ArrayList<>();
        if(item.getContentComment()!=null){
            data.addAll(item.getContentComment());
        }

        mChildAdapter = new MySupplyDemandDetailAdapter1(R.layout.my_supply_demand_childitem, data);
        recylerview.setNestedScrollingEnabled(false);
        recylerview.setAdapter(mChildAdapter);

        // Replying to a comment passes it on with the parent entry's id
        mChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.huifu:
                        if (listener != null) {
                            // position indexes this row's data list, which backs the child
                            // adapter. set_id overwrites the reply model's id in place with the
                            // parent entry's id.
                            ContentCommentModel contentCommentModel=   data.get(position);
                            contentCommentModel.set_id(item.get_id());
                            listener.onClickPublish(contentCommentModel);
                        }
                        break;
                }
            }
        });

    }




}
