/*
 * Lets a registered user file a complaint with a title, content, address, street, map position and
 * photos, and posts it as a multipart form. onCreate requests the street list from the server,
 * binds the views and fills in the read-only user name and mobile. It then starts a location
 * overlay with network location updates and reserves a file for the next camera shot. Submitting
 * passes through onClick (registration check), validateAndSubmit (field checks) and submitReport,
 * which gathers the fields and compresses each path in the shared PhotoStore.paths list. Photos
 * come back through onActivityResult, and onDestroy stops location updates and clears PhotoStore.
 */
package com.belnoza.homeland.page.people;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.GridAddAdapter;
import com.belnoza.homeland.adapter.StreetViewAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.ImageUtils;
import com.belnoza.homeland.util.PhoneValidator;
import com.library.takepicture.PhotoStore;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoAddress;
import com.fenvalio.android.maps.TGeoDecode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class DirtyAndMessyDoReportActivity extends BaseActivity implements
		View.OnClickListener, TGeoDecode.OnGeoResultListener {

	Button backButton;
	Button reportListButton;
	Button submitButton;

	// 照片集合
	GridView photoGrid;
	GridAddAdapter photoAdapter;

	StreetViewAdapter<StreetBean> streetAdapter;
	private Spinner streetSpinner;
	/**
	 * validateAndSubmit refuses to submit while this is null, and submitReport reads its id and
	 * name without a further check.
	 */
	StreetBean street;

	Dialog progressDialog;
	/**
	 * Optional: longitude and latitude are sent only when this is non-null.
	 */
	GeoPoint geoPoint;

	// 拍照
	// 缓存Activity中 点击事件 中的照片文件
	File photoFile;
	/**
	 * Compressed copy of the camera shot; its path is what gets added to PhotoStore.
	 */
	private File capturedFile;
	/**
	 * Both request codes are final fields with constant initialisers, which lets them serve as
	 * case labels in onActivityResult.
	 */
	private final int cameraRequestCode = 0;
	private final int galleryRequestCode = 2;

	// 昵称
	EditText nickNameEdit = null;
	// 手机号码
	EditText mobileEdit = null;
	boolean locateEnabled = true;
	// 标题
	EditText titleEdit = null;
	// 内容
	EditText contentEdit = null;
	// 地址
	EditText addressEdit = null;
	// 投诉类型
	int complainType = 3;

	boolean submitting = false;
	private LinearLayout fillInfoLayout;
	/**
	 * Static, so every instance of this activity shares it, and each call to initViews replaces
	 * it.
	 */
	private static MapView mapView = null;

	MyLocationOverlay locationOverlay = null;

	@SuppressLint("HandlerLeak")
	Handler reportHandler = new PhotoGridHandler(this);

	// 显示提交结果

	void showResult(boolean b, String data) {
		// On success, data is trimmed and shown as the acceptance number. The dialog's button is
		// handled by RecordDialogListener.
		if (b) {
			new AlertDialog.Builder(
					DirtyAndMessyDoReportActivity.this)
					.setTitle("提示")
					.setMessage("您提交的事项（受理编号\n" + data.trim() + "）已转有关单位办理，您可以凭受理编号查询办理情况。")
					.setPositiveButton("确定", new RecordDialogListener(this))
					.show();
		} else {
			Toast.makeText(DirtyAndMessyDoReportActivity.this, "提交失败",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Formats the current time with the given pattern, e.g. "yyyy-MM-dd" for complainTime.
	 */
	final String formatNow(String formatString) {
		SimpleDateFormat sdf = new SimpleDateFormat(formatString);
		Date curDate = new Date(System.currentTimeMillis()); // 获取当前时间
		String str = sdf.format(curDate);
		return str;
	}

	/**
	 * Builds a path under a "hZhomeland" folder, on external storage when it is mounted and in the
	 * app cache dir otherwise. Only the folder is created, not the file. Any exception makes the
	 * result null.
	 */
	private File createPhotoFile(String fileName) {
		File file = null;
		try {
			// 判断sd卡是否存在
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// mkdirs creates any missing parent folders; the cache branch uses mkdir because
				// getCacheDir already exists.
				File dir = new File(Environment.getExternalStorageDirectory(),
						"hZhomeland");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				file = new File(Environment.getExternalStorageDirectory(),
						"hZhomeland" + "/" + fileName);
				Log.i("UpdateActivity", file.getAbsolutePath());

			} else {
				File dir = new File(getCacheDir(), "hZhomeland");

				try {
					// Runtime.exec starts the chmod process and returns at once; the result is
					// neither waited for nor checked.
					String command = "chmod 777 " + dir.getAbsolutePath();
					Log.i("DoReport", "command = " + command);
					Runtime runtime = Runtime.getRuntime();
					runtime.exec(command);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (!dir.exists()) {
					dir.mkdir();
				}

				file = new File(getCacheDir(), "hZhomeland" + "/" + fileName);
				Log.i("UpdateActivity", file.getAbsolutePath());

			}

		} catch (Exception e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}

	// 验证信息是否完整，提交
	private void validateAndSubmit() {
		// Checks run in a fixed order and only the first failure is shown. Title and content must
		// be non-blank. Mobile may be blank but otherwise must pass PhoneValidator. Address must
		// be non-blank and a street must be selected.
		if (!"".equals(titleEdit.getText().toString().trim())
				&& !"".equals(contentEdit.getText().toString().trim())) {
			if (!("".equals(mobileEdit.getText().toString().trim()))
					&& !PhoneValidator.isMobileNumber(mobileEdit.getText().toString().trim())) {
				Toast.makeText(DirtyAndMessyDoReportActivity.this,
						"请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
			} else if (TextUtils.isEmpty(addressEdit.getText().toString()
					.trim())) {
				Toast.makeText(DirtyAndMessyDoReportActivity.this, "请输入地址！",
						Toast.LENGTH_SHORT).show();
			} else if (street == null) {
				Toast.makeText(DirtyAndMessyDoReportActivity.this, "请选择街道！",
						Toast.LENGTH_SHORT).show();
			} else {
				// Making the button unclickable before the request stops a second tap from sending
				// a duplicate report while the upload runs.
				submitButton.setClickable(false);
				showSubmitting();
				submitReport();
			}
		} else {
			Toast.makeText(DirtyAndMessyDoReportActivity.this, "请认真填写信息!",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * The two items, camera first and gallery second, go to PhotoSourceDialogListener in this
	 * order.
	 */
	final void showPhotoSourceDialog() {
		new AlertDialog.Builder(
				DirtyAndMessyDoReportActivity.this).setTitle("选择照片来源")
				.setItems(new String[] { "拍照", "相册中选" },
						new PhotoSourceDialogListener(this)).show();
	}

	private String newPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());// 获取当前时间
		SimpleDateFormat formatter = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return formatter.format(date) + ".jpg";
	}

	/**
	 * Must run before initLocation, which uses contentEdit, photoGrid and mapView from here.
	 */
	public void initViews() {

		fillInfoLayout = (LinearLayout) findViewById(R.id.btn_fillinfo_lin);
		titleEdit = (EditText) findViewById(R.id.title);
		AppConfig.setupHintToggle(titleEdit);
		nickNameEdit = (EditText) findViewById(R.id.nickName);
		mobileEdit = (EditText) findViewById(R.id.mobile);
		mapView = (MapView) findViewById(R.id.mapview);
		addressEdit = (EditText) findViewById(R.id.happenFormattedAddress);

		AppConfig.setupHintToggle(nickNameEdit);
		AppConfig.setupHintToggle(mobileEdit);

		// Filled from AppConfig and disabled, so the mobile check in validateAndSubmit effectively
		// validates AppConfig.mobile.
		nickNameEdit.setText(AppConfig.userName);
		nickNameEdit.setEnabled(false);
		mobileEdit.setText(AppConfig.mobile);
		mobileEdit.setEnabled(false);
		contentEdit = (EditText) findViewById(R.id.context);

		backButton = (Button) findViewById(R.id.back_fill);
		reportListButton = (Button) findViewById(R.id.report_list);
		submitButton = (Button) findViewById(R.id.btn_port);
		submitButton.getBackground().setAlpha(AppConfig.getColorMax());
		photoGrid = (GridView) findViewById(R.id.noScrollgridview);
		// A transparent selector hides the default highlight when a grid cell is pressed.
		photoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// 文件夹中图片集合
		photoAdapter = new GridAddAdapter(DirtyAndMessyDoReportActivity.this);
		photoGrid.setAdapter(photoAdapter);

		backButton.setOnClickListener(this);
		reportListButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		streetSpinner = (Spinner) findViewById(R.id.street);
		streetAdapter = new StreetViewAdapter<StreetBean>(this);
		streetSpinner.setAdapter(streetAdapter);

		streetSpinner
				.setOnItemSelectedListener(new StreetSelectedListener(this));

	}

	public void initLocation() {
		// Reserved once here, so every camera shot taken during this activity's lifetime is
		// written to the same path before being compressed.
		photoFile = createPhotoFile(newPhotoFileName());

		contentEdit.setOnFocusChangeListener(new DateFocusListener2(this));

		photoGrid.setOnItemClickListener(new PhotoItemClickListener2(this));

		// The overlay draws on the map and also serves as the LocationListener registered below.
		locationOverlay = new LocationOverlay2(
				DirtyAndMessyDoReportActivity.this,
				DirtyAndMessyDoReportActivity.this, mapView);
		locationOverlay.enableCompass();
		locationOverlay.enableMyLocation();

		mapView.getOverlays().add(locationOverlay);

		LocationManager locationManager;

		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// Only the network provider is used; when it is disabled, no updates are requested at all.
		if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			// Updates arrive at most every 1000 ms, with no minimum distance.
			locationManager.requestLocationUpdates(
					LocationManager.NETWORK_PROVIDER, 1000, 0, locationOverlay);
		}

	}

	/**
	 * Posts item_type=2 as a URL-encoded form, and StreetListCallback handles the response. An
	 * exception while building the request dismisses the progress dialog instead.
	 */
	public void loadItemTypes() {
		try {

			List<NameValuePair> paramPairs = new ArrayList<NameValuePair>();
			paramPairs.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(paramPairs,
					"UTF-8");

			com.loopj.android.http.AsyncHttpClient httpPoster = new com.loopj.android.http.AsyncHttpClient();

			httpPoster.post(
					null,
					"http://homeland.example:8080/homeapp/app/baseInfoItemName",
					entity, null, new StreetListCallback(this));

		} catch (Exception e) {
			dismissProgress();
		}
	}

	public void refreshMediaList() {
		// Runs off the UI thread; PhotoCountRunnable2 gets this activity to work on.
		new Thread(new PhotoCountRunnable2(DirtyAndMessyDoReportActivity.this))
				.start();
	}

	/**
	 * Stored in progressDialog so dismissProgress can cancel it when the upload finishes.
	 */
	public void showSubmitting() {
		progressDialog = DialogUtils.createLoadingDialog(this, "提交中");
		progressDialog.show();
	}

	public void submitReport() {
		AjaxParams params = new AjaxParams();

		params.put("title", titleEdit.getText().toString().trim());
		// Unlike the title and address, the content is sent without trimming.
		params.put("complainContent", contentEdit.getText().toString());
		params.put("userName", AppConfig.userName);
		params.put("complainType", String.valueOf(complainType));
		params.put("complainTime", formatNow("yyyy-MM-dd"));
		params.put("dealStatus", String.valueOf(0));
		params.put("happenFormattedAddress", addressEdit.getText().toString()
				.trim());

		if (geoPoint != null) {
			// The point stores degrees times one million, so dividing by 1E6 gives decimal
			// degrees, e.g. 30250000 becomes 30.25.
			params.put("locatorLongitude",
					String.valueOf((double) geoPoint.getLongitudeE6() / 1E6));
			params.put("locatorLatitude",
					String.valueOf((double) geoPoint.getLatitudeE6() / 1E6));
			params.put("coordsType", "tianditu");
		}

		// street is non-null here because validateAndSubmit only calls this after that check.
		params.put("serviceOrgCode", street.getId() + "");
		params.put("serviceOrgName", street.getName());

		params.put("name", nickNameEdit.getText().toString());
		params.put("phone", mobileEdit.getText().toString());
		params.put("userId", AppConfig.userId);

		// The device's IMEI is added only when there is no user name.
		if ((AppConfig.userName == null) || (AppConfig.userName.equals(""))) {
			params.put("imeiCode", DeviceInfo
					.getInstance(DirtyAndMessyDoReportActivity.this).getImeiCode());
		}

		// Each file is sent under the key "myfiles" plus its index in paths. If path 1 is not a
		// file or fails to compress, only myfiles0 and myfiles2 are sent, leaving a gap.
		if ((PhotoStore.paths != null) && (PhotoStore.paths.size() > 0)) {
			for (int i = 0; i < PhotoStore.paths.size(); i++) {
				File uploadfile = PhotoStore.getFile(PhotoStore.paths.get(i));

				if (uploadfile.isFile()) {
					try {
						String imagePath = ImageUtils.compressImage(
								DirtyAndMessyDoReportActivity.this,
								uploadfile.toString());
						params.put("myfiles" + i, new File(imagePath));
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}

				}
			}
		}

		FinalHttp finalHttp = new FinalHttp();
		// 超时时间
		finalHttp.configTimeout(120000);

		AjaxCallBack<?> ajaxCallBack = new ReportSubmitAjaxCallback(this);

		finalHttp
				.post("http://homeland.example:8080/homeapp/consume/add",
						params, ajaxCallBack);

	}

	// 取消提交提示框
	void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	// 界面跳转受理
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored entirely.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case cameraRequestCode: {

				// If compression throws, break leaves the switch without adding anything to
				// PhotoStore.
				try {
					capturedFile = BitmapUtils.compressToFile(photoFile.toString(),
							DirtyAndMessyDoReportActivity.this);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}

				// The compressed file's path is appended to the shared static list, then the grid
				// is refreshed from it.
				PhotoStore.paths.add(capturedFile.getAbsolutePath());
				refreshMediaList();

				break;
			}
			// Request code 1 and the gallery code only refresh the grid.
			case 1: {
				refreshMediaList();
				break;
			}
			case galleryRequestCode: {
				refreshMediaList();
				break;
			}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_fill: {
			finish();
			break;
		}
		case R.id.report_list: {
			// Both the record list and submit require a non-empty AppConfig.userName; otherwise a
			// registration prompt is shown and nothing else happens.
			if (TextUtils.isEmpty(AppConfig.userName)) {
				DialogUtils.showAlertDialog(
						DirtyAndMessyDoReportActivity.this,
						new Intent(DirtyAndMessyDoReportActivity.this,
								RegisterActivity.class), null,
						"该功能注册用户才能使用。现在注册");
				return;
			}
			startActivity(new Intent(DirtyAndMessyDoReportActivity.this,
					DirtyAndMessyRecordActivity.class));
			break;
		}
		case R.id.btn_port: {
			if (TextUtils.isEmpty(AppConfig.userName)) {
				DialogUtils.showAlertDialog(
						DirtyAndMessyDoReportActivity.this,
						new Intent(DirtyAndMessyDoReportActivity.this,
								RegisterActivity.class), null,
						"该功能注册用户才能使用。现在注册");
				return;
			}
			validateAndSubmit();
			break;
		}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dirty_and_messy_layout);
		// The street request is asynchronous, so starting it before the views exist only works if
		// its callback runs later on the UI thread.
		loadItemTypes();
		initViews();
		initLocation();
	}

	@Override
	protected void onDestroy() {
		// Stops the compass, the overlay's own location tracking and the LocationManager updates
		// registered in initLocation.
		super.onDestroy();
		if (locationOverlay != null) {
			locationOverlay.disableCompass();
			locationOverlay.disableMyLocation();
			((LocationManager) getSystemService(Context.LOCATION_SERVICE))
					.removeUpdates(locationOverlay);
		}
		// PhotoStore is static, so clearing it keeps this report's photos out of the next one.
		PhotoStore.clear();
	}

	@Override
	public void onGeoDecodeResult(TGeoAddress address, int status) {
		// Results that arrive before the overlay exists, or with no address, are dropped.
		if (locationOverlay == null || address == null) {
			return;
		}

		String addressStr = address.getFullName();
		
		// The decoded address fills in the field only when it is blank, so anything the user typed
		// is never overwritten.
		if(TextUtils.isEmpty(addressEdit.getText().toString().trim())){
			addressEdit.setText(addressStr);
		}

	}
}
