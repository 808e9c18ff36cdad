/*
 * BridgeWebView that shows an 8 px horizontal progress bar at the top of its visible area while a
 * page loads. The bar is a child view placed with WebView's absolute layout params. It moves on
 * every scroll and is driven by a WebChromeClient set in the constructor.
 */
package com.raldera.biao.biaoboss.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.raldera.biao.biaoboss.R;

public class MyProgressBridgeView extends BridgeWebView {
    private ProgressBar mProgressBar;

    public MyProgressBridgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width, 8 px high, at x and y of 0 in content coordinates.
        mProgressBar.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8, 0, 0));
        mProgressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.web_progress_bar_states));
        mProgressBar.setVisibility(View.GONE);
        addView(mProgressBar);
        // A later setWebChromeClient call replaces this client, and the bar then stops updating.
        setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        // Child positions are in content coordinates, so the bar moves by the scroll offset to
        // stay pinned to the visible top-left.
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The bar stays visible while loading and hides once progress reaches 100.
            mProgressBar.setVisibility(progress < 100 ? VISIBLE : GONE);
            mProgressBar.setProgress(progress);
            super.onProgressChanged(view, progress);
        }
    }
}
