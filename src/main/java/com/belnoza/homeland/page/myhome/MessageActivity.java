/*
 * Message list screen that reloads from the server each time it resumes. onResume empties the
 * adapter, closes any leftover dialog and calls loadMessages, which shows a loading dialog and
 * posts the user name, plus the device IMEI when no user name is set, as a form to the message
 * endpoint. MessageNoticeCallback receives the response together with this activity.
 * sendRefreshMessage passes the current search text to MyHomeActivity's shared handler as message
 * code 1.
 */
package com.belnoza.homeland.page.myhome;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.MessageAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class MessageActivity extends BaseActivity {

	ListView listView = null;

	MessageAdapter adapter = null;
	
	TextView titleView;
	
	Dialog progressDialog;
	
	String searchText = "";
	
	public void sendRefreshMessage()
	{
		// 发送消息
		Message msg = MyHomeActivity.mainHandler.obtainMessage(1);
		msg.obj = searchText;
		msg.sendToTarget();
	}

	public void loadMessages()
	{
		this.showProgress();
		try{
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			// The userName pair is always added, even when null or empty; in that case the IMEI is
			// added as well.
			params.add(new BasicNameValuePair("userName", AppConfig.userName));
			if (AppConfig.userName == null || AppConfig.userName.equals(""))
			{
				String imei = DeviceInfo.getInstance(this).getImeiCode();
				params.add(new BasicNameValuePair("imeiCode", imei));
			}
			// The UTF-8 entity constructor declares UnsupportedEncodingException, which the catch
			// turns into a toast after closing the dialog.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// Passing null for the context and headers leaves them to the client's defaults; this
			// method does not close the loading dialog after a successful post.
			poster.post(null, "http://gov-portal.example:8080/home/appmessage/init", entity, null, new MessageNoticeCallback(this));
		}
		catch (Exception e)
		{
			dismissProgress();
			Toast.makeText(MessageActivity.this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

	void dismissProgress()
	{
		// With no dialog showing this does nothing, so onResume can call it unconditionally.
		if (progressDialog != null)
		{
			progressDialog.cancel();
			progressDialog = null;
		}
	}
	
	public void showProgress()
	{
		// Replaces progressDialog; onResume dismisses any earlier dialog before loadMessages calls
		// this.
		progressDialog = DialogUtils.createLoadingDialog(MessageActivity.this, "加载中");
		progressDialog.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.department_layout1);
		listView = (ListView) findViewById(R.id.lv_department);

		adapter = new MessageAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clearing before the reload makes each visit start from an empty list.
		adapter.mData.clear();
		adapter.notifyDataSetChanged();
		dismissProgress();
		loadMessages();
	}
}
