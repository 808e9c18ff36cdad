/*
 * Shows a list of strings one line at a time in a ViewFlipper, sliding the next line up from
 * below. setDatas rebuilds one single-line TextView per string, ellipsized at the end, and starts
 * flipping only when there are two or more. A tap on the banner reports the string on display and
 * its index to the listener.
 */
package com.raldera.biao.biaoboss.activity.textBannerView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class TextBannerView extends ViewFlipper {
    private List<String> mDatas;
    private ITextBannerItemClickListener mListener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips; each slide itself takes 500 ms.
        setFlipInterval(3000);
        // Incoming text starts one own height below and moves to rest; outgoing text moves from
        // rest to one height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when no listener is set or the list is null or empty.
                if (mListener != null && mDatas != null && mDatas.size() > 0) {
                    // The child index equals the list index, because setDatas adds one child per
                    // string in list order.
                    int position = getDisplayedChild();
                    mListener.onItemClick(mDatas.get(position), position);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setDatas(List<String> datas) {
        // Kept by reference for the click lookup. Changing the list without calling setDatas again
        // puts it out of step with the children. datas must not be null, since it is iterated
        // below.
        mDatas = datas;
        // Flipping is stopped before the children are replaced and restarted only for two or more
        // strings, so a single line stays still.
        stopFlipping();
        removeAllViews();
        for (String data : datas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
        }
        if (datas.size() > 1) {
            startFlipping();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        mListener = listener;
    }
}
