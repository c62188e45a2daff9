/*
 * Keeps the report activity's selectedStreet in step with the street spinner by taking the
 * StreetBean at the selected position from the adapter's data list. Clearing the selection leaves
 * the last value in place.
 */
package com.belnoza.homeland.page.people;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.StreetBean;

class PhotoSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    final DirtyAndMessyDoReportActivity2 activity;

    public PhotoSpinnerSelectListener(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedStreet = (StreetBean) activity.streetAdapter.mData.get(position);
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
}
