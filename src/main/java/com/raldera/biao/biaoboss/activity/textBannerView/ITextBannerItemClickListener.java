/*
 * Callback receiving a clicked text banner item's data and position.
 */
package com.raldera.biao.biaoboss.activity.textBannerView;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
