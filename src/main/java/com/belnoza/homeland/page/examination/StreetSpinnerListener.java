/*
 * Keeps the back-card activity's selectedStreet in step with the street spinner and reloads the
 * communities each time a street is chosen.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;
import com.belnoza.homeland.bean.StreetBean;

class StreetSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PregnantExaminationBackCardActivity activity;

    StreetSpinnerListener(PregnantExaminationBackCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes streetAdapter.mData directly, so the adapter list must stay in
        // spinner order.
        activity.selectedStreet = (StreetBean) this.activity.streetAdapter.mData.get(position);
        // The street id is passed as text, for example 12 becomes "12". Each selection, including
        // the initial preselection, starts a new community request.
        this.activity.loadCommunities("" + activity.selectedStreet.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
