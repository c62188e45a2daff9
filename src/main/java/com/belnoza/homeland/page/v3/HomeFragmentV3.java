/*
 * Builds the home tab: a date and weather header, a banner grid, a labelled service grid, and a
 * scrolling notice line, with data loaded from remote services. onActivityCreated captures the
 * root view and activity, then wires the views before starting the weather and notice loads;
 * onResume posts the user's identity to fetch unread notices. Network replies arrive in callback
 * and Handler classes that reach back into this fragment's package-visible fields, such as the
 * header TextViews, messageText and newCountText. The fragment is retained across configuration
 * changes, and the BitmapCache in imageLoader is released only in onDestroy.
 */
package com.belnoza.homeland.page.v3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.safeness.haizhu.FocusedTextView;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.widget.MyGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class HomeFragmentV3 extends Fragment {
    EditText searchInput;
	private ImageButton queryButton;
	private FocusedTextView focusedTextView;
	private MyGridView menuGrid;
	private MyGridView serviceGrid;
	private LinearLayout dotLayout;
	private LayoutInflater inflater;
	private TextView titleText;
	private int currentPage = 1;
	private int currentIndex = 0;
	boolean loaded = false;
	TextView newCountText = null;
	/**
	 * Receives what=1 messages from sendMessage carrying messageText. The badge text view it
	 * updates starts out invisible.
	 */
	Handler mainHandler = new HomeFragmentBadgeHandler(this);
	String messageText = "";
	Context context;
    Activity activity;
    private View rootView;
    private Dialog loadingDialog;
    
    /**
     * Needs initViews to have run first, since the header TextViews are null until then.
     */
    final void showDateAndWeather() {
        Date currYear = new Date();
        String currYearStr = DateUtils.formatDateTime(currYear, "yyyy-MM-dd");
        dateText.setText(currYearStr);

        // EEEE gives the full weekday name in the default locale, and it is written into
        // weatherText.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        weatherText.setText(sdf.format(currYear));

        SharedPreferences sp = activity.getSharedPreferences("BaiDu_Weather",
                activity.MODE_PRIVATE);
        // Stored temperature is shown only when the isFirst flag has been saved as true; otherwise
        // the text view keeps its current content.
        boolean isFirst = sp.getBoolean("isFirst", false);
        if (isFirst) {
            String temper = sp.getString("temperature", "");
            temperatureText.setText(temper);
        }
    }
	private void loadWeather(String city) {
		// The fetch runs on a new thread so it does not block the UI thread; results come back
		// through the fragment's handlers.
		new Thread(new WeatherFetchTask(this, city)).start();
	}

	void hideLoading() {
		if (loadingDialog != null) {
			// Nulling after cancel makes repeated hideLoading calls no-ops and lets showLoading
			// create a fresh dialog.
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	public void sendMessage() {
		 // obtainMessage binds the message to mainHandler, so the text is handled on that
		 // handler's looper rather than on the calling thread.
		 Message msg1 = mainHandler.obtainMessage(1);
        msg1.obj = messageText;
        msg1.sendToTarget();
	}
	public void loadUserData() {
		AjaxParams params = new AjaxParams();
		SharedPreferences sp = 	activity.getSharedPreferences("login_info", activity.MODE_PRIVATE);
		String userName = sp.getString("userName", "");
		sp.getString("pwd", "");
		// The identity sent is chosen in priority order. A logged-in session's userName wins; with
		// no session and an empty stored name the device IMEI code is sent; otherwise the stored
		// login name is used.
		if (AppConfig.isLoggedIn()) {
			params.put("userName",AppConfig.userName );
		}else if (userName==null || "".equals(userName)) {
			params.put("imeiCode",DeviceInfo.getInstance(activity).getImeiCode());
		}else{
			params.put("userName",userName );
		}
		FinalHttp finalHttp = new FinalHttp();
		finalHttp.post("http://community.example:8080/portal/appmessage/init", params, new NoticeInfoCallBack(this));
	}
	public void checkRegistration() {
		// The loading dialog is shown before the request is sent, so it covers the whole round
		// trip until hideLoading is called.
		showLoading();
		AjaxParams params = new AjaxParams();
		params.put("userId",AppConfig.userId);
		FinalHttp finalHttp = new FinalHttp();
		finalHttp.post("http://community.example:8080/portal/appCommunityExamine/userIsRegister", params,
				new CommunityCheckCallBack(this));// 异步请求用户是否已注册
	}
	private void loadDefaultWeather() {
		loadWeather("广州");
	}

	public void initViews() {
		cityText =(TextView) rootView.findViewById(R.id.tv_currentCity);
		weatherText =(TextView) rootView.findViewById(R.id.tv_weather);
		dateText =(TextView) rootView.findViewById(R.id.tv_date);
		englishWeekText =(TextView) rootView.findViewById(R.id.tv_egweek);
		weekText =(TextView) rootView.findViewById(R.id.tv_week);
		temperatureText =(TextView) rootView.findViewById(R.id.tv_temperature);
		weatherIcon =(ImageView) rootView.findViewById(R.id.iv_img);

		searchInput = (EditText) rootView.findViewById(R.id.query_keyword);
		queryButton = (ImageButton) rootView.findViewById(R.id.btn_query_list);
        queryButton.setOnClickListener(new SearchClickListener(this));
        ImageView myMessage =(ImageView)rootView .findViewById(R.id.mymessage);
        myMessage.setOnClickListener(new MyHomeClickListener(this));
		ImageView mylocat =(ImageView)rootView .findViewById(R.id.mylocat);
		mylocat.setOnClickListener(new NearResourcesClickListener(this));

		inflater = LayoutInflater.from(activity);
		dotLayout = (LinearLayout) rootView.findViewById(R.id.dot_linear);
		titleText = (TextView) rootView.findViewById(R.id.tv_title);
		newCountText=(TextView) rootView.findViewById(R.id.new_count);
		newCountText.setVisibility(View.INVISIBLE);
		menuGrid = (MyGridView) rootView.findViewById(R.id.home_item_grid1);
		menuGrid.setHaveScrollbar(false);
		menuGrid.setAdapter(new CaiDanAdapter(this, activity));
		menuGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		menuGrid.setOnItemClickListener(new GridItemClickListener(this));

		serviceGrid = (MyGridView) rootView.findViewById(R.id.home_item_grid);
		serviceGrid.setHaveScrollbar(false);
		serviceGrid.setAdapter(new ImageAdapter(this, activity));
		serviceGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		serviceGrid.setOnItemClickListener(new HomeGridItemClickListener(this));

	}
    void checkStreetName() {
        SharedPreferences sp = AppConfig.getUserPreferences(activity);
        String streetName = sp.getString("streetName", "");
        if (TextUtils.isEmpty(streetName)) {
        }

    }

	/**
	 * Synchronized, so concurrent callers build and send their requests one at a time.
	 */
	public synchronized void loadBaseInfo() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://community.example:8080/portal/app/baseInfo", entity,
					null, new StreetListCallBack(this));
		} catch (Exception e) {
			// Any failure while building or sending the request, such as encoding the form, ends
			// up as this toast rather than an exception.
			AppConfig.showToast(activity, "用户后台连接错误！");
		}
	}
	/* 设置天气图片 */
	static Integer weatherIconFor(String weatherStr) {
		String[] weathers = { "晴", "多云", "阴", "雷", "雨", "雾", "沙", "霾", "雪", "冰" };
		Integer[] weatherIcons = { R.drawable.weather_qing,
				R.drawable.weather_duoyu, R.drawable.weather_yin,
				R.drawable.weather_leizhenyu, R.drawable.weather_yu,
				R.drawable.weather_wu, R.drawable.weather_yangsha,
				R.drawable.weather_mai, R.drawable.weather_xue,
				R.drawable.weather_bin };

		// Keywords are tried in array order and the first substring match wins. For example, 雷阵雨
		// contains 雷 at index 3 before 雨 at index 4, so it gets the thunderstorm icon. weatherStr
		// must be non-null.
		for (int i = 0; i < weathers.length; i++) {
			if (weatherStr.contains(weathers[i]))
				return weatherIcons[i];
		}
		// No keyword matched, so the index-1 icon is the fallback.
		return weatherIcons[1];
	}
	TextView cityText;
	TextView weatherText;
	TextView dateText;
	TextView englishWeekText;
	TextView weekText;
	TextView temperatureText;
	ImageView weatherIcon;
    private void loadNotices() {
        focusedTextView =(FocusedTextView) rootView.findViewById(R.id.FocusedTextView);
		String url = "http://community.example:8080/portal/appmessage/allMessageNew";
		new StringRequest(0, url, new StringResponseListener(HomeFragmentV3.this), new VolleyErrorListener(this));
    }

    Handler cityHandler = new WeatherHandler(this);

    Handler noticeHandler = new NoOpHandler(this);

	Integer[] menuIcons = {R.drawable.revision_shequ, R.drawable.revision_shidi,
			R.drawable.revision_school, R.drawable.revision_hospital,
			R.drawable.revision_yugao, R.drawable.revision_meijing,
			R.drawable.revision_luxian, R.drawable.revision_boy};

	/**
	 * Drives the banner grid with one image per bannerImages entry, six cells in all. Each getView
	 * inflates a fresh view rather than reusing convertView.
	 */
	public class CaiDanAdapter extends BaseAdapter {
		final HomeFragmentV3 fragment;
		Context context;

		public CaiDanAdapter(HomeFragmentV3 fragment2, Context context) {
			this.fragment = fragment2;
			// Both adapter constructors assign fragment.imageLoader. Whichever adapter initViews
			// builds last owns the cache that onDestroy clears.
			fragment.imageLoader = new BitmapCache(context);
			this.context = context;
		}

		public int getCount() {
			return bannerImages.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		// create a new ImageView for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			// Fragment.activity must already be set by onActivityCreated, or this dereference
			// fails.
			convertView = fragment.activity.getLayoutInflater().inflate(
					R.layout.cultural_textview_v3, null);
			ImageView cimages = (ImageView) convertView
					.findViewById(R.id.main_images1);

			fragment.imageLoader.putBitmap(bannerImages[position],
					BitmapUtils.decodeResource(context,bannerImages[position]));
			cimages.setImageBitmap(fragment.imageLoader
					.getBitmap(bannerImages[position]));

			cimages.setAdjustViewBounds(false);
			return convertView;
		}
	}

	/**
	 * Drives the service grid with eight cells. Icons come from menuIcons and labels from
	 * menuLabels by the same position, so the two arrays must stay aligned in length and order.
	 */
	public class ImageAdapter extends BaseAdapter {
		final HomeFragmentV3 fragment;
		Context context;

		public ImageAdapter(HomeFragmentV3 fragment, Context context) {
			this.fragment = fragment;
			fragment.imageLoader = new BitmapCache(context);
			this.context = context;
		}

		public int getCount() {
			// The count comes from menuIcons only; a shorter menuLabels would make getView throw
			// for the extra positions.
			return menuIcons.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		// create a new ImageView for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			convertView = fragment.activity.getLayoutInflater().inflate(
					R.layout.cultural_textview_v2, null);
			ImageView cimages = (ImageView) convertView
					.findViewById(R.id.main_images);

			fragment.imageLoader.putBitmap(menuIcons[position],
					BitmapUtils.decodeResource(context,menuIcons[position]));
			cimages.setImageBitmap(fragment.imageLoader
					.getBitmap(menuIcons[position]));

			cimages.setAdjustViewBounds(false);

			TextView ctext = (TextView) convertView
					.findViewById(R.id.main_text);
			ctext.setText(menuLabels[position]);
			ctext.setGravity(Gravity.CENTER);
			return convertView;
		}
	}

    int bannerIndex = 0;

    String[] menuLabels = { "社区服务网格员","湿地公园预约", "区内学校", "社区医院",
			"活动预告", "海珠美景", "旅游路线推荐", "儿童乐园"};

	Integer[] bannerImages = {R.drawable.image_home1_v1,
			R.drawable.image_home1_v2, R.drawable.image_home1_v3,
			R.drawable.image_home1_v4, R.drawable.image_home1_v5,
			R.drawable.image_home1_v6 };
	String[] tabTitles;
	String[] tabSubtitles;
	String[] tabIcons;
	public BitmapCache imageLoader = null;

	Handler bannerHandler = new ErrorHandler(this);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        // getView() returns the view created in onCreateView, so every findViewById in initViews
        // depends on it.
        rootView = getView();
        context = getActivity().getApplicationContext();
		activity = getActivity();
		// The views must exist before the loads start, because their callbacks write into the
		// header and notice fields.
		initViews();
		loadDefaultWeather();
		loadNotices();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained fragment survives configuration changes, so onDestroy and its cache release
		// run only when the fragment is truly discarded.
		this.setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.tab_home_layout_v3, container, false);
        return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check and reset make a second call harmless, and they stop any later use of the
		// released cache.
		if (imageLoader != null) {
			imageLoader.clear();
			imageLoader = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the foreground, so the notice data is re-requested each time the
		// tab resumes.
		loadUserData();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	public void showLoading() {
		// Replaces any dialog still held in loadingDialog, so only the newest one can later be
		// cancelled by hideLoading.
		loadingDialog = DialogUtils.createLoadingDialog(activity, "加载中");
		loadingDialog.show();
	}

}
