/*
 * Searchable guide list. onCreate puts the keyword from the launching intent into the search box
 * and sets up an XListView backed by JMQYGuideAdapter. It then starts the first load by sending an
 * empty message to refreshHandler. onRefresh runs LoadMoreRunnable on a new thread, and the close
 * and search buttons get their own listeners.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.JMQYGuideAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class JMQYGuideListActivity extends BaseActivity implements XListViewListener
{
	JMQYGuideAdapter adapter;
	boolean isLoading;
	Dialog progressDialog;
	EditText searchEdit;
	String keyword;
	String initialKeyword;
	int pageCount;
	int pageNum;
	XListView listView;
	TextView emptyView;
	Handler refreshHandler;
	Handler loadMoreHandler;
	Handler queryHandler;

	/**
	 * The handlers are built here, during construction, so each one binds to the looper of the
	 * thread creating the activity.
	 */
	public JMQYGuideListActivity()
	{
		pageCount = 0;
		pageNum = 1;
		isLoading = false;
		refreshHandler = new GuideListReloadHandler(this);
		loadMoreHandler = new GuideListErrorHandler(this);
		searchEdit = null;
		keyword = null;
		initialKeyword = null;
		queryHandler = new GuideListLoadMoreHandler(this);
	}

	/**
	 * Stops both list animations and sets the last-refresh label.
	 */
	final void onLoadComplete()
	{
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("\u521A\u521A");
	}

	public void showLoadingDialog()
	{
		// Hides the empty-state text first, so it isn't visible behind the loading dialog.
		emptyView.setVisibility(View.GONE);
		progressDialog = DialogUtils.createLoadingDialog(this, "加载中");
		progressDialog.show();
	}

	void dismissDialog()
	{
		// Clearing the field makes a second call do nothing.
		if(progressDialog != null)
		{
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * Adds nothing beyond the base class, so loading starts only from onCreate.
	 */
	protected void onResume()
	{
		super.onResume();
	}

	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		requestWindowFeature(1);
		setContentView(R.layout.work_jmqy_guide_layout);
		
		searchEdit = (EditText)findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		emptyView = (TextView)findViewById(R.id.TextView_null);
		listView = (XListView)findViewById(R.id.active_pull_down_view);
		adapter = new JMQYGuideAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		Bundle abundle = getIntent().getExtras();
		// Unlike HomeQueryListActivity, a missing keyword stays null in the box, in keyword and in
		// initialKeyword.
		String keyword = abundle.getString("keyword");
		searchEdit.setText(keyword);
		this.keyword = keyword;
		// initialKeyword keeps the launch keyword separately from keyword.
		initialKeyword = keyword;
		pageNum = 1;
		// The empty message is queued, so the first load runs on refreshHandler after onCreate
		// returns.
		refreshHandler.obtainMessage().sendToTarget();
		((Button)findViewById(R.id.back_work_guide)).setOnClickListener(new GuideListCloseListener(this));
		((ImageButton)findViewById(R.id.work_guide_but)).setOnClickListener(new GuideListSearchListener(this));
	}

	/**
	 * XListViewListener callback; the work runs on a new background thread.
	 */
	public void onRefresh()
	{
		(new Thread(new LoadMoreRunnable(this))).start();
	}

	/**
	 * Left empty, so pulling to load more starts no request.
	 */
	public void onLoadMore()
	{
	}
}
