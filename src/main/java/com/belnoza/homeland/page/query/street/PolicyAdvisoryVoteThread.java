/*
 * Posts the user's rating for the current advisory. It sends id and voteGrade as UTF-8 form fields
 * and puts the id in the path as well; PolicyAdvisoryVoteCallback handles the reply.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class PolicyAdvisoryVoteThread extends Thread {

	final Street_Words_ZXQK_Activity activity;

	PolicyAdvisoryVoteThread(Street_Words_ZXQK_Activity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			// 请求参数
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			params.add(new BasicNameValuePair("id", "" + activity.recordId));

			// voteGrade is the selectedIndex set by ZxqkVoteCheckListener: 1, 2 or 3 for the three
			// radio choices.
			params.add(new BasicNameValuePair("voteGrade", ""
					+ activity.selectedIndex));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);

			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/portal/app/policyadvisory/updataPa/app/"
					+ activity.recordId, entity, null,
					new PolicyAdvisoryVoteCallback(this));
		} catch (Exception e) {
			// If building or sending fails, this dismisses the loading indicator and shows a long
			// connection-error toast.
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG)
					.show();
		}
	}

}
