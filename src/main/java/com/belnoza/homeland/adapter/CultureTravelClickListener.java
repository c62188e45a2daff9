/*
 * Opens HZSceneDetailActivity for the CultureTravel at a stored row index of an HZSceneAdapter,
 * building and starting the intent from the adapter's activity.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.CultureTravel;
import com.belnoza.homeland.page.cultural.HZSceneDetailActivity;

class CultureTravelClickListener implements View.OnClickListener {
	private final int position;

	final HZSceneAdapter adapter;

	CultureTravelClickListener(HZSceneAdapter hzSceneAdapter, int position) {
		this.adapter = hzSceneAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		// Read at click time, so the current list decides which item is sent under "info".
		CultureTravel cp = adapter.mData.get(this.position);

		Intent intent = new Intent(adapter.activity, HZSceneDetailActivity.class);
		intent.putExtra("info", cp);
		adapter.activity.startActivity(intent);

	}
}
