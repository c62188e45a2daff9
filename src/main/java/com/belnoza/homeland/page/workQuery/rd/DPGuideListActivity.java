/*
 * Lists guide items for one unit, taken from values the application object holds when the screen
 * opens. The constructor builds three handlers tied to this activity. onCreate queues the first
 * refresh message, and onRefresh reloads on a background thread. showLoading and dismissLoading
 * manage one shared dialog reference, and onLoadComplete resets the list's pull indicators after
 * any load.
 */
package com.belnoza.homeland.page.workQuery.rd;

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
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class DPGuideListActivity extends BaseActivity implements XListViewListener {
	XListView listView;
	TextView emptyView;
	DPGuideListAdapter adapter;

	/**
	 * The page index starts at 1 and is reset to 1 in onCreate.
	 */
	int pageIndex = 1;
	int pageCount = 0;
	boolean loading = false;
	Handler refreshHandler;
	Handler loadMoreHandler;
	EditText searchBox = null;
	String unitName = null;
	String unitId = null;
	Handler pageHandler;
	Dialog loadingDialog;

	public DPGuideListActivity() {
		super();
		// The handlers are made in the constructor so they exist before onCreate queues its first
		// message.
		refreshHandler = new DPGuideListRefreshHandler(this);
		loadMoreHandler = new DPGuideListErrorHandler(this);
		pageHandler = new DPGuideListLoadMoreHandler(this);
	}

	final void onLoadComplete() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * The reference is cleared after cancelling, so a second call is a no-op and showLoading can
	 * create a new dialog.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onRefresh() {
		// The load runs on a new thread, which keeps network work off the UI thread.
		new Thread(new DPGuideListLoadMoreRunnable(this)).start();
	}

	@Override
	public void onLoadMore() {

	}

	public void showLoading() {
		// The empty-state text is hidden while loading, so it does not show beneath the dialog.
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_street_guide_layout);

		searchBox = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchBox);
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new DPGuideListAdapter(this);
		listView.setAdapter(adapter);
		// Pull-to-load is enabled and pull-to-refresh is disabled; the first load comes from the
		// queued message below.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);

		MyApp app = (MyApp) this.getApplicationContext();
		unitId = app.getUnitId();
		unitName = app.getName();
		// Name and value are cleared after being read, so a later screen does not pick up these
		// one-shot values.
		app.setName(null);
		app.setVal(null);
		pageIndex = 1;

		// sendToTarget only queues the message, so the listeners below are set before the first
		// load is handled.
		refreshHandler.obtainMessage().sendToTarget();

		Button cb = (Button) findViewById(R.id.back_work_guide);
		cb.setOnClickListener(new DPGuideListCloseListener(this));

		Button zn = (Button) findViewById(R.id.work_info_zn);
		zn.setOnClickListener(new DPGuideListOpenInfoListener(this));

		// 搜索
		ImageButton search = (ImageButton) findViewById(R.id.work_guide_but);
		search.setOnClickListener(new DPGuideListSearchListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
