/*
 * Caches a row's icon and title views so that recycled rows skip the findViewById lookups.
 */
package com.belnoza.homeland.page.myhome.message.supervise;

import android.widget.ImageView;
import android.widget.TextView;

public final class SuperviseViewHolder {
	final ISuperviseAdapter adapter;
	public ImageView icon;
	public TextView title;

	public SuperviseViewHolder(ISuperviseAdapter a) {
		adapter = a;
	}
}
