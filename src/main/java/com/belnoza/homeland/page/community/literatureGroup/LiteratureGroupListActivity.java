/*
 * Community literature-group list screen. onCreate reads the CommunityUserRelation from the "info"
 * extra, wires up the search box, XListView and adapter, and shows a loading dialog. loadData
 * posts the search title, community id and party-member flag for currentPage.
 * LiteratureGroupListCallback then fills the adapter and reports the page count through setPage.
 * The callback and the search listener read the fields directly.
 */
package com.belnoza.homeland.page.community.literatureGroup;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.page.infor.pulldown.XListView;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 社区文艺小分队列表
 * 
 */
public class LiteratureGroupListActivity extends BaseListActivity {
	public static String imageBaseUrl = "http://portal.example:8080/home/communityImage/literatureGroup/";
	CommunityUserRelation userRelation;


	EditText searchEdit;

	BasesListAdapter adapter;

	/**
	 * Called by the list callback to store the server's total page count in the inherited
	 * totalPages.
	 */
	void setPage(int page){
		totalPages = page;
	}

	@Override
	public void loadData() {
		AjaxParams ajaxParams = new AjaxParams();
		ajaxParams.put("title", searchEdit.getText().toString().trim());
		ajaxParams.put("communityId", userRelation.getCommunityId() + "");// 社区ID
		ajaxParams.put("partyMember", userRelation.getPartyMember() + "");// 是否为党员
		FinalHttp httpHelper = new FinalHttp();
		// currentPage is appended to the request path, so it selects which page the server
		// returns.
		httpHelper.post("http://portal.example:8080/home/literatureGroup/getPagesLiteratureGroup/"+ currentPage,ajaxParams, new LiteratureGroupListCallback(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.literature_group_list_layout);
		userRelation = (CommunityUserRelation) getIntent().getExtras().get("info");
		super.bindFinishOnClick(R.id.back);
		super.bindStatusView(R.id.TextView_null);

		searchEdit = (EditText) findViewById(R.id.edit);
		listView = (XListView) findViewById(R.id.list);
		adapter = new LiteratureGroupListActivity$LiteratureGroupAdapter<>(this,this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);// 不支持刷新
		listView.setXListViewListener(this);
		// The list stays hidden until the callback receives a non-empty result.
		listView.setVisibility(View.INVISIBLE);

		ImageButton searchBtn = (ImageButton) findViewById(R.id.editBtn);
	    searchBtn.setOnClickListener(new SearchClickListener(this));

		super.sendDialogMessage("加载中");
	}


}
