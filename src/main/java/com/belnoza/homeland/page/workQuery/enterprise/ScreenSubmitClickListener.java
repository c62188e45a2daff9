/*
 * Takes the trimmed keyword typed on GeWorkGuideScreenActivity and opens GeWorkGuideActivity_New,
 * or shows a long toast when the keyword is empty.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;

class ScreenSubmitClickListener implements View.OnClickListener {
	final GeWorkGuideScreenActivity activity;

	ScreenSubmitClickListener(GeWorkGuideScreenActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		String value = activity.editText.getText().toString().trim();
		if (TextUtils.isEmpty(value)) {
			Toast.makeText(activity, "请输入办事指南关键字", Toast.LENGTH_LONG).show();
		} else {
			// The keyword is handed over through MyApp.setVal on the application object; the
			// intent itself carries no data.
			MyApp app = (MyApp) activity.getApplicationContext();
			app.setVal(value);
			Intent intent = new Intent();
			intent.setClass(activity, GeWorkGuideActivity_New.class);
			activity.startActivity(intent);
		}
	}
}
