/*
 * Posts the query on its own thread. It sends SLID from applicantName, XFUserName from
 * receiveNumber and userId from AppConfig as a UTF-8 form body through AsyncHttpClient, and
 * InteractionInfoCallback handles the reply. An exception while building or sending the request
 * closes the loading dialog and toasts a connection error.
 */
package com.belnoza.homeland.page.gc;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class LoadInteractionInfoThread extends Thread {
	final GCInteractionInfoActivity activity;

	LoadInteractionInfoThread(GCInteractionInfoActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		try {
			List<NameValuePair> parameters = new ArrayList<NameValuePair>();
			parameters.add(new BasicNameValuePair("SLID",
					activity.applicantName));
			parameters.add(new BasicNameValuePair("XFUserName",
					activity.receiveNumber));
			parameters.add(new BasicNameValuePair("userId", AppConfig.userId));
			// The UTF-8 entity constructor can throw, which is one reason for the surrounding
			// catch.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(parameters,
					"UTF-8");
			com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
		    String url = "http://homeland.example:8080/homeland/app/info/getNewXFinfo";
			// The request passes a null context and a null content type along with the form
			// entity.
			client.post(null, url,entity, null,new InteractionInfoCallback(this));
			  
		} catch (Exception e) {
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
