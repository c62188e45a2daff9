package com.belnoza.homeland.page.gc;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.R;

/**
 * A tile opens its web page (array sng_item_urls, in tile order) in ZhuHaiActivity.
 */
class SngItemClickListener implements AdapterView.OnItemClickListener {
	final SNGActivity activity;

	SngItemClickListener(SNGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] urls = activity.getResources().getStringArray(R.array.sng_item_urls);
		activity.openZhuHai(urls[position], activity.itemNames[position]);
	}
}
