/*
 * When clicked, opens ItemizedOverlayActivity with the PublicQueryAdapter row's AreaResources as
 * "info", which is the same key the detail listener uses.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.map.ItemizedOverlayActivity;

class PublicQueryMapClickListener implements
		android.view.View.OnClickListener {
	final PublicQueryAdapter adapter;
	private final int position;

	PublicQueryMapClickListener(PublicQueryAdapter publicqueryadapter,
			int position) {
		adapter = publicqueryadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The entry is looked up by its stored position when the click happens, so the index must
		// still be valid in mData.
		AreaResources item = adapter.mData.get(position);
		Intent intent = new Intent(adapter.mcontext,
				ItemizedOverlayActivity.class);
		intent.putExtra("info", item);
		adapter.mcontext.startActivity(intent);
	}

}
