/*
 * Community spinner listener that stores the item at the selected position in
 * communityAdapter.mData, cast to StreetBean, as the activity's community, without sending any
 * request.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.StreetBean;

class CommunityUserRegisterStreetSelectedListener implements AdapterView.OnItemSelectedListener {

	final CommunityUserRegisterActivity activity;

	CommunityUserRegisterStreetSelectedListener(final CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		activity.community = (StreetBean) activity.communityAdapter.mData.get(position);
	}

	/**
	 * When nothing is selected, the last chosen community is kept.
	 */
	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {

	}
}
