/*
 * Passes a tap on the select-contacts view to pickContact, which opens the phone-book picker.
 */
package com.belnoza.homeland.page.theme;

import android.view.View;

class PickContactClickListener implements View.OnClickListener {

	final AddRecommendMobile activity ;
	PickContactClickListener(AddRecommendMobile activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		// 打开手机通讯录
        activity.pickContact();
	}
}
