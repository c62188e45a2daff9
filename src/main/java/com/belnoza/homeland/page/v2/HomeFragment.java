/*
 * Fragment form of the home screen, with the same icon grid, cached guide list, message badge and
 * request methods, plus wifi and rubbish-report buttons and a street picker. Views are looked up
 * only after onActivityCreated stores the root view and host activity, because initViews and the
 * grid adapter read both. parseStreetList turns a JSON page list into parallel name, id and
 * content arrays and shows the names in a StreetListDialog; loadStreetCustom posts the id at a
 * given index with the user's ids. onResume requests initial messages and onDestroy clears the
 * image cache the grid adapter created.
 */
package com.belnoza.homeland.page.v2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.HzxxAdapter;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.query.dialog.StreetListDialog;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.JsonUtils;
import com.belnoza.homeland.widget.MyGridView;
import com.belnoza.homeland.widget.MyListView;
import com.loopj.android.http.AsyncHttpClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class HomeFragment extends Fragment {

	/**
	 * Parallel arrays filled by parseStreetList: one index holds the same street's name, id and
	 * content in all three.
	 */
	String[] streetNames;
	String[] streetIds;
	String[] streetContents;
	EditText queryKeyword;
	private ImageButton queryButton;
	MyListView itemList;
	private MyGridView itemGrid;
	private LinearLayout dotLayout;
	private TextView titleView;

	ImageButton wifiButton;
	LinearLayout rubbishLayout;
	
	int pageIndex = 1;
	private int pageSize = 0;

	boolean initialized = false;
	private View rootView;
	private LayoutInflater inflater = null;
	private Context context;
	Activity activity;
	/**
	 * The holder reaches the fragment only through a WeakReference, so it does not keep the
	 * fragment from being collected.
	 */
	public HomeFragmentHolder handlerHolder = new HomeFragmentHolder(new WeakReference<>(HomeFragment.this));
	BasesListAdapter baseAdapter;
	TextView newCountView = null;
	Handler messageHandler = new HomeFragmentMessageHandler(this);
	
	Dialog loadingDialog;
	
	String messageText = "";
	public BitmapCache imageCache = null;
	/**
	 * Read by position together with iconLabels in HomeFragmentImageAdapter, so both arrays must
	 * keep the same length and order.
	 */
	Integer[] iconIds = {
			R.drawable.home1_v2,
			R.drawable.home2_v2,
			R.drawable.home3_v2,
			R.drawable.home4_v2,
			R.drawable.home5_v2,
			R.drawable.iconfont_yiliao,
			R.drawable.home7_v2,
			R.drawable.home8_v2
			};
	String[] iconLabels = {
			"我的关注", "区内资源", 
			"办事指南", "我的街道", 
			"居民服务", "医疗卫生",
			"海珠旅游", "社区自治"
			};
	/**
	 * Index of the street most recently passed to loadStreetCustom.
	 */
	int selectedStreet = 0;

    Handler refreshHandler = new HomeRefreshHandler(this);
    Handler errorHandler = new HomeErrorHandler(this);

	//选择街道后加载街道的自定义数据
	void loadStreetCustom(int streetIndex)
	{
		// Created per call and handed to StreetCustomizeCallback rather than stored in
		// loadingDialog, so dismissLoading does not touch it.
		final Dialog dialog = DialogUtils.createLoadingDialog(activity, "加载中");
		dialog.show();
		selectedStreet = streetIndex;
		try
		{   
			List<org.apache.http.NameValuePair> nvps = new ArrayList<org.apache.http.NameValuePair>();
			
			// streetIndex must be a valid index into streetIds, so parseStreetList has to have run
			// first; the body carries that street id with the custom-info id, user id and user
			// name from AppConfig.
			nvps.add(new BasicNameValuePair("userStreetId", streetIds[streetIndex]));
			nvps.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
			nvps.add(new BasicNameValuePair("userId", AppConfig.userId));
			nvps.add(new BasicNameValuePair("userName", AppConfig.userName));
			
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nvps, HTTP.UTF_8);
			AsyncHttpClient client = new AsyncHttpClient();
			client.post(null,"http://portal.example:8080/homeapp/infoCustom/update",
					entity, null, new StreetCustomizeCallback(this, dialog));
		}
		catch(Exception e)
		{
		}
	}

	public void initViews() {
      // Every lookup here goes through rootView and activity, so this must run after
      // onActivityCreated has assigned them.
      wifiButton = (ImageButton) rootView.findViewById(R.id.wifi);
        wifiButton.setOnClickListener(new MyHomeClickListener2(this));
        rubbishLayout = (LinearLayout) rootView.findViewById(R.id.rubbish);
        rubbishLayout.setOnClickListener(new DirtyReportClickListener(this));
		// 获取搜索框对象
		queryKeyword = (EditText) rootView.findViewById(R.id.query_keyword);
		queryButton = (ImageButton) rootView.findViewById(R.id.btn_query_list);

		// 设置搜索
		queryButton.setOnClickListener(new NearResourceSearchClickListener(this));
		// 我的消息
		ImageView msgView = (ImageView) rootView.findViewById(R.id.mymessage);
		msgView.setOnClickListener(new HomeRefreshClickListener(this));
		// 我的定位
		ImageView locatView = (ImageView) rootView.findViewById(R.id.mylocat);
		locatView.setOnClickListener(new NearResourcesAllClickListener(this));
		// 获的layout 的inflater
		inflater = LayoutInflater.from(activity);

		dotLayout = (LinearLayout) rootView.findViewById(R.id.dot_linear);
		// 主界面的标题
		titleView = (TextView) rootView.findViewById(R.id.tv_title);
		
		//注册新消息个数
		newCountView = (TextView) rootView.findViewById(R.id.new_count);
		newCountView.setVisibility(View.INVISIBLE);
		
		itemList = (MyListView) rootView.findViewById(R.id.home_item_list);
		baseAdapter = new HzxxAdapter(activity);
		itemList.setAdapter(baseAdapter);
		itemList.setVisibility(View.INVISIBLE);
		
		itemGrid = (MyGridView) rootView.findViewById(R.id.home_item_grid);
		itemGrid.setHaveScrollbar(false);
		// Creating the adapter installs a new BitmapCache in imageCache.
		HomeFragmentImageAdapter imageAdapter = new HomeFragmentImageAdapter(
				this, activity);
		itemGrid.setAdapter(imageAdapter);
		// A transparent selector removes the grid's pressed highlight.
		itemGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		itemGrid.setOnItemClickListener(new GridItemClickListener(this));
		
		SharedPreferences sp = activity.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		// Guide entries saved as a JSON array under JMQYGuide fill the list; an absent or empty
		// value leaves it hidden.
		String json = sp.getString("JMQYGuide", "");
		if(!TextUtils.isEmpty(json)) {
			JSONArray ja = JSON.parseArray(json);
			List<JMQYGuide> jmqyGuides = JsonUtils.parseList(ja, JMQYGuide.class);
			for (JMQYGuide jmqyGuide : jmqyGuides) {
				baseAdapter.addItem(jmqyGuide);
			}
			baseAdapter.notifyDataSetChanged();
			itemList.setVisibility(View.VISIBLE);
		}
	}

	void parseStreetList(String html)
	{
		JSONObject obj = JSON.parseObject(html);
		
		// The three arrays are sized to the element count, and each element is read as an object
		// with item_name, id and item_content.
		JSONArray array = obj.getJSONArray("pageList");
		
		streetNames = new String[array.size()];
		streetIds = new String[array.size()];
		streetContents = new String[array.size()];

		int index = 0;
		for(Object arrayObj : array)
		{
			try
			{
				JSONObject streetObj = (JSONObject)arrayObj;
				streetNames[index] = streetObj.getString("item_name");
				streetIds[index] = streetObj.getString("id");
				streetContents[index] = streetObj.getString("item_content");
				// index advances only after a successful cast, so an element that is not an object
				// is skipped and later streets move one slot earlier, leaving null at the end;
				// with three elements and the middle one not an object, streetNames becomes first,
				// third, null.
				++index;
			}
			catch(Exception e)
			{
				
			}
		}
		// The dialog lists streetNames in order, so a chosen position also indexes streetIds and
		// streetContents.
		StreetListDialog streetListDialog = new StreetListDialog(activity, streetNames);
		streetListDialog.setOnStreetSelectedListener(new FragmentPageSelectListener(this));
		streetListDialog.show();
	}

	public void checkRegister()
	{
		// The dialog is kept in loadingDialog so dismissLoading can close it; the result goes to
		// FragmentRegisterCheckCallback.
		this.showLoading();

		AjaxParams params = new AjaxParams();
		params.put("userId", AppConfig.userId);

		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/homeapp/appCommunityExamine/userIsRegister", params, new FragmentRegisterCheckCallback(this));
	}
	
	public void sendMessageText()
	{
		// Queued for messageHandler with what 1 and messageText as payload, not handled inside
		// this call.
		Message message = messageHandler.obtainMessage(1);
		message.obj = messageText;
		
		message.sendToTarget();
	}

	public void loadInitMessages() {
		AjaxParams params = new AjaxParams();
		SharedPreferences sp = activity.getSharedPreferences("login_info", Context.MODE_PRIVATE);
		String name = sp.getString("userName", "");
		String pwd = sp.getString("pwd", "");
		// One identifier is sent: the logged-in user's name, else the saved userName, else the
		// device IMEI code; for example, logged out with no saved name, only imeiCode is sent.
		if(AppConfig.isLoggedIn())
		{
			params.put("userName", AppConfig.userName);
		}
		else
		{
			if(name != null && !"".equals(name)) {
				params.put("userName", name);
			}else {
				params.put("imeiCode", DeviceInfo.getInstance(activity).getImeiCode());
			}
		}
		HomeNoticeCallback callback = new HomeNoticeCallback(this);

		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/homeapp/appmessage/init", params, callback);
	}
	
	public void showLoading()
	{
		// Uses the host activity as the dialog's context, so it needs onActivityCreated to have
		// run; each call replaces the previous dialog in the field.
		loadingDialog = DialogUtils.createLoadingDialog(activity, "加载中");
		loadingDialog.show();
	}
	
	void dismissLoading()
	{
		if(loadingDialog != null)
		{
			loadingDialog.cancel();
			// Nulling the field makes a repeated call do nothing.
			loadingDialog = null;
		}
	}

	/**
	 * Synchronized on the fragment; an exception while encoding item_type=2 or starting the post
	 * shows a toast, and the response goes to PageListCallback.
	 */
	public synchronized void fetchBaseInfo()
	{
		try
		{
			List<org.apache.http.NameValuePair> nvps = new ArrayList<org.apache.http.NameValuePair>();
			nvps.add(new BasicNameValuePair("item_type", "2"));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nvps, HTTP.UTF_8);
			AsyncHttpClient poster = new AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeapp/app/baseInfo",
					entity, null, new PageListCallback(this));
		}
		catch(Exception e)
		{
			AppConfig.showToast(activity, "用户后台连接错误！");
		}
	}
	
	void openStreetQuery()
	{
		Intent streetIntent = new Intent(activity, StreetQuerysActivity.class);
		startActivity(streetIntent);
	}

	void loadVoteInfo()
	{
		// The cast requires the application class to be MyApp.
		MyApp app = (MyApp)activity.getApplication();

		AjaxParams params = new AjaxParams();
		params.put("appId", app.getAppId());
		params.put("scopes", "0");
		params.put("communityCategory", "3");

		FinalHttp fh = new FinalHttp();
        fh.post("http://portal.example:8080/homeapp/app/vote/master/wifi",
				params, new VoteCheckCallback(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView returns the view built in onCreateView, so rootView is ready for initViews.
		rootView = getView();
		context = getActivity().getApplicationContext();
		activity = getActivity();
			
		// initViews runs only after rootView and activity are both assigned, and the refresh
		// message with what 0 is queued after the views exist.
		initViews();
		refreshHandler.obtainMessage(0).sendToTarget();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this fragment object and its fields when the host activity is recreated for a
		// configuration change.
		setRetainInstance(true);
		DeviceInfo2 dev = DeviceInfo2.getInstance(getActivity());
		// Reads the MAC address through DeviceInfo2 and logs it under the tag macCode.
		String MAC = dev.getMacAddress();
		Log.i("macCode","macCode=" + MAC);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View layout = inflater.inflate(R.layout.tab_home_layout2,container, false);
		return layout;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Clears the cache the grid adapter created and drops the reference.
		if (imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume comes after onActivityCreated, so activity is already set when loadInitMessages
		// reads preferences through it.
		loadInitMessages();
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}
}
