/*
 * Sets up a search screen with a keyword field, a user-name field, a query button, a back button
 * and a list that loads more on pull-up. The list starts hidden and nothing here shows it again.
 * The handlers, the refresh runnable and the click listeners are each built with this activity,
 * and they share its fields: page counters, the loading flag, the adapter, the dialog and the
 * query strings. The tip above the form depends on whether AppConfig reports a logged-in user.
 */
package com.belnoza.homeland.page.gc;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GCInteractionInfoAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.infor.pulldown.XListViewListener;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 互动交流信息查询
 *
 */
public class GCInteractionInfoActivity extends BaseActivity implements XListViewListener
{
	/**
	 * Ends both the refresh and the load-more animations and stamps the refresh time. It touches
	 * the list view, so call it on the UI thread.
	 */
	final void finishRefreshAndLoad()
	{
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	RelativeLayout titleLayout ;
	Handler refreshHandler = new GCInteractionInfoHandler(this);
	Handler loadHandler = new GCInteractionInfoRefreshHandler2(this);

	/**
	 * These start at page 1 and offset 0, and nothing in this class changes them.
	 */
	int pageNumber = 1;
	int pageOffset = 0;

	XListView listView;
	TextView emptyView;
	GCInteractionInfoAdapter adapter;

	boolean isLoading = false;

	Dialog loadingDialog;

	EditText keywordEdit = null;
	EditText userNameEdit = null;
	LinearLayout parentLayout;
	
	/**
	 * These start as empty strings rather than null, so string methods can be called on them
	 * before anything fills them.
	 */
	String receiveNumber = "";
	String applicantName = "";
	
	private TextView loginTip;

	Handler queryHandler = new GCInteractionInfoMessageHandler(this);

	/**
	 * Cancels the dialog and clears the field. Because of the null check, a second call, or a call
	 * made before showLoading, does nothing.
	 */
	void dismissLoading()
	{
		if (loadingDialog != null)
		{
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onRefresh()
	{
		// Runs the runnable on a new thread, off the UI thread, so any view work it does has to be
		// posted back to the UI thread.
		new Thread(new RefreshTimeRunnable(this)).start();
	}

	@Override
	public void onLoadMore()
	{
	}

	/**
	 * Each call stores a new dialog in loadingDialog, so pair every call with exactly one
	 * dismissLoading.
	 */
	public void showLoading()
	{
		emptyView.setVisibility(View.GONE);
		loadingDialog = DialogUtils.createLoadingDialog(GCInteractionInfoActivity.this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gcinteractioninfo_layout);
		
		emptyView = (TextView) findViewById(R.id.TextView_null);
		//隐藏标题栏
		titleLayout = (RelativeLayout) findViewById(R.id.title);
		// INVISIBLE hides the title bar but still reserves its space in the layout, unlike GONE.
		titleLayout.setVisibility(View.INVISIBLE);

		parentLayout = (LinearLayout) findViewById(R.id.parent);
		keywordEdit = (EditText)findViewById(R.id.edit);
		AppConfig.setupHintToggle(keywordEdit);
		
		userNameEdit = (EditText)findViewById(R.id.XFUserName);
		AppConfig.setupHintToggle(userNameEdit);
		
		listView = (XListView) findViewById(R.id.active_pull_down_view);
		adapter = new GCInteractionInfoAdapter(this);
		listView.setAdapter(adapter);

		// Pull-up loading is on and pull-down refresh is off.
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(this);
		
		listView.setVisibility(View.INVISIBLE);
		
		TextView tv_bt = (TextView) findViewById(R.id.tv_bt);
		tv_bt.getPaint().setFakeBoldText(true);
		TextView tv_zt = (TextView) findViewById(R.id.tv_zt);
		tv_zt.getPaint().setFakeBoldText(true);


		Button back = (Button) findViewById(R.id.back_gcinfo);
		back.setOnClickListener(new GCInteractionInfoBackListener(this));
		
		Button query = (Button) findViewById(R.id.query);
		query.setOnClickListener(new QueryClickListener(this));
		
		//加载用户登录提示语
		loginTip = (TextView) findViewById(R.id.is_login);
		// Without a login, the tip asks for the acceptance number and the petitioner's name. With
		// a login, it says to enter them only for records submitted from a personal computer.
		boolean isLogin = AppConfig.isLoggedIn();
		if(!isLogin)
			//用户未登陆
			loginTip.setText("您未登录，请输入受理编号以及信访人姓名查询");
		else
			loginTip.setText("如您在个人电脑上提交的记录没有在此显示，请输入当时的受理编号以及信访人姓名查询");

	}

}
