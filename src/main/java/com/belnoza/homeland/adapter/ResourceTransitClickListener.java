/*
 * Opens NearResourcesTransitListActivity with a NearResources object as the "info" extra when
 * clicked.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.NearResources;
import com.belnoza.homeland.page.map.NearResourcesTransitListActivity;

class ResourceTransitClickListener implements
		android.view.View.OnClickListener {
	final ResourceQueryAdapter adapter;
	private final NearResources resources;

	ResourceTransitClickListener(ResourceQueryAdapter resourcequeryadapter,
			NearResources near) {
		adapter = resourcequeryadapter;
		// This listener keeps the NearResources object itself rather than a position, so later
		// changes to the adapter's list do not change which item gets sent.
		resources = near;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.mcontext, NearResourcesTransitListActivity.class);
		intent.putExtra("info", resources);
		adapter.mcontext.startActivity(intent);
	}
}
