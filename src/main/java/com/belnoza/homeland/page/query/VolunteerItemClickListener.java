/*
 * Opens a volunteer screen for the tapped row of the VolunteerServiceActivity list: position 0
 * opens LeftVinstitutionActivity, 1 VRegisterActivity and 2 VNovelActivity, each with no extras.
 */
package com.belnoza.homeland.page.query;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.volunteer.LeftVinstitutionActivity;
import com.belnoza.homeland.page.volunteer.VNovelActivity;
import com.belnoza.homeland.page.volunteer.VRegisterActivity;

class VolunteerItemClickListener implements AdapterView.OnItemClickListener {
	final VolunteerServiceActivity activity;

	VolunteerItemClickListener(VolunteerServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Positions are matched to the list's item order, so reordering the adapter's rows changes
		// which screen a row opens; any position past 2 does nothing.
		switch (position) {
			case 0: {
				Intent intent = new Intent(activity, LeftVinstitutionActivity.class);
				activity.startActivity(intent);
				break;
			}

			case 1: {
				Intent intent = new Intent(activity, VRegisterActivity.class);
				activity.startActivity(intent);
				break;
			}

			case 2: {
				Intent intent = new Intent(activity, VNovelActivity.class);
				activity.startActivity(intent);
				break;
			}
			default:
				break;
		}
	}
}
