/*
 * Update-check callback that shows a short toast saying there is no update when the status is 1;
 * every other status is ignored.
 */
package com.belnoza.homeland.page.v2;

import android.widget.Toast;

import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class NoUpdateListener implements UmengUpdateListener{

	final HomeMapFragment home;

	NoUpdateListener(HomeMapFragment home) {
		this.home = home;
	}


	@Override
	public void onUpdateReturned(int updateStatus,
			UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 1: 
			Toast.makeText(home.appContext,"没有更新",Toast.LENGTH_SHORT).show();
			break;
		
		}
		
	}
}
