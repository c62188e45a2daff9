/*
 * When a PublicQueryAdapter row is clicked, opens QueryDetailActivity and passes that row's
 * AreaResources as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.query.QueryDetailActivity;

class PublicQueryDetailClickListener implements
		android.view.View.OnClickListener {
	final PublicQueryAdapter adapter;
	private final int position;

	PublicQueryDetailClickListener(PublicQueryAdapter publicqueryadapter,
			int position) {
		adapter = publicqueryadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The index is fixed at construction and resolved against mData at click time, so it must
		// still be within the list's bounds then.
		AreaResources resources = adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mcontext, QueryDetailActivity.class);
		intent.putExtra("info", resources);
		adapter.mcontext.startActivity(intent);
	}
}
