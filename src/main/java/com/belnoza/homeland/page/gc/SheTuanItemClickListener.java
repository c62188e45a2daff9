package com.belnoza.homeland.page.gc;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.R;

/**
 * A row opens its group's web page (array shetuan_item_urls, in row order) in ZhuHaiActivity.
 */
class SheTuanItemClickListener implements AdapterView.OnItemClickListener {
	final SheTuanActivity activity;

	SheTuanItemClickListener(SheTuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] urls = activity.getResources().getStringArray(R.array.shetuan_item_urls);
		activity.openZhuHai(urls[position], activity.groupNames[position]);
	}
}
