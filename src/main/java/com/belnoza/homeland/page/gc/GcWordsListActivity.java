/*
 * Shows a paged list of messages with a search field and a query button. The title becomes the
 * consultation list when the static listType is 1, so callers set listType before starting this
 * activity. onCreate runs initViews before setListeners, then posts one message to refreshHandler.
 * The handlers, runnable and listeners are each built with this activity and share its fields.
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
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GcWordsListAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 互动交流信息查询
 * <p>
 * 	[信息列表界面]
 * 
 *
 */
public class GcWordsListActivity extends BaseActivity implements XListViewListener
{

	/**
	 * Stops both list animations and stamps the refresh time. Call it on the UI thread.
	 */
	final void finishRefreshAndLoad()
	{
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	XListView listView = null;
	GcWordsListAdapter adapter;
	TextView emptyView;
	Dialog loadingDialog;
	Button backButton;
	private ImageButton queryButton;

	int pageNumber = 1;
	int pageOffset = 0;
	String queryKeyword;
	Handler refreshHandler = new GcWordsListRefreshHandler(this);
	Handler loadHandler = new GcWordsListErrorHandler(this);
	/**
	 * Static, so its value outlives any one instance and is read in onCreate. It keeps whatever
	 * value the last writer set.
	 */
	public static int listType = 0;
	String filterText = null;

	EditText searchEdit = null;

	boolean isLoading;

	/**
	 * Must run before setListeners, because it finds the back and query buttons that setListeners
	 * dereferences. Pull-up loading is on and pull-down refresh is off.
	 */
	public void initViews()
	{
		emptyView = (TextView) findViewById(R.id.TextView_null);
		adapter = new GcWordsListAdapter(this);

		listView = (XListView) findViewById(R.id.lv_ge_zx_policy);
		listView.setAdapter(adapter);

		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);

		queryButton = (ImageButton) findViewById(R.id.gc_words_list_but);
		backButton = (Button) findViewById(R.id.back_lv_gc_words);
	}

	@Override
	public void onRefresh()
	{
		new Thread(new GcWordsListLoadMoreRunnable(this)).start();
	}

	Handler dataHandler = new GcWordsListPageHandler(GcWordsListActivity.this);

	/**
	 * Throws if initViews has not run, since both buttons would still be null.
	 */
	public void setListeners()
	{
		backButton.setOnClickListener(new GcWordsListBackListener(this));
		queryButton.setOnClickListener(new GcWordsListSearchListener(this));
	}

	@Override
	public void onLoadMore()
	{

	}

	public void showLoading()
	{
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(GcWordsListActivity.this, "加载中");
		loadingDialog.show();
	}

	protected void dismissLoading()
	{
		if (loadingDialog != null)
		{
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gc_wordslist_layout);

		EditText searchEdit = (EditText) findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);
		TextView title = (TextView) findViewById(R.id.title);
		// Any listType other than 1 keeps the title from the layout.
		if (listType == 1)
		{
			title.setText("咨询列表");
		}

		initViews();
		setListeners();

		// This finds the same view as backButton. A View holds only one click listener, so this
		// replaces the one setListeners just attached.
		Button back = (Button) findViewById(R.id.back_lv_gc_words);
		back.setOnClickListener(new GcWordsListCloseListener(this));
		// Posted last, so the handler runs after the views and listeners are in place.
		refreshHandler.obtainMessage().sendToTarget();
	}
}
