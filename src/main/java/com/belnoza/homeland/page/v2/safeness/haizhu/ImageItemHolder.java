/*
 * Holds the title and image views of one row for PublicWelfareActivity's ImageAdapter, together
 * with that adapter.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 条目视图持有者
 * 
 */
class ImageItemHolder {
	
	final PublicWelfareActivity$ImageAdapter adapter;

	ImageItemHolder(PublicWelfareActivity$ImageAdapter adapter) {
		this.adapter = adapter;
	}
	
	TextView titleView;
	ImageView imageView;

}
