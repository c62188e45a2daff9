/*
 * Lists policy rules for one department, filtered by a keyword. onCreate reads "unitName", sets up
 * the XListView with pull-up loading on and pull-down refresh off, and installs policyAdapter. It
 * then takes the keyword from MyApp.getVal() and posts an empty message to dataHandler.
 * ZXPolicyFetchThread sends the query, and ZXPolicyFetchCallback fills policyAdapter, toggles
 * emptyView and calls dismissLoading and finishRefresh. onRefresh posts to loadMoreHandler from a
 * background thread through ZXPolicyLoadMoreTask.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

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
import com.belnoza.homeland.adapter.ZXPolicyAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class ZXPolicyActivity extends BaseActivity implements XListViewListener{

	String unitName;
	XListView listView = null;
	ZXPolicyAdapter policyAdapter;
	
	int pageNo = 1;
	/**
	 * ZXPolicyFetchCallback overwrites this from the response's totalPages.
	 */
	int totalPages = 0;
	boolean refreshing = false;
	Handler dataHandler = new ZxPolicyRefreshHandler(this);
	Handler failHandler = new ZxPolicyErrorHandler(this);
	
	Dialog loadingDialog;
	Button backButton;
	TextView emptyView;
	
	EditText searchEdit = null;
	String keyword = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ge_zx_policy_layout);
		unitName = this.getIntent().getStringExtra("unitName");
		emptyView = (TextView) findViewById(R.id.TextView_null);
		initViews();
		setListeners();
		// This instance replaces the adapter set inside initViews, and it is the one
		// ZXPolicyFetchCallback fills through the policyAdapter field.
		policyAdapter = new ZXPolicyAdapter(this);
		listView.setAdapter(policyAdapter);
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		
		ImageButton searchButton = (ImageButton) findViewById(R.id.work_guide_but);
		searchButton.setOnClickListener(new PolicySearchListener(this));
		// The cast requires the application class to be MyApp.
		MyApp app = (MyApp)this.getApplicationContext(); 
		keyword = app.getVal(); 
	    dataHandler.obtainMessage().sendToTarget();
	}
	
	public void initViews() {
		listView = (XListView) findViewById(R.id.lv_ge_zx_policy);
		ZXPolicyAdapter policyAdapter = new ZXPolicyAdapter(this);
		listView.setAdapter(policyAdapter);
		//上拉刷新
		listView.setPullLoadEnable(true);
		//下拉刷新-关闭
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		backButton = (Button) findViewById(R.id.back_ge_zx_policy);
	}

	@Override
	public void onRefresh() {
	    new Thread(new ZXPolicyLoadMoreTask(this)).start();
	}
	
	@Override
	public void onLoadMore() {
	}
	
	/**
	 * Hides the empty-state text first, so a loading pass never shows it next to the dialog.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	/**
	 * Nulling the field lets repeated calls do nothing.
	 */
	void dismissLoading() {
		if(loadingDialog!=null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	
	public void setListeners() {
		backButton.setOnClickListener(new ZXPolicyBackListener(this));
	}
	
	/**
	 * Stops both the load-more and refresh indicators and sets the last-refresh label. Both the
	 * success and failure paths of the fetch callback call it.
	 */
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	Handler loadMoreHandler = new ZxPolicyLoadMoreHandler(this);

}
