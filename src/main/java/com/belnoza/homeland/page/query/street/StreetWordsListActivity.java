/*
 * Lists earlier submitted messages in an XListView with pull-up loading on and pull-down refresh
 * off. onCreate calls initViews before bindListeners, because the buttons the listeners attach to
 * are found in initViews. It then queues a message to loadHandler and sets a login-dependent hint.
 * onRefresh runs LoadMoreRunnable on a new thread, so list changes have to come back through the
 * handlers. stopListRefresh ends both spinners.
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
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.StreetWordsListAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 说明：留言反映记录列表页面。
 */
public class StreetWordsListActivity extends BaseActivity implements
		XListViewListener {

	XListView listView = null;
	Button backButton;
	StreetWordsListAdapter listAdapter;
	TextView emptyView;
	/**
	 * Page counter, starting at 1.
	 */
	int pageNo = 1;
	int loadedCount = 0;
	boolean refreshing = false;
	String unitName = "";
	String unitId = "";
	/**
	 * Static, so one value is shared by every instance; onCreate reads it when choosing the title.
	 */
	public static int showMode = 0;
	Handler loadHandler = new WordsListHandler(this);
	Handler refreshHandler = new WordsListErrorHandler(this);
	EditText searchEdit = null;
	String keyword = null;
	private ImageButton wordsListButton;
	EditText numberEdit = null;
	Dialog loadingDialog;
	Handler submitHandler = new WordsListLoadMoreHandler(this);
	private TextView loginHintView;

	/**
	 * Stops both the header and footer spinners and stamps the refresh time; it touches views, so
	 * it must run on the UI thread.
	 */
	final void stopListRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	public void initViews() {
		emptyView = (TextView) findViewById(R.id.TextView_null);
		listAdapter = new StreetWordsListAdapter(this);
		listView = (XListView) findViewById(R.id.lv_ge_zx_policy);
		listView.setAdapter(listAdapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// The list starts invisible.
		listView.setVisibility(View.INVISIBLE);

		wordsListButton = (ImageButton) findViewById(R.id.gc_words_list_but);
		backButton = (Button) findViewById(R.id.back_lv_gc_words);

	}
	
	@Override
	public void onRefresh() {

		// The work runs off the UI thread, so it must not touch views directly.
		new Thread(new LoadMoreRunnable(this)).start();
	}

	public void bindListeners() {


		backButton.setOnClickListener(new WordsListBackListener(this));
		wordsListButton.setOnClickListener(new WordsListSearchListener(this));

	}

	@Override
	public void onLoadMore() {

	}

	public void showLoading() {
		// Hides the empty-state text so it does not show behind the dialog.
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.ge_wordslist_layout);
		searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		
		TextView title = ((TextView)findViewById(R.id.title));

		if (showMode == 1) {
			title.setText("咨询列表");
		}
		title.setText("反映记录");
		unitName = this.getIntent().getStringExtra("unitName");
		

		// initViews must come first; otherwise backButton and wordsListButton are still null in
		// bindListeners.
		initViews();
		bindListeners();

		((Button) findViewById(R.id.back_lv_gc_words))
				.setOnClickListener(new WordsListCloseListener(this));

		loadHandler.obtainMessage().sendToTarget();
	
		loginHintView = (TextView) findViewById(R.id.is_login);
		// The hint text depends on AppConfig.isLoggedIn().
		if(!AppConfig.isLoggedIn()) {
			loginHintView.setText("您未登录，请输入受理编号查询");
		}else {
			loginHintView.setText("如您在个人电脑上提交的记录没有在此显示，请输入当时的姓名以及受理编号查询");
		}
	}

	

}
