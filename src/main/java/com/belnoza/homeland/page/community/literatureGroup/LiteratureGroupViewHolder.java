/*
 * Caches a row's title and content views; getView stores it as the row view's tag for reuse.
 */
package com.belnoza.homeland.page.community.literatureGroup;

import android.widget.TextView;

public final class LiteratureGroupViewHolder {
	 
	public TextView titleView;
	public TextView contentView;
	final LiteratureGroupListActivity$LiteratureGroupAdapter adapter;
		
	public LiteratureGroupViewHolder(LiteratureGroupListActivity$LiteratureGroupAdapter adapter){
		this.adapter=adapter;
	}
}
