package com.belnoza.homeland.page.v2;

import java.lang.ref.WeakReference;

/**
 * Holds HomeFragment through a WeakReference only.
 */
public class HomeFragmentHolder {
	final WeakReference<HomeFragment> fragment;

	HomeFragmentHolder(WeakReference<HomeFragment> fragment) {
		this.fragment = fragment;
	}
}
