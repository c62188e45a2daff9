/*
 * Lists mass-line entries page by page and supports keyword search. onCreate binds views, then
 * posts to refreshHandler, which shows the loading dialog and schedules MassLineListLoadThread for
 * pageNumber. Further pages go through onRefresh, MassLineListMoreRunnable and pageHandler, which
 * stops once pageNumber passes totalPageCount. searchKeyword, pageNumber, totalPageCount and
 * loadingDialog are shared with those classes.
 */
package com.belnoza.homeland.page.massline;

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
import com.belnoza.homeland.adapter.MassLineListAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class MassLineListActivity extends BaseActivity implements
		XListViewListener {

	Button backButton;

	TextView emptyView;

	MassLineListAdapter adapter;

	XListView listView = null;

	public static int loadedCount = 0;

	/**
	 * One-based page index; the search listener resets it to 1 and the page handler raises it
	 * before each further load.
	 */
	int pageNumber = 1;

	/**
	 * Upper bound checked by the page handler; it starts at 0, so until a page count is stored any
	 * further-page request stops at once.
	 */
	int totalPageCount = 0;

	boolean isLoading = false;

	private String unitName = "";

	/**
	 * Sent as the dealCode form field of every list request.
	 */
	String searchKeyword = "";

	Dialog loadingDialog;

	Handler refreshHandler = new MassLineListStartHandler(this);
	Handler errorHandler = new MassLineListErrorHandler(this);

	public void initViews() {

		emptyView = (TextView) findViewById(R.id.TextView_null);

		adapter = new MassLineListAdapter(this);
		listView = (XListView) findViewById(R.id.lv_ge_zx_policy);
		listView.setAdapter(adapter);
		// Pull-up loading is on and pull-down refresh is off; the list starts out invisible.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setVisibility(View.INVISIBLE);

		searchButton = (ImageButton) findViewById(R.id.gc_words_list_but);
		backButton = (Button) findViewById(R.id.back_lv_gc_words);
	}

	public void bindListeners() {
		backButton.setOnClickListener(new MassLineListCloseListener(this));
		searchButton.setOnClickListener(new MassLineListSearchListener(this));
	}

	private ImageButton searchButton;

	EditText searchEditText = null;
	String draftKeyword = null;
	EditText extraEditText = null;

	@Override
	public void onRefresh() {
		// Only posts message 2 from a background thread; the page increment and the request
		// scheduling then happen on pageHandler's thread.
		new Thread(new MassLineListMoreRunnable(this)).start();
	}

	Handler pageHandler = new MassLineListPageHandler(this);

	@Override
	public void onLoadMore() {
	}

	public void showLoadingDialog() {
		// Hides the empty-state text while a load is pending.
		emptyView.setVisibility(View.GONE);

		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.massline_list_layout);

		// 获取意见搜索框
		searchEditText = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEditText);

		TextView title = (TextView) findViewById(R.id.title);
		unitName = getIntent().getStringExtra("unitName");

		initViews();
		bindListeners();

		// 返回
		Button port = (Button) findViewById(R.id.back_lv_gc_words);
		// Same view id as in initViews, so this listener replaces MassLineListCloseListener; both
		// finish the activity.
		port.setOnClickListener(new MassLineListBackListener(this));
		refreshHandler.obtainMessage().sendToTarget();

	}

	final void finishRefreshing() {
		// Stops both the pull-down and the pull-up indicator, whichever one was active.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
}
