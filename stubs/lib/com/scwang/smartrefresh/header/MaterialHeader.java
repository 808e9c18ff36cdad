// Stand-in for SmartRefreshHeader 1.0.x MaterialHeader: the refresh spinner; the bezier wave is not drawn.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MaterialHeader extends ClassicsHeader {
    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        return this;
    }
}
