/*
 * Lists submitted complaint reports in a pull list, fetched page by page from the server. onCreate
 * reads the title and type extras and sets up the list with load-more enabled and pull-refresh
 * disabled. The list starts hidden, alongside the deal-code search box. onResume resets pageNumber
 * to 1, clears the adapter and signals refreshHandler to start over. requestList posts the type,
 * deal code, user name, IMEI and user id, and PeopleListCallback handles the reply. The three
 * handlers and the listener objects all receive this activity.
 */
package com.belnoza.homeland.page.people;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.PeopleAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class PeopleActivity extends BaseActivity implements
		XListViewListener {

	XListView listView;
	/**
	 * Static, so the page number is shared by all instances; it is reset when the screen resumes. It
	 * is appended to the list URL.
	 */
	static int pageNumber = 1;

	ListView legacyList = null;
	Button actionButton = null;
	TextView legalTitle = null;
	int offset = 0;
	EditText dealCodeEdit = null;
	String dealCode = "";
	String keyword = "";
	String type;
	Dialog loadingDialog;
	TextView emptyView;
	PeopleAdapter adapter;
	String userName = "";
	private TextView loginTipView;

	Handler refreshHandler = new PeopleResetHandler(this);
	Handler loadMoreHandler = new PeopleErrorHandler(this);
	Handler dataHandler = new PeoplePageHandler(this);

	/**
	 * Ends both the refresh and load-more indicators and labels the last refresh "刚刚".
	 */
	final void finishLoading() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Parameters are form-encoded as UTF-8, and the page goes in the path, so page 3 posts to
	 * .../list/3. If building the request throws, only the loading dialog is dismissed and no
	 * callback runs.
	 */
	public void requestList() {
		try {
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			list.add(new BasicNameValuePair("type", type));
			list.add(new BasicNameValuePair("dealCode", dealCode));
			list.add(new BasicNameValuePair("userName", userName));
			String imei = DeviceInfo.getInstance(PeopleActivity.this).getImeiCode();
			list.add(new BasicNameValuePair("imeiCode", imei));
			list.add(new BasicNameValuePair("userId", AppConfig.userId));
			HttpEntity entity = new UrlEncodedFormEntity(list, "UTF-8");
			// A new client is created for every request.
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(
					null,
					"http://portal.example:8080/homeapi/consume/list/" + pageNumber,
					entity,
					null,
					new PeopleListCallback(this));
		} catch (Exception e) {
			dismissLoading();
		}
	}

	@Override
	public void onRefresh() {
		new Thread(new PeopleLoadMoreRunnable(this)).start();
	}

	public void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * Load-more is enabled on the list, but this callback does nothing.
	 */
	@Override
	public void onLoadMore() {
	}

	/**
	 * Hides the empty-result text while loading; dismissLoading closes the dialog.
	 */
	public void showLoading() {
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(PeopleActivity.this,
				"加载中");
		loadingDialog.show();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.report_layout);
		// The extras bundle must exist and provide "title" and "type".
		Bundle bundle = getIntent().getExtras();
		String title = (String) bundle.get("title");
		type = bundle.getString("type");

		legalTitle = (TextView) findViewById(R.id.tv_legal);
		legalTitle.setText(title);
		TextView tv_bt = (TextView) findViewById(R.id.tv_bt);
		tv_bt.getPaint().setFakeBoldText(true);
		TextView tv_zt = (TextView) findViewById(R.id.tv_zt);
		tv_zt.getPaint().setFakeBoldText(true);

		Button bt_back = (Button) findViewById(R.id.back_legal);

		bt_back.setOnClickListener(new PeopleBackListener(this));
		listView = (XListView) findViewById(R.id.active_pull_down_view);

		adapter = new PeopleAdapter(PeopleActivity.this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// INVISIBLE still reserves the list's layout space, unlike GONE.
		listView.setVisibility(View.INVISIBLE);

		dealCodeEdit = (EditText) findViewById(R.id.edit_dealCode);
		AppConfig.setupHintToggle(dealCodeEdit);
		ImageButton imgBt = (ImageButton) findViewById(R.id.but_dealCode);

		imgBt.setOnClickListener(new PeopleSearchListener(this));
		emptyView = (TextView) findViewById(R.id.TextView_null);
		loginTipView = (TextView) findViewById(R.id.is_login);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 设置用户姓名

		userName = AppConfig.userName;

		// reset the search
		pageNumber = 1;
		// The adapter's backing list is cleared directly, then notified so the old rows disappear
		// before the reload.
		adapter.mData.clear();
		adapter.notifyDataSetChanged();
		// Sends an empty message to PeopleResetHandler to start the reload.
		refreshHandler.obtainMessage().sendToTarget();

		loginTipView.setText("如您在个人电脑上提交的记录没有在此显示，请输入当时的受理编号查询");
	}
}
