package com.raldera.biao.biaoboss.view;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/**
 * Placeholder for a button's missing art: the button's word, centred. The placeholder drawables of
 * res/drawable-v24 name it (&lt;drawable class="..." android:text android:textColor android:textSize&gt;),
 * so that an ImageButton or ImageView the code binds by its type reads what it does.
 */
public class WordDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence word = "";

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        TypedArray a = r.obtainAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text});
        paint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, r.getDisplayMetrics())));
        paint.setColor(a.getColor(1, 0xFF333333));
        word = a.getText(2);
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** The word the placeholder shows. */
    public CharSequence getWord() {
        return word;
    }

    @Override
    public void draw(Canvas canvas) {
        Paint.FontMetrics m = paint.getFontMetrics();
        canvas.drawText(word, 0, word.length(), getBounds().exactCenterX(), getBounds().exactCenterY() - (m.ascent + m.descent) / 2, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
