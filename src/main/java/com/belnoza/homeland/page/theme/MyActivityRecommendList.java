/*
 * Lists the user's recommendations page by page, with a mobile-number search and a header button
 * that opens the add screen. onResume and SearchClickListener both reset currentPage to 1, clear
 * the adapter and show a loading dialog. loadData posts the user id, the search text and the page.
 * RecommendListCallback appends the rows and stores the page count. Pull-to-refresh is off; only
 * pull-to-load-more is on.
 */
package com.belnoza.homeland.page.theme;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 活动推荐
 */
public class MyActivityRecommendList extends BaseListActivity {
	/**
	 * Shared with RecommendListCallback and SearchClickListener, which add to and clear it
	 * directly.
	 */
	BasesListAdapter adapter = null ;
	void setCurrentPage(int currentPage){
		// Writes totalPages, not currentPage; RecommendListCallback passes it the server's
		// totalPages.
		this.totalPages = currentPage ;
	}

	//How to load or reload data
	@Override
	public void loadData(){
		AjaxParams params = new AjaxParams();
		params.put("userId", AppConfig.userId);
		// The trimmed search text; onResume loads with it even when it is empty, while the search
		// button refuses blank text.
		params.put("mobile", this.searchEdit.getText().toString().trim());

		FinalHttp fh = new FinalHttp();
		// The page number is appended to the path rather than sent as a parameter.
		fh.post("http://portal.example:8080/cityhome/activity/getRecommendList/" + this.currentPage  ,  params, new RecommendListCallback(this));
	}

	EditText searchEdit = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_activity_recommend_list);	
		super.bindFinishOnClick(R.id.back); 
		listView = (XListView) findViewById(R.id.active_pull_down_view);

		adapter = new MyActivityRecommendList$MyAdapter<RecommendListViewHolder>(this,this);
		listView.setAdapter(adapter);
		//是否有更多
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		// Stays hidden until a response with totalCount above 0 arrives.
		listView.setVisibility(View.INVISIBLE);

		searchEdit = (EditText)findViewById(R.id.edit);
		AppConfig.setupHintToggle(searchEdit);

		ImageButton searchButton = (ImageButton)findViewById(R.id.work_guide_but);
		searchButton.setOnClickListener(new SearchClickListener(this));
		super.bindFinishOnClick(R.id.back); 

		super.setupButton(R.id.common_right, "添加推荐", new OpenAddRecommendListener(this)); 
	}

	@Override
	protected void onResume() {
		super.onResume();
		// How to initialize data listview
		this.currentPage = 1 ;
		adapter.clearList();
		super.sendDialogMessage("加载中");
	}
}
