/*
 * Submits the chosen grade as a form post built from the activity's fwdaId, the serial number
 * shown on screen and the user held in AppConfig; RDWorkDetailVoteCallback handles the reply.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

import com.belnoza.homeland.util.AppConfig;

class RDWorkDetailVoteThread extends Thread
{
	final RDWorkDetailActivity activity;
	
	RDWorkDetailVoteThread(RDWorkDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		try
		{
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("beVotedId", activity.fwdaId));
			params.add(new BasicNameValuePair("beVotedCode", activity.serialNoView.getText().toString().trim()));
			// An empty user name is replaced by a fixed anonymous label; the userId is sent
			// unchanged under both voteUserId and userId.
			params.add(new BasicNameValuePair("voteUserName", "".equals(AppConfig.userName) ? "匿名" : AppConfig.userName));
			params.add(new BasicNameValuePair("voteUserId", AppConfig.userId));
			// selectedIndex holds the grade picked from the radio buttons, so choosing the second
			// button sends "2".
			params.add(new BasicNameValuePair("voteGrade", String.valueOf(activity.selectedIndex)));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/peopleService/fwdaVote", entity, null, new RDWorkDetailVoteCallback(this));
		}
		catch(Exception e)
		{
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
