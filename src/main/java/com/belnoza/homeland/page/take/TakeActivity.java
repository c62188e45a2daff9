/*
 * A report screen that collects a near photo and a far photo, an optional audio clip and video, a
 * description and an address. Photo paths live in the static lists NearPhotoStore.paths and
 * FarPhotoStore.paths. onActivityResult replaces them and starts background compression tasks. The
 * address box is filled from reverse geocoding when it is empty. Submitting checks login,
 * validates the fields, posts MSG_SUBMIT to the handler, shows a progress dialog and uploads both
 * photos with the text fields as one multipart POST.
 */
package com.belnoza.homeland.page.take;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.TakeGridAddAdapter;
import com.belnoza.homeland.adapter.TakeGridYjAddAdapter;
import com.belnoza.homeland.page.people.VideoActivity;
import com.belnoza.homeland.page.register.LoginActivity2;
import com.belnoza.homeland.page.service.LocationService;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtil;
import com.belnoza.homeland.util.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoAddress;
import com.fenvalio.android.maps.TGeoDecode.OnGeoResultListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handles clicks for submit, back, report list, delete and preview views itself, and receives
 * geocode results as the OnGeoResultListener.
 */
public class TakeActivity extends Activity implements View.OnClickListener, OnGeoResultListener {
	static final String TAG = TakeActivity.class.getSimpleName();
	/**
	 * Request codes below are matched against the requestCode in onActivityResult.
	 */
	private final int REQUEST_PHOTO_PREVIEW = 100;//近景预览
	private final int REQUEST_YJ_PREVIEW = 200;//远景预览
	private final int REQUEST_AUDIO_RECORD = 300;//录音
	private final int REQUEST_VIDEO_RECORD = 400;//录像
	/**
	 * Not a request code: this is the Handler message code that triggers the upload.
	 */
	private final int MSG_SUBMIT = 500;//提交
	private final int REQUEST_AUDIO_PICK = 3;//选择音频
	private final int REQUEST_VIDEO_PICK = 4;//选择视频
	
	private final int REQUEST_PHOTO_CAMERA = 0;//近景拍照
	private final int REQUEST_PHOTO_REFRESH = 2;//近景重拍
	
	private final int REQUEST_YJ_CAMERA = 10;//远景拍照
	private final int REQUEST_YJ_REFRESH = 12;//远景重拍
	
	private static MapView mapView = null;
	private LocationReceiver locationReceiver;
	
	private GridView photoGrid,yjPhotoGrid;//照片
	private ImageView photoImage,yjPhotoImage;//拍照来源
	LinearLayout photoPreviewLayout,yjPhotoPreviewLayout;//第一张照片及预览
	private ImageView photoDeleteButton,yjPhotoDeleteButton;//删除按钮
	private ImageView recorderImage;//录音来源
	private ImageView videoImage;//录像来源
	LinearLayout recorderPreviewLayout;//录音
	private ImageView recorderDeleteButton;//删除按钮
	private ImageView recorderPreviewImage;//预览图标
	private TextView recorderDateText;//录制日期
	TextView recorderTimeText;//录制时间
	
	LinearLayout videoPreviewLayout;//录像预览
	private ImageView videoDeleteButton;//删除按钮
	private ImageView videoPreviewImage;
	private TextView videoDateText;//录制日期
	TextView videoTimeText;//录制时间
	
	TakeGridAddAdapter photoGridAdapter;//照片网格适配器
	TakeGridYjAddAdapter yjPhotoGridAdapter;
	MediaPlayer audioPlayer;//录音预览播放器
	
	/**
	 * Camera target files, created once in initListeners; a camera result is read back from these
	 * paths.
	 */
	File photoFile,yjPhotoFile;
	private File photoResultFile,yjPhotoResultFile;
	String uploadPath,videoPath,remarkText,recorderPath;
	Button submitButton;
	private Button backFillButton,reportListButton;
	Dialog progressDialog;
	private Context context;
	
