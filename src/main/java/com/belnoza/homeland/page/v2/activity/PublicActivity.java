/*
 * Lists one content class ten items per page with pull to refresh and pull to load, fetching
 * through Volley. onCreate sets context before initView, which shows the loading dialog and
 * requests page 0; each load goes through requestList, which queues a PublicRequest whose
 * callbacks receive the activity. onRefresh and onLoadMore set isRefresh and pageNum first.
 */
package com.belnoza.homeland.page.v2.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewFooter;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicActivity extends BaseActivity implements XListViewListener {
	private String startPage = "0";
	private String pageSize = "10";
	Context context;
	XListView listView;
	PublicActivity$SafetyDynamicAdapter adapter;
	int totalCount;// 总条数
	private int pageNum = 0;// 当前页号
	/**
	 * Pulling down sets this to true and pulling up sets it to false, which tells replacing a page
	 * apart from appending one.
	 */
	boolean isRefresh = true;
	boolean isBusy = false;
	Dialog loadingDialog;
	XListViewFooter listFooter;
	List<SafetyDynamic$MyData$MyList> dataList = new ArrayList<SafetyDynamic$MyData$MyList>();

	private void initView() {
		listView = (XListView) findViewById(R.id.action_home_item_list);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listFooter = listView.getListFooter();
		loadingDialog = DialogUtils.createLoadingDialog(context, "加载中");
		loadingDialog.show();

		listView.setOnItemClickListener( new PublicItemClickListener( PublicActivity.this ) );
		requestList(
				"http://new.gzpahz.gov.cn/Tools/contents.ashx?sign=1&ClassId=45", startPage,
				pageSize);
		// The adapter keeps the activity, not the list, so a later replacement of dataList is
		// still seen.
		adapter = new PublicActivity$SafetyDynamicAdapter(this);
		listView.setAdapter(adapter);
	}

	
	private void stopRefreshAndLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	/**
	 * Each call builds and queues a new request, so a refresh and a load-more can be pending
	 * together.
	 */
	public void requestList(String url, String startPage, String pageSize) {
		// 1 = POST
		StringRequest volleySafeDynamic = new PublicRequest(this,
				1, url,
				new PublicLoadCallback( PublicActivity.this ),
				new PublicErrorListener( PublicActivity.this),  startPage, pageSize);
		// A shared tag lets every request from here be cancelled at once with the queue's
		// cancelAll.
		volleySafeDynamic.setTag((Object) "volleySafeDynamic");
		MyApp.getQueue().add(volleySafeDynamic);

	}

	@Override
	public void onLoadMore() {
		// This is integer division. While totalCount is still 0, sumPage is 0, so the first pull
		// up shows the no-more toast.
		int sumPage = totalCount / 10;// 总页数
		System.out.println("总条数：" + totalCount + "总页数：" + sumPage);
		isRefresh = false;
		// With totalCount 35, sumPage is 3: pulls request pages 1, 2 and 3, and the fourth shows
		// the toast while pageNum keeps rising.
		pageNum++;

		if (pageNum <= sumPage) {
			requestList("http://new.gzpahz.gov.cn/Tools/contents.ashx?sign=1&ClassId=45",
					pageNum + "", "10");

		} else {
			Toast.makeText(context, "没有更多数据了！！！", Toast.LENGTH_SHORT)
					.show();
		}
		// The pull indicators stop at once rather than when the reply arrives.
		stopRefreshAndLoad();
	}

	public void back(View view) {
		finish();
	}

	@Override
	public void onRefresh() {
		isRefresh = true;
		// This reloads page 0 and resets pageNum.
		pageNum = 0;
		// Refresh sends the fixed values 0 and 10, not the startPage and pageSize fields.
		requestList("http://new.gzpahz.gov.cn/Tools/contents.ashx?sign=1&ClassId=45", 0 + "", "10");
		stopRefreshAndLoad();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.public_layout);
		context = this;
		initView();

	}
}
