/*
 * Records a compound button's checked state in a shared map under a fixed key, so whoever owns the
 * map can later read which entries are checked.
 */
package com.belnoza.homeland.adapter;

import android.widget.CompoundButton;

import java.util.Map;

class ActiveScreenCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	/**
	 * The caller's map is written in place, so the caller sees each toggle.
	 */
	final Map<String, Boolean> isCheckedMap;
	private final String key;

	ActiveScreenCheckChangeListener(Map<String, Boolean> isCheckedMap, String key) {
		this.isCheckedMap = isCheckedMap;
		this.key = key;
	}

	@Override
	/**
	 * 选中时的回应方法
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		isCheckedMap.put(key, isChecked);
	}
}
