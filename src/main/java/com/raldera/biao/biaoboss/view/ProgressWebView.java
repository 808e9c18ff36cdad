/*
 * Extends WebView with a thin horizontal progress bar drawn over the page while it loads. The
 * constructor adds the hidden bar as a child view and installs the inner chrome client, which
 * shows, updates and hides the bar as load progress arrives. The scroll callback moves the bar to
 * the scroll offset, so it stays at the top of the visible area.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.raldera.biao.biaoboss.R;

/**
 * 可以显示进度条的WebView
 *
 */
public class ProgressWebView extends WebView {
    private ProgressBar mProgressBar;
    /**
     * Created in the constructor, so it is never null after construction.
     */
    private final WebChromeClient mClient;

    public ProgressWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null,  android.R.attr.progressBarStyleHorizontal);
        // Full width, 8 pixels high.
        mProgressBar.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 8));
        Drawable drawable = context.getResources(). getDrawable(R.drawable.web_progress_bar_states);
        mProgressBar.setProgressDrawable(drawable);
        // Hidden until the first progress callback below 100.
        mProgressBar.setVisibility(View.GONE);
        addView(mProgressBar);
        mClient = new WebChromeClient();
        setWebChromeClient(mClient);
    }

    public WebChromeClient getWebClient(){
        return mClient != null ? mClient : null;
    }

    /**
     * 滚动的回调，让进度条跟随当前滚动位置
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        // Uses the WebView's own LayoutParams type so that x and y can be set.
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }



    public class WebChromeClient extends android.webkit.WebChromeClient {
        /**
         * Set by setStopProgress and copied into finishProgress only when a load reaches 100.
         */
        private Boolean isProgress = true;
        /**
         * Once false, it stays false, because only the progress == 100 branch assigns it. After
         * that, every later callback just hides the bar.
         */
        private Boolean finishProgress = true;

        @Override
        public void onProgressChanged(WebView view, int progress)
        {
            if (finishProgress) {
                if (progress == 100) {
                    mProgressBar.setVisibility(GONE);
                    // Example: after setStopProgress(false), the current load still shows its bar.
                    // At 100 this becomes false, and later loads never show the bar.
                    finishProgress = isProgress;
                    Log.e("umengsocial", "onProgressChanged: finishProgress= " + "100" + finishProgress);
                } else {
                    if (mProgressBar.getVisibility() == GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(progress);
                    Log.e("umengsocial", "onProgressChanged: finishProgress= " + finishProgress);
                }
            }else{
                mProgressBar.setVisibility(GONE);
            }
            super.onProgressChanged(view, progress);
        }

        public void setStopProgress(boolean b) {
            this.isProgress = b;
        }

    }
}
