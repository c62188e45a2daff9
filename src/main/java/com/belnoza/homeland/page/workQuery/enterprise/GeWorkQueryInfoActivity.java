/*
 * Business-query screen where the user searches either by serial number or by item name, with
 * results shown in an XListView that supports pull-to-load. Button clicks and list events go to
 * separate listener, handler and task classes that receive this activity and work through its
 * package-visible fields: the adapter, list, loading dialog, paging and query state, the entered
 * texts and three Handlers. The title bar and list start hidden, and the hint text changes with
 * the user's login state.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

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
import com.belnoza.homeland.adapter.GeWorkQueryAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 业务查询  类
 */
public class GeWorkQueryInfoActivity extends BaseActivity implements XListViewListener {

	GeWorkQueryAdapter adapter;
	XListView listView;
	RelativeLayout titleLayout;

	Dialog loadingDialog;
	TextView emptyText;

	/**
	 * Paging starts at page 1; queryType and searching start at 0 and false.
	 */
	int pageNo = 1;
	int queryType = 0;
	boolean searching = false;
	
	Handler dataHandler = new QueryInfoRefreshHandler(this);
	Handler refreshHandler = new QueryInfoErrorHandler(this);
	private TextView loginTip;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.workqueryinfo_ge_layout);
		titleLayout = (RelativeLayout) findViewById(R.id.title);
		titleLayout = (RelativeLayout) findViewById(R.id.title);
		// INVISIBLE rather than GONE, so the title keeps its layout space while hidden.
		titleLayout.setVisibility(View.INVISIBLE);
		emptyText = (TextView) findViewById(R.id.TextView_null);
		
		serialEdit = (EditText) findViewById(R.id.work_guide_edit_lsh);
		AppConfig.setupHintToggle(serialEdit);
		
		nameEdit = (EditText) findViewById(R.id.work_guide_edit_sxmc);
		AppConfig.setupHintToggle(nameEdit);
		//返回
		Button cancelBtn = (Button) findViewById(R.id.back_workqueryinfo);
		cancelBtn.setOnClickListener(new QueryInfoCloseClickListener(this));
		//粗体字
		TextView tv_lsh =(TextView)findViewById(R.id.tv_lsh);
		tv_lsh.getPaint().setFakeBoldText(true); 
		TextView tv_zt =(TextView)findViewById(R.id.tv_zt);
		tv_zt.getPaint().setFakeBoldText(true); 
		
		

		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new GeWorkQueryAdapter(this);
		listView.setAdapter(adapter);
		//加载更多
		listView.setPullLoadEnable(true);
		//下拉刷新
		listView.setPullRefreshEnable(false);
		//设置监听
		listView.setXListViewListener(this);
		// Hidden until results exist; pull-to-refresh is off, so only the load-more gesture is
		// available.
		listView.setVisibility(View.INVISIBLE);
		
		ImageButton searchBtn_lsh = (ImageButton) findViewById(R.id.work_queryinfo_but_lsh);
		searchBtn_lsh.setOnClickListener(new ItemCodeSearchClickListener(this));
		
		ImageButton searchBtn_sxmc = (ImageButton) findViewById(R.id.work_queryinfo_but_sxmc);
		searchBtn_sxmc.setOnClickListener(new ItemNameSearchClickListener(this));
		
		loginTip = (TextView) findViewById(R.id.is_login);		
		// Logged-out users are told to search by business serial number. Logged-in users are told
		// to use the serial number for records submitted from a personal computer that do not
		// appear here.
		if(!AppConfig.isLoggedIn()){
			loginTip.setText("您未登录，请输入业务流水号查询");
		}else{
			loginTip.setText("如您在个人电脑上提交的记录没有在此显示，请输入当时的业务流水号查询");
		}
	}

	@Override
	public void onRefresh() {
		// Each refresh call starts a new background thread running QueryInfoLoadMoreTask. Views
		// may only be touched on the main thread, so any UI work from that task has to go back
		// through a Handler.
		Thread refreshThread = new Thread(new QueryInfoLoadMoreTask(this));
		refreshThread.start();
	}
	//上拉加载数据
	@Override
	public void onLoadMore() {
	}
	/**
	 * Stops both the refresh and load-more indicators and sets the refresh-time label. As a view
	 * call, it must run on the main thread.
	 */
	final void finishRefresh() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Cancels the dialog and clears the field, so a second call finds null and does nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * 显示加载提示框
	 */
	public void showLoading () {
		// Hides the empty-result text and stores the new dialog in loadingDialog, which is the one
		// dismissLoading later cancels.
		emptyText.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	//按流水号查询
	EditText serialEdit = null;
	/**
	 * Search terms start as empty strings rather than null.
	 */
	String serialNo = "";
	String itemName = "";
	EditText nameEdit = null;
	Handler uiHandler = new QueryInfoLoadMoreHandler(this);
	
}
