/*
 * A RelativeLayout that can lay a full-size state panel over its content: a spinner, an empty
 * message, or an error message with a button. Each show method builds a fresh panel and passes it
 * to setState. setState removes the panel shown before, so at most one panel is attached at a
 * time. showContent removes the panel and adds none, which uncovers the child views underneath.
 */
package com.raldera.biao.biaoboss.view;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
public class ProgressActivity extends RelativeLayout {
    /**
     * The panel now covering the content, or null while the content shows.
     */
    private View stateView;
    public ProgressActivity(Context context) {
        super(context);
    }
    public ProgressActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ProgressActivity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void showContent() {
        setState(null);
    }
    public void showLoading() {
        LinearLayout layout = newStateLayout();
        // The spinner is the panel's only child and sits centred by the panel's gravity.
        layout.addView(new ProgressBar(getContext()));
        setState(layout);
    }
    public void showEmpty(Drawable drawable, String title, String content) {
        setState(newMessageLayout(drawable, title, content));
    }
    public void showError(Drawable drawable, String title, String content, String buttonText, View.OnClickListener listener) {
        LinearLayout layout = newMessageLayout(drawable, title, content);
        Button button = new Button(getContext());
        button.setText(buttonText);
        button.setOnClickListener(listener);
        // The button goes below the image and the two texts, sized to its label.
        layout.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(layout);
    }
    private LinearLayout newStateLayout() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Being clickable with an opaque white background, the panel hides the content and takes
        // taps, so they never reach the views underneath it.
        layout.setClickable(true);
        layout.setBackgroundColor(Color.WHITE);
        return layout;
    }
    private LinearLayout newMessageLayout(Drawable drawable, String title, String content) {
        LinearLayout layout = newStateLayout();
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(drawable);
        layout.addView(image);
        // Title, then content, each get a centred TextView below the image, in that order.
        for (String text : new String[]{title, content}) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            layout.addView(textView);
        }
        return layout;
    }
    private void setState(View view) {
        // The old panel is removed before the new one is added. A null view stops after the
        // removal and leaves the content uncovered.
        if (stateView != null) {
            removeView(stateView);
        }
        stateView = view;
        if (view != null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
