/*
 * Shows a paged consulting list in an XListView with pull-to-load on and pull-to-refresh off. The
 * three handlers are built with this activity when it is constructed. onCreate sends an empty
 * message to dataHandler to start the first load, and onRefresh runs ConsultingLoadMoreRunnable on
 * a new thread each time.
 */
package com.belnoza.homeland.page.ge;

import android.view.View;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GEInteractionAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.DialogUtils;

public class GEConsulting extends BaseActivity implements XListViewListener {
	XListView listView;
	int pageIndex = 1;
	int loadedCount = 0;
	boolean isLoading = false;
	GEInteractionAdapter adapter;
	Dialog loadingDialog;
	TextView emptyView;
	Handler dataHandler = new ConsultingRefreshHandler(this);
	Handler errorHandler = new ConsultingErrorHandler(this);
	Handler timeoutHandler = new ConsultingLoadMoreHandler(this);

	/**
	 * Ends both pull indicators and sets the last-refresh label to "just now".
	 */
	final void resetListView() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Hides the empty-list text and opens a new loading dialog. Calling it twice in a row replaces
	 * the reference, so dismissLoading then cancels only the newest dialog.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Does nothing when no dialog is open, and clears the field, so a second call does nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(R.layout.geinteractioninfo_layout);
		emptyView = (TextView) findViewById(R.id.TextView_null);
		adapter = new GEInteractionAdapter(this);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setAdapter(adapter);
		final Button button = (Button) findViewById(R.id.back_geinfo);
		button.setOnClickListener(new ConsultingBackClickListener(this));
		// The message is queued on the main thread, so it is handled only after onCreate returns,
		// when every view field has been assigned.
		dataHandler.obtainMessage().sendToTarget();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
		new Thread(new ConsultingLoadMoreRunnable(this)).start();
	}
}
