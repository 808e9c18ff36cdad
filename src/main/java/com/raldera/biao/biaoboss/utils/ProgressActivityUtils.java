/*
 * Forwards page-state changes (content, loading, empty and error) to a ProgressActivity view
 * supplied at construction, each call doing nothing when that view is null. Error states pass the
 * stored click listener as the retry handler, and drawables are resolved through the stored
 * context.
 */
package com.raldera.biao.biaoboss.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.view.ProgressActivity;

public class ProgressActivityUtils {

    private Context context = null;
    private View.OnClickListener clickListener = null;
    private ProgressActivity progressActivity = null;

    public ProgressActivityUtils(Context context, ProgressActivity progressActivity, View.OnClickListener clickListener) {
        this.context = context;
        this.progressActivity = progressActivity;
        this.clickListener = clickListener;
    }


    public void showContent() {
        if (progressActivity != null) {
            progressActivity.showContent();
        }
    }

    public void showNoWifiError(String msg) {
        if (progressActivity != null) {
            // Always shows the same network-failure title, hint and retry label over the no_wife
            // image.
            progressActivity.showError(ContextCompat.getDrawable(context, R.mipmap.no_wife),
                    "网络不给力啊!再试试吧~", "可能是您的网络信号弱,\n找不到请求页面或网络未开启",
                    "重试", clickListener);
        }
    }

    /**
     * 自定义没有网络的错误提示
     *
     * @param msg
     */
    public void showErrorView(String msg) {
        if (progressActivity != null) {

            // The caller's msg becomes the title with an empty hint, keeping the network image and
            // the retry label.
            progressActivity.showError(ContextCompat.getDrawable(context, R.mipmap.no_wife),
                    msg, "", "重试", clickListener);
        }
    }
    public void showErrorView(String title,String msg) {
        if (progressActivity != null) {

            // Here msg fills the slot that the other error overloads use for the retry label,
            // under the no_data image and with the same listener.
            progressActivity.showError(ContextCompat.getDrawable(context, R.mipmap.no_data),
                    title, "", msg, clickListener);
        }
    }

    public void showEmptyView() {
        if (progressActivity != null) {
            // Empty states take no listener, so they offer no retry action.
            progressActivity.showEmpty(ContextCompat.getDrawable(context, R.mipmap.no_data),
                    "暂无记录", "");
        }
    }
    public void showEmptyView(String msg) {
        if (progressActivity != null) {
            progressActivity.showEmpty(ContextCompat.getDrawable(context, R.mipmap.no_data),
                    msg, "");
        }
    }

    public void showLoading() {
        if (progressActivity != null) {
            progressActivity.showLoading();
        }
    }
}
