/*
 * Keeps the activity's selectedStreet in step with the spinner by reading the adapter's mData list
 * at the selected position; when nothing is selected, the previous street stays in place.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.view.View;
import android.widget.AdapterView;

class StreetSelectListener implements AdapterView.OnItemSelectedListener {
	final MyDataActivity activity;

	StreetSelectListener(MyDataActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> adapterview, View view, int position, long flag) {
		activity.selectedStreet = (com.belnoza.homeland.bean.StreetBean) activity.streetAdapter.mData.get(position);
	}

	public void onNothingSelected(AdapterView<?> adapterview) {
	}

}
