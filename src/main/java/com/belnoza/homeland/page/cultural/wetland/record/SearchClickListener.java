/*
 * Search button handler: when the search box holds text it resets to page 1, empties the list and
 * shows the loading message; an empty box does nothing.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener implements View.OnClickListener{
	
	final TicketsOrderRecordActivity activity;
	SearchClickListener(TicketsOrderRecordActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(activity.searchEdit.getText().toString())) {
			activity.currentPage = 1;
			activity.adapter.clearList();
			activity.sendDialogMessage("加载中");
		}
		
	}

}
