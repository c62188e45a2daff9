/*
 * Click handler for the guide screen's title button. It starts ZWZXListActivity with the
 * "unitName" extra copied from the Intent that launched the guide screen. Because the value comes
 * from that Intent, the short name is passed on as received, not the remapped value held in the
 * activity's field.
 */
package com.belnoza.homeland.page.ge.zwzx.guide;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.ge.zwzx.list.ZWZXListActivity;

class GuideListOpenListener implements View.OnClickListener{

	final ZWZXGuideActivity activity;

	GuideListOpenListener(ZWZXGuideActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ZWZXListActivity.class);

		String unitName = activity.getIntent().getStringExtra(
				"unitName");

		intent.putExtra("unitName", unitName);

		activity.startActivity(intent);
	}

}
