/*
 * When clicked, opens ItemizedOverlayActivity with the StreetQueryAdapter row's AreaResources as
 * "info".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.map.ItemizedOverlayActivity;

class StreetQueryMapClickListener implements
		android.view.View.OnClickListener {
	final StreetQueryAdapter adapter;
	private final int position;

	StreetQueryMapClickListener(StreetQueryAdapter streetqueryadapter,
			int position) {
		adapter = streetqueryadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// mData is read at click time, so the stored position must still be a valid index in the
		// list.
		AreaResources item = adapter.mData.get(position);
		Intent intent = new Intent(adapter.mcontext,
				ItemizedOverlayActivity.class);
		intent.putExtra("info", item);
		adapter.mcontext.startActivity(intent);
	}

}
