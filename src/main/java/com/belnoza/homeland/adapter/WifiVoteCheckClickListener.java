/*
 * Holds a WifiVoteCheckAdapter reference; its onClick body is empty, so a click has no effect.
 */
package com.belnoza.homeland.adapter;

import android.view.View;

class WifiVoteCheckClickListener implements View.OnClickListener {
	final WifiVoteCheckAdapter adapter;

	WifiVoteCheckClickListener(WifiVoteCheckAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View arg0) {

	}
}
