/*
 * Calls finish on the held RDGuideInfo when its view is clicked.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class RDGuideFinishClickListener implements View.OnClickListener {
    final RDGuideInfo info;
	RDGuideFinishClickListener(RDGuideInfo rdguideinfo) {
        super();
        info = rdguideinfo;
    }
	@Override
	public void onClick(View v) {
		info.finish();
	}
}
