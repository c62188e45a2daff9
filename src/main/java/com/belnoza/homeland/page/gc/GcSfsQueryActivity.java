/*
 * Lists the results of a name-keyword search within one category. The category id, a display name,
 * an optional street id and a short name used in the hint all come from the intent. When the
 * extras hold a "value", the top bar is removed; otherwise the title and back button are set up.
 * The handlers, runnable and listeners are each built with this activity and share its counters,
 * adapter and dialog. onCreate ends by posting one message to searchHandler.
 */
package com.belnoza.homeland.page.gc;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GcQueryAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 名称关键字查询
 * 
 *
 */
public class GcSfsQueryActivity extends BaseActivity implements XListViewListener {

	/**
	 * Stops both list animations and stamps the time. It touches views, so call it on the UI
	 * thread.
	 */
	final void finishRefreshAndLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	Handler searchHandler = new GcSfsQueryHandler(this);
	Handler loadHandler = new GcSfsErrorHandler(this);
	
	/**
	 * These start at page 1 and index 0.
	 */
	int pageNumber = 1;
	int startIndex = 0;

	XListView listView;
	TextView emptyView;
	GcQueryAdapter adapter;

	boolean isLoading = false;

	Dialog loadingDialog;

	EditText keywordEdit = null;
	String categoryId = "";
	TextView titleText = null;
	String name = "";

	String lastQuery = "";
	int queryType; 
	
	String streetId = null;

	Handler dataHandler = new GcSfsPageHandler(this);
	
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(GcSfsQueryActivity.this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onRefresh() {
		// A manual refresh runs the runnable on a new thread, off the UI thread.
		new Thread(new GcSfsLoadMoreRunnable(this)).start();
	}

	/**
	 * The null check makes a second call, or a call before showLoading, do nothing.
	 */
	protected void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sfs_query_layout);
		// Extras are required, since a missing bundle throws at the first get. "categoryid",
		// "name" and "value" are cast to String, so a value of another type throws
		// ClassCastException.
		Bundle args = getIntent().getExtras();
		categoryId = (String) args.get("categoryid");
		streetId = args.getString("from_street_id");
		name = (String) args.get("name");
		String value = (String) args.get("value");
		// Any non-null "value", even an empty one, takes this branch. In that case titleText stays
		// null and no back listener is set.
		if (value != null) {
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl);
			RelativeLayout layout1 = (RelativeLayout) findViewById(R.id.geinfo_top);
			layout.removeView(layout1);
		} else {
			titleText = (TextView) findViewById(R.id.title);
			titleText.setText(name);
			Button back = (Button) findViewById(R.id.back_dq);
			back.setOnClickListener(new GcSfsCloseListener(this));
		}
		// If "shotName" is absent, the concatenation puts the word "null" into the hint.
		String shotName = args.getString("shotName");
		keywordEdit = (EditText) findViewById(R.id.edit);
		keywordEdit.setHint("请输入"+shotName+"名称关键字查询");
		AppConfig.setupHintToggle(keywordEdit);
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new GcQueryAdapter(this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		ImageButton search = (ImageButton) findViewById(R.id.gc_info_but);

		search.setOnClickListener(new GcSfsSearchListener(this));
		// This is posted last, so the handler finds the list, adapter and edit field already set.
		searchHandler.obtainMessage().sendToTarget();
	}
}
