/*
 * Collects a complaint report made of a description, an address, a chosen street, and optional
 * photos, one audio clip and one video, then posts it all as one multipart form. onCreate requests
 * the street list, binds the views, then wires the listeners and starts location tracking, so
 * initViews must run before initLocation. Photo paths live in the shared static PhotoStore.paths
 * list: onActivityResult adds to it and onDestroy clears it, while audioPath and videoPath each
 * hold a single pick. A submit tap passes the login check in onClick, then validateAndSubmit, then
 * postReport.
 */
package com.belnoza.homeland.page.people;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.DirtyGridAddAdapter;
import com.belnoza.homeland.adapter.StreetViewAdapter;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.service.LocationService;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.ImageUtils;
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
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class DirtyAndMessyDoReportActivity2 extends Activity implements
		OnClickListener, TGeoDecode.OnGeoResultListener {

	static final String TAG = DirtyAndMessyDoReportActivity2.class
			.getSimpleName();

	MediaPlayer mediaPlayer;

	StreetBean selectedStreet;

	private final int typeZero = 0;
	private final int typeTwo = 2;
	private final int typeThree = 3;
	private final int typeFour = 4;
	boolean isLocating = false;
	/**
	 * Sent unchanged as the complainType form field by postReport; the record list screen queries
	 * with type "3", the same value.
	 */
	int complainType = 3;

	private Button backFillButton, reportListButton;
	Button submitButton;

	EditText contentEdit;// 内容

	private Spinner streetSpinner;

	private ImageView recorderButton;
	private ImageView videoButton;
	private ImageView photoButton;

	private ImageView recorderDelete;
	private ImageView videoDelete;
	private ImageView photoDelete;

	private ImageView previewVideo;
	private ImageView previewRecorder;

	private TextView previewRecorderDate;
	private TextView previewVideoDate;

	TextView previewRecorderTime;
	TextView previewVideoTime;

	LinearLayout recorderPreviewLayout;
	LinearLayout videoPreviewLayout;
	LinearLayout photoPreviewLayout;

	private GridView photoGrid;
	DirtyGridAddAdapter photoAdapter;

	String audioPath;
	String videoPath;

	/**
	 * Camera capture target, chosen once in initLocation; case 0 of onActivityResult compresses
	 * this file into cameraFile.
	 */
	File cameraOutputFile;
	private File cameraFile;

	Dialog progressDialog;

	private static MapView mapView = null;
	private LocationReceiver locationReceiver;
	GeoPoint geoPoint;
	private EditText addressEdit = null;
	StreetViewAdapter<StreetBean> streetAdapter;
	private Context context;

	/**
	 * Posted as locatorLongitude and locatorLatitude with whatever value they hold when postReport
	 * runs.
	 */
	String longitude, latitude;

	/**
	 * Must run before initLocation, which dereferences recorderButton, photoGrid, contentEdit and
	 * mapView, all assigned here.
	 */
	private void initViews() {

		backFillButton = (Button) findViewById(R.id.back_fill);
		reportListButton = (Button) findViewById(R.id.report_list);
		submitButton = (Button) findViewById(R.id.btn_port);

		recorderButton = (ImageView) findViewById(R.id.imageViewRecorder);
		recorderPreviewLayout = (LinearLayout) findViewById(R.id.recorder_preview_layout);
		recorderDelete = (ImageView) findViewById(R.id.recorder_delete);
		previewRecorder = (ImageView) findViewById(R.id.preview_recorder);
		previewRecorderTime = (TextView) findViewById(R.id.preview_recorder_time);
		previewRecorderDate = (TextView) findViewById(R.id.preview_recorder_date);

		videoButton = (ImageView) findViewById(R.id.imageViewVideo);
		videoPreviewLayout = (LinearLayout) findViewById(R.id.video_preview_layout);
		videoDelete = (ImageView) findViewById(R.id.video_delete);
		previewVideo = (ImageView) findViewById(R.id.preview_video);
		previewVideoTime = (TextView) findViewById(R.id.preview_video_time);
		previewVideoDate = (TextView) findViewById(R.id.preview_video_date);

		photoButton = (ImageView) findViewById(R.id.imageViewPhoto);
		photoPreviewLayout = (LinearLayout) findViewById(R.id.photo_preview_layout);

		photoDelete = (ImageView) findViewById(R.id.photo_delete);

		photoGrid = (GridView) findViewById(R.id.noScrollgridview);
		// A transparent selector removes the default highlight drawn on a touched grid cell.
		photoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		photoAdapter = new DirtyGridAddAdapter(this);
		photoGrid.setAdapter(photoAdapter);

		backFillButton.setOnClickListener(this);
		reportListButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		addressEdit = (EditText) findViewById(R.id.happenFormattedAddress);
		contentEdit = (EditText) findViewById(R.id.context);

		mapView = (MapView) findViewById(R.id.mapview);

		streetSpinner = (Spinner) findViewById(R.id.street);
		streetAdapter = new StreetViewAdapter<StreetBean>(this);
		streetSpinner.setAdapter(streetAdapter);
		streetSpinner.setOnItemSelectedListener(new PhotoSpinnerSelectListener(
				this));
	}

	/**
	 * Each registration here has a matching teardown in onDestroy: the receiver is unregistered
	 * and the overlay's location updates are removed.
	 */
	private void initLocation() {

		mediaPlayer = new MediaPlayer();
		recorderButton.setOnClickListener(new RecordSoundClickListener(this));

		previewRecorder.setOnClickListener(this);
		recorderDelete.setOnClickListener(this);
		videoButton.setOnClickListener(new VideoButtonClickListener(this));

		previewVideo.setOnClickListener(this);
		videoDelete.setOnClickListener(this);
		photoButton.setOnClickListener(new ReportClickListener(this));

		photoDelete.setOnClickListener(this);

		// The name has one-second resolution, so it is fixed for as long as this field is not
		// reassigned.
		cameraOutputFile = getStorageFile(createPhotoFileName());
		photoGrid.setOnItemClickListener(new PhotoItemClickListener(this));

		contentEdit.setOnFocusChangeListener(new DateFocusListener(this));

		IntentFilter intentFilter = new IntentFilter();
		// The receiver only gets broadcasts carrying this exact action string.
		intentFilter.addAction("com.belnoza.homeland.page.service.LocationService");
		locationReceiver = new LocationReceiver(this);
		registerReceiver(locationReceiver, intentFilter);

		Intent serviceIntent = new Intent();
		serviceIntent.setClass(this, LocationService.class);
		startService(serviceIntent);

		locationOverlay = new LocationOverlay(this, this, mapView);
		locationOverlay.enableCompass();
		locationOverlay.enableMyLocation();
		mapView.getOverlays().add(locationOverlay);

		LocationManager locationManager = (LocationManager) this
				.getSystemService(Context.LOCATION_SERVICE);
		// Only the network provider is asked for updates, every 1000 ms with no minimum distance;
		// if it is disabled, no updates are requested here and the address stays whatever the user
		// types.
		if (locationManager
				.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			locationManager.requestLocationUpdates(
					LocationManager.NETWORK_PROVIDER, 1000, 0, locationOverlay);
		}
	}

	/**
	 * The tapped item's index goes to PicturePickDialogListener: 0 for taking a photo, 1 for
	 * picking from the album.
	 */
	final void showPhotoSourceDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("选择照片来源");
		String[] photoSources = { "拍照", "相册中选" };
		dialogBuilder.setItems(photoSources,
				new PicturePickDialogListener(this)).show();
	}

	/**
	 * The quoted 'IMG' is literal text, so names come out as IMG_yyyyMMdd_HHmmss.jpg; two captures
	 * within the same second get the same name.
	 */
	private String createPhotoFileName() {
		Date currentDate = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		String timestamp = dateFormat.format(currentDate);
		return timestamp + ".jpg";
	}

	/**
	 * On success, the server's acceptance number is trimmed into a dialog whose OK button runs
	 * RecordDialogClickListener; on failure a short toast is all the user sees.
	 */
	final void showSubmitResult(boolean success, String dealCode) {
		if (success) {
			new AlertDialog.Builder(this).setTitle("提示")
					.setMessage("您提交的事项（受理编号\n" + dealCode.trim()
							+ "）已转有关单位办理，您可以凭受理编号查询办理情况。")
					.setPositiveButton("确定", new RecordDialogClickListener(this))
					.show();
		} else {
			Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Formats the current time in the default locale; postReport uses it with yyyy-MM-dd for the
	 * complaint date.
	 */
	final String formatDate(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(System
				.currentTimeMillis()));
	}

	/**
	 * Checks run in order (description, then address, then street), and the first that fails shows
	 * its toast and stops. Disabling the submit button before posting blocks repeat taps while the
	 * upload runs.
	 */
	private void validateAndSubmit() {
		if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
			Toast.makeText(this, "请输入描述！", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(addressEdit.getText().toString().trim())) {
			Toast.makeText(this, "请输入地址！", Toast.LENGTH_SHORT).show();
		} else if (selectedStreet == null) {
			Toast.makeText(this, "请选择街道！", Toast.LENGTH_SHORT).show();
		} else {
			submitButton.setClickable(false);
			showProgress();
			postReport();
		}

	}

	/**
	 * The yes answer sits on the negative button and the no answer on the positive one; only yes
	 * runs a listener, while no just closes the dialog.
	 */
	void confirmClearPhotos() {
		new AlertDialog.Builder(this).setTitle("提示").setMessage("确定要清空图片?")
				.setNegativeButton("是", new ResetDialogListener(this))
				.setPositiveButton("否", null).show();
	}

	void confirmClearVideo() {
		new AlertDialog.Builder(this).setTitle("提示").setMessage("确定要清空视频?")
				.setNegativeButton("是", new ClearTextDialogListener(this))
				.setPositiveButton("否", null).show();
	}

	void confirmClearRecording() {
		new AlertDialog.Builder(this).setTitle("提示").setMessage("确定要清空录音?")
				.setNegativeButton("是", new ClearLocationDialogListener(this))
				.setPositiveButton("否", null).show();
	}

	/**
	 * Uses a hZhomeland folder on external storage when it is mounted, and under the app cache
	 * directory otherwise. Only the File object is returned and the file itself is not created;
	 * any exception leaves the result null.
	 */
	private File getStorageFile(String filename) {
		File file = null;
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File sdcardDir = new File(Environment
						.getExternalStorageDirectory(), "hZhomeland");
				if (!sdcardDir.exists()) {
					sdcardDir.mkdirs();

				}
				file = new File(Environment.getExternalStorageDirectory(),
						"hZhomeland/" + filename);
				Log.i("UpdateActivity", file.getAbsolutePath());
			} else {
				File sdcardDir = new File(getCacheDir(), "hZhomeland");
				try {
					// Makes the cache folder world-readable through a shell chmod, presumably so
					// other apps can reach files placed there.
					final String cmd = "chmod 777 " + sdcardDir.getAbsolutePath();
					Log.i("storage", "command = "+cmd);
					Runtime.getRuntime().exec(cmd);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (!sdcardDir.exists()) {
					sdcardDir.mkdir();

				}
				file = new File(getCacheDir(), "hZhomeland/" + filename);
				
				Log.i("UpdateActivity", file.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return file;
	}

	/**
	 * Posts item_type=2 as a URL-encoded form, and StreetDataCallback receives the reply. Called
	 * from onCreate before any progress dialog exists, so the catch branch's dismissProgress does
	 * nothing then.
	 */
	public void loadStreets() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null,
					"http://api.example:8080/homeland/app/baseInfoItemName",
					entity, null, new StreetDataCallback(this));// 获取街道列表
		} catch (Exception e) {
			dismissProgress();
		}
	}

	public void showProgress() {
		progressDialog = DialogUtils.createLoadingDialog(this, "提交中");
		progressDialog.show();
	}

	/**
	 * Nulling the field makes a second call a no-op.
	 */
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * 提交数据
	 * 
	 * **/
	public void postReport() {

		AjaxParams params = new AjaxParams();
		params.put("complainContent", contentEdit.getText().toString());
		params.put("userName", AppConfig.userName);
		params.put("complainType", String.valueOf(complainType));
		params.put("complainTime", formatDate("yyyy-MM-dd"));
		params.put("dealStatus", String.valueOf(0));
		params.put("happenFormattedAddress", addressEdit.getText().toString()
				.trim());

		params.put("locatorLongitude", longitude);
		params.put("locatorLatitude", latitude);

		params.put("coordsType", "gps");
		
		// 街道 service org info
		params.put("serviceOrgCode", selectedStreet.getId() + "");
		params.put("serviceOrgName", selectedStreet.getName());

		// user info
		params.put("name", AppConfig.userName);
		params.put("phone", AppConfig.mobile);
		params.put("userId", AppConfig.userId);

		// True only for a non-null, non-empty userName. On the submit path from onClick the name
		// is always non-empty, so the IMEI is added only when postReport is reached some other
		// way.
		boolean online = (AppConfig.userName != null && !AppConfig.userName
				.equals("")) ? true : false;

		if (!online) {
			params.put("imeiCode", DeviceInfo
					.getInstance(DirtyAndMessyDoReportActivity2.this).getImeiCode());
		}

		// Each photo is compressed and the compressed copy is uploaded under myfiles plus its
		// index in PhotoStore.paths. A path that is not a file is skipped without renumbering, so
		// three paths with the second missing give myfiles0 and myfiles2.
		if (PhotoStore.paths != null && PhotoStore.paths.size() > 0) {
			for (int i = 0; i < PhotoStore.paths.size(); i++) {
				File file = PhotoStore.getFile(PhotoStore.paths.get(i));
				if (file.isFile()) {
					try {
						String newPath = ImageUtils.compressImage(
								DirtyAndMessyDoReportActivity2.this,
								file.toString());
						params.put("myfiles" + i, new File(newPath));
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		}

		if (audioPath != null) {
			File audioFile = new File(audioPath);
			if (audioFile.isFile()) {
				try {
					params.put("audioFile", audioFile);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}

		if (videoPath != null) {
			File videoFile = new File(videoPath);
			if (videoFile.isFile()) {
				try {
					params.put("videoFile", videoFile);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}

		FinalHttp fp = new FinalHttp();
		// The value is in milliseconds: 1000 × 5 × 24 = 120000.
		fp.configTimeout(1000 * 5 * 24);// 最长提交2分钟

		fp.post("http://api.example:8080/homeland/consume/add", params,
				new SubmitReportCallback(this));
	}

	/**
	 * Runs PhotoCountRunnable on a new thread so it stays off the UI thread.
	 */
	public void refreshMedia() {
		new Thread(new PhotoCountRunnable(this)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so cancelled or failed picks fall through and change nothing.
		if (resultCode == -1) {
			switch (requestCode) {

			case 0:
				// If compression throws, the break skips adding a path, so a failed capture never
				// enters PhotoStore.paths.
				try {
					cameraFile = BitmapUtils.compressToFile(
							cameraOutputFile.toString(), this);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				PhotoStore.paths.add(cameraFile.getAbsolutePath());
				refreshMedia();
				break;

			// Requests 1 and 2 only refresh the grid; they add no path here.
			case 1:
				refreshMedia();
				break;
			case 2:
				refreshMedia();
				break;
			case 3:// 选择语音文件
				Uri uri = data.getData();
				ContentResolver cr = this.getContentResolver();
				// DURATION is in milliseconds and is shown as whole seconds, so 83500 becomes
				// "83's".
				Cursor cursor = cr.query(uri, null, null, null, null);
				if (cursor != null && cursor.moveToNext()) {
					int albumId = cursor.getInt(cursor
							.getColumnIndex(MediaStore.Audio.Media._ID));
					audioPath = cursor.getString(cursor
							.getColumnIndex(MediaStore.Audio.Media.DATA));
					int length = cursor.getInt(cursor
							.getColumnIndex(MediaStore.Audio.Media.DURATION));

					previewRecorderTime.setText((length / 1000) + "'s");
					recorderPreviewLayout.setVisibility(View.VISIBLE);

					cursor.close();

				} else {// 第三方文件管理器
					String filePath = uri.getPath();
					if (filePath != null) {
						try {
							mediaPlayer.reset();
							mediaPlayer.setDataSource(filePath);
							mediaPlayer.prepare();
							audioPath = filePath;
							int length = mediaPlayer.getDuration();
							previewRecorderTime.setText((length / 1000) + "'s");
							recorderPreviewLayout.setVisibility(View.VISIBLE);
						} catch (IOException e) {
							e.printStackTrace();
						}

					}
				}
				break;
			case 4:// 选择视频文件
				Uri videoUri = data.getData();
				ContentResolver videoCr = this.getContentResolver();
				Cursor videoCursor = videoCr.query(videoUri, null, null, null,
						null);
				// Unlike the audio case, a video URI with no matching row falls through and leaves
				// videoPath unchanged.
				if (videoCursor != null && videoCursor.moveToNext()) {
					int albumId = videoCursor.getInt(videoCursor
							.getColumnIndex(MediaStore.Video.Media._ID));
					String docId = videoCursor.getString(videoCursor
							.getColumnIndex(MediaStore.Video.Media.DATA));
					int length = videoCursor.getInt(videoCursor
							.getColumnIndex(MediaStore.Video.Media.DURATION));
					// The DATA column gives a file path; preview_video later opens it through the
					// app's FileProvider.
					videoPath = docId;

					previewVideoTime.setText((length / 1000) + "'s");
					videoPreviewLayout.setVisibility(View.VISIBLE);
					videoCursor.close();

				}
				break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_port:
			// Both this button and the record-list button require a non-empty userName; otherwise
			// a dialog offers RegisterActivity instead.
			if (TextUtils.isEmpty(AppConfig.userName)) {
				DialogUtils.showAlertDialog(DirtyAndMessyDoReportActivity2.this,
						new Intent(DirtyAndMessyDoReportActivity2.this,
								RegisterActivity.class), null, "该功能注册用户才能使用。现在注册");
			} else {
				validateAndSubmit();
			}
			break;
		case R.id.back_fill:

			finish();

			break;

		case R.id.report_list:

			if (TextUtils.isEmpty(AppConfig.userName)) {
				DialogUtils.showAlertDialog(DirtyAndMessyDoReportActivity2.this,
						new Intent(DirtyAndMessyDoReportActivity2.this,
								RegisterActivity.class), null, "该功能注册用户才能使用。现在注册");
			} else {
				startActivity(new Intent(this, DirtyAndMessyRecordActivity.class));
			}
			break;

		case R.id.photo_delete:
			confirmClearPhotos();
			break;

		case R.id.video_delete:
			confirmClearVideo();
			break;
		case R.id.preview_video:
			if (!TextUtils.isEmpty(videoPath)) {
				Uri localUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(videoPath));
				Intent localIntent = new Intent(Intent.ACTION_VIEW);
				localIntent.setDataAndType(localUri, "video/mp4");
				// The read grant lets whichever player handles the intent open the content URI;
				// the type is always sent as video/mp4.
				localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(localIntent);
			}
			break;

		case R.id.recorder_delete:
			confirmClearRecording();
			break;
		case R.id.preview_recorder:
			if (!TextUtils.isEmpty(audioPath)) {
				// Toggles playback of the chosen clip; each start prepares the player again from
				// audioPath.
				if (mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				} else {
					try {
						mediaPlayer.reset();
						mediaPlayer.setDataSource(audioPath);
						mediaPlayer.prepare();
						mediaPlayer.start();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dirty_and_messy_layout2);
		context = this;
		// Only the request starts here; its reply arrives asynchronously through
		// StreetDataCallback.
		loadStreets();
		initViews();
		initLocation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (locationOverlay != null) {
			locationOverlay.disableCompass();
			locationOverlay.disableMyLocation();
			((LocationManager) getSystemService(Context.LOCATION_SERVICE))
					.removeUpdates(locationOverlay);
		}
		// Pairs with the registerReceiver call in initLocation.
		unregisterReceiver(locationReceiver);
		mediaPlayer.release();
		// PhotoStore.paths is static, so clearing it makes the next opening of this screen start
		// with no photos.
		PhotoStore.clear();
		refreshMedia();

	}

	boolean canSubmit = true;
	long lastClickTime = 0;
	@SuppressLint("HandlerLeak")
	Handler handler = new PhotoGridRefreshHandler(this);

	MyLocationOverlay locationOverlay = null;

	/**
	 * Fills the address only while the field is empty, so text the user typed is never
	 * overwritten. Results are ignored before the overlay exists and when the address is null.
	 */
	@Override
	public void onGeoDecodeResult(TGeoAddress address, int code) {
		if (locationOverlay == null || address == null) {
			return;
		}
		String formattedAddress = address.getFullName();

		if (TextUtils.isEmpty(addressEdit.getText().toString().trim())) {
			addressEdit.setText(formattedAddress);
		}
	}
}
