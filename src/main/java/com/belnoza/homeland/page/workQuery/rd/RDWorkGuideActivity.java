/*
 * Lists work guide items filtered by three values from the intent extras and a keyword taken from
 * the application object. The constructor makes three handlers tied to this activity. onCreate
 * queues the first refresh, and onRefresh reloads on a background thread. One shared dialog
 * reference is created by showLoading and cleared by dismissLoading, and onLoadComplete resets the
 * list's pull indicators.
 */
package com.belnoza.homeland.page.workQuery.rd;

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
import com.belnoza.homeland.adapter.GeWorkGuideAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class RDWorkGuideActivity extends BaseActivity implements XListViewListener{

	XListView listView;
	TextView emptyView;
	GeWorkGuideAdapter adapter;

	/**
	 * The page index starts at 1 and is reset in onCreate before the first load.
	 */
	int pageIndex = 1;
	int pageCount = 0;
	boolean loading = false;
	Handler refreshHandler;
	Handler loadMoreHandler;
	EditText searchBox = null;
	String keyword = null;
	/**
	 * The sort order starts as "0" until something else sets it.
	 */
	String sortOrder = "0";
	String typeFilter = null;
	String categoryFilter = null;
	String targetFilter = null;

	Handler pageHandler;
	Dialog loadingDialog;

	public RDWorkGuideActivity() {
		super();
		refreshHandler = new RDWorkGuideRefreshHandler(this);
		loadMoreHandler = new RDWorkGuideErrorHandler(this);
		pageHandler = new RDWorkGuideLoadMoreHandler(this);
	}

	final void onLoadComplete() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Clearing the field after cancel makes a second call a no-op.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onRefresh() {
		// The request runs on a separate thread so the UI thread stays free.
		new Thread(new RDWorkGuideLoadMoreRunnable(this)).start();
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_ge_guide_layout);


		Bundle extras = this.getIntent().getExtras();
		// The three filters come from intent extras and stay null when the key is absent.
		typeFilter = extras.getString("ztsxfl");
		categoryFilter = extras.getString("sjfl");
		targetFilter = extras.getString("tddx");
		
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new GeWorkGuideAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);

		MyApp app = (MyApp) this.getApplicationContext();
		String val = app.getVal();
		pageIndex = 1;
		// The keyword comes from the application's shared value, which is cleared next together
		// with name and type, so later screens start with none.
		keyword = val;
		app.setName(null);
		app.setType(null);
		app.setVal(null);

		// Only queues the first load; the listeners and the search box below are set before it is
		// handled.
		refreshHandler.obtainMessage().sendToTarget();

		// 关闭按钮.
		Button cb = (Button) findViewById(R.id.back_work_guide);
		cb.setOnClickListener(new RDWorkGuideBackListener(this));

		Button zn = (Button) findViewById(R.id.work_info_zn);
		zn.setOnClickListener(new RDWorkGuideQueryListener(this));
		// 搜索按钮.
		searchBox = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchBox);
		ImageButton search = (ImageButton) findViewById(R.id.work_guide_but);
		search.setOnClickListener(new RDWorkGuideSearchListener(this));
	}
}
