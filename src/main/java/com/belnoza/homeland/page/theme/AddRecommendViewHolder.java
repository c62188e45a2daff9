/*
 * Caches the name, phone and delete views of one add-recommendation row, so getView does not
 * repeat findViewById after the row is first inflated.
 */
package com.belnoza.homeland.page.theme;

import android.widget.ImageView;
import android.widget.TextView;

public final class AddRecommendViewHolder  {
	public TextView nameView = null;
	public TextView phoneView = null;
	public ImageView deleteView = null;
	final AddRecommendMobile$MyAdapter parentAdapter;
	public AddRecommendViewHolder(AddRecommendMobile$MyAdapter parentAdapter){
		this.parentAdapter = parentAdapter ;
	}
}
