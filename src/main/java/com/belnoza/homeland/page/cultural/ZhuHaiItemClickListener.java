package com.belnoza.homeland.page.cultural;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.R;

/**
 * A tile opens its web page (array zhuhai_item_urls, in tile order) in ZhuHaiActivity.
 */
class ZhuHaiItemClickListener implements AdapterView.OnItemClickListener {
	final ZhuHaiItemActivity activity;

	ZhuHaiItemClickListener(ZhuHaiItemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] urls = activity.getResources().getStringArray(R.array.zhuhai_item_urls);
		activity.openZhuHai(urls[position], activity.itemNames[position]);
	}
}
