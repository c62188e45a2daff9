/*
 * Collects the rest of a premarital checkup reservation and posts it. onCreate reads an
 * Examination from the starting intent, wires the views and seeds the time spinner with one
 * placeholder slot. A date picker that returns result code 1 leads onActivityResult to show the
 * date and request that day's periods. The tickets query reads the shared appointmentDate and
 * selectedTimeSlot fields. Document photos come back through request codes 100 to 107 in
 * handlePhotoResult, and submitExamination posts the Examination's fields plus the married choice.
 */
package com.belnoza.homeland.page.examination;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.ImageUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class ExaminationHjCompleteActivity extends BaseActivity implements
		OnClickListener, OnCheckedChangeListener {
	private TextView selectDateText;
	private Spinner timeSpinner;
	String dateText = "";
	String appointmentDate = "";
	private TextView nameText;
	private TextView phoneText;
	String appointmentType;
	Examination examination;
	ExaminationHjCompleteActivity$TimeViewAdapter timeAdapter;
	CompleteTimeSlot selectedTimeSlot;
	Dialog progressDialog;
	Button submitButton;
	TextView remainingTicketsText;
	RelativeLayout remainingLayout;

	private TextView templateText;
	private RadioGroup jiehunRadioGroup;
	private RadioButton jiehunYesRadio;
	private RadioButton jiehunNoRadio;
	private RelativeLayout jiehunSectionLayout;
	private RelativeLayout jiehunLayout;
	private RelativeLayout spouseIdCardLayout;
	private ImageView idCardImage;
	private ImageView spouseIdCardImage;
	private ImageView hukouImage;
	private ImageView jiehunImage;
	private ImageView addIdCardImage;
	private ImageView addSpouseIdCardImage;
	private ImageView addHukouImage;
	private ImageView addJiehunImage;
	/**
	 * Set only by onCheckedChanged: 1 for yes, 2 for no. It starts at 1 because onCreate checks
	 * the yes button after the listener is attached.
	 */
	int isMarriedChoice;
	private final int pickMode = 1;
	ExaminationHjCompleteActivity$ExitBroadcastReceiver exitReceiver;
	String typeLabel;
	Intent exitIntent = new Intent(
			"com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");

	private String idCardImagePath;
	private String spouseIdCardImagePath;
	private String hukouImagePath;
	private String jiehunImagePath;
	
	File idCardPhotoFile = null;
	File hukouPhotoFile = null;
	File jiehunPhotoFile = null;

	Handler uiHandler = new CompleteTimeoutHandler(this);
	Handler delayedHandler = new CompleteRefreshHandler(this);

	FinalBitmap bitmapLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.complete_hj_reservation_layout);
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configBitmapLoadThreadSize(3);
		exitReceiver = new ExaminationHjCompleteActivity$ExitBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");
		// The receiver is registered on the application context, which outlives this activity, so
		// the same context must unregister it in onDestroy or it stays registered and keeps this
		// activity referenced.
		getApplicationContext().registerReceiver(exitReceiver, filter);
		Bundle params = getIntent().getExtras();
		// Assumes the starting intent has extras holding an Examination under "info". Nothing
		// checks for null, and the name, phone, party, type and submitted fields are all read from
		// it.
		examination = (Examination) params.get("info");
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "婚前检查预约");

		selectDateText = (TextView) findViewById(R.id.select_date);
		timeSpinner = (Spinner) findViewById(R.id.select_time);

		nameText = (TextView) findViewById(R.id.name);
		nameText.setText(examination.getName());
		phoneText = (TextView) findViewById(R.id.phone);
		phoneText.setText(examination.getPhone());

		appointmentType = getIntent().getStringExtra("type");

		selectDateText.setOnClickListener(new CompleteDateSelectListener(this));

		timeAdapter = new ExaminationHjCompleteActivity$TimeViewAdapter(this, this);
		timeSpinner.setAdapter(timeAdapter);
		timeSpinner
				.setOnItemSelectedListener(new CompleteTimeSelectedListener(
						this));

		templateText = (TextView) findViewById(R.id.template);
		templateText.setOnClickListener(this);
		jiehunSectionLayout = (RelativeLayout) findViewById(R.id.jhLayout);
		jiehunRadioGroup = (RadioGroup) findViewById(R.id.jiehunRG);
		jiehunRadioGroup.setOnCheckedChangeListener(this);
		jiehunYesRadio = (RadioButton) findViewById(R.id.jiehunYES);
		jiehunNoRadio = (RadioButton) findViewById(R.id.jiehunNOT);
		idCardImage = (ImageView) findViewById(R.id.imageIdCard);
		spouseIdCardImage = (ImageView) findViewById(R.id.imageSpouseIdCard);
		hukouImage = (ImageView) findViewById(R.id.imageHukou);
		jiehunImage = (ImageView) findViewById(R.id.imageJiehun);
		idCardImage.setOnClickListener(this);
		spouseIdCardImage.setOnClickListener(this);
		hukouImage.setOnClickListener(this);
		jiehunImage.setOnClickListener(this);
		addIdCardImage = (ImageView) findViewById(R.id.addImageIdCard);
		addSpouseIdCardImage = (ImageView) findViewById(R.id.addImageSpouseIdCard);
		addHukouImage = (ImageView) findViewById(R.id.addImageHukou);
		addJiehunImage = (ImageView) findViewById(R.id.addImageJiehun);
		remainingTicketsText = (TextView) findViewById(R.id.remaining_tickets);
		remainingLayout = (RelativeLayout) findViewById(R.id.remaining_layout);
		spouseIdCardLayout = (RelativeLayout) findViewById(R.id.spouseIdCard_layout);
		// Party "2" shows the spouse ID card row, and any other value, including null, hides it.
		if ("2".equals(examination.getParty())) {
			spouseIdCardLayout.setVisibility(View.VISIBLE);
		} else {
			spouseIdCardLayout.setVisibility(View.GONE);
		}
		// Type "2" hides the whole marriage section, but isMarriedChoice is still set below and
		// still sent on submit.
		if ("2".equals(appointmentType)) {
			jiehunSectionLayout.setVisibility(View.GONE);
		} else {
			jiehunSectionLayout.setVisibility(View.VISIBLE);
		}
		jiehunLayout = (RelativeLayout) findViewById(R.id.jiehun_layout);
		// Checking yes fires onCheckedChanged, which sets isMarriedChoice to 1 and shows the
		// marriage certificate row. The listener has to be attached before this call for that to
		// happen.
		jiehunYesRadio.setChecked(true);

		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText("预约");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new CompleteSubmitListener(this));

		// The placeholder slot keeps the spinner from being empty before any periods are loaded
		// for a chosen date.
		CompleteTimeSlot slot = new CompleteTimeSlot(this);
		slot.setName("请选择预约时间");
		slot.setId(1);
		timeAdapter.addItem(slot);
		timeAdapter.notifyDataSetChanged();

		addIdCardImage.setOnClickListener(new CompleteIdCardActionListener(this));
		addSpouseIdCardImage
				.setOnClickListener(new CompleteFirstActionListener(this));
		addHukouImage.setOnClickListener(new CompleteSecondActionListener(this));
		addJiehunImage.setOnClickListener(new CompleteThirdActionListener(this));
	}

	/**
	 * Each of the four choice dialogs has the same shape. The positive button starts the camera
	 * path and the negative button the album path, each through its own lettered listener pair.
	 */
	final void showIdCardPhotoChoice() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照",
						new CompleteCameraCaptureAListener(this))
				.setNegativeButton("相册", new CompleteChoosePicAListener(this))
				.show();
	}

	final void showSpouseIdCardPhotoChoice() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照",
						new CompleteCameraCaptureBListener(this))
				.setNegativeButton("相册", new CompleteChoosePicBListener(this))
				.show();
	}

	final void showHukouPhotoChoice() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照",
						new CompleteCameraCaptureCListener(this))
				.setNegativeButton("相册", new CompleteChoosePicCListener(this))
				.show();
	}

	final void showJiehunPhotoChoice() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照",
						new CompleteCameraCaptureDListener(this))
				.setNegativeButton("相册", new CompleteChoosePicDListener(this))
				.show();
	}

	/**
	 * The progress dialog goes up first, and only the catch block below takes it down here. The
	 * appointment date and time sent are whatever examination holds when this runs, not the
	 * activity's appointmentDate or selectedTimeSlot fields. isJieHun goes out as the string "1"
	 * or "2".
	 */
	void submitExamination() {
		showSubmitProgress();
		AjaxParams params = new AjaxParams();
		try {
			params.put("userId", AppConfig.userId);
			params.put("userName", AppConfig.userName);
			params.put("userPhone", AppConfig.mobile);
			params.put("householdType", examination.getHouseholdType());
			params.put("party", examination.getParty());
			params.put("name", examination.getName());
			params.put("spouse", examination.getSpouse());
			params.put("idCard", examination.getIdCard());
			params.put("spouseIdCard", examination.getSpouseIdCard());
			params.put("phone", examination.getPhone());
			params.put("presentAddress", examination.getPresentAddress());
			params.put("certificateStreetId",
					examination.getCertificateStreetId());
			params.put("certificateStreetName",
					examination.getCertificateStreetName());
			params.put("certificateCommunityId",
					examination.getCertificateCommunityId());
			params.put("certificateCommunityName",
					examination.getCertificateCommunityName());
			params.put("type", examination.getType());
			params.put("appointmentDate", examination.getAppointmentDate());
			params.put("appointmentTime", examination.getAppointmentTime());
			params.put("isJieHun", isMarriedChoice + "");
			FinalHttp finalHttp = new FinalHttp();
			// The timeout works out to 120000 milliseconds, two minutes.
			finalHttp.configTimeout(2 * 60 * 1000);
			finalHttp.post("http://homeland-api.example:8080/homeapp/app/mch/postExamination", params,
					new CompleteSubmitCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			// An exception while building or starting the request ends the submit attempt here:
			// the dialog is dismissed and a failure toast is shown.
			dismissProgress();
			Toast.makeText(ExaminationHjCompleteActivity.this, "提交失败",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.template:
			intent = new Intent(this, TemplatePictureActivity.class);
			startActivity(intent);
			break;
		case R.id.imageIdCard:
			// A thumbnail only opens a preview once a path has been stored for it by
			// handlePhotoResult, so a tap before any photo is chosen does nothing.
			if (null != idCardImagePath) {
				showImagePreview(idCardImagePath);
			}
			break;
		case R.id.imageSpouseIdCard:
			if (null != spouseIdCardImagePath) {
				showImagePreview(spouseIdCardImagePath);
			}
			break;
		case R.id.imageHukou:
			if (null != hukouImagePath) {
				showImagePreview(hukouImagePath);
			}
			break;
		case R.id.imageJiehun:
			if (null != jiehunImagePath) {
				showImagePreview(jiehunImagePath);
			}
			break;
		default:
			break;
		}
	}

	void showImagePreview(String path) {
		// The dialog is shown before its window is resized and its content replaced, so the
		// full-screen image layout takes the place of the AlertDialog's own content.
		final AlertDialog imgSeelctDialog = new AlertDialog.Builder(this).create();
		imgSeelctDialog.setCanceledOnTouchOutside(true);
		imgSeelctDialog.show();

		Window window = imgSeelctDialog.getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		
		// 存在的window界面，加载图片内容
		window.setContentView(R.layout.mch_img_seelct_dialog);
		ImageView image = (ImageView) window.findViewById(R.id.image);
		image.setImageBitmap(BitmapUtils.decodeFile(path));
		
		// 为对话框布局添加点击事件：关闭窗口
		window.findViewById(R.id.dialogLayout).setOnClickListener(
				new CompleteDialogDismissListener(this, imgSeelctDialog));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Ids other than the two buttons leave isMarriedChoice and the certificate row unchanged.
		switch (checkedId) {
		case R.id.jiehunYES:
			isMarriedChoice = 1;
			jiehunLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.jiehunNOT:
			isMarriedChoice = 2;
			jiehunLayout.setVisibility(View.GONE);
			break;
		}
	}

	protected void handlePhotoResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK is ignored here. That includes the date picker's result
		// code 1, which onActivityResult handles separately after this returns.
		if(Activity.RESULT_OK != resultCode){
			return;
		}
		// 根据调用拍照获取图片的请求值来显示到相应的图片View中
		switch (requestCode) {
		// Even codes are camera results: the photo file field must already point at the captured
		// file, and it is compressed into a new path. Odd codes are album results and take the
		// path from the "album" extra. Those need data to be non-null, while camera results do not
		// read data at all.
		case 100:
			idCardImagePath = ImageUtils.compressImage(ExaminationHjCompleteActivity.this,
					idCardPhotoFile.getAbsolutePath());
			bitmapLoader.display(idCardImage, idCardImagePath);
			idCardImage.setVisibility(View.VISIBLE);
			break;
		case 101:
			if (data != null) {
				idCardImagePath = data.getStringExtra("album");
				bitmapLoader.display(idCardImage, idCardImagePath);
				idCardImage.setVisibility(View.VISIBLE);
			}
			break;
		case 102:
			spouseIdCardImagePath = ImageUtils.compressImage(ExaminationHjCompleteActivity.this,
					idCardPhotoFile.getAbsolutePath());
			bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);
			spouseIdCardImage.setVisibility(View.VISIBLE);
			break;
		case 103:
			if (data != null) {
				spouseIdCardImagePath = data.getStringExtra("album");
				bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);
				spouseIdCardImage.setVisibility(View.VISIBLE);
			}
			break;
		case 104:
			hukouImagePath = ImageUtils.compressImage(ExaminationHjCompleteActivity.this,
					hukouPhotoFile.getAbsolutePath());
			bitmapLoader.display(hukouImage, hukouImagePath);
			hukouImage.setVisibility(View.VISIBLE);
			break;
		case 105:
			if (data != null) {
				hukouImagePath = data.getStringExtra("album");
				bitmapLoader.display(hukouImage, hukouImagePath);
				hukouImage.setVisibility(View.VISIBLE);
			}
			break;
		case 106:
			jiehunImagePath = ImageUtils.compressImage(ExaminationHjCompleteActivity.this,
					jiehunPhotoFile.getAbsolutePath());
			bitmapLoader.display(jiehunImage, jiehunImagePath);
			jiehunImage.setVisibility(View.VISIBLE);
			break;
		case 107:
			if (data != null) {
				jiehunImagePath = data.getStringExtra("album");
				bitmapLoader.display(jiehunImage, jiehunImagePath);
				jiehunImage.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Each call replaces the field with a new dialog, so dismissProgress only ever cancels the
	 * latest one.
	 */
	public void showSubmitProgress() {
		progressDialog = DialogUtils.createLoadingDialog(this,
				"提交预约");
		progressDialog.show();
	}

	/**
	 * Clearing the field means a second call does nothing.
	 */
	void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * Queries remaining tickets for the examination type, the chosen date and the selected slot's
	 * name. If no date is chosen yet, appointmentDate is still the empty string. A null
	 * selectedTimeSlot throws inside the try and ends in the toast below, as does any other
	 * failure while building or posting the request.
	 */
	public void requestRemainingTickets() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", examination.getType()));
			params.add(new BasicNameValuePair("appointmentDate",
					appointmentDate));
			params.add(new BasicNameValuePair("appointmentTime",
					selectedTimeSlot.getName()));
			// The form fields are URL-encoded as UTF-8, so the slot name is sent as UTF-8 bytes.
			UrlEncodedFormEntity entityEntity = new UrlEncodedFormEntity(
					params, "UTF-8");

			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://homeland-api.example:8080/homeapp//app/mch/remainingTickets",
					entityEntity, null, new CompleteRemainingTicketsCallback(this));
		} catch (Exception e) {
			Toast.makeText(this, "数据请求异常", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Photo results are handled first. Because the date picker returns 1 rather than
		// RESULT_OK, handlePhotoResult ignores it and only the block below acts on it.
		handlePhotoResult(requestCode, resultCode, data);
		// result code 1: a date was picked
		if (1 == resultCode) {
			Bundle b = data.getExtras();
			String selectedDate = b.getString("date");
			String[] parts = selectedDate.split("-");
			StringBuilder sb = new StringBuilder();
			sb.append(parts[0]).append("年").append(parts[1]).append("月")
					.append(parts[2]).append("日");
			selectDateText.setText(sb.toString());
			dateText = selectedDate;
			// The raw dashed string, not the displayed text, is kept in both fields and later sent
			// by requestRemainingTickets.
			appointmentDate = dateText;

			HttpUtils httpUtils = new HttpUtils();
			RequestParams params = new RequestParams();
			// The period request uses the "type" intent extra, while requestRemainingTickets uses
			// examination.getType(). The two can differ.
			params.addBodyParameter("type", appointmentType);
			params.addBodyParameter("appointmentDate", selectedDate);
			httpUtils.send(HttpRequest.HttpMethod.POST,
					"http://homeland-api.example:8080/homeapp//app/mch/examinationPeriod", params,
					new CompletePeriodCallback(this));
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistering has to use the application context it was registered with in onCreate.
		getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}

}
