/*
 * Binds each uploaded picture to a SimpleDraweeView and shows its delete button, registering both
 * the image and the delete button as child-click targets. Item count and item view come straight
 * from the base adapter.
 */
package com.raldera.biao.biaoboss.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
 * Desc : RecyclerView的adapter  显示图片及删除按钮
 */

public class MyPicAdapter extends BaseQuickAdapter<UpPicResult.DataBean, BaseViewHolder> {

    /**
     * Holds the same list reference passed to the base class, not a separate copy.
     */
    private List<UpPicResult.DataBean> data;

    public MyPicAdapter(int layoutResId, @Nullable List<UpPicResult.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {

        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpPicResult.DataBean item) {
        SimpleDraweeView draweeView = helper.getView(R.id.imageView1);
        // The URL goes through checkString before Uri.parse, and delete is made visible on every
        // bind so a recycled row never keeps it hidden.
        draweeView.setImageURI(Uri.parse(UiUtils.checkString(item.getUrl())));
        helper.addOnClickListener(R.id.imageView1)
                .addOnClickListener(R.id.delete)
                .setVisible(R.id.delete, true);
    }
}
