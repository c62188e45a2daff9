/*
 * Opens the transit-route screen for one row of the nearby-resources list, passing that row's
 * NearResources under "info", which NearResourcesTransitListActivity reads back in onCreate.
 */
package com.belnoza.homeland.page.map;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.NearResources;

class NearResourcesTransitClickListener implements View.OnClickListener {
	private final int position;
    final NearResourcesListActivity.NearbyResourcesAdapter adapter;
    
	NearResourcesTransitClickListener(final NearResourcesListActivity.NearbyResourcesAdapter adapter, final int position) {
		this.position = position;
        this.adapter = adapter;
    }
	
    @Override
    public void onClick(final View v) {
    	// The position is captured at construction and read against mData at click time.
    	NearResources resources = (NearResources)this.adapter.mData.get(position);
        Intent intent = new Intent(this.adapter.mContext, NearResourcesTransitListActivity.class);
        intent.putExtra("info", resources);  
        this.adapter.mContext.startActivity(intent);  
    }
}
