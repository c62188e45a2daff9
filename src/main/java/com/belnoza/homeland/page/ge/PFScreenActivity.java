/*
 * Shows a paged, searchable policy list in an XListView backed by ScreenAdapter, with pull-to-load
 * on and pull-to-refresh off. onCreate sends an empty message to dataHandler to start the first
 * load, onRefresh runs PFScreenLoadMoreRunnable on a new thread each time, and the search button
 * is handled by PFScreenSearchClickListener, which receives this activity.
 */
package com.belnoza.homeland.page.ge;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ScreenAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class PFScreenActivity extends BaseActivity implements XListViewListener
{
	XListView listView;
	int pageIndex = 1;
	int loadedCount = 0;
	boolean isLoading = false;
	ScreenAdapter adapter;
	EditText searchEdit = null;
	/**
	 * Starts as an empty string rather than null.
	 */
	String keyword = "";
	Dialog loadingDialog;
	TextView emptyView;
	Handler dataHandler = new PFScreenRefreshHandler(this);
	Handler refreshHandler = new PFScreenErrorHandler(this);
	Handler errorHandler = new PFScreenLoadMoreHandler(this);

	/**
	 * Ends both pull indicators and sets the last-refresh label to "just now".
	 */
	final void resetListView()
	{
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Hides the empty-list text and opens a new loading dialog. A second call replaces the
	 * reference, so dismissLoading cancels only the newest dialog.
	 */
	public void showLoading()
	{
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	void dismissLoading()
	{
		if (loadingDialog != null)
		{
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		// 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(R.layout.ge_screen_policy);
		final TextView tx = (TextView) findViewById(R.id.tab_text);
		// Fake bold draws the tab title heavier without needing a bold font.
		tx.getPaint().setFakeBoldText(true);
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new ScreenAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// The message is sent before searchEdit is assigned, but it is handled only after onCreate
		// returns on the main thread, so searchEdit is set by then.
		dataHandler.obtainMessage().sendToTarget();
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		final ImageButton button = (ImageButton) findViewById(R.id.work_guide_but);
		button.setOnClickListener(new PFScreenSearchClickListener(this));
	}

	@Override
	public void onLoadMore()
	{
	}

	@Override
	public void onRefresh()
	{
		new Thread(new PFScreenLoadMoreRunnable(this)).start();
	}
}
