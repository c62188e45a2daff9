/*
 * Home screen: a keyword search, message and location icons, an activity banner, a hidden item
 * list and a grid of eight menu entries. onCreate wires the views and posts what 0 to initHandler.
 * Every onResume reloads messages, sending the logged-in name, a stored name or the device IMEI.
 * checkRegistration and loadBaseInfo post requests whose callbacks receive this activity. The
 * loading dialog is shared state between showLoading and dismissLoading, and bitmapLoader is
 * filled by the grid adapter and cleared in onDestroy.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.HzxxAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyGridView;
import com.belnoza.homeland.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class HomeActivity extends BaseActivity {

    /**查询按钮*/
	private ImageButton queryButton;

	/**加载加载控件*/
	Dialog loadingDialog;

	/*** 用户输入关键词控件*/
	EditText keywordEdit;

	/*** 类目列表控件*/
	MyListView itemList;
	BasesListAdapter adapter;

	/**类目页面布局*/
	private MyGridView itemGrid;

	String[] pendingNames;
	String[] pendingUrls;
	String[] pendingTags;
	int pageIndex = 1;
	private int offset = 0;
    boolean refreshing = false;

	/**
	 * All three handlers are bound to this activity: initHandler gets the startup message, and
	 * messageHandler gets the badge text from notifyMessage.
	 */
	Handler initHandler = new HomeHandler(this);
	Handler userHandler = new HomeToastHandler(this);
	TextView newCountView = null;
	Handler messageHandler = new HomeBadgeHandler(this);
	String messageText = "";
	
	public BitmapCache bitmapLoader = null;
	
	/**
	 * homeIcons and homeTitles are parallel. The grid count comes from homeIcons, so both arrays
	 * need eight entries in the same order.
	 */
	Integer [] homeIcons = {
			R.drawable.home1_v2,
			R.drawable.home2_v2,
			R.drawable.home3_v2,
			R.drawable.home4_v2,
			R.drawable.home5_v2,
			R.drawable.home6_v2,
			R.drawable.home7_v2,
			R.drawable.home8_v2
	};
	
	String [] homeTitles = {"我的关注","区内资源","办事指南","我的街道","居民服务","企业服务","海珠旅游","社区自治"};
    

	@Override
	public String emptyIfNull(String from) {
		// TextUtils.isEmpty is true for null and for "", so both return ""; any other text comes
		// back unchanged.
		return TextUtils.isEmpty(from) ? "" : from;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super leaves every key, back included, without this
		// activity's default handling.
		return false;
	}

    int clickCount = 0;
	/**
	 * 查询注册状态
	 */
	public void checkRegistration() {
		// The loading dialog is shown before the registration request is posted.
		showLoading();
		AjaxParams params = new AjaxParams();
		params.put("userId", AppConfig.userId);
		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/homeland/appCommunityExamine/userIsRegister", params,
				new LoginCheckCallback(this));
	}

	public void notifyMessage() {
		// The text sent is whatever messageText holds at the time of the call, carried as obj with
		// what 1.
		Message message = messageHandler.obtainMessage(1);
		message.obj = messageText;
		message.sendToTarget();
	}

	/**
	 * 加载消息
	 */
	public void loadMessages() {
		AjaxParams params = new AjaxParams();
		SharedPreferences sp = getSharedPreferences(
				"login_info", MODE_PRIVATE);
		String userName = sp.getString("userName", "");
		String password = sp.getString("pwd", "");
		// An active login wins with AppConfig.userName. Otherwise, an empty stored userName falls
		// back to the device IMEI. For example, no login and a stored name "li" sends userName=li.
		if (AppConfig.isLoggedIn()) {
			params.put("userName", AppConfig.userName);
		} else if (userName == null || "".equals(userName)) {
			params.put("imeiCode",
					DeviceInfo.getInstance(this).getImeiCode());
		} else {
			params.put("userName", userName);
		}
		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/homeland/appmessage/init", params, new NoticeCallBack(
				this));
	}
	/**
	 * 显示加载动画
	 */
	public void showLoading() {
		// Each call builds a new dialog and overwrites loadingDialog, so dismissLoading can reach
		// only the latest one.
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * 隐藏加载动画
	 */
	void dismissLoading() {
		// The null check makes repeated calls harmless, and nulling the field prevents a second
		// cancel.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * 加载静态包含信息列表
	 */
	public synchronized void loadBaseInfo() {
		try {
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("item_type", "2"));
			// UTF-8 encoding of the form can throw, and that failure shows the toast below instead
			// of sending.
			UrlEncodedFormEntity uefe = new UrlEncodedFormEntity(nvps, "UTF-8");
			AsyncHttpClient ahp = new AsyncHttpClient();
			// A null context means the request is not grouped under any context for cancellation.
			ahp.post(null, "http://portal.example:8080/homeland/app/baseInfo", uefe, null,
					new HomeStreetListCallback(this));
		} catch (Exception e) {
			AppConfig
					.showToast(this, "用户后台连接错误！");
		}
	}

	void checkStreetName() {
		SharedPreferences sp = AppConfig.getUserPreferences(this);
		String streetName = sp.getString("streetName", "");
		if (TextUtils.isEmpty(streetName)) {

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_home_layout);
		keywordEdit = (EditText) findViewById(R.id.query_keyword);
		queryButton = (ImageButton) findViewById(R.id.btn_query_list);
		queryButton.setOnClickListener(new HomeSearchClickListener2(this));
		
		ImageView myMessage = (ImageView) findViewById(R.id.mymessage);
		myMessage.setOnClickListener(new MyHomeClickListener3(this));
		ImageView mylocat = (ImageView) findViewById(R.id.mylocat);
		mylocat.setOnClickListener(new UnderConstructionListener(this));
		
		//活动
		ImageView activityImage = (ImageView) findViewById(R.id.activityImage);
		activityImage.setImageResource(R.drawable.award_activity);
		activityImage.setOnClickListener(new ParticipateClickListener(this));

		newCountView = (TextView) findViewById(R.id.new_count);
		newCountView.setVisibility(View.INVISIBLE);
		
		// listView
		itemList = (MyListView) this.findViewById(R.id.home_item_list);
		// The list is filled through HzxxAdapter but starts out invisible.
		adapter = new HzxxAdapter(HomeActivity.this);
		itemList.setAdapter(adapter);
		itemList.setVisibility(View.INVISIBLE);
		
		
		itemGrid = (MyGridView) findViewById(R.id.home_item_grid);
		itemGrid.setHaveScrollbar(false);
        // Building this adapter also assigns bitmapLoader, which onDestroy later clears.
        itemGrid.setAdapter(new HomeActivityImageAdapter(this, this));
        
		// Startup work is handed to initHandler as what 0 rather than done inline.
		initHandler.obtainMessage(0)
				.sendToTarget();

		itemGrid.setOnItemClickListener(new HomeMenuItemListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The grid's cached bitmaps are released when the activity is destroyed.
		if (bitmapLoader != null){
			bitmapLoader.clear();
			bitmapLoader = null;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the first one right after onCreate.
		loadMessages();
	}
	
	
}
