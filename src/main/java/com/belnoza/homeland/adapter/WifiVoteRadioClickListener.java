/*
 * Keeps at most one radio option marked in the adapter's states map, which is keyed by position as
 * a string, and then redraws the list.
 */
package com.belnoza.homeland.adapter;

import android.view.View;
import android.widget.RadioButton;

class WifiVoteRadioClickListener implements View.OnClickListener {
	final WifiVoteAdapter adapter;
	private final int position;
	private final RadioButton radioButton;

	WifiVoteRadioClickListener(WifiVoteAdapter adapter, int position, RadioButton radioButton) {
		this.adapter = adapter;
		this.position = position;
		this.radioButton = radioButton;
	}

	@Override
	public void onClick(View arg0) {
		
		// 重置，确保最多只有一项被选中
		for (String key : adapter.states.keySet()) {
			adapter.states.put(key, false);
		}
		// Writes the button's current checked value, so the stored state follows whatever the
		// click left on the RadioButton.
		adapter.states.put(String.valueOf(position), radioButton.isChecked());//修改当前选中的RadioButton
		adapter.notifyDataSetChanged();
	}
}
