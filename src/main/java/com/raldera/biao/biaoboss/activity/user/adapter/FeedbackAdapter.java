/*
 * Fills one list row per uploaded picture: convert loads the item's URL into a Fresco image view
 * and registers child clicks for the image and its delete button. The URL is built by removing
 * every occurrence of Constants.URLS.OLDFILEHEAD and "biao-admin/" from the stored path, then
 * putting Constants.URLS.BaseOssUrl_adPic in front.
 */
package com.raldera.biao.biaoboss.activity.user.adapter;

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

public class FeedbackAdapter extends BaseQuickAdapter<UpPicResult.DataBean, BaseViewHolder> {
  public FeedbackAdapter(int layoutResId, @Nullable List<UpPicResult.DataBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, UpPicResult.DataBean item) {
    SimpleDraweeView imageView = helper.getView(R.id.imageView1);

    // setOldController hands over the recycled row's previous controller, and tap-to-retry lets
    // the user reload an image that failed.
    DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
            .setTapToRetryEnabled(true)
            .setUri(Constants.URLS.BaseOssUrl_adPic + item.getUrl().replace(Constants.URLS.OLDFILEHEAD, "").replace("biao-admin/",""))// 设置uri
            .setOldController(imageView.getController())
            .build();
    imageView.setController(mDraweeController);
    // Child clicks go to the adapter's item-child click listener, and the delete button is made
    // visible on every row.
    helper.addOnClickListener(R.id.imageView1)
            .addOnClickListener(R.id.delete)
            .setVisible(R.id.delete, true);

  }
}
