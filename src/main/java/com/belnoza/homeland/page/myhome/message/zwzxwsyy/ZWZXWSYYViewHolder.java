/*
 * Row view cache for ZWZXWSYYAdapter, holding the icon and text views plus a reference to the
 * adapter.
 */
package com.belnoza.homeland.page.myhome.message.zwzxwsyy;

import android.widget.ImageView;
import android.widget.TextView;

public final class ZWZXWSYYViewHolder {
	final ZWZXWSYYAdapter adapter;
	public ZWZXWSYYViewHolder(ZWZXWSYYAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	public ImageView icon;
	public TextView text;
}
