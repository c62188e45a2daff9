/*
 * Lists schools for one category as a paged list driven by a chain of handlers. onCreate queues
 * the first load; ShowLoadingHandler opens the dialog and schedules QueryRequestThread, whose
 * callback fills the adapter. A refresh gesture runs LoadMoreTask so that LoadMoreHandler can
 * fetch the next page. The page and totalPages fields are shared by these classes and decide when
 * paging stops.
 */
package com.belnoza.homeland.page.query.school;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.SchoolQueryAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 学校机构查询
 */
public class SchoolQueryInfoActivity extends BaseActivity implements
		XListViewListener {

    /** 请求的url */
	final static String url = "http://server.example:8080/portal/app/query/myQuery/";
	
	// -------------------- instance --------------------
	SchoolQueryAdapter adapter;
	XListView listView;
	Dialog loadingDialog;

    // 当前页
	int page = 1;

    // 总页数
	int totalPages = 0;
	
	boolean pendingFlag = false;
	/**
	 * Each handler is created during construction on the main thread, so it and everything posted
	 * to it run there.
	 */
	Handler loadingHandler = new ShowLoadingHandler(this);
	Handler errorHandler = new RequestErrorHandler(this);
	Handler loadMoreHandler = new LoadMoreHandler(this);

    // 查询值
	String queryValue;
	
	String streetId;
	
	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		   
		   setContentView(R.layout.school_query_layout);
		   
		   streetId = ((MyApp)getApplicationContext()).getStreetId();
		   
		   Bundle bundle2 = getIntent().getExtras();
		   // The category value comes from the tab that opened this screen. When it is missing or
		   // empty, the list and the first request are never set up.
		   queryValue = bundle2.getString("value");
		   if(queryValue!=null && !"".equals(queryValue)){
		       listView = (XListView) findViewById(R.id.active_pull_down_view);
		       adapter = new SchoolQueryAdapter(SchoolQueryInfoActivity.this);
		       listView.setAdapter(adapter);
		       listView.setPullLoadEnable(true);
		       listView.setPullRefreshEnable(false);
		       listView.setXListViewListener(this);
		       loadingHandler.obtainMessage().sendToTarget();
		   } 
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
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
		// The next page is fetched from refresh, not from onLoadMore, which is left empty.
		new Thread(new LoadMoreTask(this)).start();
	}
	
	/**
	 * 取消Loading
	 */
	void dismissLoading(){
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
}
