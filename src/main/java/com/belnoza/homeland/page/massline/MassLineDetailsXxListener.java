/*
 * Opens Mass_Line_XX_Activity with the loaded entity as the "info" extra. activity.massLine is set
 * only once the details response is parsed, and the target screen reads its fields, so that screen
 * depends on the load having finished.
 */
package com.belnoza.homeland.page.massline;

import android.content.Intent;
import android.view.View;

class MassLineDetailsXxListener implements android.view.View.OnClickListener {

	final MassLineDetails activity;

	MassLineDetailsXxListener(MassLineDetails activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("info", activity.massLine);
		intent.setClass(activity, Mass_Line_XX_Activity.class);
		activity.startActivity(intent);
	}

}
