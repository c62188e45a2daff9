/*
 * When a ResourceQueryAdapter row is clicked, opens ResourceQueryDetailActivity and passes that
 * row's NearResources as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.NearResources;
import com.belnoza.homeland.page.query.ResourceQueryDetailActivity;

class ResourceQueryClickListener implements
		android.view.View.OnClickListener {
	final ResourceQueryAdapter adapter;
	private final int position;

	ResourceQueryClickListener(ResourceQueryAdapter resourcequeryadapter,
			int position) {
		adapter = resourcequeryadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The stored position is looked up in mData only when the click happens, so it must still
		// be inside the list's bounds.
		NearResources resources = adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mcontext, ResourceQueryDetailActivity.class);
		intent.putExtra("info", resources);
		adapter.mcontext.startActivity(intent);
	}
}
