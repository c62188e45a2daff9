package com.belnoza.homeland.adapter;

import android.widget.CompoundButton;

/**
 * Mirrors a checkbox into isCheckedMap under this row's key.
 */
class ActiveScreenCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final ActiveScreenDPAdapter adapter;
	private final String key;

	ActiveScreenCheckChangeListener(ActiveScreenDPAdapter adapter, String key) {
		this.adapter = adapter;
		this.key = key;
	}

	@Override
	/**
	 * 选中时的回应方法
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		adapter.isCheckedMap.put(key, isChecked);
	}
}
