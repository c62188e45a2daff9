/*
 * Opens GeWorkGuideInfoDetailActivity for the Guide at a stored row index of a GeWorkGuideAdapter,
 * through the adapter's mContext.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Guide;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideInfoDetailActivity;

class GuideClickListener implements View.OnClickListener {
	private final int position;
	final GeWorkGuideAdapter adapter;

	GuideClickListener(GeWorkGuideAdapter geWorkGuideAdapter, int position) {
		this.adapter = geWorkGuideAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		// Looked up at click time, so the Guide sent under "info" is whatever that index holds in
		// mData now.
		Guide cp = adapter.mData.get(this.position);
		Intent intent = new Intent(adapter.mContext,
				GeWorkGuideInfoDetailActivity.class);
		intent.putExtra("info", cp);
		adapter.mContext.startActivity(intent);

	}

}
