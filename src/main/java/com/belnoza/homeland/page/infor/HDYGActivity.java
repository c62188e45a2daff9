/*
 * Shows a pull-down list limited to one notice category taken from saved user preferences.
 * onCreate picks the logged-in or anonymous preference file by whether AppConfig.userName is
 * empty. It keeps only entries equal to the one category literal and joins them into a quoted
 * string. When that string is non-empty, the error panel is removed and a message to
 * showListHandler starts loading; otherwise the panel stays and nothing loads. Pull refresh and
 * load-more start disabled, and the list stays invisible until a handler changes it.
 */
package com.belnoza.homeland.page.infor;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ActiveAdapter3;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class HDYGActivity extends BaseActivity
    implements XListViewListener
{

	/**
	 * Static, so it is shared by every instance; onCreate resets it to 1 each time the screen is
	 * built.
	 */
	static int currentPage = 1;
	Dialog loadingDialog;
	ActiveAdapter3 adapter;
	XListView listView;
	TextView emptyView;
	Handler showListHandler = new HdygRefreshHandler(this);
	Handler showEmptyHandler = new HdygErrorHandler(this);
	int pageCount = 0;
	EditText searchEdit = null;
	String searchText = "";
	String noticeCategories = "";
	String keyword = "";
	String filterText = "";
	List<String> categoryList = new ArrayList<String>();

	void addCategory(String s)
	{
		// Only the one category literal passes, and each kept entry is wrapped in single quotes
		// for the joined string.
		if(!"".equals(s) && "活动预告".equals(s))
			categoryList.add("'"+s+"'");
	}

	void dismissDialog()
	{
		// Nulling after cancel makes a second call a no-op.
		if(loadingDialog != null)
		{
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	final void stopListRefreshing()
	{
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("\u521A\u521A");
	}

	@Override
	public void onRefresh()
	{
		(new Thread(new TimeMessageRunnable(this))).start();
	}
	
	@Override
	public void onLoadMore()
	{
	}
	
	public void showLoading()
	{
		// emptyView is assigned partway through onCreate, so this must not run before that point.
		emptyView.setVisibility(View.GONE);// 提示文字隐藏

		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	Handler refreshHandler = new HdygLoadMoreHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);
		setContentView(R.layout.activity_pulldown);
		// 初始化
		currentPage = 1;
		listView = (XListView)findViewById(R.id.active_pull_down_view);
		adapter = new ActiveAdapter3<>(this);
		listView.setAdapter(adapter);
		//不允许下拉
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		listView.setVisibility(View.INVISIBLE);
	
		
		SharedPreferences userAccount = "".equals(AppConfig.userName)?this.getSharedPreferences("No_Login_user_info", 0):
		 this.getSharedPreferences("user_info", 0);
		 noticeCategories = userAccount.getString("typeNoticeCategory", "");
		 String lsit[] = DateUtils.splitToArray(this.noticeCategories);
		for( String s :lsit){
		    
		    addCategory(s);
		}
		// toString of a list holding 'x' gives ['x']; stripping the first and last characters
		// leaves 'x'. An empty list leaves an empty string, which the length check below treats as
		// no category to load.
		noticeCategories=categoryList.toString().substring(1, categoryList.toString().length()-1);
		// 返回提示内容
		emptyView = (TextView)findViewById(R.id.TextView_null);

		LinearLayout linearLayout = (LinearLayout)findViewById(R.id.dynamic);
		RelativeLayout err = (RelativeLayout)findViewById(R.id.err);
		if (noticeCategories.length() > 0)
		{
			linearLayout.removeView(err);
			showListHandler.obtainMessage().sendToTarget();
		}
		searchEdit = (EditText)findViewById(R.id.edit);
		searchEdit.setHint("请输入活动预告关键字查询");
		AppConfig.setupHintToggle(searchEdit);
		ImageButton searchButton = (ImageButton)findViewById(R.id.work_guide_but);
		searchButton.setOnClickListener(new HdygSearchClickListener(this));
	}
}
