/*
 * Opens ChooseDoctorActivity for the clicked department. It passes the department's location name
 * as extra "type" and the activity's hospital as extra "entity".
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.KeShi;

/**
 * A department row opens its doctors (ChooseDoctorActivity, extras "type" = location name and
 * "entity" = the hospital).
 */
class KeshiItemClickListener implements AdapterView.OnItemClickListener {
	final ChooseKeshiActivity activity;

	KeshiItemClickListener(ChooseKeshiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		KeShi keshi = (KeShi) parent.getItemAtPosition(position);
		// Rows whose item is null are ignored, so no screen opens for them.
		if (keshi != null) {
			activity.startActivity(new Intent(activity, ChooseDoctorActivity.class)
					.putExtra("type", keshi.getLocationName()).putExtra("entity", activity.entity));
		}
	}
}
