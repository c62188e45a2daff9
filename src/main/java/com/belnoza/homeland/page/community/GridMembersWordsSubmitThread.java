/*
 * Sends a grid member message as a UTF-8 form POST carrying the member uid, title, phone, name,
 * content and the signed-in userId, and hands the reply to GridMembersWordsSubmitCallback. The
 * form values must already be on the activity; the submit click listener copies them there before
 * the handler posts this object.
 */
package com.belnoza.homeland.page.community;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

import com.belnoza.homeland.util.AppConfig;

/**
 * @category 网格员 留言板 提交
 *
 */
class GridMembersWordsSubmitThread extends Thread {
	final GridMembersWordsActivity activity;

	GridMembersWordsSubmitThread(GridMembersWordsActivity activity){
		this.activity = activity;
	}

	/**
	 * Posted through postDelayed, run() executes on the handler's thread; no separate thread is
	 * started.
	 */
	@Override
	public void run() {
        try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("uid", activity.memberUid));
			params.add(new BasicNameValuePair("title", activity.nickName));
			params.add(new BasicNameValuePair("phone", activity.consultType));
			params.add(new BasicNameValuePair("name", activity.mobile));
			params.add(new BasicNameValuePair("content", activity.content));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			UrlEncodedFormEntity paramsEntity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/appCommunitWaiter/communityWaiterConsultAdd/", paramsEntity, null, new GridMembersWordsSubmitCallback(this));
        } catch (Exception e) {
        	// An error while building or sending closes the submit dialog and shows a connection
        	// error toast.
        	activity.dismissSubmitDialog();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
