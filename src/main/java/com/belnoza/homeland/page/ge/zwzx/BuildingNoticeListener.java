/*
 * Click handler for the ZWZX screen that answers any tap with a one-button dialog showing a fixed
 * under-construction notice and no title.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.view.View;

import com.belnoza.homeland.util.DialogUtils;

class BuildingNoticeListener implements View.OnClickListener{
	final ZWZX activity;

	BuildingNoticeListener(ZWZX activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DialogUtils.showSingleButtonDialog(activity, null, "正在建设中");
	}

}
