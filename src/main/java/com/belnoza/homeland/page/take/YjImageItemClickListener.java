package com.belnoza.homeland.page.take;

import android.view.View;
import android.widget.AdapterView;

/**
 * Redraws the grid after a tap (the adapter toggles the pick).
 */
class YjImageItemClickListener implements AdapterView.OnItemClickListener {
	final TakeImageYjGridActivity activity;

	YjImageItemClickListener(TakeImageYjGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.adapter.notifyDataSetChanged();
	}
}
