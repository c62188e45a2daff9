/*
 * Caches a row's views for AllMessageAdapter through setTag; getView fills only title and leaves
 * icon as it was inflated.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder{
	
	
	public ViewHolder(AllMessageAdapter allMessageAdapter) {
		this.adapter=allMessageAdapter;
	}

	final AllMessageAdapter adapter;
	
	public ImageView icon;
	public TextView title;
}
