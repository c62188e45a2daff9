/*
 * Turns the GridRaidoAdapter's states map into a single choice: each click clears all entries,
 * then stores this row's radio state.
 */
package com.belnoza.homeland.adapter;

import android.view.View;
import android.widget.RadioButton;

class GridRadioClickListener implements View.OnClickListener {
	final GridRaidoAdapter adapter;
	private final int position;
	private final RadioButton rb;

	GridRadioClickListener(GridRaidoAdapter gridRaidoAdapter, int position,
			RadioButton rb) {
		this.adapter=gridRaidoAdapter;
		this.position = position;
		this.rb = rb;
	}

	@Override
	public void onClick(View v) {


		for(String key : adapter.states.keySet())  
			 adapter.states.put(key, false) ; 
		
		// Example: {"0":true} plus a checked click on row 1 gives {"0":false,"1":true}, after
		// which the adapter redraws every row.
		adapter.states.put(String.valueOf(position), rb.isChecked());
		adapter.notifyDataSetChanged();
		

	}
}
