/*
 * Caches the title and content text views of one good-deed list row, along with a reference to the
 * owning adapter.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.widget.TextView;

public final class NewspaperViewHolder {
	
	public TextView titleView;
	public TextView contentView;
	final MyNewspapersListActivity$MyNewspapersListAdapter adapter;
		
	public NewspaperViewHolder(MyNewspapersListActivity$MyNewspapersListAdapter adapter){
		this.adapter=adapter;
	}
}
