/*
 * Click handler that closes the CommercialLicenseDetailActivity it was built with by calling
 * finish on it.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.view.View;

class CommercialLicenseDetailCloseListener implements View.OnClickListener {

	final CommercialLicenseDetailActivity activity;

	CommercialLicenseDetailCloseListener(CommercialLicenseDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
