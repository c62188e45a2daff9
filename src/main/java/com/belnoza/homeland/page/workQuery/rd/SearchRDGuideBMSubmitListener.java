/*
 * Submits a keyword search from the BM search screen. Blank input gets a long toast. Otherwise the
 * keyword is stored as MyApp's val, with unitId and name cleared, and RdWorkGuideActivity_New
 * opens without extras.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.workQuery.rd.dp.RdWorkGuideActivity_New;

class SearchRDGuideBMSubmitListener implements View.OnClickListener {
	final SearchRDGuideBMScreenActivity activity;

	SearchRDGuideBMSubmitListener(SearchRDGuideBMScreenActivity screenActivity) {
		activity = screenActivity;
	}

	public void onClick(View view) {
		String strings = activity.searchEdit.getText().toString().trim();
		if (TextUtils.isEmpty(strings)) {
			Toast
					.makeText(activity, "请输入办事指南关键字",
							1).show();
		} else if (!"".equals(strings.trim())) {
			MyApp myapp = (MyApp) activity.getApplicationContext();
			myapp.setUnitId(null);
			myapp.setName(null);
			myapp.setVal(strings);
			Intent intent = new Intent();
			intent.setClass(activity, RdWorkGuideActivity_New.class);
			activity.startActivity(intent);
			// The field is emptied after the next screen starts, so this screen shows a blank box
			// when it comes back.
			activity.searchEdit.setText("");
		}
	}
}
