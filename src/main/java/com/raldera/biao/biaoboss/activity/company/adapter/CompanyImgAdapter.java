/*
 * RecyclerView adapter that shows each uploaded picture in a Fresco image view with a visible
 * delete button. Taps on the image and on the delete button are passed to the adapter's item-child
 * click listener.
 */
package com.raldera.biao.biaoboss.activity.company.adapter;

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

public class CompanyImgAdapter extends BaseQuickAdapter<UpPicResult.DataBean, BaseViewHolder> {

    public CompanyImgAdapter(int layoutResId, @Nullable List<UpPicResult.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpPicResult.DataBean item) {
        SimpleDraweeView view = helper.getView(R.id.imageView1);
        // The address is the admin storage base plus the item's url with every OLDFILEHEAD and
        // every "biao-admin/" removed, so "biao-admin/p/1.jpg" becomes base + "p/1.jpg". Passing
        // the view's current controller lets Fresco reuse it when a recycled row is bound again.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setTapToRetryEnabled(true)
                .setUri(Constants.URLS.BaseOssUrl_admin
                        + item.getUrl().replace(Constants.URLS.OLDFILEHEAD, "").replace("biao-admin/", ""))
                .setOldController(view.getController())
                .build();
        view.setController(controller);

        // Delete is set visible on every bind, so a recycled row never keeps a hidden delete
        // button.
        helper.addOnClickListener(R.id.imageView1)
                .addOnClickListener(R.id.delete).setVisible(R.id.delete, true);
    }
}
