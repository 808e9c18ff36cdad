/*
 * Holds one context-menu entry's icon and title, both set once in the constructor and only read
 * afterward through the two getters.
 */
package com.raldera.biao.biaoboss.view;

import android.graphics.drawable.Drawable;

public class ContextMenuItem {
    private Drawable imgDrawable;
    private String title;

    public ContextMenuItem(Drawable imgDrawable, String title, boolean visible, String color) {
        this.imgDrawable = imgDrawable;
        this.title = title;
    }

    public Drawable getImgDrawable() {
        return imgDrawable;
    }

    public String getTitle() {
        return title;
    }
}
