/*
 * Keeps the complaint activity's selectedStreet in step with the street spinner by reading the
 * bean at the chosen index from streetAdapter's mData. When nothing is selected, the previous
 * street stays.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.StreetBean;

class GCComplainSpinnerListener implements AdapterView.OnItemSelectedListener {
    final GCComplainActivity activity;

    GCComplainSpinnerListener(GCComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int index, long arg3) {
        activity.selectedStreet = (StreetBean) activity.streetAdapter.mData.get(index);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
