package com.belnoza.homeland.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Lets the real TabHost run in place of Robolectric's own shadow. */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
}
