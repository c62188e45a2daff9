/*
 * Shows reservation records fetched page by page from the server's reserve list endpoint, filtered
 * by receipt code, name and the logged-in user name. onResume resets pageIndex to 1, empties the
 * adapter and queues a message on refreshHandler, so every return to the screen reloads from the
 * first page. queryReserves posts the current filter fields and hands the reply to
 * RecordResponseCallback. The two search buttons, the back button and the list use listeners that
 * hold this activity.
 */
package com.belnoza.homeland.page.ge.gacma;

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
import com.belnoza.homeland.adapter.GACMARecordAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.loopj.android.http.AsyncHttpClient;

public class GACMARecordActivity extends BaseActivity implements
		XListViewListener {
	GACMARecordAdapter adapter;
	Dialog dialog;
	ListView recordList = null;
	Button searchButton = null;
	TextView titleView = null;
	XListView listView;
	TextView emptyView;
	int loadedCount = 0;
	/**
	 * Static, so every instance of this screen shares the page number; onResume puts it back to 1.
	 */
	static int pageIndex = 1;
	
	EditText receiptEdit = null;
	EditText nameEdit = null;
	ImageButton receiptButton = null;
	ImageButton nameButton = null;
	
	/**
	 * Filter values sent by queryReserves; empty strings are sent as empty form fields rather than
	 * left out.
	 */
	String reserveCode = "";
	String name = "";
	String userName = "";
	private TextView loginTip;

	public void showLoading() {
		dialog = DialogUtils.createLoadingDialog(this, "加载中");
		dialog.show();
	}

	@Override
	public void onRefresh() {
		Thread thread = new Thread(new RecordHintRunnable(this));
		thread.start();
	}

	final void stopListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void dismissLoading() {
		if (dialog != null) {
			dialog.cancel();
			dialog = null;
		}
	}

	Handler refreshHandler = new RecordRefreshHandler(this);
	Handler loadHandler = new RecordErrorHandler(this);
	Handler dataHandler = new RecordLoadHandler(this);

	@Override
	public void onLoadMore() {
	}
	
	/**
	 * Sends the three filters as a UTF-8 url-encoded form. The page number is appended as the last
	 * path segment, so page 2 ends the path with /2. The call returns at once, and AsyncHttpClient
	 * delivers the reply to RecordResponseCallback later.
	 */
	public void queryReserves() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("reserveCode", reserveCode));
			params.add(new BasicNameValuePair("name", name));
			params.add(new BasicNameValuePair("userName", userName));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			AsyncHttpClient poster = new AsyncHttpClient();
			poster.post( 
					null,
					"http://portal.example:8080/portal/reserve/list/" + pageIndex,
							entity, 
							null,
							new RecordResponseCallback(this) );
	    } catch (Exception e) {
	    	// Reached if building the form or starting the request throws; only the loading dialog
	    	// is closed, and no message is shown.
	    	dismissLoading();
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gacma_record);
		this.getIntent().getExtras();
		// Read from AppConfig when the screen is created and sent with every query.
		userName = AppConfig.userName;
		titleView = (TextView) findViewById(R.id.tv_legal);
		titleView.setText("预约记录");
		emptyView = (TextView) findViewById(R.id.TextView_null);
		receiptEdit = (EditText) findViewById(R.id.slbh);
		nameEdit = (EditText) findViewById(R.id.xm);
		receiptButton = (ImageButton) findViewById(R.id.but_slbh);
		nameButton = (ImageButton) findViewById(R.id.but_xm);
		((TextView) findViewById(R.id.tv_bt)).getPaint().setFakeBoldText(true);
		((TextView) findViewById(R.id.tv_zt)).getPaint().setFakeBoldText(true);

		((Button) findViewById(R.id.back_legal)).setOnClickListener(new RecordBackListener(this));

		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new GACMARecordAdapter( this );
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		
		listView.setVisibility(View.INVISIBLE);
		
		receiptButton.setOnClickListener(new RecordReceiptSearchListener(this));
		nameButton.setOnClickListener(new RecordNameSearchListener(this));
		loginTip = (TextView) findViewById(R.id.is_login);
		// Chooses one of two hint texts by AppConfig.isLoggedIn().
		if(!AppConfig.isLoggedIn()){
			loginTip.setText("您未登录，请输入受理编号查询");
		}else{
			loginTip.setText("如您在个人电脑上提交的记录没有在此显示，请输入当时的姓名以及受理编号查询");
		}
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reset before clearing and reloading, so the reload requests the first page instead of
		// the one reached before the screen was left.
		pageIndex = 1;
		adapter.mData.clear();
		adapter.notifyDataSetChanged();
		refreshHandler.obtainMessage().sendToTarget();
	}
}
