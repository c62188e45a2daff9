/*
 * Lists community notices page by page in a pull-to-load XListView, filtered by a keyword the user
 * types. loadData, an override from BaseListActivity, posts the keyword and the inherited
 * currentPage to the notice list service and hands the reply to CommunityAutonomyListCallback.
 * setPage stores a total page count in the inherited totalPages field.
 */
package com.belnoza.homeland.page.community;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.pulldown.XListView;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class CommunityAutonomyListActivity extends BaseListActivity {
	
	EditText keywordEdit;
	BasesListAdapter listAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.community_autonomy_list_layout);
		super.bindStatusView(R.id.TextView_null);

		keywordEdit = (EditText) findViewById(R.id.query_keyword);
		keywordEdit.setHint("请输入关键字查询");

		// listView is an inherited field, so the base class works on the same XListView.
		listView = (XListView) findViewById(R.id.active_pull_down_view);

		listAdapter = new ActivitiesEnrollAdapter<Notice>(this,
				CommunityAutonomyListActivity.this);
		listView.setAdapter(listAdapter);

		// Only loading more at the bottom is enabled; pull-to-refresh at the top is off.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);

		listView.setXListViewListener(this);
		// 初始竟不显示
		listView.setVisibility(View.INVISIBLE);

		ImageButton btnQuery = (ImageButton) findViewById(R.id.btn_query_list);
		btnQuery.setOnClickListener(new CommunityAutonomySearchClickListener(
				this));

		super.sendDialogMessage("加载中");
	}
	
	/**
	 * Package-visible so helpers in this package can record the page count into the inherited
	 * totalPages.
	 */
	void setPage(int totalPages) {
		this.totalPages = totalPages;
	}

	@Override
	public void loadData() {
		AjaxParams params = new AjaxParams();
		params.put("isFromInterface", "3");
		// The keyword is trimmed, so input made only of spaces is sent with no characters.
		params.put("title", keywordEdit.getText().toString().trim());

		FinalHttp fh = new FinalHttp();

		// The current page number is appended to the path; for page 3 the request goes to
		// .../noticeList/3.
		String fullURL = "http://community-portal.example:8080/portal/appCommunityNotice/noticeList/"
				+ currentPage;

		fh.post(fullURL, params, new CommunityAutonomyListCallback(this));
 
	}

}
