package com.raldera.biao.biaoboss;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own shadow of TabHost adds each indicator to the host itself instead of its TabWidget and wires
 * no taps. This one replaces nothing, so TabHost's own code runs: the indicators sit side by side and a tap
 * switches the tab. It extends ShadowViewGroup as Robolectric's does, since View's shadow is looked up through it.
 */
@Implements(android.widget.TabHost.class)
public class TabHostShadow extends ShadowViewGroup {
}
