/*
 * Sends the POST for GeWordsListActivity's current page. The UTF-8 form body carries the search
 * text as dealCode, the activity's unitName, and the user name and id from AppConfig. The page
 * number is appended to the path, and WordsListFetchCallback handles the reply. run is posted to
 * dataHandler rather than started, and returns once the request is queued.
 */
package com.belnoza.homeland.page.ge;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.belnoza.homeland.util.AppConfig;
import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 加载数据服务
 */
final class WordsListFetchThread extends Thread {
	final GeWordsListActivity activity;

	WordsListFetchThread(GeWordsListActivity act) {
		this.activity = act;
	}

	@Override
	public void run() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("dealCode", activity.searchText));
			params.add(new BasicNameValuePair("unitName",
					activity.unitName));
			params.add(new BasicNameValuePair("userName", AppConfig.userName));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();

			// The null first and fourth arguments are the Context and content type of this post
			// overload; the form entity is the body.
			poster.post(
					null,
					"http://district.example:8080/home/app/policyadvisory/list_unitname/"
							+ activity.pageIndex, entity, null,
					new WordsListFetchCallback(this));
		} catch (Exception e) {
			// If building the entity or request throws, only a long toast is shown.
			Toast.makeText(activity, "\u7528\u6237\u540e\u53f0\u8fde\u63a5\u9519\u8bef\uff01", Toast.LENGTH_LONG).show();
		}
	}
}
