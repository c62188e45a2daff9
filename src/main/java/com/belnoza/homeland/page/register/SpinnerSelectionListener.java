/*
 * Keeps RegisterActivity.selectedStreet in step with the street spinner by looking up the chosen
 * position in streetAdapter's mData list.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.StreetBean;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final RegisterActivity activity;
    SpinnerSelectionListener(RegisterActivity ac) {
        activity = ac;
    }
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedStreet = (StreetBean) activity.streetAdapter.mData.get(position);
	}

	/**
	 * When nothing is selected, the previous street stays in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
