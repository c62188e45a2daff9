/*
 * Keeps the back-card activity's selectedCommunity in step with the community spinner; the submit
 * handler later reads that field.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;
import com.belnoza.homeland.bean.StreetBean;

class CommunitySpinnerListener implements AdapterView.OnItemSelectedListener {
    final PregnantExaminationBackCardActivity activity;

    CommunitySpinnerListener(PregnantExaminationBackCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes communityAdapter.mData directly, so the adapter list must stay in
        // spinner order.
        activity.selectedCommunity = (StreetBean) this.activity.communityAdapter.mData.get(position);
    }

    /**
     * Leaves selectedCommunity unchanged when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
