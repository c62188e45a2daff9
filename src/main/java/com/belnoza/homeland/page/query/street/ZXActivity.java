/*
 * Lists policy entries for the record given by the "id" extra in an XListView with a search box.
 * Pull-to-load is on and pull-to-refresh is off. onCreate binds views and listeners, installs the
 * adapter, wires the search button, reads the app-wide value from MyApp, and finally messages the
 * refresh handler. The handler, listener and runnable classes in this package share the page,
 * loading and dialog fields.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ZXPolicyAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class ZXActivity extends BaseActivity implements XListViewListener {

	Button backButton;
	ZXPolicyAdapter adapter;
	String recordId;
	XListView listView = null;
	TextView emptyView;

	/**
	 * These paging fields are package-private so other classes in this package can use them. page
	 * starts at 1 and totalPages at 0.
	 */
	int page = 1;
	int totalPages = 0;
	boolean loading = false;
	Dialog loadingDialog;
	Handler refreshHandler = new ZxRefreshHandler(this);
	Handler messageHandler = new ZxMessageHandler(this);

	EditText searchEdit = null;
	String appValue = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ge_zx_policy_layout);
		recordId = getIntent().getStringExtra("id");
		emptyView = (TextView) findViewById(R.id.TextView_null);
		findViews();
		setListeners();
		// This second adapter replaces the one that findViews set on the list, and it is the one
		// kept in the field.
		adapter = new ZXPolicyAdapter(this);
		listView.setAdapter(adapter);
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		ImageButton searchButton = (ImageButton) findViewById(R.id.work_guide_but);
		searchButton.setOnClickListener(new ZxSearchListener(this));
		appValue = ((MyApp) getApplicationContext()).getVal();
		refreshHandler.obtainMessage().sendToTarget();
	}

	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	Handler pagingHandler = new ZxPagingHandler(this);

	public void setListeners() {
		backButton.setOnClickListener(new ZxBackListener(this));
	}

	/**
	 * Stops both the refresh and the load-more indicators, whichever one was running, and updates
	 * the refresh time label.
	 */
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void findViews() {
		listView = (XListView) findViewById(R.id.lv_ge_zx_policy);
		ZXPolicyAdapter adapter = new ZXPolicyAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);// 上拉加载
		listView.setPullRefreshEnable(false);// 下拉刷新
		listView.setXListViewListener(this);
		backButton = (Button) findViewById(R.id.back_ge_zx_policy);

	}

	/**
	 * Hides the empty view before showing a new loading dialog, so the two are never visible
	 * together.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onRefresh() {
		new Thread(new ZxLoadMoreRunnable(this)).start();
	}

	@Override
	public void onLoadMore() {
	}

}
