/*
 * Submits a keyword search from the JD search screen. Blank input gets a long toast. Otherwise the
 * keyword is stored as MyApp's name and StreetWorkGuideActivity opens without extras.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.workQuery.street.StreetWorkGuideActivity;

class SearchRDGuideJDSubmitListener implements View.OnClickListener {
	final SearchRDGuideJDScreenActivity activity;

	SearchRDGuideJDSubmitListener(SearchRDGuideJDScreenActivity screenActivity) {
		activity = screenActivity;
	}

	public void onClick(View view) {
		String strings = activity.searchEdit.getText().toString()
				.trim();
		if (TextUtils.isEmpty(strings)) {
			Toast
					.makeText(activity, "请输入办事指南关键字",
							1).show();
		} else {
			MyApp myapp = (MyApp) activity.getApplicationContext();
			// val is set to null so that only name carries the keyword.
			// SearchRDGuideBMSubmitListener does the opposite and sets val.
			myapp.setVal(null);
			myapp.setName(strings);
			Intent intent = new Intent();
			intent.setClass(activity, StreetWorkGuideActivity.class);
			activity.startActivity(intent);
			activity.searchEdit.setText("");
		}
	}
}
