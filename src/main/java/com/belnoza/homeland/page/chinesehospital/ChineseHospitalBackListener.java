/*
 * Click handler that closes the ChineseHospitalActivity it was built with by calling finish on it,
 * whatever view was clicked.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.view.View;

class ChineseHospitalBackListener implements View.OnClickListener {

	private final ChineseHospitalActivity activity;
	
	ChineseHospitalBackListener(ChineseHospitalActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
