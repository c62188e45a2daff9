/*
 * Handles a click on one detail row. It takes the ReceiveTraninfo at the index fixed at
 * construction and starts GCInteractionInfoDetailInfosActivity with that entry as the "info"
 * extra. The adapter's context field launches the activity, which is the same one the list
 * listener for ReceiveXFinfo rows opens.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ReceiveTraninfo;
import com.belnoza.homeland.page.gc.GCInteractionInfoDetailInfosActivity;

class GCInteractionInfoDetailItemClickListener implements View.OnClickListener {

	private final int position;
	final GCInteractionInfoDetailAdapter adapter;

	GCInteractionInfoDetailItemClickListener(GCInteractionInfoDetailAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

		ReceiveTraninfo item = adapter.mData.get(position);

		Intent intent = new Intent();
		intent.putExtra("info", item);
		intent.setClass(adapter.context, GCInteractionInfoDetailInfosActivity.class);
		adapter.context.startActivity(intent);
	}

}
