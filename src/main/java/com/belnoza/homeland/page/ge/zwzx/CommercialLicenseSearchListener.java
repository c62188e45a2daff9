/*
 * Click handler for the license search button. Non-blank trimmed input empties the adapter and
 * posts a loading dialog message to the activity. Blank input only shows a toast prompting for
 * input.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.text.TextUtils;
import android.view.View;

class CommercialLicenseSearchListener implements View.OnClickListener{

	final CommercialLicenseActivity activity;
	
	CommercialLicenseSearchListener(CommercialLicenseActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String key = activity.searchInput.getText().toString().trim();
		if(!TextUtils.isEmpty(key)) {
			activity.adapter.clearList();
			activity.sendDialogMessage("加载中");
		}else{
			activity.sendToastMessage("请输入注册查询");
		}
	}

}
