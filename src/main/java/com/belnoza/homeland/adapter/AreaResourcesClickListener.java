/*
 * Opens QueryDetailActivity for the AreaResources at a stored row index of a GcQueryAdapter when
 * the row is clicked.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.query.QueryDetailActivity;

class AreaResourcesClickListener implements View.OnClickListener {
	private final int position;
	final GcQueryAdapter adapter;

	AreaResourcesClickListener(GcQueryAdapter districtQueryAdapter,
			int position) {
		this.adapter = districtQueryAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		// mData is read at click time, not at construction, so the item sent under "info" is
		// whatever that index holds now.
		AreaResources cp = adapter.mData.get(this.position);

		Intent intent = new Intent();
		intent.setClass(adapter.mcontext, QueryDetailActivity.class);
		intent.putExtra("info", cp);
		adapter.mcontext.startActivity(intent);
	}

}
