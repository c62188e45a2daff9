/*
 * Opens the swipeable image pager for a scene's photos when tapped, passing the image list string
 * unchanged as the "imgs" extra.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Intent;
import android.view.View;

class HZSceneDetailPhotoClickListener implements View.OnClickListener{

	final HZSceneDetailActivity activity;
	private final String imageList;

	HZSceneDetailPhotoClickListener(HZSceneDetailActivity activity,
			String imageList) {
		this.activity = activity;
		this.imageList = imageList;
	}

	@Override
	public void onClick(View v) {
		// A null or empty image list makes the tap do nothing, so the pager is never opened
		// without images.
		if(imageList != null && !"".equals(imageList)){
			Intent intent = new Intent();
			intent.setClass(activity, ViewPagerActivity.class);
			intent.putExtra("imgs", imageList);
			activity.startActivity(intent);
		}
	}
}
