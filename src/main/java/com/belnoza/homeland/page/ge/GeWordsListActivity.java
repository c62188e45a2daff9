/*
 * Shows a paged list of submitted words in an XListView that starts invisible, with pull-to-load
 * on and pull-to-refresh off. The title changes to a consulting list title when the static
 * viewMode is 1, unitName comes from the launching intent, and a hint line changes with the login
 * state. An empty message to dataHandler starts the first load, and onRefresh runs
 * WordsListLoadMoreRunnable on a new thread each time.
 */
package com.belnoza.homeland.page.ge;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GeWordsListAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

public class GeWordsListActivity extends BaseActivity implements
		XListViewListener {
	int pageIndex = 1;
	int loadedCount = 0;
	boolean isLoading = false;
	GeWordsListAdapter adapter;
	Dialog loadingDialog;
	TextView emptyView;
	/**
	 * This is overwritten in onCreate by the "unitName" extra, which is null if the intent lacks
	 * it.
	 */
	String unitName = "";
	String searchText = "";
	XListView listView = null;
	Button backButton;
	/**
	 * Because it is static, a value set before launch applies to every later instance until it is
	 * changed.
	 */
	public static int viewMode = 0;
	private ImageButton queryButton;
	private TextView loginHint;
	Handler dataHandler = new WordsListRefreshHandler(this);
	Handler refreshHandler = new WordsListErrorHandler(this);
	Handler errorHandler = new WordsListLoadMoreHandler(this);

	/**
	 * Ends both pull indicators and sets the last-refresh label to "just now".
	 */
	final void resetListView() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Must run before bindButtons, which uses backButton and queryButton assigned here.
	 */
	public void initViews() {
		emptyView = (TextView) findViewById(R.id.TextView_null);
		adapter = new GeWordsListAdapter(this);
		listView = (XListView) findViewById(R.id.lv_ge_zx_policy);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// The list starts INVISIBLE, not GONE, so it keeps its layout space.
		listView.setVisibility(View.INVISIBLE);
		queryButton = (ImageButton) findViewById(R.id.gc_words_list_but);
		backButton = (Button) findViewById(R.id.back_lv_gc_words);
	}

	public void bindButtons() {
		backButton.setOnClickListener(new WordsListCloseClickListener(this));
		queryButton.setOnClickListener(new WordsListSearchClickListener(this));
	}

	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Does nothing when no dialog is open, and clears the field so a repeat call does nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
		requestWindowFeature(1);
		setContentView(R.layout.ge_wordslist_layout);
		AppConfig.setupHintToggle((EditText) findViewById(R.id.edit));
		TextView textView = (TextView) findViewById(R.id.title);
		if (viewMode == 1) {
			textView.setText("咨询列表");
		}
		unitName = getIntent().getStringExtra("unitName");
		initViews();
		bindButtons();
		// This is the same view that bindButtons gave WordsListCloseClickListener. A view keeps
		// one click listener, so WordsListBackClickListener replaces it.
		final Button button = (Button) findViewById(R.id.back_lv_gc_words);
		button.setOnClickListener(new WordsListBackClickListener(this));
		// The message is handled only after onCreate returns, so loginHint and the other fields
		// below are assigned by then.
		dataHandler.obtainMessage().sendToTarget();
		
		this.loginHint = (TextView)findViewById(R.id.is_login);
		// Logged-out users are asked for an acceptance number. Logged-in users are told to search
		// by name and acceptance number for records submitted from a personal computer.
		if(!AppConfig.isLoggedIn())
		{
			this.loginHint.setText("您未登录，请输入受理编号查询");
		}
		else
		{
			this.loginHint.setText("如您在个人电脑上提交的记录没有在此显示，请输入当时的姓名以及受理编号查询");
		}
		
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
		new Thread(new WordsListLoadMoreRunnable(this)).start();
	}
}
