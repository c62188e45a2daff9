/*
 * Shows a paged screen list through a custom adapter. The constructor creates three handlers tied
 * to this activity. onCreate wires the pull-down list and queues the first refresh message.
 * onRefresh reloads on a background thread. One shared dialog reference is created by showLoading
 * and cleared by dismissLoading, and onLoadComplete resets the list's pull indicators.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.RdDPScreenAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.DialogUtils;

public class DPScreenActivity extends BaseActivity implements XListViewListener {

	XListView listView;
	TextView emptyView;
	RdDPScreenAdapter adapter;

	int pageIndex = 1;
	int pageCount = 0;
	boolean loading = false;
	Handler refreshHandler;
	Handler loadMoreHandler;

	Handler pageHandler;
	Dialog loadingDialog;

	public DPScreenActivity() {
		super();
		// Handlers are made at construction so they exist before onCreate sends its message.
		refreshHandler = new DPScreenRefreshHandler(this);
		loadMoreHandler = new DPScreenErrorHandler(this);
		pageHandler = new DPScreenLoadMoreHandler(this);
	}

	final void onLoadComplete() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Nulling the field after cancel makes repeat calls harmless.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onRefresh() {
		// The load runs on its own thread so the UI thread is not blocked.
		new Thread(new DPScreenLoadMoreTask(this)).start();
	}

	@Override
	public void onLoadMore() {

	}

	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.left_rd_vinstitution);
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new RdDPScreenAdapter(this);
		listView.setAdapter(adapter);
		// Loading more by pulling is enabled, but pull-to-refresh is not.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// Only queues the message; the actual load starts after onCreate returns.
		refreshHandler.obtainMessage().sendToTarget();
	}

}
