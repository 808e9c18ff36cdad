// Stand-in for DropDownMenu (yyydjk) R: its DropDownMenu styleable, declared in the app's res/values/attrs_stubs.xml.
package com.yyydjk.library;

public final class R {
    public static final class styleable {
        public static final int[] DropDownMenu = com.raldera.biao.biaoboss.R.styleable.DropDownMenu;
    }
}
