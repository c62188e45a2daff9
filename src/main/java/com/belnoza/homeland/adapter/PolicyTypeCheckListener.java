/*
 * Records every checkbox change in the PolicyTypeInfoAdapter's isCheckedMap under the key fixed at
 * construction. A later toggle with the same key overwrites the earlier boolean.
 */
package com.belnoza.homeland.adapter;

import android.widget.CompoundButton;

class PolicyTypeCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	final PolicyTypeInfoAdapter adapter;
	private final String key;

	PolicyTypeCheckListener(PolicyTypeInfoAdapter policytypeinfoadapter,
			String key) {
		adapter = policytypeinfoadapter;
		this.key = key;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		adapter.isCheckedMap.put(key, isChecked);
	}
}
