/*
 * Lists service organisations in a pull-down list. onCreate wires the list and adapter, then posts
 * to startLoadHandler, which shows a loading dialog and schedules OrgListThread. OrgListCallback
 * fills the adapter and then calls dismissLoading and stopLoading. onRefresh goes through
 * LoadMoreRunnable and LoadMoreHandler to fetch the next page until pageIndex passes totalPages.
 * The helper classes read and write the package-private fields directly.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.StreetScreenAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.DialogUtils;

public class StreetScreenActivity extends BaseActivity implements XListViewListener {

	XListView listView;
	StreetScreenAdapter adapter;
	TextView emptyView;
	Dialog loadingDialog;

	/**
	 * 1-based page number, advanced by LoadMoreHandler before each further request.
	 */
	int pageIndex = 1;

	/**
	 * Set from each reply; it stays 0 until the first reply arrives.
	 */
	int totalPages = 0;

	boolean loading = false;

	Handler startLoadHandler = new LoadStartHandler(this);
	Handler errorHandler = new LoadErrorHandler(this);

	Handler loadMoreHandler = new LoadMoreHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.left_rd_vinstitution);

		emptyView = (TextView) this.findViewById(R.id.TextView_null);
		listView = (XListView) this.findViewById(R.id.active_pull_down_view);
		adapter = new StreetScreenAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		// Posted once the views and adapter exist, so the handler can show the dialog and the
		// callback can fill the list.
		startLoadHandler.obtainMessage().sendToTarget();
	}

	@Override
	public void onRefresh() {

		new Thread(new LoadMoreRunnable(this)).start();

	}

	@Override
	public void onLoadMore() {
	}

	final void stopLoading() {

		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");

	}

	/**
	 * Nulls the field after cancelling, so a repeat call does nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * Hides the empty view so it is not shown under the dialog while the load runs.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();

	}

}
