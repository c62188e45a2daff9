/*
 * Downloads the photo on the currently shown pager page to a local file and reports progress and
 * the result through PhotoDownloadCallback.
 */
package com.belnoza.homeland.page.cultural;

import android.view.View;

import net.tsz.afinal.FinalHttp;

class ViewPagerDownloadListener implements View.OnClickListener {
	
	final ViewPagerActivity activity;

	ViewPagerDownloadListener(ViewPagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		FinalHttp finalHttp = new FinalHttp();

		// pageIndex selects the current image name, which gives both the local target path and the
		// end of the remote address.
		String target = ViewPagerActivity.getAppFile(activity.imageUrls[activity.pageIndex]);
        finalHttp.download("http://homeland.example:8080/haizhuhome/attImage/" + activity.imageUrls[activity.pageIndex], 
						   target, 
						   new PhotoDownloadCallback(this));
	}
}
