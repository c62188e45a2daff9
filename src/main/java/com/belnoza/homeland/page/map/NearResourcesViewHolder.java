/*
 * Holds the icon, name, distance and address views of one row in the nearby-resources list, plus a
 * layout and the adapter that built it.
 */
package com.belnoza.homeland.page.map;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class NearResourcesViewHolder {
	public ImageView iconView;
	public TextView nameView;
	public TextView distanceView;
	public TextView addressView;
	
	LinearLayout layout;
	final NearResourcesListActivity.NearbyResourcesAdapter outerAdapter;
    
    public NearResourcesViewHolder(final NearResourcesListActivity.NearbyResourcesAdapter adapter){
    	outerAdapter = adapter;
    }

}
