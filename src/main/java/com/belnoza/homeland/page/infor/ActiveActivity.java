/*
 * Shows notices filtered by categories the user saved in shared preferences, plus a search box.
 * onCreate builds the adapter and a hidden XListView with both pull gestures disabled. It then
 * turns the saved setting into a quoted, comma-separated filter string, and only when that string
 * is non-empty removes the error panel and posts to refreshHandler. onRefresh runs
 * ActiveLoadMoreRunnable on a new thread. showLoading, dismissLoading and onLoadComplete manage
 * the dialog and the list indicators.
 */
package com.belnoza.homeland.page.infor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ActiveAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ActiveActivity extends BaseActivity implements  XListViewListener {
	/**
	 * This value is static, so it is shared by every instance; each onCreate resets it to 1.
	 */
	static int refreshPage = 1;
	Dialog loadingDialog;
	ActiveAdapter<Notice> adapter;
	XListView listView;
	TextView emptyView;
	Handler refreshHandler = new ActiveRefreshHandler(this);
	Handler moreHandler = new ActiveErrorHandler(this);
	int loadCount = 0;
	EditText searchEdit = null;
	String keyword =  "";
	String categoryFilter = "";
	String categoryText = "";
	String queryText = "";
	List<String> categories = new ArrayList<String>();
	Handler searchHandler = new ActiveLoadMoreHandler(this);

	/**
	 * 加载动画
	 */
	public  void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public  void onRefresh() {
		new Thread(new ActiveLoadMoreRunnable(this)).start();
	}

	@Override
	public  void onLoadMore() {
	}
	
	/**
	 * Nulling the field after cancelling makes a second call do nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_pulldown);
		refreshPage = 1;
		listView = (XListView) this.findViewById(R.id.active_pull_down_view);
		// 新建适配器
		adapter = new ActiveAdapter<Notice>(this);
		listView.setAdapter(adapter);
		// 关闭上拉加载
		listView.setPullLoadEnable(false);
		// 关闭下拉刷新
		listView.setPullRefreshEnable(false);
		// 添加滑动监听器
		listView.setXListViewListener(this);
		// 最初不显示数据列表
		listView.setVisibility(View.INVISIBLE);
		// 获取当前用户设置的查询条件
		categoryFilter = ("".equals(AppConfig.userName)) ? this.getSharedPreferences(
				"No_Login_user_info", Context.MODE_PRIVATE).getString(
				"typeNoticeCategory", "") : (this.getSharedPreferences(
				"user_info", Context.MODE_PRIVATE).getString(
				"typeNoticeCategory", ""));
		String[] ss = DateUtils.splitToArray(categoryFilter);
		for (String s : ss) {
			addCategory(s);
		}
		// The list's toString gives a bracketed form, which the substring trims. Both accepted
		// names give "['招标通告', '其他通知']" and then "'招标通告', '其他通知'". No matches give "[]" and then
		// an empty string.
		categoryFilter = categories.toString();
		categoryFilter = categoryFilter.substring(1,
				categoryFilter.length() - 1);

		emptyView = (TextView) findViewById(R.id.TextView_null);
		final LinearLayout ly = (LinearLayout) findViewById(R.id.dynamic);
		RelativeLayout err = (RelativeLayout) findViewById(R.id.err);
		// An empty filter leaves the error panel in place and sends no message, so nothing is
		// loaded.
		if (categoryFilter.length() > 0) {
			// 有查询条件的页面显示正常界面
			ly.removeView(err);
			refreshHandler.obtainMessage().sendToTarget();
		}
		// 输入框
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		// 查询按钮
		ImageButton searchButton = (ImageButton) findViewById(R.id.work_guide_but);
		searchButton.setOnClickListener(new ActiveSearchClickListener(this));
	}

	/**
	 * Only the two names tested here are kept, each wrapped in single quotes; empty and other
	 * strings are dropped. A name that appears twice is added twice.
	 */
	void addCategory(String s) {
		if (!"".equals(s)) {
			if ("招标通告".equals(s)) {
				categories.add("'" + s + "'");
			}
			if ("其他通知".equals(s)) {
				categories.add("'" + s + "'");
			}
		}
	}

	final void onLoadComplete() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

}
