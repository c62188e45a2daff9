/*
 * Shows a pull-to-load list of grid members backed by GridMembersAdapter, with an empty-state text
 * and a loading dialog. Work is split over three Handlers and a background Runnable, each given
 * this activity. onCreate sends one empty message to dataHandler once the list is ready, and
 * onRefresh starts a new thread running GridMembersLoadMoreRunnable. pageNumber, loadedCount and
 * isLoading start at page 1, zero rows and not loading.
 */
package com.belnoza.homeland.page.community;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GridMembersAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.DialogUtils;

public class GridMembersActivity extends BaseActivity implements
		XListViewListener {

	Dialog loadingDialog;

	XListView listView;
	GridMembersAdapter adapter;
	TextView emptyView;

	int pageNumber = 1;
	int loadedCount = 0;
	boolean isLoading = false;

	/**
	 * Cancelling and then nulling the dialog makes repeated calls harmless.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * Ends both the refresh and the load-more animation, whichever was running, and labels the
	 * last refresh 刚刚.
	 */
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Field initializers run when the activity is constructed, so all three handlers exist before
	 * onCreate.
	 */
	Handler dataHandler = new GridMembersRefreshHandler(
			this);

	Handler refreshHandler = new GridMembersMessageHandler(this);

	Handler errorHandler = new GridMembersLoadMoreHandler(
			this);

	/**
	 * Hides the empty-state text while loading and keeps the dialog in loadingDialog so
	 * dismissLoading can close it.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.grid_members_layout);
		emptyView = (TextView) findViewById(R.id.TextView_null);
		adapter = new GridMembersAdapter(this);

		listView = (XListView) findViewById(R.id.active_pull_down_view);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setAdapter(adapter);

		Button btnClose = (Button) findViewById(R.id.back_geinfo);
		btnClose.setOnClickListener(new GridMembersCloseClickListener(this));

		adapter.notifyDataSetChanged();

		listView.setPullLoadEnable(true);

		// With 9 or fewer rows the load-more footer is removed, so a short list shows no load-more
		// control.
		if (adapter.getCount() <= 9) {
			listView.removeFooterView(listView.mFooterView);
		}

		// Sent last, after the adapter, listener and footer are in place.
		dataHandler.obtainMessage().sendToTarget();

	}

	@Override
	public void onRefresh() {
		// Runs off the UI thread, so any view update from it has to come back through the
		// handlers.
		new Thread(new GridMembersLoadMoreRunnable(this)).start();
	}

	@Override
	public void onLoadMore() {
	}
}
