/*
 * Records the street picked in the street spinner as activity.selectedStreet. It then calls
 * activity.loadCommunities with that street's id as text, so id 12 is passed as "12".
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;
import com.belnoza.homeland.bean.StreetBean;

class StreetSelectedListener implements AdapterView.OnItemSelectedListener {
    StreetSelectedListener(PremaritalExaminationCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> paramAdapterView,
                               View paramView, int paramInt, long paramLong) {
        // The position indexes streetAdapter.mData, which StreetListCallback2 fills in spinner
        // order.
        activity.selectedStreet = (StreetBean) activity.streetAdapter.mData.get(paramInt);
        activity.loadCommunities("" + activity.selectedStreet.getId());
    }

    /**
     * When nothing is selected, the previous street stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> paramAdapterView) {
    }

    final PremaritalExaminationCardActivity activity;
}
