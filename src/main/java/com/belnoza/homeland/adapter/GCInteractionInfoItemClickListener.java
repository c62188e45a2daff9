/*
 * Handles a click on one interaction row. It takes the ReceiveXFinfo at the index fixed at
 * construction, puts it in the "info" extra, and starts GCInteractionInfoDetailInfosActivity
 * through the adapter's c field.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.page.gc.GCInteractionInfoDetailInfosActivity;

class GCInteractionInfoItemClickListener implements View.OnClickListener {

	private final int position;
	final GCInteractionInfoAdapter adapter;

	GCInteractionInfoItemClickListener(GCInteractionInfoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		ReceiveXFinfo item = adapter.mData.get(position);

		Intent intent = new Intent();
		intent.putExtra("info", item);
		intent.setClass(adapter.c, GCInteractionInfoDetailInfosActivity.class);
		adapter.c.startActivity(intent);

	}

}
