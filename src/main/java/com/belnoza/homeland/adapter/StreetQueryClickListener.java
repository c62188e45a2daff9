/*
 * When a StreetQueryAdapter row is clicked, opens QueryDetailActivity and passes that row's
 * AreaResources as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.query.QueryDetailActivity;

class StreetQueryClickListener implements android.view.View.OnClickListener {
	final StreetQueryAdapter adapter;
	private final int position;

	StreetQueryClickListener(StreetQueryAdapter streetqueryadapter,
			int position) {
		adapter = streetqueryadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position captured at construction is resolved when the click happens, so it must
		// still be inside mData.
		AreaResources resources = adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mcontext, QueryDetailActivity.class);
		intent.putExtra("info", resources);
		adapter.mcontext.startActivity(intent);
	}
}
