package com.belnoza.homeland.page.v2;

import java.lang.ref.WeakReference;

/**
 * Holds HomeActivity2 through a WeakReference only.
 */
public class HomeActivity2Holder {
	final WeakReference<HomeActivity2> activity;

	HomeActivity2Holder(WeakReference<HomeActivity2> activity) {
		this.activity = activity;
	}
}
