/*
 * Opens the detail screen for one row of the nearby-resources list: on click it reads that row's
 * item from the adapter's data and starts NearResourcesDetailActivity with it under the "info"
 * extra.
 */
package com.belnoza.homeland.page.map;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.NearResources;

class NearResourcesDetailClickListener implements View.OnClickListener {
	private final int position;
    final NearResourcesListActivity.NearbyResourcesAdapter adapter;
    
	NearResourcesDetailClickListener(final NearResourcesListActivity.NearbyResourcesAdapter adapter, final int position) {
		this.position = position;
        this.adapter = adapter;
    }
	
    @Override
    public void onClick(final View v) {
    	// The index is fixed when the listener is built but looked up at click time, so it must
    	// still be in range of mData then.
    	NearResources resources = (NearResources)this.adapter.mData.get(position);
        Intent intent = new Intent();
        intent.setClass(this.adapter.mContext, NearResourcesDetailActivity.class);
        intent.putExtra("info", resources);  
        this.adapter.mContext.startActivity(intent);  
    }
}
