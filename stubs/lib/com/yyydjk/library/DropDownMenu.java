// Stand-in for DropDownMenu (yyydjk) DropDownMenu: only imported by the app, which draws its own menu (HYHDropDownMenu).
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DropDownMenu extends LinearLayout {
    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
