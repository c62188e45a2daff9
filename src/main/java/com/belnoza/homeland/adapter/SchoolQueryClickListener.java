/*
 * Opens QueryDetailActivity for a clicked SchoolQueryAdapter row and passes that row's
 * AreaResources as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.query.QueryDetailActivity;

class SchoolQueryClickListener implements android.view.View.OnClickListener {
	final SchoolQueryAdapter adapter;
	private final int position;

	SchoolQueryClickListener(SchoolQueryAdapter schoolqueryadapter, int position) {
		adapter = schoolqueryadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// mData is read at click time using the position captured earlier, which must still fall
		// inside the list.
		AreaResources resources = adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mcontext, QueryDetailActivity.class);
		intent.putExtra("info", resources);
		adapter.mcontext.startActivity(intent);
	}
}
