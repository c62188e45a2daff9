/*
 * Screen that lists all of a user's app messages. Each time it resumes, it clears the adapter,
 * shows a loading dialog and posts a request for the message list to AllMessageListCallBack. The
 * request names the user or, for a guest, the device's IMEI code. An options-menu item asks for
 * confirmation before clearing, and only when messages are present. markAsRead and getDeleteUrl
 * supply read marking and the per-type delete endpoint.
 */
package com.belnoza.homeland.page.v2.message;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.HttpHelper;

import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class AllMessageListActivity extends BaseActivity {
	BasesListAdapter adapter;
	/**
	 * Checked before the clear prompt is offered; null or empty means there is nothing to clear.
	 */
	List<AppMessageDataInfo> messageList;
	private ListView listView;
	Dialog progressDialog;
	Handler handler = new AllMessageListHandler(this);
	
	/**
	 * Only a read status of exactly "0" sends the mark-read call to the server.
	 */
	void markAsRead(String type, AppMessageDataInfo bean) { 
		if (!TextUtils.isEmpty(bean.getDataReadStatus()) && "0".equals(bean.getDataReadStatus()))
				HttpHelper.markMessageRead(type, bean.getDataId());
	}
		
	/**
	 * Maps a message type code to its delete endpoint. Any other code, including null, returns
	 * null, so callers must handle a null URL.
	 */
	final String getDeleteUrl(String type) {
        String url = null;
        if ("tzgg".equals(type)) {
        	url = "http://portal.example:8080/portalhome/appmessage/noticeUserRelation/delete/";
        } else if ("yjfk".equals(type)) {
            url = "http://portal.example:8080/portalhome/appmessage/feelback/delete/";
        }
        else if ("qzlx".equals(type)) {
        	url = "http://portal.example:8080/portalhome/appmessage/massline/delete/";
        }
        else if ("zybjzs".equals(type)) {
        	url = "http://portal.example:8080/portalhome/appmessage/healthcareUserRelation/delete/";
        }
        return url;
	}
	
	private void initView() {
		// The activity is passed as both owner and context, because the adapter casts its context
		// back to this class.
		adapter = new AllMessageListActivity$MyAdapter<>(this, this);
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);
	}
	
	
	public void loadMessages() {
		String mUrl = "http://portal.example:8080/portalhome/appmessage/allMessageNew";
		AjaxParams params = new AjaxParams();
		// userName is always put, even for a guest; a guest only adds the IMEI code on top of it.
		params.put("userName", AppConfig.userName);
		// guests are identified by the device instead of a user name
		if (AppConfig.userName == null || AppConfig.userName.equals("")) {
			DeviceInfo dInfo = DeviceInfo.getInstance(this);
			params.put("imeiCode", dInfo.getImeiCode());
		}
		FinalHttp finalHttp = new FinalHttp();
		finalHttp.post(mUrl, params, new AllMessageListCallBack(this));
	 }

	public void showLoadingDialog() {
	     progressDialog = DialogUtils.createLoadingDialog(this, "加载中");
	     progressDialog.show();
	}
	 
	/**
	 * Clearing the field makes a second call do nothing instead of cancelling a dialog again.
	 */
	void dismissDialog() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}    
	}

	public void onCreate(Bundle bundle) { 
		super.onCreate(bundle);
		// Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(com.belnoza.homeland.R.layout.home_all_message_list_layout);
		initView();
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 2 is the value onOptionsItemSelected matches.
		menu.add(0, 2, 1, "清空");
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem menuitem) { 
		switch (menuitem.getItemId()) {
		default:
			break;
		case 2:
			// The confirm dialog appears only when messages exist; its positive button runs
			// MarkAllReadListener.
			if (messageList != null && messageList.size() > 0)
				(new android.app.AlertDialog.Builder(this)).setTitle("提示").setMessage("确认清空！")
						.setPositiveButton("是", new MarkAllReadListener(this)).setNegativeButton("否", null).show();
			break;
		}
		return super.onOptionsItemSelected(menuitem); 
	}
	
	protected void onResume() {
		super.onResume();
		// Loading here rather than in onCreate refreshes the list every time the screen comes back
		// to the front. Clearing first removes the old rows before the new request returns.
		adapter.clearList();
		showLoadingDialog();
		loadMessages();
	}
}
