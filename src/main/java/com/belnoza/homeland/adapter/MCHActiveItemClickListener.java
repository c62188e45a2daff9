/*
 * On a click, takes the MCH at the stored position in MCHActiveAdapter's mData and opens
 * MCHDetailActivity with it as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.MCH;
import com.belnoza.homeland.page.gc.MCHDetailActivity;

class MCHActiveItemClickListener implements View.OnClickListener {
	final MCHActiveAdapter adapter;
	private final int position;

	MCHActiveItemClickListener(MCHActiveAdapter a, int pos) {
		adapter = a;
		this.position = pos;
	}

	public void onClick(View v) {
		// The lookup happens at click time, not when the listener is built.
		MCH mch = (MCH) adapter.mData.get(position);
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, MCHDetailActivity.class);
		intent.putExtra("info", mch);
		adapter.mContext.startActivity(intent);
	}
}
