/*
 * Searchable list of service items. onCreate reads the keyword and guide info stashed on MyApp,
 * clears them there, shows the keyword in the search box and posts to loadHandler for the first
 * page. The activity registers itself as the list's listener, so onRefresh starts a
 * StreetWorkGuidePageRunnable on a new thread. The three handlers carry load, message and paging
 * work back to the UI thread. The back, query and search buttons each get their own listener.
 */
package com.belnoza.homeland.page.workQuery.street;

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

public class StreetWorkGuideActivity extends BaseActivity implements XListViewListener {

	XListView listView;
	StreetWorkGuideAdapter adapter;
	TextView emptyView;
	Dialog loadingDialog;

	/**
	 * 1-based page number, reset to 1 in onCreate before the first load.
	 */
	int pageIndex = 1;

	int totalPages = 0;

	boolean loading = false;

	Handler loadHandler = new StreetWorkGuideRefreshHandler(this);
	Handler messageHandler = new StreetWorkGuideMessageHandler(this);
	Handler dataHandler = new StreetWorkGuideLoadMoreHandler(this);

	EditText searchEdit = null;

	/**
	 * Search keyword read from MyApp; null when none was stored.
	 */
	String keyword = null;

	String guideInfo = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_street_guide_layout);
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);

		emptyView = (TextView) this.findViewById(R.id.TextView_null);
		listView = (XListView) this.findViewById(R.id.active_pull_down_view);
		adapter = new StreetWorkGuideAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);

		listView.setXListViewListener(this);

		MyApp app = (MyApp) getApplicationContext();
		guideInfo = app.getVal();
		keyword = app.getName();// 获得应用程序中保存的信息
		// Clearing the stored values right after reading them means they apply to this launch
		// only; a later launch without new values reads null.
		app.setName(null);
		app.setVal(null);

		pageIndex = 1;
		// A null keyword is shown as an empty search box.
		searchEdit.setText(keyword == null ? "" : keyword);

		// The message is handled only after onCreate returns on the same thread, so the first load
		// starts with all the button listeners below already set.
		loadHandler.obtainMessage().sendToTarget();

		Button back = (Button) findViewById(R.id.back_work_guide);
		back.setOnClickListener(new StreetWorkGuideCloseListener(this));

		Button btn = (Button) this.findViewById(R.id.work_info_zn);

		btn.setOnClickListener(new StreetWorkGuideRdQueryListener(this));

		ImageButton searchBut = (ImageButton) this.findViewById(R.id.work_guide_but);
		searchBut.setOnClickListener(new StreetWorkGuideSearchListener(this));
	}

	@Override
	public void onRefresh() {

		new Thread(new StreetWorkGuidePageRunnable(this)).start();

	}

	@Override
	public void onLoadMore() {
	}

	/**
	 * Ends both pull animations and sets the refresh time label to the "just now" text.
	 */
	final void stopLoading() {

		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");

	}

	/**
	 * Nulls the field after cancelling, so a second call does nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * Hides the empty view while the loading dialog is up.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();

	}

	@Override
	protected void onResume() {

		super.onResume();
	}

}
