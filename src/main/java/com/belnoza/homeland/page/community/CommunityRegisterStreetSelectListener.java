/*
 * Handles a street choice in the registration form. The spinner position indexes the street
 * adapter's data, and the chosen StreetBean is stored on the activity. Its numeric id, turned into
 * a string, is then passed to the activity to load that street's communities.
 */
package com.belnoza.homeland.page.community;

import com.belnoza.homeland.bean.StreetBean;

import android.view.View;
import android.widget.AdapterView;

class CommunityRegisterStreetSelectListener implements AdapterView.OnItemSelectedListener {

    final CommunityRegisterActivity activity;

    CommunityRegisterStreetSelectListener(final CommunityRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedStreet = (StreetBean) this.activity.streetAdapter.mData.get(position);
        this.activity.loadCommunities(this.activity.selectedStreet.getId() + "");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
