/*
 * Caches the icon, title and indicator views of one group row for PartyWorkListAdapter's view
 * recycling.
 */
package com.belnoza.homeland.page.query.party;

import android.widget.ImageView;
import android.widget.TextView;

class PartyWorkGroupViewHolder {
	final PartyWorkActivity activity;
	
	PartyWorkGroupViewHolder(PartyWorkActivity activity){
		this.activity = activity;
	}
	
	public ImageView iconView;
	public TextView titleView;
	public ImageView indicatorView;
}
