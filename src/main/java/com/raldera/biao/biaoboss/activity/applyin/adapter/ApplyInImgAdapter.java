package com.raldera.biao.biaoboss.activity.applyin.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.UpPicResult;

import java.util.List;

/**
 * Shows uploaded images, each with a visible delete button.
 */
public class ApplyInImgAdapter extends BaseQuickAdapter<UpPicResult.DataBean, BaseViewHolder> {
    public ApplyInImgAdapter(int layoutResId, @Nullable List<UpPicResult.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpPicResult.DataBean item) {
        SimpleDraweeView draweeView = helper.getView(R.id.imageView1);
        // Passing the old controller lets Fresco reuse it when the row view is recycled.
        DraweeController draweeController =
                Fresco.newDraweeControllerBuilder()
                        .setTapToRetryEnabled(true)
                        .setUri(Constants.URLS.BaseOssUrl_admin+item.getUrl().replace(Constants.URLS.OLDFILEHEAD,"").replace("biao-admin/",""))
                        .setOldController(draweeView.getController())
                        .build();
        draweeView.setController(draweeController);
        // The URL is BaseOssUrl_admin plus the stored path with OLDFILEHEAD and "biao-admin/"
        // removed. For example, "biao-admin/a.jpg" becomes BaseOssUrl_admin + "a.jpg".
        // Taps on the image and the delete button reach the host through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.imageView1)
        .addOnClickListener(R.id.delete)
        .setVisible(R.id.delete,true);
    }
}
