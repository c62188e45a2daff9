/*
 * Screen that lists entries in a pull-down XListView and loads them through handlers and
 * background runnables. onCreate wires the list and buttons, then queues an empty message on
 * refreshHandler, whose DPScreenHandler shows the loading dialog and schedules the first load 300
 * ms later. showLoading and dismissLoading share the single dialog field. stopListRefresh ends the
 * list's refresh and load-more indicators once a load is done.
 */
package com.belnoza.homeland.page.ge.gacma;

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
import com.belnoza.homeland.adapter.DPScreenAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class DPScreenActivity extends BaseActivity implements XListViewListener {
	EditText searchEdit = null;
	XListView listView;
	TextView emptyView;
	DPScreenAdapter adapter;
	String keyword = "";
	int pageIndex = 1;
	int loadedCount = 0;
	boolean loading = false;
	Dialog dialog;
	/**
	 * Created during construction on the main thread, so each of these handlers runs its messages
	 * on the main looper.
	 */
	Handler refreshHandler = new DPScreenHandler(this);
	Handler loadHandler = new DPScreenErrorHandler(this);
	Handler hintHandler = new DPScreenLoadHandler(this);

	/**
	 * Hides the empty-list text before the dialog opens, and keeps the dialog reference so
	 * dismissLoading can cancel it.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		dialog = DialogUtils.createLoadingDialog(this, "加载中");
		dialog.show();
	}

	@Override
	public void onRefresh() {
		Thread thread = new Thread(new DPScreenHintRunnable(this));
		thread.start();
	}

	final void stopListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * The null check plus clearing the field makes repeated calls harmless.
	 */
	protected void dismissLoading() {
		if (dialog != null) {
			dialog.cancel();
			dialog = null;
		}
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dp_screen);
		TextView titleView = (TextView) findViewById(R.id.work_guide_title);
		titleView.setText("按主管部门筛选");
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new DPScreenAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// The message is queued, so the first load starts after onCreate returns and every view
		// above already exists.
		refreshHandler.obtainMessage().sendToTarget();
		((Button) findViewById(R.id.back_work_guide_info)).setOnClickListener(new DPScreenBackListener(this));
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		((ImageButton) findViewById(R.id.gc_info_but)).setOnClickListener(new DPScreenSearchListener(this));
		((Button) findViewById(R.id.work_info_zn)).setOnClickListener(new DPScreenRecordListener(this));
	}
}
