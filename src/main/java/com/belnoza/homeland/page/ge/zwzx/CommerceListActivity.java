/*
 * Searches business entities by the zch key. The base list activity's helpers set up the pull-down
 * list, back button, title and empty-status view. loadData posts the trimmed search text as the
 * form field "zch" to the query service and passes the reply to CommerceListCallback.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.CommerceInfoAdapter;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class CommerceListActivity extends BaseListActivity{
	
	BasesListAdapter adapter;
	EditText searchInput = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.commerce_list_layout);

		adapter = new CommerceInfoAdapter(this);
		// These helpers look up views by id, so they must follow setContentView.
		super.setupListView(R.id.active_pull_down_view, adapter);
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "商事查询");
		super.bindStatusView(R.id.TextView_null);
				
		searchInput = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchInput);
		
		ImageButton button = (ImageButton) findViewById(R.id.work_guide_but);
		button.setOnClickListener(new CommerceListSearchListener(this));

	}
	

	/**
	 * overridden from BaseListActivity
	 */
	@Override
	public void loadData() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// The box is read each time a load runs, so the text present when loadData runs is
			// what gets sent. Surrounding spaces are trimmed, so " A1 " is sent as "A1".
			params.add(new BasicNameValuePair("zch", searchInput.getText().toString().trim()));
			// The form is encoded as UTF-8 so that non-ASCII input survives. This constructor can
			// throw UnsupportedEncodingException, which the catch below handles.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			// A new client is created for every load, so no connection settings carry over between
			// searches.
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// The post is asynchronous and this method returns before any reply. Success or
			// network failure arrives later in CommerceListCallback.
			poster.post(null, "http://service.example:8080/app/appsszt/querySszt"
					, entity, null, new CommerceListCallback(this));

		} catch (Exception e) {
			// Only exceptions thrown while building or starting the request reach this block. The
			// dialog is dismissed here so it does not stay open with no callback to close it.
			dismissDialog();
			sendToastMessage("请求失败");
		}

	}


}
