/*
 * Opens HZSceneDetailActivity for the Attractions item at a stored row index of an
 * HZSceneListAdapter, through the adapter's mContext.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Attractions;
import com.belnoza.homeland.page.cultural.HZSceneDetailActivity;

class AttractionsClickListener implements View.OnClickListener {

	private final int position;
	final HZSceneListAdapter adapter;

	AttractionsClickListener(HZSceneListAdapter hzSceneListAdapter,
			int position) {
		this.adapter = hzSceneListAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The cast assumes the entry at this index is an Attractions; any other type would throw a
		// ClassCastException.
		Attractions a = (Attractions) adapter.mData.get(this.position);
		Intent intent = new Intent(adapter.mContext,
				HZSceneDetailActivity.class);
		intent.putExtra("info", a);
		adapter.mContext.startActivity(intent);
	}

}
