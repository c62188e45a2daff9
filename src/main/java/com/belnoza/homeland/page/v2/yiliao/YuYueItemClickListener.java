/*
 * Opens ChooseKeshiActivity for the clicked hospital, passing the HospitalModel as extra "entity".
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.HospitalModel;

/**
 * A hospital row opens its departments (ChooseKeshiActivity, extra "entity").
 */
class YuYueItemClickListener implements AdapterView.OnItemClickListener {
	final YuYueListActivity activity;

	YuYueItemClickListener(YuYueListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HospitalModel entity = (HospitalModel) parent.getItemAtPosition(position);
		// Rows whose item is null are ignored, so no screen opens for them.
		if (entity != null) {
			activity.startActivity(new Intent(activity, ChooseKeshiActivity.class).putExtra("entity", entity));
		}
	}
}
