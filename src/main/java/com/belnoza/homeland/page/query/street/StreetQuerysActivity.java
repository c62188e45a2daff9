/*
 * Acts as the main street-services screen. onCreate picks the saved street name and id from one of
 * two preference files, depending on whether a user name is set, then queues a message to
 * LoadHandler. loadBaseInfo posts a request whose reply goes to StreetQueryCallback. parsePageList
 * fills three parallel arrays and shows a StreetListDialog, and a pick there leads to
 * updateStreetInfo, which posts the chosen street id. openModule maps a module type code to the
 * screen it opens, carrying streetId along. Horizontal flings open neighbouring screens, and
 * skipTouch keeps the event that ended the fling away from child views.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.gc.GCInteractionActivity;
import com.belnoza.homeland.page.ordering.OrderingActivity;
import com.belnoza.homeland.page.query.SchoolQueryActivity;
import com.belnoza.homeland.page.query.YangLaoQueryActivity1;
import com.belnoza.homeland.page.query.communication.CommunicationActivity;
import com.belnoza.homeland.page.query.dialog.StreetListDialog;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.workQuery.WorkQueryActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * <p>
 * 标题：街道服务管理主程序
 */
public class StreetQuerysActivity extends BaseActivity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {

	/**
	 * Holds only the dialog from the most recent showLoading call; dismissLoading cancels it and
	 * resets this to null.
	 */
	Dialog loadingDialog;
	TextView titleView;
	TextView addressView;
	TextView phoneView;

	StreetQuerysImageAdapter imageAdapter;

	Map<String, String> nameMap = null;
	Map<String, Integer> imageIdMap = null;

	/**
	 * pageNames, pageIds and pageContents are parallel: the same index describes the same entry.
	 * parsePageList fills them.
	 */
	String[] pageNames;
	String[] pageIds;
	String[] pageContents;

	String streetName = "";
	String streetId = "";
	String[] items = null;
	/**
	 * Assigned by the StreetQuerysImageAdapter constructor rather than here; onDestroy clears it.
	 */
	public BitmapCache imageLoader = null;
	Handler loadHandler = new LoadHandler(this);
	Handler updateHandler = new UpdateHandler(this);

	/**
	 * Index into pageIds of the street the user last picked.
	 */
	int selectedIndex = 0;

	@Override
	protected void onPostResume() {
		super.onPostResume();

	}

	public void showLoading() {

		// Each call replaces the reference, so dismissLoading reaches only the dialog from the
		// last call.
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * 更新定制街道信息
	 */
	final void updateStreetInfo(int index) {
		// This dialog is local and is handed to StreetCustomizeCallback; dismissLoading never
		// touches it.
		Dialog alertDialog = DialogUtils.createLoadingDialog(this, "加载中");
		alertDialog.show();

		selectedIndex = index;
		try {
			List<NameValuePair> list = new ArrayList<NameValuePair>();

			// pageIds must already be filled by parsePageList. A null array or an out-of-range
			// index throws inside the try, so nothing is posted.
			list.add(new BasicNameValuePair("userStreetId", pageIds[index]));
			list.add(new BasicNameValuePair("id", AppConfig.infoCustomId));
			list.add(new BasicNameValuePair("userId", AppConfig.userId));
			list.add(new BasicNameValuePair("userName", AppConfig.userName));

			// The form body is encoded as UTF-8; the try covers the checked encoding exception
			// this constructor can raise.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					list, "UTF-8");
			// A new client is made per call; the post is asynchronous and its result arrives at
			// the callback.
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeapp/infoCustom/update",
					entity, null, new StreetCustomizeCallback(StreetQuerysActivity.this, alertDialog));
		} catch (Exception e) {
		}

	}

	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * 取信息
	 */
	public synchronized void loadBaseInfo() {
		try {
			List<NameValuePair> list = new ArrayList<NameValuePair>();

			list.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					list, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeapp/app/baseInfo", entity,
					null, new StreetQueryCallback(StreetQuerysActivity.this));
		} catch (Exception e) {
			// Covers only errors raised while building the request; errors after sending reach
			// StreetQueryCallback instead.
			AppConfig.showToast(StreetQuerysActivity.this, "用户后台连接错误！");
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.street_querys);

