/*
 * Opens the full-screen photo viewer when the children's park picture is tapped, passing the
 * picture's drawable resource id as the "photo" extra.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.R;

/**
 * 儿童公园介绍图片的点击事件
 */
class ChildrensParkPhotoClickListener implements View.OnClickListener {
	
	final ChildrensParkActivity activity;
	
	ChildrensParkPhotoClickListener(ChildrensParkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, PhotoViewActivity.class);
		// The extra holds an int resource id, not an image URL or file path.
		intent.putExtra("photo", R.drawable.childrens_park);
		activity.startActivity(intent);
		
	}
}
