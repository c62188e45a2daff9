/*
 * Opens Street_Words_XX_Activity with the loaded advisory as the info extra. A click before
 * PolicyAdvisoryLoadCallback has set advisory does nothing.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Intent;
import android.view.View;

class ZxqkOpenXxListener implements View.OnClickListener {
	
	final Street_Words_ZXQK_Activity activity;

	ZxqkOpenXxListener(Street_Words_ZXQK_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View val) {
		if (activity.advisory == null) {
			return;
		}
		Intent in = new Intent();
		in.putExtra("info", activity.advisory);
		in.setClass(activity, Street_Words_XX_Activity.class);
		activity.startActivity(in);
	}
}
