/*
 * Requests one page of the work guide list. The activity's keyword and filter fields go in the
 * form body, pageIndex is appended to the path, and RDWorkGuideListCallback handles the reply. The
 * refresh and load-more handlers post it through refreshHandler.postDelayed, so run() executes on
 * that handler's thread.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class RDWorkGuideListThread extends Thread
{
	final RDWorkGuideActivity activity;
	
	RDWorkGuideListThread(RDWorkGuideActivity activeActivity)
	{
		activity = activeActivity;
	}
	
	@Override
	public void run()
	{
		try
		{
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("title", activity.keyword));
			// The sortOrder field is sent under the categoryCode key.
			params.add(new BasicNameValuePair("categoryCode", activity.sortOrder));
			params.add(new BasicNameValuePair("ztsxfl", activity.typeFilter));
			params.add(new BasicNameValuePair("sjfl", activity.categoryFilter));
			params.add(new BasicNameValuePair("tddx", activity.targetFilter));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/guideService/guidelist/"+activity.pageIndex, entity, null, new RDWorkGuideListCallback(this));
		}
		catch(Exception e)
		{
			// The null check covers the load-more path, which clears loadingDialog before posting
			// this fetch.
			if(activity.loadingDialog != null)
			{
				activity.loadingDialog.cancel();
				activity.loadingDialog = null;
			}
				
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
