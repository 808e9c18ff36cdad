/*
 * Binds each system notice to a row. The unread marker is always hidden, the time is formatted by
 * UiUtils.getTenderInforTimeDay and the category is shown as the state text. The item_title view
 * shows the notice's description, and item_desc shows its title.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.SystemNoticeListBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class SystemNoticeListBeanAdapter extends BaseQuickAdapter<SystemNoticeListBean,BaseViewHolder> {
    public SystemNoticeListBeanAdapter(@LayoutRes int layoutResId, @Nullable List<SystemNoticeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNoticeListBean item) {
        helper.
                setVisible(R.id.unread,false).

                setText(R.id.item_time, UiUtils.getTenderInforTimeDay(item.getCreateAt())).
                setText(R.id.item_state,item.getCategory()).
                setText(R.id.item_title,item.getDescription()) .
                setText(R.id.item_desc,item.getTitle()) ;
    }
}
