/*
 * Click listener that closes EnterpriseGuideInfoDetailActivity by finishing it, whatever view was
 * clicked.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class EnterpriseGuideInfoBackListener implements View.OnClickListener {
	
	final EnterpriseGuideInfoDetailActivity activity;
	
	EnterpriseGuideInfoBackListener(final EnterpriseGuideInfoDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
