/*
 * Records a checkbox's state in the GridCheckAdapter's isCheckedMap under a fixed key whenever the
 * box is toggled.
 */
package com.belnoza.homeland.adapter;

import android.widget.CompoundButton;

class GridCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	private final String key;
	final GridCheckAdapter adapter;

	GridCheckChangeListener(GridCheckAdapter gridCheckAdapter, String key) {
		this.adapter = gridCheckAdapter;
		this.key = key;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Both branches store the value of isChecked itself, so after each toggle the map holds
		// the box's latest state.
		if (isChecked) {
			this.adapter.isCheckedMap.put(this.key, true);
		} else {
			this.adapter.isCheckedMap.put(this.key, false);
		}
	}

}
