/*
 * Keeps activity.street in step with the spinner, reading the chosen StreetBean from the street
 * adapter's data.
 */
package com.belnoza.homeland.page.people;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.StreetBean;

class StreetSelectedListener implements AdapterView.OnItemSelectedListener {

	final DirtyAndMessyDoReportActivity activity;

	StreetSelectedListener(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes streetAdapter.mData directly, so the spinner order must match that
		// list.
		activity.street = (StreetBean) activity.streetAdapter.mData.get(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}
