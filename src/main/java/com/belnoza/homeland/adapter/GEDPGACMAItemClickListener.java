/*
 * Handles a click on one business row. It opens GACMASubmitActivity with the Business at the index
 * fixed at construction as the "info" extra, and the target is named in the intent's constructor.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Business;
import com.belnoza.homeland.page.ge.gacma.GACMASubmitActivity;

class GEDPGACMAItemClickListener implements View.OnClickListener {

	private final int position;
	final GEDPGACMAAdapter adapter;

	GEDPGACMAItemClickListener(GEDPGACMAAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Business item = adapter.mData.get(position);
		Intent intent = new Intent(adapter.mContext, GACMASubmitActivity.class);
		intent.putExtra("info", item);
		adapter.mContext.startActivity(intent);
	}

}
