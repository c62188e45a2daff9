/*
 * Builds the home screen: a one-slide image slider, an eight-entry icon grid, a hidden message
 * badge and a list of guide entries restored from the login_info preferences. onCreate wires views
 * and listeners and fills the list from that cache. onResume posts a request for initial messages,
 * identified by user name or device code. onStart and onStop create and shut down a scheduler that
 * runs a task every five seconds. The request methods post form data to the backend and pass this
 * activity to separate callback classes, and the grid adapter created in onCreate installs
 * imageCache, which onDestroy clears.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.HzxxAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.base.BasesListAdapter;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.JsonUtils;
import com.belnoza.homeland.widget.MyGridView;
import com.belnoza.homeland.widget.MyListView;
import com.belnoza.imageslider.SliderLayout;
import com.belnoza.imageslider.slidertypes.TextSlideView;
import com.loopj.android.http.AsyncHttpClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class HomeActivity2 extends BaseActivity {
	//查询关建字
	EditText queryKeyword;
	private ImageButton queryButton;
	MyListView itemList;
	private MyGridView itemGrid;
	private LinearLayout dotLayout;
	private TextView titleView;
	private ScheduledExecutorService scheduler;
	String[] streetNames;
	String[] streetIds;
	String[] streetContents;
	private SliderLayout slider;

	int pageIndex = 1;
	private int pageSize = 0;

	boolean initialized = false;
	private LayoutInflater inflater = null;
	/**
	 * The holder reaches the activity only through a WeakReference, so holding it does not keep a
	 * destroyed activity from being collected.
	 */
	public HomeActivity2Holder handlerHolder = new HomeActivity2Holder(new WeakReference<>(HomeActivity2.this));
	BasesListAdapter listAdapter;
	TextView newCountView = null;
	Handler messageHandler = new HomeActivity2BadgeHandler(this);
	
	/**
	 * Set by showLoading and set back to null by dismissLoading.
	 */
	Dialog loadingDialog;
	
	/**
	 * Payload for sendMessageText; it starts empty, so a send before any assignment delivers an
	 * empty string.
	 */
	String messageText = "";
	public BitmapCache imageCache = null;
	/**
	 * Read by position together with iconLabels in HomeActivity2ImageAdapter: getCount uses this
	 * length and getView indexes iconLabels with the same position, so both arrays must keep the
	 * same length and order.
	 */
	Integer[] iconIds = {
			R.drawable.home1_v2,
			R.drawable.home2_v2,
			R.drawable.home3_v2,
			R.drawable.home4_v2,
			R.drawable.home5_v2,
			R.drawable.home6_v2,
			R.drawable.home7_v2,
			R.drawable.home8_v2
			};
	String[] iconLabels = {
			"我的关注", "区内资源", 
			"办事指南", "我的街道", 
			"居民服务", "企业服务",
			"海珠旅游", "社区自治"
			};
	int selectedIndex = 0;

    Handler refreshHandler = new RefreshHandler(this);

	Handler homeMessageHandler = new HomeMessageHandler(this);

	private void setupSlider()
	{
		slider = (SliderLayout) this.findViewById(R.id.slider);
		

		// Maps a slide name to its drawable; with one entry the loop below creates a single slide.
		HashMap<String, Integer> file_maps = new HashMap<String, Integer>();

	    file_maps.put("3", R.drawable.home_advertising03);
	    
	    
	    for (String name : file_maps.keySet())
	    {
	      TextSlideView textSliderView = new TextSlideView(this);
	      textSliderView
	        .image(file_maps.get(name))
	        .setOnSliderClickListener(new HomeImageSliderListener(this));
	      
	      // Keeps the map key in the slide's bundle under extra, so the key stays with that slide.
	      textSliderView.getBundle().putString("extra", name);

	      slider.addSlider(textSliderView);
	    }
	    slider.setDuration(30000);
	}
	
	/**
	 * TextUtils.isEmpty is true for both null and "", so either becomes "", and any other value is
	 * returned unchanged.
	 */
	@Override
	public String emptyIfNull(String val) {
		return TextUtils.isEmpty(val) ? "" : val;
	}
	
	public void checkRegister()
	{
		// The dialog is kept in loadingDialog so that dismissLoading can close it; the request's
		// result goes to RegisterCheckCallback.
		this.showLoading();

		AjaxParams params = new AjaxParams();
		params.put("userId", AppConfig.userId);

		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/homeapp/appCommunityExamine/userIsRegister", params, new RegisterCheckCallback(this));

	}

	public void sendMessageText()
	{
		// obtainMessage makes messageHandler the target with what 1, so sendToTarget queues the
		// message for that handler instead of running it here.
		Message message = this.messageHandler.obtainMessage(1);
		message.obj = this.messageText;
		
		message.sendToTarget();
	}

	public void loadInitMessages() {
		AjaxParams params = new AjaxParams();
		SharedPreferences sp = getSharedPreferences("login_info", Context.MODE_PRIVATE);
		String name = sp.getString("userName", "");
		String pwd = sp.getString("pwd", "");
		// Exactly one identifier is sent: the logged-in user's name, else the userName saved in
		// login_info, else the device IMEI code. For example, when logged out with a saved name
		// abc, the body carries userName=abc and no imeiCode.
		if(AppConfig.isLoggedIn())
		{
			params.put("userName", AppConfig.userName);
		}
		else
		{
			if(name != null && !"".equals(name)) {
				params.put("userName", name);
			}else {
				params.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
			}
		}
		
		InfoCallback callback = new InfoCallback(this);

		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/homeapp/appmessage/init", params, callback);
	}
	
	public void showLoading()
	{
		// Each call creates a new dialog and overwrites the field, so dismissLoading cancels only
		// the latest one.
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
	
	void dismissLoading()
	{
		if(loadingDialog != null)
		{
			loadingDialog.cancel();
			// Nulling the field makes a second dismissLoading call do nothing.
			loadingDialog = null;
		}
	}

	/**
	 * Synchronized on the activity, so two callers cannot build and send this request at once; the
	 * response is handled by HomeActivity2StreetListCallback.
	 */
	public synchronized void fetchBaseInfo()
	{
		try
		{
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();

			nvps.add(new BasicNameValuePair("item_type", "2"));

			// Encodes item_type=2 as a UTF-8 form body; an exception while encoding or starting
			// the post shows a toast instead of reaching the caller.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nvps, HTTP.UTF_8);
			AsyncHttpClient poster = new AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeapp/app/baseInfo",
					entity, null, new HomeActivity2StreetListCallback(this));
		}
		catch(Exception e)
		{
			AppConfig.showToast(this, "用户后台连接错误！");
		}
	}
	
	void checkStreetInfo()
	{
		SharedPreferences sp = AppConfig.getUserPreferences(this);
		// A missing key yields an empty string, which TextUtils.isEmpty treats the same as no
		// saved street.
		String streetId = sp.getString("streetName", "");
		if(TextUtils.isEmpty(streetId))
		{
		}
	}
	
	void loadVoteInfo()
	{
		// The cast requires the application class to be MyApp; its appId is sent along with the
		// fixed scopes and communityCategory values.
		MyApp app = (MyApp)getApplication();
		AjaxParams params = new AjaxParams();
		params.put("appId", app.getAppId());
		params.put("scopes", "0");
		params.put("communityCategory", "3");

		FinalHttp fh =new FinalHttp() ;
		fh.post("http://portal.example:8080/homeapp/app/vote/master/wifi", 
				params, new VoteCheckCallback2(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before the findViewById calls below, which would otherwise
		// return null.
		setContentView(R.layout.tab_home_layout2);

		// 获取搜索框对象
		queryKeyword = (EditText) findViewById(R.id.query_keyword);
		queryButton = (ImageButton) findViewById(R.id.btn_query_list);

		// 设置搜索
		queryButton.setOnClickListener(new HomeSearchClickListener(this));
		// 我的消息
		ImageView msgView = (ImageView) findViewById(R.id.mymessage);
		msgView.setOnClickListener(new MyHomeClickListener(this));
		// 我的定位
		ImageView locatView = (ImageView) findViewById(R.id.mylocat);
		locatView.setOnClickListener(new NearResourcesClickListener(this));
		// 获的layout 的inflater
		inflater = LayoutInflater.from(this);

		dotLayout = (LinearLayout) findViewById(R.id.dot_linear);
		// 主界面的标题
		titleView = (TextView) findViewById(R.id.tv_title);

		setupSlider();
		
		//注册新消息个数
		newCountView = (TextView)findViewById(R.id.new_count);
		// Hidden at start; nothing in onCreate makes it visible.
		newCountView.setVisibility(View.INVISIBLE);
		
		itemList = (MyListView) findViewById(R.id.home_item_list);
		listAdapter = new HzxxAdapter(this);
		itemList.setAdapter(listAdapter);
		// Stays hidden unless the cached guide list below fills it.
		itemList.setVisibility(View.INVISIBLE);
		
		itemGrid = (MyGridView) findViewById(R.id.home_item_grid);
		itemGrid.setHaveScrollbar(false);
		// Constructing the adapter assigns a new BitmapCache to imageCache, which onDestroy later
		// clears.
		HomeActivity2ImageAdapter imageAdapter = new HomeActivity2ImageAdapter(
				this, this);
		itemGrid.setAdapter(imageAdapter);
		// Queued with what 0, so RefreshHandler handles it from its message queue rather than
		// inside this call.
		refreshHandler.obtainMessage(0).sendToTarget();

		itemGrid.setOnItemClickListener(new HomeMenuClickListener(this));
		
		SharedPreferences sp = getSharedPreferences("login_info", Context.MODE_PRIVATE);
		// Guide entries saved as a JSON array under JMQYGuide are parsed into beans and shown; an
		// absent or empty value leaves the list hidden.
		String json = sp.getString("JMQYGuide", "");
		if(!TextUtils.isEmpty(json)) {
			JSONArray ja = JSON.parseArray(json);
			List<JMQYGuide> jmqyGuides = JsonUtils.parseList(ja, JMQYGuide.class);
			for (JMQYGuide jmqyGuide : jmqyGuides) {
				listAdapter.addItem(jmqyGuide);
			}
			listAdapter.notifyDataSetChanged();
			itemList.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clears the cache the grid adapter created and drops the reference so it is not reused.
		if (imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling super, so this activity handles no key itself, Back
		// included, and leaves each key unconsumed.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the foreground, so the message request repeats each time the
		// screen resumes.
		loadInitMessages();
	}


	@Override
	protected void onStart() {
		// A new scheduler is made on each start because onStop shuts the previous one down, and a
		// shut-down executor takes no new tasks; that shutdown also stops this periodic task from
		// running again.
		scheduler = Executors.newSingleThreadScheduledExecutor();

		// First run after one second, then every five seconds at a fixed rate on the scheduler's
		// single thread.
		scheduler.scheduleAtFixedRate(new HomeNoopRunnable(this), 
                        1, 5, TimeUnit.SECONDS);
		super.onStart();
	}

	@Override
	protected void onStop() {
		// All threads should be shutdown
		scheduler.shutdown();
		super.onStop();
	}
}
