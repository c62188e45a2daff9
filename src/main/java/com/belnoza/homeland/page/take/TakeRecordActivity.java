/*
 * Lists the user's scenic-spot photo records in a pull-to-load list fetched page by page from the
 * server. onCreate wires the views and posts an empty message to listHandler. Loading runs through
 * loadRecords, which posts the deal code, user name and user id as a form and hands the response
 * to RecordsCallback. Each pull-up starts a LoadMoreRunnable on a new thread, and finishLoading
 * resets the list's header and footer indicators. The three handlers, the loading dialog and the
 * page counter are state shared with these helper classes.
 */
package com.belnoza.homeland.page.take;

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
import com.belnoza.homeland.adapter.TakeRecordAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * 
 * 景区随拍记录
 * 
 */
public class TakeRecordActivity extends BaseActivity implements XListViewListener {

	TakeRecordAdapter adapter;
	/**
	 * Static, so the page number is shared by every instance of this activity and is not reset
	 * when a new one is created.
	 */
	static int page = 1;
	XListView listView;
	ListView recordListView = null;
	Button backButton = null;
	TextView titleView = null;
	int loadCount = 0;
	EditText dealCodeEdit = null;
	String dealCode = "";
	String userName = "";
	Dialog loadingDialog;
	TextView emptyView;
	
	// listview初始化
	Handler listHandler = new ListHandler(this);
	// 刷新数据
	Handler refreshHandler = new RefreshHandler(this);
	// 处理错误
	Handler errorHandler = new ErrorHandler(this);
	/**
	 * Nulling the field after cancel makes a second call a no-op.
	 */
	public void dismissDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		// Each call stores a new dialog in loadingDialog, which is the one dismissDialog cancels.
		loadingDialog = DialogUtil.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.take_record_layout);
		titleView=(TextView) findViewById(R.id.tv_legal);
		titleView.setText("景区随拍记录");
		Button backLegalButton=(Button) findViewById(R.id.back_legal);
		backLegalButton.setOnClickListener(new BackLegalClickListener(this));
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new TakeRecordAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		// Only pull-up loading is enabled, so onRefresh is left empty.
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setVisibility(View.INVISIBLE);
		dealCodeEdit=(EditText) findViewById(R.id.edit_dealCode);
		AppConfig.setupHintToggle(dealCodeEdit);
		ImageButton dealCodeButton=(ImageButton) findViewById(R.id.but_dealCode);
		dealCodeButton.setOnClickListener(new DealCodeClickListener(this));
		emptyView=(TextView) findViewById(R.id.TextView_null);
		listHandler.obtainMessage().sendToTarget();
	}

	public void loadRecords() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("dealCode", dealCode));
			params.add(new BasicNameValuePair("userName", userName));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			UrlEncodedFormEntity param = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);
			// The page number becomes the last path segment, e.g. page 2 gives .../list/2.
			String url="http://homeland.example:8080/homeland/app/takeAPicture/list/" + page;
			new com.loopj.android.http.AsyncHttpClient().post(null, url,param, null,
					new RecordsCallback(this));
		} catch (Exception e) {
			dismissDialog();
		}
	}


	final void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		new Thread(new LoadMoreRunnable(this)).start();
		
	}

}
