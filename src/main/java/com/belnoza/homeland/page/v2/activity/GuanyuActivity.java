/*
 * Shows one content class as a pull-to-refresh list loaded ten items per page. onCreate sets
 * context before initView, which shows the loading dialog and starts the page-0 load with a
 * GuanyuDataHandler; that handler fills dataList, replacing it when isRefresh is true and
 * appending otherwise. onRefresh and onLoadMore set isRefresh and pageNum before each load.
 */
package com.belnoza.homeland.page.v2.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewFooter;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.ContentLoader;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class GuanyuActivity extends BaseActivity implements
		XListViewListener {
	private String startPage = "0";
	private String pageSize = "10";
	Context context;
	XListView listView;
	GuanyuActivity$SafetyDynamicAdapter adapter;
	int totalCount = 0;// 总条数
	private int pageNum = 0;// 当前页号
	boolean isRefresh = true;
	boolean isBusy = false;
	Dialog loadingDialog;
	XListViewFooter listFooter;
	List<SafetyDynamic$MyData$MyList> dataList = new ArrayList<SafetyDynamic$MyData$MyList>();

	/**
	 * Built during field initialization, before onCreate, so it is ready when initView passes it
	 * to ContentLoader; it binds to the creating thread's Looper.
	 */
	Handler handler = new GuanyuDataHandler( GuanyuActivity.this );

	private void initView() {
		listView = (XListView) findViewById(R.id.action_home_item_list);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listFooter = listView.getListFooter();
		// This one dialog goes to every load, and the data handler dismisses it after each reply.
		loadingDialog = DialogUtils.createLoadingDialog(context, "加载中");
		loadingDialog.show();

		listView.setOnItemClickListener( new GuanyuItemClickListener( GuanyuActivity.this ) );
	
		ContentLoader.load( context,
				"http://new.gzpahz.gov.cn/Tools/contents.ashx?Sign=1&ClassId=46", startPage,
				pageSize, handler, loadingDialog);
		adapter = new GuanyuActivity$SafetyDynamicAdapter(this);
		listView.setAdapter(adapter);
	}

	
	private void stopRefreshAndLoad() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}



	@Override
	public void onLoadMore() {
		// Integer division: 25 items give sumPage 2, so after page 0 the pulls load pages 1 and 2
		// and the third shows the toast.
		int sumPage = totalCount / 10;// 总页数
		System.out.println("总条数：" + totalCount + "总页数：" + sumPage);
		// Pulling up appends the next page. Pulling down reloads page 0.
		isRefresh = false;
		pageNum++;

		if (pageNum <= sumPage) {
		
			ContentLoader.load( context,
					"http://new.gzpahz.gov.cn/Tools/contents.ashx?Sign=1&ClassId=46", pageNum + "",
					"10", handler, loadingDialog );
		} else {
			Toast.makeText(context, "没有更多数据了！！！", Toast.LENGTH_SHORT)
					.show();
		}
		// The indicators stop when the request starts, not when its reply arrives.
		stopRefreshAndLoad();
	}

	public void back(View view) {
		finish();
	}

	@Override
	public void onRefresh() {
		// Page 0 replaces the list, and pageNum starts again from 0.
		isRefresh = true;
		pageNum = 0;
		ContentLoader.load(context, "http://new.gzpahz.gov.cn/Tools/contents.ashx?Sign=1&ClassId=46", 0 + "", "10",
				handler, loadingDialog);
		stopRefreshAndLoad();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guantu_layout);
		context = this;
		initView();

	}
}