		// The activity is its own gesture listener; the detector is fed every event from
		// dispatchTouchEvent.
		gestureDetector = new GestureDetector(this);

		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.weather_layout);
		// onTouch returns false, so touches on this layout continue to the views below.
		mainLayout.setOnTouchListener(this);
		// 将Layout的长按设置为true
		mainLayout.setLongClickable(true);

		nameMap = AppConfig.getOrgTypeNames();
		imageIdMap = AppConfig.getOrgTypeIcons();

		imageAdapter = new StreetQuerysImageAdapter(this,
				StreetQuerysActivity.this);

		// An empty userName selects the guest preference file "No_Login_user_info", otherwise
		// "user_info"; both lookups below default to "".
		SharedPreferences userInfo = "".equals(AppConfig.userName) ? getSharedPreferences(
				"No_Login_user_info", MODE_PRIVATE) : getSharedPreferences(
				"user_info", MODE_PRIVATE);
		streetName = userInfo.getString("streetName", "");
		streetId = userInfo.getString("streetId", "");

		((Button) findViewById(R.id.intor)).setOnClickListener(new IntroClickListener(this));
		super.bindFinishOnClick(R.id.back_my_query);
		titleView = (TextView) findViewById(R.id.title);
		titleView.setText(streetName);
		addressView = (TextView) findViewById(R.id.address);
		phoneView = (TextView) findViewById(R.id.phone);

		titleView.setOnClickListener(new TitleClickListener(this));

		// Queues a message instead of loading inline, so LoadHandler handles it once the handler's
		// queue reaches it.
		loadHandler.obtainMessage().sendToTarget();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (imageLoader != null) {
			imageLoader.clear();
			imageLoader = null;
		}
	}

	/**
	 * 打开选择的模块
	 * 
	 * @param moduleType
	 *            模块类型
	 */
	void openModule(int moduleType) {
		Intent intent;
		// Codes not matched below fall to default. For example, 5 opens ResourceQueryActivity with
		// categoryid "5" and name nameMap.get("5"), which is null if the map lacks that key.
		switch (moduleType) {

		case 30:
			intent = new Intent(this, ResourceQueryActivity.class);
			intent.putExtra("categoryid", "30");
			intent.putExtra("name", "派出所");
			intent.putExtra("from_street_id", streetId);
			startActivity(intent);

			break;

		case 14:

			intent = new Intent(this, YangLaoQueryActivity1.class);
			intent.putExtra("from_street_id", streetId);
			startActivity(intent);

			break;

		// The street id is stored on the application object and also sent as an extra.
		case 3:
			
			((MyApp) getApplicationContext()).setStreetId(streetId);

			intent = new Intent(this, SchoolQueryActivity.class);
			intent.putExtra("from_street_id", streetId);

			startActivity(intent);
			break;
		case 34:

			ActivityUtils.startActivityWithExtras(this, PartyBuildingActivity.class, new BasicNameValuePair("streetName", streetName), new BasicNameValuePair("from_street_id", streetId));

			break;
		// Only the application-wide street id reaches StreetActiveActivity; the intent carries no
		// extras.
		case 31:
			((MyApp) getApplicationContext()).setStreetId(streetId);

			intent = new Intent(this, StreetActiveActivity.class);
			 startActivity(intent);

			break;
			
		case 33:
			// An empty user name leads to an alert whose intent opens RegisterActivity instead of
			// OrderingActivity.
			if(TextUtils.isEmpty(AppConfig.userName)) {
				DialogUtils.showAlertDialog(this, new Intent(this, RegisterActivity.class), null, "该功能注册用户才能使用。现在注册");
			}else {
				ActivityUtils.startActivityWithExtras(this, OrderingActivity.class);
			}
			break;

		case 32:
			ActivityUtils.startActivityWithExtras(this, CommunicationActivity.class, new BasicNameValuePair("categoryid", getResources().getString(R.string.communication_categoryid)));
			
			
			break;
			
			
		// Codes 201, 202 and 203 all open StreetWordsActivity with matching triples: categoryid
		// "27"/"28"/"29", a unit name, and policyType "1"/"2"/"3".
		case 201:

			intent = new Intent(this, StreetWordsActivity.class);
			intent.putExtra("categoryid", "27");
			intent.putExtra("unitName", "党代表工作室");
			intent.putExtra("from_street_id", streetId);
			intent.putExtra("policyType", "1");
			startActivity(intent);

			break;

		case 202:

			intent = new Intent(this, StreetWordsActivity.class);
			intent.putExtra("categoryid", "28");
			intent.putExtra("from_street_id", streetId);
			intent.putExtra("unitName", "人大代表工作室");
			intent.putExtra("policyType", "2");
			startActivity(intent);
			break;

		case 203:
			intent = new Intent(this, StreetWordsActivity.class);
			intent.putExtra("categoryid", "29");
			intent.putExtra("from_street_id", streetId);
			intent.putExtra("unitName", "政协委员工作室");
			intent.putExtra("policyType", "3");

			startActivity(intent);
			break;
		default:

			intent = new Intent(this, ResourceQueryActivity.class);
			intent.putExtra("categoryid", "" + moduleType);
			intent.putExtra("name", nameMap.get("" + moduleType));
			intent.putExtra("from_street_id", streetId);
			startActivity(intent);

			break;
		}

	}

	/**
	 * 解析所检索的正确街道列表
	 * 
	 * @param response
	 *            索引服务器返回的信息
	 */
	void parsePageList(String response) {
		// The reply must be a JSON object with a "pageList" array; if that key is absent,
		// getJSONArray returns null and array.size() throws.
		final JSONObject jsonObject = JSON.parseObject(response);
		JSONArray array = jsonObject.getJSONArray("pageList");
		pageNames = new String[array.size()];
		pageIds = new String[array.size()];
		pageContents = new String[array.size()];

		int index = 0;
		// index moves only after an element is read fully, so a bad element leaves no gap but
		// shifts the rest forward. With three elements where the second is not an object, slots 0
		// and 1 are filled and slot 2 stays null.
		for (Object object : array) {
			try {
				JSONObject jobject = (JSONObject) object;
				pageNames[index] = jobject.getString("item_name");
				pageIds[index] = jobject.getString("id");
				pageContents[index] = jobject.getString("item_content");
				index++;
			} catch (Exception e) {
			}
		}
		StreetListDialog dialog = new StreetListDialog(this, pageNames);

		// The selection handler is given this activity.
		dialog.setOnStreetSelectedListener(new StreetSelectHandler(this));

		dialog.show();
	}

	private GestureDetector gestureDetector;

	public boolean onDown(MotionEvent e) {
		return false;
	}

	public void onLongPress(MotionEvent e) {

	}

	/**
	 * Set by onFling and cleared by the next call to dispatchTouchEvent.
	 */
	boolean skipTouch = false;

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// A left swipe needs the start x to exceed the end x by more than 100 px and a horizontal
		// speed above 50. For example, 400 to 250 is a gap of 150 and opens GCInteractionActivity;
		// a right swipe opens WorkQueryActivity.
		if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 50) { /*往左*/

			ActivityUtils.startActivityWithTransition(this, 1, GCInteractionActivity.class);
			skipTouch = true;

		} else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 50) { /*往右*/

			ActivityUtils.startActivityWithTransition(this, 2, WorkQueryActivity.class);
			skipTouch = true;
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean ret = false;

		// GestureDetector reports a fling while handling the event that ends the gesture. So when
		// skipTouch was just set, that event is not dispatched to views, which keeps a child from
		// also seeing a click, and the flag is reset so only that one event is dropped.
		gestureDetector.onTouchEvent(ev);
		if (!skipTouch) {
			ret = super.dispatchTouchEvent(ev);
		} else {
			skipTouch = false;
		}
		return ret;

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

}
