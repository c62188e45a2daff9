/*
 * Shows the vote masters for a community category in a pull-down list and keeps the list in step
 * with votes cast elsewhere. onCreate reads the user relation and category from the intent, wires
 * up the list and buttons, registers a broadcast receiver, and then sends an empty message to
 * initHandler. The handlers and listener classes are built with this activity and reach its fields
 * through it. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.belnoza.homeland.page.vote;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.VoteMasterAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class VoteMasterListActivity extends BaseActivity implements
		XListViewListener {

	CommunityUserRelation userRelation;
	BasesListAdapter adapter;
	XListView listView;
	TextView emptyView;
	int pageIndex = 1;
	int itemCount = 0;
	boolean loading = false;
	Dialog loadingDialog;
	public List<VoteMaster> voteMasters = null;

	EditText editText = null;// 取得输入框内容
	String opinion = "";// 意见框

	String communityCategory;

	Handler initHandler = new MasterListHandler(this);

	Handler refreshHandler = new MasterListErrorHandler(this);

	Handler messageHandler = new MasterListLoadMoreHandler(this);

	UpdateListViewBroadcastReceiver updateReceiver;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.vote_master_list_layout);

		Intent intent = getIntent();
		// The starting intent must carry extras, because getExtras() returns null otherwise; info
		// is cast to CommunityUserRelation.
		userRelation = (CommunityUserRelation) intent.getExtras().get("info");

		updateReceiver = new UpdateListViewBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belnoza.homeland.page.gc.vote.UpdateListViewBroadcastReceiver");
		registerReceiver(updateReceiver, filter);

		communityCategory = getIntent().getExtras().getString(
				"communityCategory");
		editText = (EditText) findViewById(R.id.work_vote_edit_lsh);
		
		AppConfig.setupHintToggle(editText);

		TextView title = (TextView) findViewById(R.id.title);
		// Comparing from the literal side keeps a null category from throwing, and values other
		// than 1 and 2 keep the layout's title.
		if ("1".equals(communityCategory)) {
			title.setText("民意征集");
		} else if ("2".equals(communityCategory)) {
			title.setText("我要投票");
		}

		Button backBtn = (Button) findViewById(R.id.back_vote);
		backBtn.setOnClickListener(new MasterListBackListener(this));
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new VoteMasterAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setVisibility(View.INVISIBLE);

		ImageButton infoBtn = (ImageButton) findViewById(R.id.gc_info_but);
		infoBtn.setOnClickListener(new MasterListSearchListener(this));

		// obtainMessage() with no arguments has what 0, and it hands control to initHandler only
		// once the views above exist.
		initHandler.obtainMessage().sendToTarget();
	}

	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		// Each call builds a new dialog and overwrites loadingDialog, so dismissLoading can close
		// only the latest one.
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onRefresh() {
		// The runnable runs on a new thread, not through a handler.
		new Thread(new MasterListLoadMoreRunnable(this)).start();
	}

	void dismissLoading() {
		// Does nothing when no dialog is open, and clearing the field means a second call does not
		// cancel again.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onLoadMore() {
	}

	// 投票后将对应条目标记为已投票
	class UpdateListViewBroadcastReceiver extends BroadcastReceiver {
		final VoteMasterListActivity activity;

		public UpdateListViewBroadcastReceiver(VoteMasterListActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// The intent must carry an info extra holding a VoteMaster, and its id picks the entry
			// to update.
			Bundle bundle = intent.getExtras();
			VoteMaster temp = (VoteMaster) bundle.getSerializable("info");
			List<VoteMaster> lans = new ArrayList<VoteMaster>();

			// The entries are copied before mData is cleared, so each one is added back in its
			// original order after the update.
			lans.addAll(activity.adapter.getDataList());
			activity.adapter.mData.clear();
			for (int i = 0; i < lans.size(); i++) {
				VoteMaster l = (VoteMaster) lans.get(i);
				if (l.getId().equals(temp.getId())) {
					// A null or 0 countNum becomes 1 and any other count is kept, so for example 3
					// stays 3.
					if (l.getCountNum() == null || l.getCountNum() == 0) {
						((VoteMaster) lans.get(i)).setCountNum(1);
					}
				}

			}

			for (VoteMaster len : lans) {
				activity.adapter.addItem(len);
			}
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in onCreate.
		unregisterReceiver(updateReceiver);
		super.onDestroy();
	}

}
