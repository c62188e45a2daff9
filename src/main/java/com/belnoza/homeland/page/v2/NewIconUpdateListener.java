/*
 * Update-check callback that makes the fragment's new-version icon visible when the status is 0
 * and does nothing for any other status.
 */
package com.belnoza.homeland.page.v2;

import android.view.View;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class NewIconUpdateListener implements UmengUpdateListener{
	
	final HomeMapFragment home;

	NewIconUpdateListener(HomeMapFragment home) {
		this.home = home;
	}

	@Override
	public void onUpdateReturned(int updateStatus,
			UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: 
			home.newIcon.setVisibility(View.VISIBLE);
			break;
		
		}
		
	}
}
