/*
 * Routes a search from the work guide screen according to the checked radio button. With the
 * street button, the text is stored as MyApp's name and StreetWorkGuideActivity opens. With the
 * unit button, the text is stored as MyApp's val and RdWorkGuideActivity_New opens. Neither intent
 * carries extras, so the query reaches the next screen only through the MyApp fields.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.workQuery.rd.dp.RdWorkGuideActivity_New;
import com.belnoza.homeland.page.workQuery.street.StreetWorkGuideActivity;

class RDWorkGuideSearchClickListener implements android.view.View.OnClickListener {
	final RDWorkGuideScreenActivity activity;
	private final RadioButton streetButton;
	private final RadioButton unitButton;

	RDWorkGuideSearchClickListener(RDWorkGuideScreenActivity screenActivity, RadioButton streetRadio,
			RadioButton unitRadio) {
		activity = screenActivity;
		streetButton = streetRadio;
		unitButton = unitRadio;
	}

	public void onClick(View view) {
		if (streetButton.isChecked()) {
			String string = activity.searchBox.getText().toString()
					.trim();
			// Blank input does nothing and shows no message. Because the text is trimmed first,
			// input of only spaces counts as blank.
			if (!"".equals(string.trim())) {
				MyApp myapp = (MyApp) activity
						.getApplicationContext();
				// val is cleared, so only name holds the query for the street screen.
				myapp.setVal(null);
				myapp.setName(string);
				Intent intent = new Intent();
				intent.setClass(activity,
						StreetWorkGuideActivity.class);
				activity.startActivity(intent);
				// The box is emptied after the screen starts. If both buttons were checked, the
				// unit branch below would then read empty text and do nothing.
				activity.searchBox.setText("");
			}
		}
		if (unitButton.isChecked()) {
			String keyword = activity.searchBox.getText().toString()
					.trim();
			if (!"".equals(keyword.trim())) {
				MyApp myapp = (MyApp) activity
						.getApplicationContext();
				// unitId and name are set to null so that only val holds the keyword.
				myapp.setUnitId(null);
				myapp.setName(null);
				myapp.setVal(keyword);
				Intent intent = new Intent();
				intent.setClass(activity,
						RdWorkGuideActivity_New.class);
				activity.startActivity(intent);
				activity.searchBox.setText("");
			}
		}
	}
}
