/*
 * Searches guide items by keyword, unit name and service type. onCreate copies these values from
 * the application object and clears them there, then messages loadHandler; GuideRefreshHandler
 * shows a dialog and schedules GuideListThread, and errorHandler reports failures. onRefresh
 * starts GuideLoadMoreTask, which advances the page through loadMoreHandler, while onLoadMore does
 * nothing. The package's listener and handler classes read and write these fields directly.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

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
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideAdapter_New;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 窗口列表
 */

public class RdWorkGuideActivity_New extends BaseActivity implements
		XListViewListener {
	/**
	 * 窗口列表初始化
	 */
	XListView listView = null;
	GeWorkGuideAdapter_New adapter = null;
	TextView emptyView = null;
	/**
	 * The 1-based page number sent in the list URL; a new search resets it to 1.
	 */
	int page = 1;
	/**
	 * The page total; while it is 0, any load-more stops at once.
	 */
	int totalPages = 0;
	boolean isLoading = false;
	Handler loadHandler = new GuideRefreshHandler(this); // 初始化加载信息
	Handler errorHandler = new GuideErrorHandler(this); // 加载信息错误的消息处理
	/**
	 * showLoading sets this and hideLoading clears it, so a second hideLoading call does nothing.
	 */
	Dialog loadingDialog;

	/**
	 * 检索框初始化
	 */
	EditText searchEdit = null;
	/**
	 * The search values GuideListThread sends; each is null when not supplied.
	 */
	String keyword = null;
	String unitName = null;
	String serverType = null;

	/**
	 * Ends both the pull-refresh and the load-more indicators and labels the refresh time "just
	 * now".
	 */
	final void finishListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		// Each call replaces loadingDialog, so hideLoading cancels only the latest dialog.
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * 加载更多
	 */
	Handler loadMoreHandler = new GuideLoadMoreHandler(this);

	@Override
	public void onRefresh() {
		// The new thread only posts code 2; the page change itself happens on loadMoreHandler.
		new Thread(new GuideLoadMoreTask(this)).start();
	}

	void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onLoadMore() {

	}

	/**
	 * @category 创建窗口列表
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_ge_guide_layout);

		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);

		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);

		adapter = new GeWorkGuideAdapter_New(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);

		// ServiceItemClickListener stores the name and clears the type in MyApp before opening
		// this screen.
		MyApp app = (MyApp) getApplicationContext();
		// 委办局名获取
		String name = app.getName();
		// 类型获取
		String type = app.getType();
		// 关键字获取
		String val = app.getVal();

		page = 1;
		unitName = name;
		serverType = type;
		keyword = val;
		// The search box starts with the keyword used for the first load.
		searchEdit.setText(keyword == null ? "" : keyword);
		// 用完缓存信息之后将其置空
		app.setName(null);
		app.setType(null);
		app.setVal(null);
		// Queues the first load; the message is handled after onCreate returns, once the listeners
		// below are attached.
		loadHandler.obtainMessage().sendToTarget();

		((Button) findViewById(R.id.back_work_guide))
				.setOnClickListener(new GuideBackClickListener(this)); // 返回操作
		((Button) findViewById(R.id.work_info_zn))
				.setOnClickListener(new GuideWorkInfoClickListener(this)); // 办事指南按钮的点击事件
		((ImageButton) findViewById(R.id.work_guide_but))
				.setOnClickListener(new GuideSearchClickListener(this)); // 搜索按钮的点击事件

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
