/*
 * Click listener for one guide list row. It keeps the adapter and a row position, and on click
 * opens RDGuideInfo for the item at that position, passing the item's HTML content and title as
 * extras.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.DenizenServiceItem;

class DPGuideListItemClickListener implements android.view.View.OnClickListener {
	final DPGuideListAdapter adapter;
	private final int position;

	DPGuideListItemClickListener(DPGuideListAdapter dpguidelistadapter, int i) {
		adapter = dpguidelistadapter;
		position = i;
	}

	public void onClick(View view) {
		// The position is fixed at construction, but mData is read at click time, so the position
		// must still index that list when the row is tapped.
		DenizenServiceItem denizenserviceitem = (DenizenServiceItem) adapter.mData
				.get(position);
		Intent intent = new Intent(adapter.mContext,
				RDGuideInfo.class);
		intent
				.putExtra("htmlCode",
						denizenserviceitem.getHtmlContent());
		intent
				.putExtra("title",
						denizenserviceitem.getTitle());
		adapter.mContext.startActivity(intent);
	}
}
