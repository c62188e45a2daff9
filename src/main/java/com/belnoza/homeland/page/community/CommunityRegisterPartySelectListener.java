/*
 * Records which community the user picked in the registration form. The spinner position is used
 * directly as the index into the community adapter's data, so the two must stay in the same order.
 */
package com.belnoza.homeland.page.community;

import com.belnoza.homeland.bean.StreetBean;

import android.view.View;
import android.widget.AdapterView;

class CommunityRegisterPartySelectListener implements AdapterView.OnItemSelectedListener {

    final CommunityRegisterActivity activity;

    CommunityRegisterPartySelectListener(final CommunityRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedCommunity = (StreetBean) this.activity.communityAdapter.mData.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
