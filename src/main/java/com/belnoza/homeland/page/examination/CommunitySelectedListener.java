/*
 * Keeps activity.selectedCommunity in step with the community spinner. CardSubmitClickListener
 * checks that field and copies it into the examination.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;
import com.belnoza.homeland.bean.StreetBean;

class CommunitySelectedListener implements AdapterView.OnItemSelectedListener {
    CommunitySelectedListener(PremaritalExaminationCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> paramAdapterView,
                               View paramView, int paramInt, long paramLong) {
        // The spinner position indexes the adapter's mData directly. CommunityListCallback2 adds
        // StreetBean items to that list in spinner order.
        activity.selectedCommunity = (StreetBean) activity.communityAdapter.mData.get(paramInt);
    }

    /**
     * Clearing the selection leaves the previous selectedCommunity in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> paramAdapterView) {
    }

    final PremaritalExaminationCardActivity activity;
}
