/*
 * Dialog button handler that closes the dialog and opens the system camera through the owning
 * MyNewspapersActivity.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Description : 用来处理拍摄事件
 *
 */
class CaptureDialogClickListener implements DialogInterface.OnClickListener{

	final MyNewspapersActivity activity;
	
	CaptureDialogClickListener(final MyNewspapersActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent cameraIntent = new Intent(  MediaStore.ACTION_IMAGE_CAPTURE );  
		// The photo comes back to that activity's result callback tagged with request code 1.
		activity.startActivityForResult(cameraIntent, 1);  
		
	}

}
