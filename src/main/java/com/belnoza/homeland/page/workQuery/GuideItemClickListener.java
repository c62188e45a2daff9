/*
 * Turns a tap on a work query grid cell into a screen change: position 0 starts
 * RDWorkGuideScreenActivity and position 1 starts GeWorkGuideScreenActivity, both launched from
 * the owning activity.
 */
package com.belnoza.homeland.page.workQuery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.RDWorkGuideScreenActivity;

/**
 * 描述：条目点击监听
 */
class GuideItemClickListener implements AdapterView.OnItemClickListener {
	final WorkQueryActivity activity;

	GuideItemClickListener(WorkQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions follow the order of WorkQueryActivity.titles; any other position falls through
		// and does nothing, so a third grid entry needs its own case here.
		switch (position) {
		case 0:
			Intent intentOne = new Intent(activity, RDWorkGuideScreenActivity.class);
			activity.startActivity(intentOne);
			break;
		case 1:
			Intent intentTwo = new Intent(activity, GeWorkGuideScreenActivity.class);
			activity.startActivity(intentTwo);
			break;
		}
	}
}