	boolean hasLocation = false;
	MyLocationOverlay locationOverlay = null;
	EditText descriptionEdit = null;
	private EditText addressEdit = null;
	GeoPoint geoPoint;//当前地理坐标
	int maxImageCount = 3;
	boolean firstTime = true;
	long lastTime = 0L;
	
	/**
	 * The quotes make IMG a literal prefix. Resolution is one second, so calls within the same
	 * second return the same name.
	 */
	private String createPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		String photoFileName = dateFormat.format(date);
		return photoFileName + ".jpg";
	}
	
	/**
	 * Returns only a File path; the file itself is not created here, only its parent directory.
	 */
	@SuppressLint({ "SimpleDateFormat", "SdCardPath" })
	private File createStorageFile(String fileName) {  
        File file = null; 
        try{
        	// When external storage is mounted, the file goes in a "hZhomeland" folder under the
        	// storage root, and mkdirs creates any missing parents.
        	if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 如果有SD卡
            	File dir = new File(Environment.getExternalStorageDirectory(), "hZhomeland");
            	if(!dir.exists()){
            		dir.mkdirs();
            	}
                file = new File(Environment.getExternalStorageDirectory(), "hZhomeland/"+fileName);
                Log.i("UpdateActivity", file.getAbsolutePath());
            } else {// 没有SD卡的话，文件就创建到cache目录中
            	// Fallback used when no external storage is mounted: the same folder name under
            	// the app's cache directory.
            	File dir = new File(getCacheDir(), "hZhomeland");
            	try { 
        			 String command = "chmod 777 " + dir.getAbsolutePath(); 
        			 Log.i("chmod", "command = " + command);
        			 Runtime runtime = Runtime.getRuntime(); 
        			 runtime.exec(command); 
        		 } catch (IOException e) { 
        			 e.printStackTrace();
        		 }
            	if(!dir.exists()){
            		dir.mkdir();
            	}
            	file = new File(getCacheDir(), "hZhomeland/"+fileName);
            	Log.i("UpdateActivity", file.getAbsolutePath());
            }
        }catch (Exception e) {
			e.printStackTrace();
			file = null;
        }
        return file;
    }
	
	/**
	 * Formats the current time with the given SimpleDateFormat pattern; for example "HH:mm" gives
	 * hours and minutes.
	 */
	final String formatTimestamp(String pattern){
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		return dateFormat.format(new Date(System.currentTimeMillis()));
	}
	
	/**
	 * Only looks up views and sets adapters; initListeners depends on every field assigned here.
	 */
	private void initViews(){
		backFillButton=(Button) findViewById(R.id.back_fill);
		reportListButton=(Button)findViewById(R.id.report_list);
		submitButton=(Button) findViewById(R.id.btn_port);
		
		recorderImage=(ImageView) findViewById(R.id.imageViewRecorder);
		recorderPreviewLayout=(LinearLayout) findViewById(R.id.recorder_preview_layout);
		recorderDeleteButton=(ImageView) findViewById(R.id.recorder_delete);
		recorderPreviewImage=(ImageView) findViewById(R.id.preview_recorder);
		recorderTimeText=(TextView) findViewById(R.id.preview_recorder_time);
		recorderDateText=(TextView) findViewById(R.id.preview_recorder_date);
		
		videoImage=(ImageView) findViewById(R.id.imageViewVideo);
		videoPreviewLayout=(LinearLayout) findViewById(R.id.video_preview_layout);
		videoDeleteButton=(ImageView) findViewById(R.id.video_delete);
		videoPreviewImage=(ImageView) findViewById(R.id.preview_video);
		videoTimeText=(TextView) findViewById(R.id.preview_video_time);
		videoDateText=(TextView) findViewById(R.id.preview_video_date);
		
		photoImage=(ImageView) findViewById(R.id.imageViewPhoto);
		photoPreviewLayout=(LinearLayout) findViewById(R.id.photo_preview_layout);
		photoDeleteButton=(ImageView) findViewById(R.id.photo_delete);
		photoGrid=(GridView) findViewById(R.id.noScrollgridview);
		// A transparent selector hides the default highlight on pressed grid cells.
		photoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		photoGridAdapter= new TakeGridAddAdapter(this);
		photoGrid.setAdapter(photoGridAdapter);
		
		yjPhotoImage=(ImageView) findViewById(R.id.imageViewPhotoYj);
		yjPhotoPreviewLayout=(LinearLayout) findViewById(R.id.photo_preview_layout_yj);
		yjPhotoDeleteButton=(ImageView) findViewById(R.id.photo_delete_yj);
		yjPhotoGrid=(GridView) findViewById(R.id.noScrollgridviewYj);
		yjPhotoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		yjPhotoGridAdapter =new TakeGridYjAddAdapter(this);
		yjPhotoGrid.setAdapter(yjPhotoGridAdapter);
		
		backFillButton.setOnClickListener(this);
		reportListButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		addressEdit=(EditText)findViewById(R.id.happenFormattedAddress);
		descriptionEdit=(EditText)findViewById(R.id.context);
		mapView=(MapView) findViewById(R.id.mapview);
	}
	private void initListeners(){
		// A single player serves two purposes: probing the length of a picked audio file and
		// playing the recording preview.
		audioPlayer=new MediaPlayer() ;

		//录音
		recorderImage.setOnClickListener(new RecorderClickListener(this));
		recorderPreviewImage.setOnClickListener(this);
		recorderDeleteButton.setOnClickListener(this);
		//视频
		videoImage.setOnClickListener(new VideoClickListener(this));
		videoPreviewImage.setOnClickListener(this);
		videoDeleteButton.setOnClickListener(this);
		//照片
		photoImage.setOnClickListener(new PhotoClickListener(this));
		photoDeleteButton.setOnClickListener(this);
		
		// The near and far targets come from back-to-back createPhotoFileName calls, and either
		// may be null if storage setup failed.
		photoFile = createStorageFile(createPhotoFileName());
		photoGrid.setOnItemClickListener(new NearItemClickListener(this));//拍照

		yjPhotoImage.setOnClickListener(new YjPhotoClickListener(this));
		yjPhotoDeleteButton.setOnClickListener(this);
		
		yjPhotoFile = createStorageFile(createPhotoFileName());
		yjPhotoGrid.setOnItemClickListener(new FarItemClickListener(this));
		
		descriptionEdit.setOnFocusChangeListener(new DescriptionFocusListener(this));
		
		// The receiver listens for an action named after LocationService, which is started right
		// after registration.
		IntentFilter iFilter = new IntentFilter();
		iFilter.addAction("com.belnoza.homeland.page.service.LocationService");
		locationReceiver = new LocationReceiver(this);
		registerReceiver(locationReceiver, iFilter);//注册广播接收器
		 
		Intent intent = new Intent();//开启服务获取地理位置
	    intent.setClass(this, LocationService.class);
	    startService(intent);
		
	    // The overlay draws compass and own position on the map. It also receives network-provider
	    // fixes every 1000 ms with no minimum distance, but only when that provider is enabled.
	    locationOverlay = new LocationOverlay(this, this, mapView);
		locationOverlay.enableCompass();
        locationOverlay.enableMyLocation();
        mapView.getOverlays().add(locationOverlay);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {  
        	locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0, locationOverlay);  
        }
	}
	
	/**
	 * Item 0 is take a photo and item 1 is pick from the album. This near-photo dialog differs
	 * from the far-photo one only in its listener.
	 */
	final void showPhotoSourceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择照片来源");
		String[] items = new String[] { "拍照", "相册中选" };
		builder.setItems(items, new PhotoSourceListener(this)).show();
	}
	final void showYjPhotoSourceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择照片来源");
		String[] items = new String[] { "拍照", "相册中选" };
		builder.setItems(items, new SourceDialogListener(this)).show();
	}
	
	/**
	 * The negative button is labelled "是" (yes) and carries the clearing listener, while the
	 * positive "否" (no) only dismisses. The same layout applies to all four confirm dialogs.
	 */
	void confirmClearNearPhotos(){
		new AlertDialog.Builder(this).setTitle("提示")
			.setMessage("确定要清空近景图片?")
			.setNegativeButton("是", new ClearNearListener(this))
			.setPositiveButton("否",null).show();
	}
	void confirmClearFarPhotos(){
		new AlertDialog.Builder(this).setTitle("提示")
			.setMessage("确定要清空远景图片?")
			.setNegativeButton("是", new ClearFarListener(this))
			.setPositiveButton("否",null).show();
	}
	
	void confirmClearVideo(){
		new AlertDialog.Builder(this).setTitle("提示")
			.setMessage("确定要清空视频?")
			.setNegativeButton("是", new ClearVideoListener(this))
			.setPositiveButton("否",null).show();
	}
	
	void confirmClearRecording(){
		new AlertDialog.Builder(this).setTitle("提示")
			.setMessage("确定要清空录音?")
			.setNegativeButton("是", new ClearRecordingListener(this))
			.setPositiveButton("否",null).show();
	}
	/**
	 * Checks run in order: near photo, far photo, trimmed description, trimmed address. The first
	 * failure shows a toast and nothing is sent. On success the submit button is made unclickable
	 * to block a second tap before MSG_SUBMIT is posted.
	 */
	private void validateAndSubmit(){
		if(NearPhotoStore.paths==null||NearPhotoStore.paths.size()==0){//默认近景1张
			Toast.makeText(this, "请选择近景图片！", Toast.LENGTH_SHORT).show();
		}else if(FarPhotoStore.paths==null ||FarPhotoStore.paths.size()==0){
			Toast.makeText(this, "请选择远景图片！", Toast.LENGTH_SHORT).show();
		}else if(TextUtils.isEmpty(descriptionEdit.getText().toString().trim())){
			Toast.makeText(this, "请输入描述！", Toast.LENGTH_SHORT).show();
		}else if(TextUtils.isEmpty(addressEdit.getText().toString().trim())){
			Toast.makeText(this, "请输入地址！", Toast.LENGTH_SHORT).show();
		}else{
			submitButton.setClickable(false);
			Message message = new Message();
			message.what = MSG_SUBMIT;
			handler.sendMessage(message);
		}
	}

	@SuppressLint("HandlerLeak") 
	Handler handler= new Handler(){
		@Override
		public void handleMessage(Message message) {
			if(message!=null){
				
				switch(message.what){
					case MSG_SUBMIT:{//提交举报描述图片
						showSubmitProgress();
						uploadTakePicture();
					}
										
					default:
						break;
				}
			}
			super.handleMessage(message);
		}
	};
	public void showSubmitProgress(){
		progressDialog =DialogUtil.createLoadingDialog(this, "提交中");
		progressDialog.show();
	}
	/**
	 * Null-safe; clearing the field makes repeated calls no-ops.
	 */
	public void dismissSubmitProgress(){
		if(progressDialog!=null){
			progressDialog.cancel();
			progressDialog=null;
		}
	}
	/**
	 * Text fields go in the query string, and only the first path of each store is sent as a body
	 * file. Both stores must be non-empty, which validateAndSubmit guarantees; otherwise get(0)
	 * throws.
	 */
	public void uploadTakePicture() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("summary", descriptionEdit.getText().toString().trim());
		params.addQueryStringParameter("address", addressEdit.getText().toString().trim());
		params.addQueryStringParameter("userName", AppConfig.userName);
		params.addQueryStringParameter("phone", AppConfig.mobile);
		params.addQueryStringParameter("userId", AppConfig.userId);
		
		// The near-photo store's file is sent under "vistaPic" and the far-photo store's under
		// "closePic".
		params.addBodyParameter("vistaPic", new File(NearPhotoStore.paths.get(0)));
		params.addBodyParameter("closePic", new File(FarPhotoStore.paths.get(0)));
		
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpMethod.POST, "http://homeland.example:8080/home/app/takeAPicture/submit", params, new UploadCallback(this));
	}
	
	/**
	 * Each call starts a fresh thread and does not wait for it, so compression finishes after this
	 * returns.
	 */
	public void compressNearPhotoAsync(){
		new Thread(new NearCompressTask(this)).start();
	}
	public void compressFarPhotoAsync(){
		new Thread(new FarCompressTask(this)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored entirely and leave all state unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_PHOTO_CAMERA:
				
				// If compression throws, the break skips the store update, so the previous near
				// photo stays.
				try{
					photoResultFile = BitmapUtils.compressToFile(photoFile.toString(), this);
				}catch(Exception e){
					e.printStackTrace();
					break;
				}
				// The store always holds exactly one near path after a new shot; an older path is
				// replaced, not appended.
				NearPhotoStore.paths.clear();
				NearPhotoStore.paths.add(photoResultFile.getAbsolutePath());
				compressNearPhotoAsync();
				
				break;
			
			// Refresh and preview results only re-run compression on whatever the store already
			// holds.
			case REQUEST_PHOTO_REFRESH: //近景重拍
				compressNearPhotoAsync();

				break;
				 
			case REQUEST_AUDIO_PICK://音频
				// Assumes the picker returned a non-null Intent with a data Uri.
				Uri audioUri = data.getData();
				Cursor audioCursor = getContentResolver().query(audioUri, null, null, null, null);
                // MediaStore DURATION is in milliseconds and is divided as an integer, so 65432
                // shows as "65's". The _ID value is read and discarded.
                if (audioCursor != null&&audioCursor.moveToNext()) { 
                    int colIndex = audioCursor.getColumnIndex(MediaStore.Audio.Media._ID);
                    audioCursor.getInt(colIndex);
                    colIndex = audioCursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    recorderPath = audioCursor.getString(colIndex);
                    colIndex = audioCursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                    int size = audioCursor.getInt(colIndex);
                    recorderTimeText.setText(size/1000 + "'s");
                    recorderPreviewLayout.setVisibility(View.VISIBLE);
                    audioCursor.close();
                }else{
					// With no MediaStore row, the Uri path is treated as a file path and the
					// player is prepared just to read its length. recorderPath is only set once
					// prepare succeeds.
					String audioPath = audioUri.getPath();
					if(!TextUtils.isEmpty(audioPath)){
						try {
							audioPlayer.reset();
							audioPlayer.setDataSource(audioPath);
							audioPlayer.prepare();
							recorderPath=audioPath;
							int size=audioPlayer.getDuration();
							recorderTimeText.setText(size/1000 + "'s");
							recorderPreviewLayout.setVisibility(View.VISIBLE);
						} catch (IOException e) {
							e.printStackTrace();
						}
						
					}
				}
				break;
                
			case REQUEST_VIDEO_PICK://视频
				Uri videoUri = data.getData();
				Cursor videoCursor = getContentResolver().query(videoUri, null, null, null, null);
				// Unlike audio, there is no fallback: a Uri without a row leaves the previous
				// video untouched.
				if (videoCursor != null&&videoCursor.moveToNext()) {
					int colIndex = videoCursor.getColumnIndex(MediaStore.Video.Media._ID);
					videoCursor.getInt(colIndex);
					colIndex = videoCursor.getColumnIndex(MediaStore.Video.Media.DATA);
					videoPath = videoCursor.getString(colIndex);
					colIndex=videoCursor.getColumnIndex(MediaStore.Video.Media.DURATION);
					int size=videoCursor.getInt(colIndex);
					videoTimeText.setText(size/1000+ "'s");
					videoPreviewLayout.setVisibility(View.VISIBLE);
					videoCursor.close();
				}
				break;
			case REQUEST_YJ_CAMERA: //远景拍照

				// Same flow as the near photo, but for the far-photo file and store.
				try{
					yjPhotoResultFile = BitmapUtils.compressToFile(yjPhotoFile.toString(), this);
				}catch(Exception e){
					e.printStackTrace();
					break;
				}
				FarPhotoStore.paths.clear();
				FarPhotoStore.paths.add(yjPhotoResultFile.getAbsolutePath());
				compressFarPhotoAsync();
				break;
			
			case REQUEST_YJ_REFRESH: //远景重拍
				compressFarPhotoAsync();
				break;
				
			case REQUEST_PHOTO_PREVIEW: //近景预览
				compressNearPhotoAsync();
				break;
			case REQUEST_YJ_PREVIEW: //远景预览
				compressFarPhotoAsync();
				break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_port:
			// Submitting and viewing the report list both require a non-empty AppConfig.userName;
			// otherwise a confirm dialog leads to LoginActivity2.
			if(TextUtils.isEmpty(AppConfig.userName))
				DialogUtil.showConfirmDialog(this, new Intent(this,LoginActivity2.class),null, "用户尚未登录。请先登录");
			else
				validateAndSubmit();
			break;
		case R.id.back_fill:
			finish();
			break;
		
		case R.id.report_list:
			if(TextUtils.isEmpty(AppConfig.userName))
				DialogUtil.showConfirmDialog(this, new Intent(this,LoginActivity2.class),null, "用户尚未登录。请先登录");
			else
				startActivity(new Intent(this,TakeRecordActivity.class));
			break;
		case R.id.photo_delete://近景预览图标删除
			confirmClearNearPhotos();
			break;
		case R.id.video_delete: //视频预览图标删除
			confirmClearVideo();
			break;
		case R.id.preview_video: //视频预览
			if(!TextUtils.isEmpty(videoPath)) {
				Intent intent = new Intent(this, VideoActivity.class);
				intent.putExtra("fileName", videoPath);
				startActivity(intent);
			}
			break;
		case R.id.recorder_delete: //录音预览图标删除
			confirmClearRecording();
			break;
		case R.id.preview_recorder://录音预览
			if(!TextUtils.isEmpty(recorderPath)) {
				// Acts as a toggle: a tap while playing stops the audio, and any other tap reloads
				// and plays from the start.
				if(audioPlayer!=null&&audioPlayer.isPlaying()){
					audioPlayer.stop();
				}else{
					try {
						audioPlayer.reset();
						audioPlayer.setDataSource(recorderPath);
						audioPlayer.prepare();
						audioPlayer.start();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			break;
		case R.id.photo_delete_yj://远景照片预览删除
			confirmClearFarPhotos();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.take_layout);
		context = TakeActivity.this;
		// initViews must precede initListeners, which uses the views it assigns.
		initViews();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the network updates registered on the overlay in initListeners.
		if(locationOverlay!=null){
			LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			locationManager.removeUpdates(locationOverlay);
		}
		// The stores are static and outlive this activity, so they are cleared here. Compression
		// tasks are then started on the emptied stores.
		NearPhotoStore.reset();
		compressNearPhotoAsync();
		FarPhotoStore.reset();
		compressFarPhotoAsync();
	}
	
	@Override
	public void onGeoDecodeResult(TGeoAddress address, int error) {
		if (locationOverlay != null) {
			if (address != null) {
				String location = address.getFullName();
				if (TextUtils.isEmpty(addressEdit.getText().toString().trim()))
					addressEdit.setText(location);
			}
		}
	}
}
