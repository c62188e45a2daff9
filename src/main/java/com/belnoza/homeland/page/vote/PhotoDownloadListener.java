/*
 * Click handler that downloads a vote image by name from the community server. It saves the image
 * to the local path given by SimplePhotoViewActivity.getAppFilePath and reports the result to a
 * DownloadCallback built with this listener.
 */
package com.belnoza.homeland.page.vote;

import android.view.View;

import net.tsz.afinal.FinalHttp;

class PhotoDownloadListener implements View.OnClickListener {
	final SimplePhotoViewActivity activity;
	String imageName;

	PhotoDownloadListener(SimplePhotoViewActivity activity, String imageName) {
		this.activity = activity;
		this.imageName = imageName;
	}

	public void onClick(View v) {
		FinalHttp fh = new FinalHttp();
		String target = SimplePhotoViewActivity.getAppFilePath(imageName);
		fh.download("http://community.example:8080/home/communityImage/vote/" + imageName, target, new DownloadCallback(this));
	}
}
