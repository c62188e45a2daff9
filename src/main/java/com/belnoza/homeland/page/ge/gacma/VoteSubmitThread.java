/*
 * Sends the detail screen's reservation id and chosen grade as a UTF-8 url-encoded form to the
 * reserve update endpoint, with VoteResponseCallback handling the reply.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.loopj.android.http.AsyncHttpClient;

/**
 * RecordDetailHandler posts this to a Handler, so run executes on the main looper rather than on a
 * new thread; AsyncHttpClient does the network work.
 */
class VoteSubmitThread extends Thread {
	final GACMARecordDetailActivity activity;
	VoteSubmitThread(GACMARecordDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("id", String.valueOf(activity.reserve.getId())));
			params.add(new BasicNameValuePair("voteGrade", String.valueOf(activity.grade)));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			AsyncHttpClient poster = new AsyncHttpClient();
			poster.post( 
					null,
					"http://portal.example:8080/portal/reserve/update",
							entity, 
							null,
							new VoteResponseCallback(this) );
	    } catch (Exception e) {
	    	// Reached if the form cannot be built or the request cannot start.
	    	activity.dismissLoading();
	    	Toast.makeText( activity, "用户后台连接错误！", Toast.LENGTH_LONG ).show();
		}
		
	}
}
