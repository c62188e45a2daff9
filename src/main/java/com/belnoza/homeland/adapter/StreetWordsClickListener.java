/*
 * Opens Street_Words_ZXQK_Activity for a clicked StreetWordsListAdapter row and passes the
 * PolicyAdvisory's id as the "id" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.page.query.street.Street_Words_ZXQK_Activity;

class StreetWordsClickListener implements android.view.View.OnClickListener {
	final StreetWordsListAdapter adapter;
	private final int position;

	StreetWordsClickListener(StreetWordsListAdapter streetwordslistadapter,
			int position) {
		adapter = streetwordslistadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		PolicyAdvisory advisory = adapter.mData.get(position);
		Intent intent = new Intent();
		// Prefixing with "" turns the id into a String extra, so the receiving activity gets a
		// String, not a number.
		intent.putExtra("id", "" + advisory.getId());
		intent.setClass(adapter.mcontext, Street_Words_ZXQK_Activity.class);
		adapter.mcontext.startActivity(intent);
	}

}
