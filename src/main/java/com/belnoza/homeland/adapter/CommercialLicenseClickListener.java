/*
 * Tap handler for one licence row. When clicked, it fetches the CommercialLicense at its stored
 * index from the adapter's list and opens CommercialLicenseDetailActivity, passing that licence as
 * the extra "info".
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.CommercialLicense;
import com.belnoza.homeland.page.ge.zwzx.CommercialLicenseDetailActivity;

/**
 * Opens CommercialLicenseDetailActivity with the row's licence as the extra "info".
 */
class CommercialLicenseClickListener implements View.OnClickListener {
	final CommercialLicenseAdapter adapter;
	private final int index;

	CommercialLicenseClickListener(CommercialLicenseAdapter adapter, int index) {
		this.adapter = adapter;
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		// The element is read at click time, not at construction, so if the list changed since
		// binding, whatever now sits at this index is sent.
		CommercialLicense info = (CommercialLicense) adapter.mData.get(index);
		Intent intent = new Intent(adapter.mContext, CommercialLicenseDetailActivity.class);
		intent.putExtra("info", info);
		adapter.mContext.startActivity(intent);
	}
}
