/*
 * Mirrors a checkbox's state into the adapter's isCheckedMap under the row key given at
 * construction, overwriting any earlier value for that key.
 */
package com.belnoza.homeland.adapter;

import android.widget.CompoundButton;

class ListCheckCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	private final String key;
	final ListCheckAdapter adapter;
	ListCheckCheckedChangeListener(ListCheckAdapter a,String key) {
		adapter=a;
		this.key=key;
	}
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			adapter.isCheckedMap.put(key, true);
		} else {
			adapter.isCheckedMap.put(key, false);
		}
	};
}
