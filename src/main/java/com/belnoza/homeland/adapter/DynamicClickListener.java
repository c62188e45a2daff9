/*
 * Tap handler for a news row. On click it takes the SceneTrends at the stored position in the
 * adapter's list and starts DetailActivity carrying it as "info".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.SceneTrends;
import com.belnoza.homeland.page.infor.DetailActivity;

/**
 * Opens DetailActivity with the row's SceneTrends under "info".
 */
class DynamicClickListener implements View.OnClickListener {

	private final int position;
	final DynamicAdapter adapter;

	DynamicClickListener(DynamicAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The lookup happens on every click, not once at construction.
		SceneTrends trends = (SceneTrends) adapter.mData.get(this.position);
		Intent intent = new Intent(adapter.mContext, DetailActivity.class);
		intent.putExtra("info", trends);
		adapter.mContext.startActivity(intent);
	}

}
