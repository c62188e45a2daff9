/*
 * Lists work guides in an XListView that loads further pages on demand, using three category
 * strings from the launching intent and a search value taken from MyApp. onCreate reads the
 * extras, sets up the list, clears the MyApp hand-off values, and queues a message on loadHandler
 * to fetch page 1 after it returns. Load-more runs LoadMoreRunnable on a new thread, and
 * finishLoading stops both list animations. The back, query and search buttons each get a listener
 * that holds this activity.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GeWorkGuideAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 描述：工作指南列表
 */
public class GeWorkGuideActivity extends BaseActivity implements
		XListViewListener {

	int page =1;
	
	int pageCount =0;
	
	boolean loading = false;
	
	Dialog loadingDialog;
	
	GeWorkGuideAdapter adapter;
	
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
	
	/**
	 * Hides the empty-state text before showing the dialog, so the two never appear together.
	 */
	public void showLoadingDialog(){
		emptyView.setVisibility(View.GONE);
		loadingDialog=DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	Handler loadHandler = new ReloadHandler(this);
	
	Handler refreshHandler = new ErrorHandler(this);
	
	
	EditText edit = null;
	
	String value = null;
	
	String categoryId = "1";
	
	String itemCategory = null;
	
	String dataCategory = null;
	
	String targetObject = null;
	
	/**
	 * Stops both the refresh and load-more indicators and sets the header time text to the fixed
	 * string given.
	 */
	final void finishLoading(){
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
	Handler finishHandler = new NoMoreDataHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.work_ge_guide_layout);
		
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		
		// A missing key leaves its field null, but a missing bundle throws here, because the
		// extras are not checked.
		itemCategory = bundle.getString("ztsxfl");
		dataCategory = bundle.getString("sjfl");
		targetObject = bundle.getString("tddx");

		emptyView = (TextView) findViewById(R.id.TextView_null);

		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new GeWorkGuideAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);//设置底部可以刷新
		// Only bottom loading is enabled, which is why onRefresh is left empty.
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		
		MyApp app=(MyApp) getApplicationContext();
		// Only the value is read, yet name, type and value are all cleared, which drops any name
		// or type left behind by an earlier screen.
		String value0=app.getVal();
		
		// Every creation starts from page 1.
		page = 1;//设置访问数据时的页数
		
		value = value0;
		app.setName(null);
		app.setType(null);
		app.setVal(null);
		
		// Queued so the first page loads after onCreate finishes.
		loadHandler.obtainMessage().sendToTarget();
		
		((Button) findViewById(R.id.back_work_guide))
				.setOnClickListener(new FinishClickListener(this));
		
		((Button) findViewById(R.id.work_info_zn)).setOnClickListener(new QueryInfoClickListener(this));
		
		edit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(edit);
		
		((ImageButton)findViewById(R.id.work_guide_but)).setOnClickListener(new SearchClickListener(this));
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Each load-more request starts a new thread running LoadMoreRunnable, keeping the fetch
		// off the UI thread.
		new Thread(new LoadMoreRunnable(this)).start();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
