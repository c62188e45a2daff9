/*
 * Street spinner listener. The selected position indexes the street adapter's mData, the item is
 * stored as the activity's street, and loadCommunities is called with its id turned into a string.
 */
package com.belnoza.homeland.page.register;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.StreetBean;

// 街道选择监听，选中后加载该街道的小区
class CommunityUserRegisterCommunitySelectedListener implements AdapterView.OnItemSelectedListener {

	final CommunityUserRegisterActivity activity;

	CommunityUserRegisterCommunitySelectedListener(final CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		// The position must lie within mData, and the cast expects the item there to be a
		// StreetBean.
		activity.street = (StreetBean) activity.streetAdapter.mData.get(position);
		activity.loadCommunities(""+activity.street.getId());
	}

	/**
	 * Clearing the selection leaves street and the loaded communities as they were.
	 */
	@Override
	public void onNothingSelected(final AdapterView<?> arg0) {

	}
}
