package com.belnoza.homeland.page;

import com.umeng.update.UmengUpdateAgent;

/**
 * Runs the Umeng update check at most once per MyApp process. The flag is set before the check, so
 * later runs skip it even while the first check is still in progress.
 */
class MainUpdateRunnable implements Runnable {

	final MainActivity activity ;
	
	MainUpdateRunnable(MainActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void run() {
		MyApp application = (MyApp) activity.getApplicationContext() ;
		
		if (!application.getIsQueryServer()) { 
			application.setQueryServer(true) ; 
			
			UmengUpdateAgent.setDefault();
			// Allows the update check on any network, not just Wi-Fi.
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			UmengUpdateAgent.update(activity);
		}
	}
}
