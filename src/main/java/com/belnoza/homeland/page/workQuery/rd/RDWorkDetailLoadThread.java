/*
 * Starts the detail request for the activity's fwdaId, sending it both as the id form field and at
 * the end of the request path; RDWorkDetailLoadCallback handles the reply.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class RDWorkDetailLoadThread extends Thread
{
	final RDWorkDetailActivity activity;
	
	RDWorkDetailLoadThread(RDWorkDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		try
		{
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("id", activity.fwdaId));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			// The post is asynchronous, so run() returns at once; view updates and dismissing the
			// loading dialog happen in the callback.
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/peopleService/fwdaDetail/"+activity.fwdaId, entity, null, new RDWorkDetailLoadCallback(this));
		}
		catch(Exception e)
		{
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
