/*
 * Searches one category of resource information as a paged list, following the same steps as the
 * public query screen but extending Activity directly. onCreate reads the extras, sets up the
 * header, search box and list, and queues the first load through its handlers; a refresh gesture
 * starts ResourceQueryLoadMoreRunnable on a new thread. Because categoryId and fromStreetId are
 * static, each instance keeps its own copies and writes them back in onResume.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.ResourceQueryAdapter;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 查询查询信息的页面
 *
 */
public class ResourceQueryActivity extends Activity implements XListViewListener {

	/**
	 * Shared by every instance of this class, and separate from the same-named fields of
	 * PublicQueryActivity.
	 */
	public static String categoryId="";
	
	public static String fromStreetId="";
	
	// This screen's own values, put back into the shared fields whenever it resumes.
	private String ownCategoryId = "";
	private String ownFromStreetId = "";
	
	// -------------------- instance --------------------
	ResourceQueryAdapter adapter;
	TextView emptyView;
	XListView listView;
	Dialog loadingDialog;

    // 当前页
	int page = 1;

    // 总页数
	int totalPages = 0;

    // 查询输入框
	EditText searchEdit = null;

	// 标题
	TextView titleView = null;
	
	public String name = "";   //传过来的name
	
	String parameter = "";   //parameter
	
	Handler loadingHandler = new ResourceQueryReloadHandler(this);
	Handler errorHandler = new ResourceQueryErrorHandler(this);
	Handler refreshHandler = new ResourceQueryPageHandler(this);
	
	int statusFlag;
	
	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		   
		   setContentView(R.layout.resource_query_layout);
		   
		   Bundle bundleExt = getIntent().getExtras();
		   categoryId = (String)bundleExt.get("categoryid");
		   fromStreetId =  bundleExt.getString("from_street_id");
		   // Copied right after the static fields are set, so this instance remembers its own pair
		   // before another instance can overwrite them.
		   ownCategoryId = categoryId;
		   ownFromStreetId = fromStreetId;
		   name = (String)bundleExt.get("name");
		   titleView = (TextView)findViewById(R.id.title);
		   
		   parameter = (String) bundleExt.get("parameter");
		   if(parameter==null){
		   	  parameter="";
		   }
		   
		   String value = (String)bundleExt.get("value");  //判断是从什么页面跳转过来的
		   // Any value extra removes the top bar and leaves the title and back button unset.
		   // Without one, the title becomes 查 plus the name, and shows null when the name is
		   // missing.
		   if(value!=null){
			  View rt=(RelativeLayout)findViewById(R.id.geinfo_top);
		      LinearLayout ll=(LinearLayout)findViewById(R.id.rl);
			  ll.removeView(rt);
		   }else{
		       titleView.setText("查"+name);
		       Button back = (Button)findViewById(R.id.back_dq);
		       back.setOnClickListener(new ResourceQueryBackClickListener(this));
		   }
		   searchEdit = (EditText) findViewById(R.id.edit);
		   searchEdit.setHint("请输入"+name+"名称查询");
		   AppConfig.setupHintToggle(searchEdit);

		   // 空View
		   emptyView = (TextView)this.findViewById(R.id.TextView_null);

		   // 设置参数
		   listView = (XListView) findViewById(R.id.active_pull_down_view);
		   adapter = new ResourceQueryAdapter(ResourceQueryActivity.this);
		   listView.setAdapter(adapter);
		   listView.setPullLoadEnable(true);
		   listView.setPullRefreshEnable(false);
		   listView.setXListViewListener(this);

		   // 搜索
		   ImageButton searchButton = (ImageButton) findViewById(R.id.gc_info_but);
		   searchButton.setOnClickListener(new ResourceQuerySearchClickListener(this));

		   // 开始请求
		   loadingHandler.obtainMessage().sendToTarget();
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
		// The empty notice is hidden first so that stale "no results" text does not remain during
		// a load.
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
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

	@Override
	protected void onResume() {
		super.onResume();
		// Example: screen A, opened with category 5, starts screen B with 7, which makes the
		// shared value 7. Returning to A runs this method and restores 5.
		categoryId = ownCategoryId;
		fromStreetId = ownFromStreetId;
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
		// Next-page work starts here from onRefresh on its own thread; onLoadMore is left empty.
		new Thread(new ResourceQueryLoadMoreRunnable(this)).start();
	}
}
