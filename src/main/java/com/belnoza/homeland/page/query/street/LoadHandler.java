/*
 * Starts a load for StreetQuerysActivity on each message. It drops the old dialog reference, shows
 * a new loading dialog and empties the image adapter's list if there is one. It then schedules
 * StreetInfoLoader to run 300 ms later on the activity's load handler.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class LoadHandler extends Handler
{

	final StreetQuerysActivity activity;

	LoadHandler(StreetQuerysActivity streetquerysactivity)
	{
		super();
		activity = streetquerysactivity;
	}

	public void handleMessage(Message message)
	{
		activity.loadingDialog = null;
		activity.showLoading();
		if(activity.imageAdapter != null)
			activity.imageAdapter.array.clear();
		activity.loadHandler.postDelayed(new StreetInfoLoader(activity), 300L);
	}
}
