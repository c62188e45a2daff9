/*
 * Shows the user's earlier complaint reports one page at a time and lets them look one up by
 * acceptance number. loadRecords posts the record type, acceptance number, user name, IMEI and
 * user id to a list endpoint whose path ends in the current page number, and RecordListCallback
 * handles the reply. The three handlers each wrap this activity and drive refresh, errors and
 * paging. onResume starts each visit by clearing the rows and posting to refreshHandler.
 */
package com.belnoza.homeland.page.people;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.DirtyAndMessyRecordAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class DirtyAndMessyRecordActivity extends BaseActivity implements
		XListViewListener {


	ListView fallbackListView = null;
	Button backButton = null;
	TextView titleText = null;
	TextView emptyText = null;
	XListView listView;

	DirtyAndMessyRecordAdapter adapter;
	Dialog progressDialog;

	/**
	 * "3" matches the complainType that the report screen submits.
	 */
	String recordType = "3";

	int requestCount = 0;
	EditText dealCodeEdit = null;
	/**
	 * Stays empty unless a search sets it; an empty value is still sent as the dealCode field.
	 */
	String dealCode = "";
	String searchText = "";
	String userName = "";
	private TextView loginHint;

	Handler refreshHandler = new RecordRefreshHandler(this);
	Handler loadMoreHandler = new RecordErrorHandler(this);
	Handler dataHandler = new RecordPageHandler(this);
	/**
	 * Static, so its value is shared across instances of this activity; onResume resets it to 1 on
	 * every visit.
	 */
	static int pageIndex = 1;

	/**
	 * Stops both the refresh and load-more indicators, so either action can call it when it ends.
	 */
	final void onLoadFinished() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * The page number goes into the URL path rather than the form, for example page 2 ends the
	 * path in /list/2. If building or sending the request throws, any progress dialog is closed.
	 */
	public void loadRecords() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", recordType));
			params.add(new BasicNameValuePair("dealCode", dealCode));
			params.add(new BasicNameValuePair("userName", userName));
			String imeiCode = com.belnoza.homeland.util.DeviceInfo
					.getInstance(this).getImeiCode();
			params.add(new BasicNameValuePair("imeiCode", imeiCode));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null,
					"http://api.example:8080/homeland/consume/list/"
							+ pageIndex, entity, null, new RecordListCallback(this));
		} catch (Exception e) {
			dismissProgress();
		}
	}
	
	@Override
	public void onRefresh() {
		// Runs LoadMoreRunnable on a worker thread instead of the UI thread.
		new Thread(new LoadMoreRunnable(this)).start();
	}
	
	@Override
	public void onLoadMore() {
	}
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	public void showProgress() {
		// Hides the empty-state text so it never shows behind the loading spinner.
		emptyText.setVisibility(View.GONE);
		progressDialog = DialogUtils.createLoadingDialog(this, "加载中");
		progressDialog.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.report_layout);
		
		titleText = (TextView) findViewById(R.id.tv_legal);
		titleText.setText("脏乱差反映记录");
		TextView textView = (TextView) findViewById(R.id.tv_bt);
		textView.getPaint().setFakeBoldText(true);
		textView = (TextView) findViewById(R.id.tv_zt);
		textView.getPaint().setFakeBoldText(true);
		
		((Button) findViewById(R.id.back_legal))
				.setOnClickListener(new BackClickListener(this));
		
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new DirtyAndMessyRecordAdapter(this);
		listView.setAdapter(adapter);
		// Pull-up loading is on and pull-down refresh is off; the list starts invisible.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setVisibility(View.INVISIBLE);
		
		dealCodeEdit = (EditText) findViewById(R.id.edit_dealCode);
		// Wires hint behaviour onto the acceptance-number field.
		AppConfig.setupHintToggle(dealCodeEdit);
		
		ImageButton searchButton = (ImageButton) findViewById(R.id.but_dealCode);
		searchButton.setOnClickListener(new SearchClickListener(this));
		
		emptyText = (TextView) findViewById(R.id.TextView_null);
		loginHint = (TextView) findViewById(R.id.is_login);
	}

	/**
	 * Runs on every return to the screen: userName is re-read in case login changed, the old rows
	 * are dropped, and a reload from page 1 is triggered.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		userName = AppConfig.userName;
		pageIndex = 1;
		adapter.mData.clear();
		adapter.notifyDataSetChanged();
		refreshHandler.obtainMessage().sendToTarget();
		loginHint.setText("如您在个人电脑上提交的记录没有在此显示，请输入当时的受理编号查询");
		// The hint text is set on each visit but kept hidden here.
		loginHint.setVisibility(View.GONE);
	}
}
