/*
 * Lists street messages with search. It pulls its street id, type and title from the application
 * object once and clears them there. Loading, error and paging are handled by the StreetActive
 * handler classes, and a refresh gesture starts StreetActiveLoadMoreRunnable on a new thread. The
 * current page is kept in a static field shared across instances.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ActiveAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 街道消息列表页面
 *
 */
public class StreetActiveActivity extends BaseActivity implements
		XListViewListener {

	// ------------Data------------
	/** 当前页 */
	static int page = 1;
	XListView listView;
	TextView emptyView;

	ActiveAdapter adapter;
	Dialog loadingDialog;

	// ---------Option-------------
	Handler loadingHandler = new StreetActiveReloadHandler(this);
	Handler errorHandler = new StreetActiveErrorHandler(this);
	Handler refreshHandler = new StreetActivePageHandler(this);
	int totalPages = 0;
	EditText searchEdit = null; //  查询值
	TextView titleView = null; //  标题
	String streetId = "";
	String type = "";
	String title = "";
	String keyword = "";
	int requestFlag;
	
	List<String> items = new ArrayList<String>();
	List<String> selectedItems = new ArrayList<String>();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.street_activity_pulldown);

        // 设置title
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText("街道消息");
        

		MyApp app=(MyApp)getApplicationContext();
		streetId = app.getStreetId();
		type = app.getType();
		title = app.getTitle();
		
		// The app-wide values are cleared right after being read, so a later launch that does not
		// set them again gets empty strings.
		app.setStreetId("");
		app.setType("");
		app.setTitle("");
		
		// The static page must be reset here; otherwise a new screen would continue from the page
		// an earlier instance reached, such as page 4.
		page = 1;
		// 设置参数
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new ActiveAdapter(StreetActiveActivity.this);
		listView.setAdapter(adapter);
		// Both pull gestures start disabled, so XListView offers neither refresh nor load-more
		// until they are enabled again.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(StreetActiveActivity.this);

		View rt = (RelativeLayout) findViewById(R.id.err);
		LinearLayout ll = (LinearLayout) findViewById(R.id.dynamic);
		ll.removeView(rt);

		// 查询值
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);

		// 搜索按钮
		ImageButton searchButton = (ImageButton) findViewById(R.id.work_guide_but);
		searchButton
				.setOnClickListener(new StreetActiveSearchClickListener(this));
		//—— 空View
		emptyView = (TextView) this.findViewById(R.id.TextView_null);

		//—— 开始请求
		loadingHandler.obtainMessage().sendToTarget();

		// 返回按钮
		Button b = (Button) findViewById(R.id.back_dq);
		b.setOnClickListener(new StreetActiveBackClickListener(this));
	}

	/**
	 * 重置listView View
	 */
	final void resetListView() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * 显示加载View
	 */
	public void showLoading() {
		// Hides the empty notice so that stale "no results" text is not left on screen during a
		// reload.
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * 取消Loading
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
		// onLoadMore is empty; next-page work is started here on a separate thread.
		new Thread(new StreetActiveLoadMoreRunnable(this)).start();
	}
}
