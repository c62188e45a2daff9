/*
 * When a StreetScreenAdapter row is clicked, writes the chosen ServiceOrg's code into MyApp's
 * shared state and clears the stored name. It then opens StreetWorkGuideActivity with no extras.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceOrg;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.workQuery.street.StreetWorkGuideActivity;

class StreetScreenClickListener implements android.view.View.OnClickListener {
	final StreetScreenAdapter adapter;
	private final int position;

	StreetScreenClickListener(StreetScreenAdapter streetscreenadapter,
			int position) {
		adapter = streetscreenadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ServiceOrg org = adapter.mData.get(position);
		MyApp myApp = (MyApp) adapter.mCntext.getApplicationContext();
		// The name is set to null right after the org code is stored, so any name left from an
		// earlier selection does not stay paired with the new code.
		myApp.setVal(org.getOrgCode());
		myApp.setName(null);
		
		Intent intent = new Intent(adapter.mCntext, StreetWorkGuideActivity.class);
		adapter.mCntext.startActivity(intent);
	}

}
