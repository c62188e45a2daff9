/*
 * Shows a paged guide list backed by GeWorkGuideAdapter_New, keyed by a name, type and value
 * handed over through MyApp. onCreate copies all three, puts the value in the search box, clears
 * them in MyApp, and queues a first load on loadHandler. Load-more then runs LoadMoreTask on a new
 * thread, and finishLoading resets the list's refresh and load-more state.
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
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 描述：工作指南列表
 */
public class GeWorkGuideActivity_New extends BaseActivity implements XListViewListener {

	int page =1;
	int pageCount =0;
	boolean loading = false;
	Dialog loadingDialog;
	GeWorkGuideAdapter_New adapter;
	XListView listView;
	TextView emptyView;
	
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
		emptyView.setVisibility(View.GONE);
		loadingDialog=DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	Handler loadHandler = new RefreshHandler(this);
	Handler refreshHandler = new ErrorMessageHandler(this);
	EditText edit = null;
	String value = null;
	String name = null;
	String type = null;
	
	/**
	 * Ends both list animations and sets the header time text to the fixed string.
	 */
	final void finishLoading(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
	Handler finishHandler = new LoadMoreHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.work_ge_guide_layout);

		edit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(edit);
		
		emptyView = (TextView) findViewById(R.id.TextView_null);

		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new GeWorkGuideAdapter_New(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		// Pull-to-refresh is off, so onRefresh is never needed.
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		
		MyApp app=(MyApp) getApplicationContext();
		String nameVal=app.getName();
		String typeVal=app.getType();
		String value0=app.getVal();
		
		// Every creation starts from the first page.
		page = 1;
		name = nameVal;
		type = typeVal;
		value = value0;
		
		// Prefills the search box with the incoming value; a null value leaves the box empty.
		edit.setText(value0);
		
		// Cleared after copying, so a screen opened later without new values reads null.
		app.setName(null);
		app.setType(null);
		app.setVal(null);
		
		// Queued so the first load runs after all listeners are attached.
		loadHandler.obtainMessage().sendToTarget();
		
		((Button) findViewById(R.id.back_work_guide))
				.setOnClickListener(new CloseClickListener(this));
		((Button) findViewById(R.id.work_info_zn)).setOnClickListener(new OpenQueryClickListener(this));
		
		((ImageButton)findViewById(R.id.work_guide_but)).setOnClickListener(new SearchClickListener2(this));
	}
	
	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		// Each load-more request starts a new thread running LoadMoreTask, keeping the fetch off
		// the UI thread.
		new Thread(new LoadMoreTask(this)).start();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
