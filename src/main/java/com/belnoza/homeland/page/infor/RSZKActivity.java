/*
 * Lists notices of the type "人事招考" in a pull-down list. onCreate reads the saved
 * typeNoticeCategory preference and keeps only that one type. When it is present, onCreate removes
 * the error layout and messages dataHandler to start loading. A pull refresh runs
 * RszkLoadMoreRunnable on a new thread, and the search button goes to RszkSearchClickListener.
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
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class RSZKActivity extends BaseActivity implements XListViewListener {
	/**
	 * Static, so it is shared by every instance and kept across launches; onCreate resets it to 1.
	 */
	static int currentPage = 1;
	ActiveAdapter<com.belnoza.homeland.bean.Notice> adapter;
	XListView listView;
	EditText searchEdit = null;
	String searchKeyword = "";
	String typeNotice = "";
	String noticeTitle = "";
	String noticeCategory = "";
	Dialog progressDialog;
	/**
	 * Type names wrapped in single quotes, filled by initSelectedTypes.
	 */
	List<String> selectedTypes = new ArrayList<String>();
	Handler messageHandler = new RszkLoadMoreHandler(RSZKActivity.this);
	Handler dataHandler = new RszkRefreshHandler(RSZKActivity.this);
	Handler refreshHandler = new RszkErrorHandler(RSZKActivity.this);
	int pageNumber = 0;
	TextView emptyText;

	/**
	 * Does nothing without an open dialog, and clears the reference after cancelling it.
	 */
	void closeLoadingDialog(){
		if(progressDialog != null){
			progressDialog.cancel();
			progressDialog = null;
		}
	}
	
	
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onRefresh() {
		// Each refresh starts a new Thread, so the work runs off the UI thread.
		new Thread(new RszkLoadMoreRunnable(RSZKActivity.this)).start();
	}

	@Override
	public void onLoadMore() {
	}
	
	public void showLoadingDialog()
	{
		// The empty-state text is hidden before the loading dialog appears.
		emptyText.setVisibility(View.GONE);
		progressDialog = DialogUtils.createLoadingDialog(RSZKActivity.this, "加载中");
		progressDialog.show();
	}
	
	/**
	 * Only the exact type "人事招考" is kept, stored as "'人事招考'". Empty and other values are dropped,
	 * and a repeated value is added again.
	 */
	void initSelectedTypes(String type){
		if (!"".equals(type)) {
			if ("人事招考".equals(type)) {
				selectedTypes.add("'"+type+"'");
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pulldown);
		currentPage = 1;
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new ActiveAdapter<com.belnoza.homeland.bean.Notice>(RSZKActivity.this);
		listView.setAdapter(adapter);
		// Both pull gestures start disabled, and the list starts hidden.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(RSZKActivity.this);
		listView.setVisibility(View.INVISIBLE);
		typeNotice = ("".equals(AppConfig.userName))?
				getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE).getString("typeNoticeCategory", ""):
				getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("typeNoticeCategory", "");
		String[] arraySplit = DateUtils.splitToArray(typeNotice);
		for (String str : arraySplit) {
			initSelectedTypes(str);
		}
		
		// List.toString gives "['人事招考']"; cutting the first and last characters leaves "'人事招考'",
		// and an empty list "[]" becomes "".
		typeNotice = selectedTypes.toString();
		typeNotice = typeNotice.substring(1, typeNotice.length()-1);
		emptyText = (TextView) this.findViewById(R.id.TextView_null);
		LinearLayout linerLayout = (LinearLayout) this.findViewById(R.id.dynamic);
		RelativeLayout relativeLayout = (RelativeLayout) this.findViewById(R.id.err);
		// With no recognised type, the error layout stays and no load is started.
		if (typeNotice.length() > 0) {
			linerLayout.removeView(relativeLayout);
			dataHandler.obtainMessage().sendToTarget();
		}
		searchEdit = (EditText) this.findViewById(R.id.edit);
		searchEdit.setHint("请输入人事招考关键字查询");
		AppConfig.setupHintToggle(searchEdit);
			
		ImageButton serche_but = (ImageButton) this.findViewById(R.id.work_guide_but);

		serche_but.setOnClickListener(new RszkSearchClickListener(RSZKActivity.this));
	}
	
}
