/*
 * Fills StreetIntorActivity's phone and address views from the JSON reply and closes the loading
 * dialog. On failure it sends message 1 to the activity's data handler, which shows its error
 * toast.
 */
package com.belnoza.homeland.page.query.street;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class StreetIntorResponseCallback extends com.async.http.client.TextResponseCallback
{

	final StreetIntorRequestThread requestThread;

	StreetIntorResponseCallback(StreetIntorRequestThread streetintorrequestthread)
	{
		super();
		requestThread = streetintorrequestthread;
	}

	@Override
	public void onSuccess(String s)
	{
		JSONObject jsonobject = JSON.parseObject(s);
		try
		{
			requestThread.activity.phone.setText(jsonobject.getString("phone"));
			requestThread.activity.address.setText(jsonobject.getString("address"));
		}
		catch(Exception exception) { }
		requestThread.activity.dismissLoading();
	}

	@Override
	public void onFailure(Throwable throwable)
	{
		super.onFailure(throwable);
		requestThread.activity.dataHandler.obtainMessage(1).sendToTarget();
	}
}
