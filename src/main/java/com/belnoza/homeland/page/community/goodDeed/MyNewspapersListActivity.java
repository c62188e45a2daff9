/*
 * Lists the current user's submitted good deeds, page by page. It reuses the good-deed list
 * layout, hiding the search bar and the publish button and showing the state header. loadData
 * posts only AppConfig.userId, with the current page, to the same paging path as the public list,
 * and NewspaperListCallback receives the result. setPage stores the total page count in
 * totalPages.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 我要上报列表界面（该用户所有上报的好人好事数据）
 */
public class MyNewspapersListActivity extends BaseListActivity {
/**
 * The layout is shared with GoodDeedListActivity, so onCreate toggles these two: the search row is
 * hidden and the state header shown.
 */
RelativeLayout searchLayout;
RelativeLayout stateLayout;
EditText searchEdit;
BasesListAdapter adapter;

/**
 * 设置总页数
 * 
 * @param page
 *            设置的总页数
 */
void setPage(int page) {
	this.totalPages = page;
}

@Override
public void loadData() {
	AjaxParams params = new AjaxParams();
	params.put("userId", AppConfig.userId);
	FinalHttp fh = new FinalHttp();
	// Unlike the public list, no status, title or community filter is sent.
	fh.post("http://homeland.example:8080/home/appGoodDeed/getPagesGoodDeed/" + currentPage,	params, new NewspaperListCallback(this));
}

/**
 * 页面初始化入口
 */
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// 去除标题样式
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.good_deed_list_layout);

	searchLayout = (RelativeLayout) findViewById(R.id.searchLayout);
	searchLayout.setVisibility(View.GONE);
	stateLayout = (RelativeLayout) findViewById(R.id.stateLayout);
	stateLayout.setVisibility(View.VISIBLE);

	bindFinishOnClick(R.id.back);
	setTextView(R.id.title, "我的上报");
	bindStatusView(R.id.TextView_null);

	searchEdit = (EditText) findViewById(R.id.edit);
	listView = (XListView) findViewById(R.id.list);
	adapter = new MyNewspapersListActivity$MyNewspapersListAdapter<>(this, this);
	listView.setAdapter(adapter);
	// Pages load only by pulling up; refresh is off and the list starts hidden.
	listView.setPullLoadEnable(true);
	listView.setPullRefreshEnable(false);
	listView.setXListViewListener(this);
	listView.setVisibility(View.INVISIBLE);

	// The title button is created with a listener but then hidden, so this screen offers no
	// new-report shortcut.
	setupButton(R.id.titleRight, "我要上报", new OpenNewspapersClickListener(this)).setVisibility(
			View.GONE);
	sendDialogMessage("加载中");
}
}
