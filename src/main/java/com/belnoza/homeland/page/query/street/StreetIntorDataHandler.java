/*
 * Reports request errors for StreetIntorActivity on the handler's thread. Messages 0 and 1 each
 * close the loading dialog and show a toast, short for 0 and long for 1, and other codes are
 * ignored. StreetIntorResponseCallback sends code 1 when a request fails.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class StreetIntorDataHandler extends Handler
{

	final StreetIntorActivity activity;

	StreetIntorDataHandler(StreetIntorActivity streetintoractivity)
	{
		super();
		activity = streetintoractivity;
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
