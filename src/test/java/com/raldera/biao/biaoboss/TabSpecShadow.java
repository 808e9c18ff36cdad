package com.raldera.biao.biaoboss;

import org.robolectric.annotation.Implements;

/** Robolectric's own shadow of TabHost.TabSpec keeps the indicator to itself; this one replaces nothing (see TabHostShadow). */
@Implements(android.widget.TabHost.TabSpec.class)
public class TabSpecShadow {
}
