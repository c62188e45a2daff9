/*
 * Lists entries for the unit passed in the launching intent in a pull-down XListView. onCreate
 * reads unitCode and showName from the extras, then queues the first load on refreshHandler, which
 * runs after onCreate returns. showLoading and dismissLoading share one dialog field, and
 * stopListRefresh ends both list indicators when a load completes. The search, back and record
 * buttons each get a listener that holds this activity.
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
import com.belnoza.homeland.adapter.GEDPGACMAAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class GACMAActivity extends BaseActivity implements XListViewListener {
	EditText searchEdit = null;
	XListView listView;
	TextView emptyView;
	GEDPGACMAAdapter adapter;
	int pageIndex = 1;
	int loadedCount = 0;
	boolean loading = false;
	Dialog dialog;
	/**
	 * These handlers are set up as fields during construction on the main thread, so they dispatch
	 * on the main looper.
	 */
	Handler refreshHandler = new GACMARefreshHandler(this);
	Handler loadHandler = new GACMAErrorHandler(this);
	Handler hintHandler = new GACMALoadHandler(this);
	String showName = null;
	String unitCode = null;
	
	/**
	 * Hides the empty-list text so it does not show behind the loading dialog.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		dialog = DialogUtils.createLoadingDialog(this, "加载中");
		dialog.show();
	}
	
	@Override
	public void onRefresh() {
		Thread thread = new Thread(new GACMAHintRunnable(this));
		thread.start();
	}

	final void stopListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
	/**
	 * Clearing the field after cancel makes a second call do nothing.
	 */
	protected void dismissLoading(){
		if(dialog!=null){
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
		setContentView(R.layout.ge_gacma_layout);
		emptyView = (TextView) findViewById(R.id.TextView_null);
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		pageIndex = 1;
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new GEDPGACMAAdapter( this );
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// Requires the intent to carry extras; with none, data is null and the reads below throw.
		Bundle data = getIntent().getExtras();
		unitCode = (String) data.get("unitCode");
		showName = (String) data.get("showName");
		refreshHandler.obtainMessage().sendToTarget();
		((Button) findViewById(R.id.back_work_guide)).setOnClickListener(new GACMABackListener(this));
		((ImageButton) findViewById(R.id.work_guide_but)).setOnClickListener(new GACMASearchListener(this));
		((Button) findViewById(R.id.work_info_zn)).setOnClickListener(new GACMARecordListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
