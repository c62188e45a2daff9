/*
 * Reports request errors for StreetQuerysActivity on the handler's thread. Message 0 closes the
 * loading dialog and shows a short toast, message 1 closes it and shows a long toast, and any
 * other code is ignored.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class UpdateHandler extends Handler
{

	final StreetQuerysActivity activity;

	UpdateHandler(StreetQuerysActivity streetquerysactivity)
	{
		super();
		activity = streetquerysactivity;
	}

	public void handleMessage(Message message)
	{
		switch(message.what)
		{
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "\u8BF7\u6C42\u5931\u8D25..", Toast.LENGTH_SHORT).show();
			return;

		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "\u7F51\u7EDC\u8D85\u65F6\uFF01", Toast.LENGTH_LONG).show();
			return;
		}
	}
}
