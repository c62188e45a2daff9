/*
 * Lists health-education topics page by page, filtered by a keyword. loadData posts the trimmed
 * keyword to the list endpoint for currentPage, and ThematicListCallback handles the reply. The
 * list allows pulling to load more but not pulling to refresh, and the query button uses
 * SearchClickListener2. onCreate builds the views and passes a loading message to
 * sendDialogMessage.
 */
package com.belnoza.homeland.page.examination;

import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.Thematic;
import com.belnoza.homeland.page.infor.pulldown.XListView;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ThematicKnowledgeActivity extends BaseListActivity {
	//输入框
	EditText keywordEdit = null;
	//按钮事件
	private ImageButton queryButton;

	/**
	 * Stores the argument in totalPages.
	 */
	void setPage(int page) {
		totalPages = page;
	}
    BasesListAdapter adapter;
	@Override
	public void loadData(){
		AjaxParams params = new AjaxParams();
		// An empty box sends an empty title, so no keyword filter is applied.
		params.put("title", keywordEdit.getText().toString().trim());
		FinalHttp fh = new FinalHttp();
		// The page number is appended to the request path rather than sent as a parameter.
		fh.post("http://service.example:8080/home/app/mch/thematicList/"+currentPage, params, new ThematicListCallback(this));
		
	}
	
	public void initViews(){
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "健康宣教");
		super.bindStatusView(R.id.TextView_null);
		keywordEdit = (EditText) findViewById(R.id.query_keyword);
		keywordEdit.setHint("请输入关键字查询");
		listView = (XListView) this.findViewById(R.id.list);
		// The activity is both the adapter's owner and its context.
		adapter = new ThematicKnowledgeActivity$ThematicKnowledgeAdapter<Thematic>(this, this);
		listView.setAdapter(adapter);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		// The activity receives the list's load-more callbacks.
		listView.setXListViewListener(this);
		
		queryButton = (ImageButton) findViewById(R.id.btn_query_list);
		queryButton.setOnClickListener(new SearchClickListener2(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comm_list_layout);
		initViews();
		sendDialogMessage("加载中");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
