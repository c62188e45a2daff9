/*
 * Per-row cache of the icon and text views, so a recycled row skips findViewById.
 */
package com.belnoza.homeland.page.myhome.message.zczx;

import android.widget.ImageView;
import android.widget.TextView;

public final class ZCZXViewHolder {
	final ZCZXAdapter adapter;
	public ZCZXViewHolder(ZCZXAdapter adapter) {
		super();
		this.adapter = adapter;
	}
	public ImageView icon;
	public TextView text;
}
