/*
 * Holds the title view of one row for HomeSafenessFragment's SafetyDynamicAdapter, together with
 * that adapter.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.widget.TextView;

/**
 * 条目视图持有者
 * 
 */
class HomeItemHolder {
	
	final HomeSafenessFragment$SafetyDynamicAdapter adapter;
	
	HomeItemHolder(HomeSafenessFragment$SafetyDynamicAdapter adapter) {
		this.adapter = adapter;
	}

	TextView titleView;
}
