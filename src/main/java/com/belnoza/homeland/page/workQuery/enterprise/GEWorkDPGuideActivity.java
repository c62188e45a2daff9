/*
 * Shows a paged guide list in an XListView, with load-more at the bottom and pull-to-refresh off.
 * A search name and value are read once from the MyApp application object and then cleared there,
 * which makes them a one-shot hand-off from the opening screen. onCreate queues a message on
 * loadHandler for the first page. Later pages come from GuideListLoadMoreTask on a new thread, and
 * finishLoading resets the list's refresh and load-more state.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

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
import com.belnoza.homeland.adapter.WorkGuideScreenDPAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 描述：工作指南列表
 */
public class GEWorkDPGuideActivity extends BaseActivity implements
		XListViewListener {

	int page =1;
	
	int pageCount =0;
	
	boolean loading = false;
	
	Dialog loadingDialog;
	
	WorkGuideScreenDPAdapter adapter;
	
	TextView emptyView;
	
	XListView listView;
	
	/**
	 * A second call does nothing, because the field is nulled after the dialog is cancelled.
	 */
	void dismissLoadingDialog(){
		if(loadingDialog!=null){
			loadingDialog.cancel();
			loadingDialog=null;
		}
	}
	
	public void showLoadingDialog(){
		// Hides the empty-state text so it does not show beneath the loading dialog.
		emptyView.setVisibility(View.GONE);
		loadingDialog=DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	Handler loadHandler = new GuideListRefreshHandler(this);
	
	Handler refreshHandler = new GuideListMessageHandler(this);
	
	
	EditText edit = null;
	
	String name = null;
	
	String value = null;
	
	/**
	 * Ends both the refresh and load-more animations and sets the header time text to the fixed
	 * string given.
	 */
	final void finishLoading(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
	Handler finishHandler = new GuideListLoadMoreHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.work_street_guide_layout);

		edit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(edit);
		
		emptyView = (TextView) findViewById(R.id.TextView_null);

		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new WorkGuideScreenDPAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);//设置底部可以刷新
		// Pull-down refresh is disabled, so the empty onRefresh is never needed.
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		
		MyApp app=(MyApp) getApplicationContext();
		value=app.getVal();
		name = app.getName();
		
		// Cleared after reading, so a later screen opened without new values gets null instead of
		// these.
		app.setName(null);
		app.setVal(null);
		
		// Each creation starts again from the first page.
		page =1;
		
		// Queued rather than called directly, so the first load runs after onCreate has wired
		// every view.
		loadHandler.obtainMessage().sendToTarget();
		
		((Button) findViewById(R.id.back_work_guide))
				.setOnClickListener(new GuideListBackListener(this));
		
		((Button) findViewById(R.id.work_info_zn)).setOnClickListener(new GuideListOpenQueryListener(this));
	
		((ImageButton)findViewById(R.id.work_guide_but)).setOnClickListener(new GuideListSearchListener(this));
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Each load-more request starts its own thread running GuideListLoadMoreTask, keeping the
		// fetch off the UI thread.
		new Thread(new GuideListLoadMoreTask(this)).start();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
