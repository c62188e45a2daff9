/*
 * When a row is clicked, the chosen DenizenOrg's id is stored as the unit id on the MyApp
 * application object, and then DPGuideListActivity is opened with no extras.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.DenizenOrg;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.workQuery.rd.DPGuideListActivity;

class DPScreenClickListener implements android.view.View.OnClickListener {
	final RdDPScreenAdapter adapter;
	private final int position;

	DPScreenClickListener(RdDPScreenAdapter rddpscreenadapter, int position) {
		adapter = rddpscreenadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		DenizenOrg org = adapter.mData.get(position);
		MyApp myApp = (MyApp) adapter.mCntext.getApplicationContext();
		// Concatenating with "" turns the id into a String. The id is set before startActivity, so
		// the shared value is already in place when the launch is requested.
		myApp.setUnitId(org.getId() + "");
		Intent intent = new Intent(adapter.mCntext, DPGuideListActivity.class);
		adapter.mCntext.startActivity(intent);
	}
}
