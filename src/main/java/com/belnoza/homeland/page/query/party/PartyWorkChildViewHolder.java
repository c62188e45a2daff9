/*
 * Caches the text and arrow views of one child row for PartyWorkListAdapter's view recycling.
 */
package com.belnoza.homeland.page.query.party;

import android.widget.ImageView;
import android.widget.TextView;

class PartyWorkChildViewHolder {
	final PartyWorkActivity activity;
	PartyWorkChildViewHolder(PartyWorkActivity activity){
		this.activity = activity;
	}
	
	public TextView textView;
	public ImageView arrowView;
}
