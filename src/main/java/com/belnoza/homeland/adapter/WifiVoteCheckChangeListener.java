/*
 * Writes a checkbox's checked state into the adapter's isCheckedMap under this listener's key, so
 * the adapter can read which options are selected.
 */
package com.belnoza.homeland.adapter;

import android.widget.CompoundButton;

class WifiVoteCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final WifiVoteCheckAdapter adapter;
	private final String key;

	WifiVoteCheckChangeListener(WifiVoteCheckAdapter adapter, String key) {
		this.adapter = adapter;
		this.key = key;
	}

	@Override
	/**
	 * 选中时的回应方法
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		if (isChecked) {
			adapter.isCheckedMap.put(key, true);
		} else {
			adapter.isCheckedMap.put(key, false);
		}
	}
}
