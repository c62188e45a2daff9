/*
 * Abstract base for paged list screens built on XListView. Subclasses call setupListView and
 * bindStatusView and implement loadData. A refresh starts a thread that posts what=2 to
 * LoadMoreHandler, which moves to the next page and either calls loadData or, past totalPages,
 * stops the indicators and shows a toast. sendDialogMessage and sendToastMessage post to handlers
 * created with the activity, so the dialog and toast work runs on the thread that created the
 * activity, whichever thread calls them.
 */
package com.belnoza.homeland.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.DialogUtils;

public abstract class BaseListActivity extends BaseActivity implements XListViewListener {
	/**
	 * Only LoadMoreHandler increments currentPage. totalPages stays 0 until a subclass sets it, so
	 * with 0 the first refresh finds 2 > 0 and reports that there is no more data.
	 */
	public int currentPage = 1;
	public int totalPages = 0;
	private final int pageSize = 2;
	protected Dialog progressDialog = null;
	
	public TextView statusView;
	public XListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Cancels the dialog and clears the field, so a second call does nothing.
	 */
	public void dismissDialog() {
        if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
    }
	
	/**
	 * Pull-up loading is on and pull-down refresh is off; the list starts INVISIBLE, so the
	 * subclass has to show it once data has arrived.
	 */
	protected void setupListView(int resourceId, BasesListAdapter listViewAdapter) { 
		listView = (XListView) findViewById(resourceId);
    	listView.setAdapter(listViewAdapter);
    	listView.setPullLoadEnable(true);  
    	listView.setPullRefreshEnable(false);
    	listView.setXListViewListener(this);
    	listView.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 重新计算ListView的高度，使其完整显示所有子项
	 */
	public void fitListViewHeight(ListView mListView) {
		// With no adapter the layout is left as it is.
		ListAdapter mListAdapter = mListView.getAdapter();
		if (mListAdapter == null) {
			return;
		}
		int totalHeight = 0;
		// measure(0,0) measures each row with UNSPECIFIED specs, so it reports the row's natural
		// height; 3 rows of 60px with a 2px divider give 180 + 2*2 = 184.
		for (int i = 0, len = mListAdapter.getCount(); i < len; i++) {
			// listAdapter.getCount()返回数据项的数目
			View listItem = mListAdapter.getView(i, null, mListView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}
		ViewGroup.LayoutParams params = mListView.getLayoutParams();
		params.height = totalHeight
				+ (mListView.getDividerHeight() * (mListAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
		mListView.setLayoutParams(params);
	}

	protected void setViewVisibility(TextView statusView, int visibility) { 
		if (statusView != null) { 
			statusView.setVisibility(visibility);
		}
	}

	/**
	 * Same as showLoadingDialog, except the caller chooses the context for the dialog.
	 */
	protected void showDialog(String title, Context context) { 
		setViewVisibility(statusView, View.GONE);
		
		progressDialog = DialogUtils.createLoadingDialog(context, title);
		progressDialog.show();
	}
	
	/**
	 * Receives the what=2 messages posted by LoadMoreTask.
	 */
	Handler loadMoreHandler = new LoadMoreHandler(this);
	
	@Override
	public void onRefresh() { 
		// The thread only posts a message; the paging logic then runs in LoadMoreHandler on the
		// handler's thread.
		new Thread(new LoadMoreTask(this)).start();
	}
	
	@Override 
	public void onLoadMore() { 
		
	}

	public void finishRefresh() {
		// Both the refresh and the load-more indicators are stopped, because either one may be
		// running.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
	
	public abstract void loadData();
	
	protected void bindStatusView(int statusViewId) { 
		statusView = (TextView) findViewById(statusViewId);
	}

	protected void showLoadingDialog(String title) { 
		setViewVisibility(statusView, View.GONE);
		progressDialog = DialogUtils.createLoadingDialog(this, title);
		progressDialog.show();
	}
	
	private Handler dialogHandler = new DialogMessageHandler(this);
	public void sendDialogMessage(String title) { 
		// what stays 0 here; DialogMessageHandler ignores it and always shows the dialog and then
		// calls loadData.
		final Message m = dialogHandler.obtainMessage();
		m.obj = title;
		m.sendToTarget();
	}
	

	private Handler toastHandler = new ToastMessageHandler(this);
	public void sendToastMessage(String message) { 
		// obtainMessage() leaves what at 0, which is the only code ToastMessageHandler acts on.
		Message m = toastHandler.obtainMessage();
		m.obj = message;
		m.sendToTarget();
	}
	

}
