/*
 * Requests the street office's contact details for StreetIntorActivity. It posts a fixed category
 * id of "2" and the activity's street id as a UTF-8 form, and StreetIntorResponseCallback handles
 * the reply. If building or sending the request throws, a toast is shown instead.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class StreetIntorRequestThread extends Thread
{

	final StreetIntorActivity activity;

	StreetIntorRequestThread(StreetIntorActivity streetintoractivity)
	{
		super();
		activity = streetintoractivity;
	}

	public void run()
	{
		try
		{
			List list = new ArrayList();
			list.add(new BasicNameValuePair("categoryid", "2"));
			list.add(new BasicNameValuePair("from_street_id", activity.streetId));
			UrlEncodedFormEntity urlencodedformentity = new UrlEncodedFormEntity(list, "UTF-8");
			(new com.loopj.android.http.AsyncHttpClient()).post(null, "http://district.example:8080/communityhome/app//areaResources/street/office", urlencodedformentity, null, new StreetIntorResponseCallback(this));
			// A send that succeeds returns here, so only an exception reaches the toast below.
			return;
		}
		catch(Exception exception)
		{
		}
		Toast.makeText(activity, "\u7528\u6237\u540E\u53F0\u8FDE\u63A5\u9519\u8BEF\uFF01", Toast.LENGTH_LONG).show();
	}
}
