/*
 * Binds collected AskBuyModel posts into rows showing a formatted creation time, the content and a
 * bracketed type label. The detail and delete views are registered as child-click targets, so the
 * owning screen handles them.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class MyCollectionFragmentAdapter extends BaseQuickAdapter<AskBuyModel, BaseViewHolder> {

    public MyCollectionFragmentAdapter(int layoutResId, @Nullable List<AskBuyModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskBuyModel item) {

        // 发布时间，
        String time = UiUtils.checkStringNew(UiUtils.getProgressTime1(item.getCreateAt()));

        helper.addOnClickListener(R.id.detail)
                .addOnClickListener(R.id.delete)
                .setText(R.id.time, time)
                .setText(R.id.content, UiUtils.checkStringNew(item.getContent()));

        // 供求类型   0 求购  ，  1 出售
        if (item.getTypes() == 0) {
            // A types value of 0 shows "【求购】"; any other value shows "【出售】", where the main list
            // shows "供应" instead.
            helper.setText(R.id.type, "【求购】");
        } else {
            helper.setText(R.id.type, "【出售】");
        }

    }
}
