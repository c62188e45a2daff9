/*
 * Posts StreetActiveActivity's street id, type and title as a UTF-8 form to a notice endpoint. The
 * URL path ends in the activity's static page number, and StreetActiveResponseCallback handles the
 * reply. If building or sending the request throws, the loading dialog is closed and a toast is
 * shown.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class StreetActiveRequestThread extends Thread
{

	final StreetActiveActivity activity;

	StreetActiveRequestThread(StreetActiveActivity streetactiveactivity)
	{
		super();
		activity = streetactiveactivity;
	}

	public void run()
	{
		try
		{
			List list = new ArrayList();
			list.add(new BasicNameValuePair("streetId", activity.streetId));
			list.add(new BasicNameValuePair("type", activity.type));
			list.add(new BasicNameValuePair("title", activity.title));
			UrlEncodedFormEntity urlencodedformentity = new UrlEncodedFormEntity(list, "UTF-8");
			(new com.loopj.android.http.AsyncHttpClient()).post(null, "http://district.example:8080/communityhome/app/info/notice/" + StreetActiveActivity.page, urlencodedformentity, null, new StreetActiveResponseCallback(this));
			// Returns after a send that succeeds, so the toast below is reached only through the
			// catch block.
			return;
		}
		catch(Exception exception)
		{
			activity.dismissLoading();
		}
		Toast.makeText(activity, "\u7528\u6237\u540E\u53F0\u8FDE\u63A5\u9519\u8BEF\uFF01", Toast.LENGTH_LONG).show();
	}
}
