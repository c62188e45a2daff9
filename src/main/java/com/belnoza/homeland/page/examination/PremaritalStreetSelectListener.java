/*
 * Records the street picked on the back-card activity and asks the activity to load that street's
 * communities, so the community spinner follows the street spinner. The id is passed as a decimal
 * string, e.g. 7 becomes "7".
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.AdapterView;
import com.belnoza.homeland.bean.StreetBean;

class PremaritalStreetSelectListener implements AdapterView.OnItemSelectedListener{
    final PremaritalExaminationBackCardActivity activity;
    PremaritalStreetSelectListener(
            PremaritalExaminationBackCardActivity activity
    ){
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedStreet = (StreetBean) activity.streetAdapter.mData.get(position);
        activity.loadCommunities(""+activity.selectedStreet.getId());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
