/*
 * Holds a row's icon and title views so recycled rows need no new lookups.
 */
package com.belnoza.homeland.page.myhome.message.tzgg;

import android.widget.ImageView;
import android.widget.TextView;

public final class TzggViewHolder {
	final TZGGAdapter adapter;
	public ImageView icon;
	public TextView title;

	public TzggViewHolder(TZGGAdapter a) {
		adapter = a;
	}
}
