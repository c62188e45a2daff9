/*
 * Shows a paged list of neighbourhood committees in an XListView, with a search box and a back
 * button. onCreate wires up the list and posts a message to loadHandler, whose InitHandler opens
 * the loading dialog and schedules the first BaseInfoRequestThread. The handlers share pageIndex,
 * pageCount and loadingDialog with this activity. ErrorHandler closes the dialog when a request
 * fails. LoadMoreHandler advances pageIndex and either schedules the next request or, once past
 * pageCount, stops the list's loading state.
 */
package com.belnoza.homeland.page.query;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.JWScreenAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class JWScreenActivity extends BaseActivity implements XListViewListener {

	EditText searchEdit = null;
	/**
	 * The page counter starts at 1; LoadMoreHandler increments it and compares it with pageCount
	 * to decide whether another request is sent.
	 */
	int pageIndex = 1;
	int pageCount = 0;
	boolean isLoading = false;
	JWScreenAdapter adapter;
	Dialog loadingDialog;
	XListView listView;
	/**
	 * All three handlers are created during field initialisation, so they bind to the looper of
	 * the thread that constructs the activity and run handleMessage there.
	 */
	Handler loadHandler = new InitHandler(this);
	Handler errorHandler = new ErrorHandler(this);
	Handler loadMoreHandler = new LoadMoreHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.left_vinstitution);

		// 设置街道筛选文字
		TextView chooseStreetText = (TextView) findViewById(R.id.tab_text);
		chooseStreetText.getPaint().setFakeBoldText(true);
		chooseStreetText.setText("按街道分类筛选");
		
		// 标题
		TextView title = (TextView) findViewById(R.id.work_guide_title);
		title.setText("居委会");
		
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new JWScreenAdapter(this);
		listView.setAdapter(adapter);
		// Only pull-up loading is enabled; pull-down refresh is switched off.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// Sends an empty message so that the first load runs after onCreate returns and the layout
		// is in place.
		loadHandler.obtainMessage().sendToTarget();

		((Button) findViewById(R.id.back_work_guide_info)).setOnClickListener(new FinishOnClickListener(this));
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		searchEdit.setHint("请输入居委会名称查询");

		((ImageButton) findViewById(R.id.edit_but)).setOnClickListener(new SearchCommitteeClickListener(this));
	}

	/**
	 * The reference is cleared after cancel, so a second call finds null and does nothing.
	 */
	void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * Ends both the header and footer loading indicators and sets the header's last-update label.
	 */
	final void stopListLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Runs LoadMoreRunnable on a new background thread rather than on the main thread.
	 */
	@Override
	public void onRefresh() {
		new Thread(new LoadMoreRunnable(this)).start();
	}

	@Override
	public void onLoadMore() {
	}

}
