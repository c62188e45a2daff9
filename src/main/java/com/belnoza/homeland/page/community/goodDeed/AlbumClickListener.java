package com.belnoza.homeland.page.community.goodDeed;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Description : 从相册选取图片
 *
 */
class AlbumClickListener implements DialogInterface.OnClickListener{

	final MyNewspapersActivity activity;
	
	AlbumClickListener(final MyNewspapersActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The picked picture's Uri comes back to onActivityResult with request code 2.
		Intent albumIntent = new Intent(Intent.ACTION_GET_CONTENT);
		albumIntent.setType("image/*");
		activity.startActivityForResult(albumIntent, 2);
	}

}
