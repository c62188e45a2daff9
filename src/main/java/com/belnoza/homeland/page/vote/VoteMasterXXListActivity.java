/*
 * Shows the record list for a community category. onCreate sets the title from the category extra,
 * wires up the back and search buttons and the pull-down list, and then sends an empty message to
 * initHandler. The handlers and listener classes are built with this activity and reach its fields
 * through it. Unlike VoteMasterListActivity, it registers no broadcast receiver.
 */
package com.belnoza.homeland.page.vote;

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
import com.belnoza.homeland.adapter.VoteMasterXXAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class VoteMasterXXListActivity extends BaseActivity implements XListViewListener {

	BasesListAdapter adapter;
	XListView listView;
	TextView emptyView;
	int pageIndex = 1;
	int itemCount = 0;
	boolean loading = false;
	Dialog loadingDialog;

	EditText editText = null;// 取得输入框内容
	String opinion = "";// 意见框

	String communityCategory;

	Handler initHandler = new MasterXXListHandler(this);

	Handler refreshHandler = new MasterXXListErrorHandler(this);

	Handler messageHandler = new MasterXXListLoadMoreHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vote_master_xx_list_layout);

		editText = (EditText) findViewById(R.id.work_vote_edit_lsh);
		
		AppConfig.setupHintToggle(editText);

		// getExtras() returns null when the intent has none, so the starting intent must carry
		// extras.
		communityCategory = getIntent().getExtras().getString("communityCategory");

		TextView title = (TextView) findViewById(R.id.title);
		// A null category, or any value other than 1 and 2, keeps the layout's title.
		if ("1".equals(communityCategory)) {
			title.setText("民意记录");
		} else if ("2".equals(communityCategory)) {
			title.setText("推选记录");
		}

		Button backBtn = (Button) findViewById(R.id.back_vote);
		backBtn.setOnClickListener(new MasterXXListBackListener(this));
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new VoteMasterXXAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setVisibility(View.INVISIBLE);

		ImageButton infoBtn = (ImageButton) findViewById(R.id.gc_info_but);
		infoBtn.setOnClickListener(new MasterXXListSearchListener(this));

		// obtainMessage() with no arguments has what 0, and it is sent only once the views above
		// are ready.
		initHandler.obtainMessage().sendToTarget();
	}

	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		// Each call replaces loadingDialog with a new dialog, so dismissLoading closes only the
		// latest one.
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onRefresh() {
		// Runs MasterXXListLoadMoreRunnable on a new thread rather than through a handler.
		new Thread(new MasterXXListLoadMoreRunnable(this)).start();
	}

	void dismissLoading() {
		// Does nothing when no dialog is open, and clearing the field keeps a repeat call from
		// cancelling again.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onLoadMore() {
	}

}
