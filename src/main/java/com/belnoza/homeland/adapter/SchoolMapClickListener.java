/*
 * When clicked, opens ItemizedOverlayActivity and passes the SchoolQueryAdapter row's
 * AreaResources as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.map.ItemizedOverlayActivity;

class SchoolMapClickListener implements android.view.View.OnClickListener {
	final SchoolQueryAdapter adapter;
	private final int position;

	SchoolMapClickListener(SchoolQueryAdapter schoolqueryadapter, int position) {
		adapter = schoolqueryadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position captured at construction is resolved against mData on each click, so it
		// must still be a valid index.
		AreaResources item = adapter.mData.get(position);
		Intent intent = new Intent(adapter.mcontext,
				ItemizedOverlayActivity.class);
		intent.putExtra("info", item);
		adapter.mcontext.startActivity(intent);
	}

}
