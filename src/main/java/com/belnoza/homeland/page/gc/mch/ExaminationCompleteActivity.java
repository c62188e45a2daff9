/*
 * Collects the time slot, marriage status and document photos for an examination booking passed in
 * through the launching Intent, then uploads them as one form that carries the image files.
 * onCreate wires the views, fills the time spinner according to the examination type and registers
 * an exit receiver, which onDestroy unregisters. Each document has a picker dialog, and camera or
 * album results come back through onActivityResult into handleImageResult. That method stores a
 * per-document image path and shows a thumbnail, and those same paths feed the full-screen preview
 * and submitExamination. A result with code 1 is treated as a chosen date: it updates the date
 * fields and posts to refreshHandler, while loadRemainingCount asks the server for the remaining
 * count for the type, date and slot.
 */
package com.belnoza.homeland.page.gc.mch;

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

import com.loopj.android.http.AsyncHttpClient;
import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.ImageUtils;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.page.examination.TemplatePictureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class ExaminationCompleteActivity extends BaseActivity implements
		OnClickListener, OnCheckedChangeListener {

	private TextView dateText, nameText, phoneText;

	/**
	 * Both are filled only by a result with code 1 in onActivityResult; dateSimple is the form
	 * sent as appointmentDate by loadRemainingCount.
	 */
	String dateValue = "";
	String dateSimple = "";
	String pendingText;

	private Spinner timeSpinner;

	RelativeLayout remainingLayout;
	private RelativeLayout spouseIdCardLayout, marriageLayout;

	TimeViewAdapter timeAdapter;
	
	TextView remainingTicketsText;
	private TextView templateView;
	
	private RadioGroup marriageGroup;
	
	private RadioButton marriageYesButton, marriageNoButton;

	private ImageView idCardImage, spouseIdCardImage, hukouImage, jiehunImage,
			addIdCardImage, addSpouseIdCardImage, addHukouImage, addJiehunImage;
	
	Button submitButton;

	TimeSlot2 timeSlot;

	Dialog progressDialog;

	String idCardImageName, spouseIdCardImageName, hukouImageName,
			jiehunImageName;

	/**
	 * These stay null until handleImageResult stores a compressed camera file or an album path;
	 * onClick previews and submitExamination uploads from them.
	 */
	String idCardImagePath = null, spouseIdCardImagePath = null,
			hukouImagePath = null, jiehunImagePath = null;
	
	/**
	 * Set by onCheckedChanged to 1 for yes or 2 for no, and sent as isJieHun; it also decides
	 * whether the marriage certificate is uploaded.
	 */
	int marriageStatus;

	FinalBitmap bitmapLoader;

	Examination examination;

	ExitBroadcastReceiver exitReceiver;

	/**
	 * Carries the same action string the receiver is registered for in onCreate, so broadcasting
	 * it reaches exitReceiver.
	 */
	Intent exitIntent = new Intent(
			"com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");

	/**
	 * The camera cases 100 and 102 both read photoFile, while 104 reads hukouPhotoFile and 106
	 * reads jiehunPhotoFile.
	 */
	File photoFile = null, hukouPhotoFile = null, jiehunPhotoFile = null;

	Handler handler = new ImageResultHandler(this);

	/**
	 * 身份证选择照片窗口
	 */
	final void showIdCardPicker() {
		// The four picker dialogs share this shape and differ only in the camera listener on the
		// positive button and the album listener on the negative one, each given this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择图片")
				.setPositiveButton("拍照", new CameraIdCardListener(this))
				.setNegativeButton("相册", new AlbumIdCardListener(this)).show();
	}

	/**
	 * 配偶身份证选择照片窗口
	 */
	final void showSpouseIdCardPicker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择图片")
				.setPositiveButton("拍照", new CameraSpouseIdCardListener(this))
				.setNegativeButton("相册", new AlbumSpouseIdCardListener(this))
				.show();
	}

	/**
	 * 户口本选择照片窗口
	 */
	final void showHukouPicker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择图片")
				.setPositiveButton("拍照", new CameraHukouListener(this))// 拍照
				.setNegativeButton("相册", new AlbumHukouListener(this)).show();
	}

	/**
	 * 结婚证选择照片窗口
	 */
	final void showJiehunPicker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择图片")
				.setPositiveButton("拍照", new CameraJiehunListener(this))// 拍照
				.setNegativeButton("相册", new AlbumJiehunListener(this)).show();
	}

	/**
	 * 提交预约
	 */
	void submitExamination() {
		// The dialog is shown before the parameters are built so that the catch block below can
		// close it whenever building or posting throws.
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
			// Concatenating with an empty string turns the int into text, so the server gets "1"
			// or "2".
			params.put("isJieHun", marriageStatus + "");

			params.put("imageIdCardName", idCardImageName);
			// If no ID card image was picked, idCardImagePath is null, new File(null) throws
			// NullPointerException and control goes to the catch block; the household register
			// path below behaves the same way.
			params.put("imageIdCard", new File(idCardImagePath));
			// The spouse image is sent only when party is "2", which is the same test onCreate
			// uses to show the spouse row.
			if ("2".equals(examination.getParty())) {
				params.put("imageSpouseIdCardName", spouseIdCardImageName);
				params.put("imageSpouseIdCard", new File(spouseIdCardImagePath));
			}
			params.put("imageHukouName", hukouImageName);
			params.put("imageHukou", new File(hukouImagePath));
			// The marriage certificate is required only for status 1; with status 2 the row is
			// hidden and jiehunImagePath is never read.
			if(marriageStatus == 1){
				params.put("imageJiehunName", jiehunImageName);
				params.put("imageJiehun", new File(jiehunImagePath));
			}

			FinalHttp http = new FinalHttp();
			// 120 * 1000 gives 120000 milliseconds, a two-minute timeout for this upload.
			http.configTimeout(120 * 1000);
			String url = "http://gov-portal.example:8080/homeapp/app/mch/postExamination";
			http.post(url, params, new SubmitCallback(this));

		} catch (Exception e) {
			// Any exception here closes the progress dialog and shows a failure toast, and no
			// request is sent.
			e.printStackTrace();
			this.dismissProgress();
			Toast.makeText(ExaminationCompleteActivity.this, "提交失败",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 处理照片选择结果
	 */
	protected void handleImageResult(int requestCode, int resultCode, Intent data) {

		// Results other than RESULT_OK, such as a cancelled camera, are ignored, so the path
		// chosen earlier and its thumbnail stay as they were.
		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {
			// Even codes (100, 102, 104, 106) are camera captures whose file is compressed first,
			// and odd codes (101 to 107) are album picks read from the "album" extra; for example,
			// code 105 sets hukouImagePath to that extra.
			case 100:// 拍摄身份证
				idCardImagePath = ImageUtils.compressImage(
						ExaminationCompleteActivity.this,
						photoFile.getAbsolutePath());
				bitmapLoader.display(idCardImage, idCardImagePath);
				idCardImage.setVisibility(View.VISIBLE);
				break;
			case 101: // 从相册中选择 身份证
				// An album result without data leaves the previous path untouched.
				if (data != null) {
					idCardImagePath = data.getStringExtra("album");
					bitmapLoader.display(idCardImage, idCardImagePath);
					idCardImage.setVisibility(View.VISIBLE);
				}
				break;
			case 102: // 拍摄配偶身份证
				// This reuses photoFile, the same field as case 100, so the spouse capture depends
				// on photoFile holding the latest camera output.
				spouseIdCardImagePath = ImageUtils.compressImage(
						ExaminationCompleteActivity.this,
						photoFile.getAbsolutePath());
				bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);
				spouseIdCardImage.setVisibility(View.VISIBLE);
				break;
			case 103: // 从相册中选择 配偶的身份证
				if (data != null) {
					spouseIdCardImagePath = data.getStringExtra("album");
					bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);
					spouseIdCardImage.setVisibility(View.VISIBLE);
				}
				break;
			case 104:// 拍摄户口本
				hukouImagePath = ImageUtils.compressImage(
						ExaminationCompleteActivity.this,
						hukouPhotoFile.getAbsolutePath());
				bitmapLoader.display(hukouImage, hukouImagePath);
				hukouImage.setVisibility(View.VISIBLE);
				break;
			case 105: // 从相册中选择 户口本
				if (data != null) {
					hukouImagePath = data.getStringExtra("album");
					bitmapLoader.display(hukouImage, hukouImagePath);
					hukouImage.setVisibility(View.VISIBLE);
				}
				break;
			case 106:// 拍摄结婚证
				jiehunImagePath = ImageUtils.compressImage(
						ExaminationCompleteActivity.this,
						jiehunPhotoFile.getAbsolutePath());
				bitmapLoader.display(jiehunImage, jiehunImagePath);
				jiehunImage.setVisibility(View.VISIBLE);
				break;
			case 107: // 从相册中选择 结婚证
				if (data != null) {
					jiehunImagePath = data.getStringExtra("album");
					bitmapLoader.display(jiehunImage, jiehunImagePath);
					jiehunImage.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	/**
	 * 显示提交进度
	 */
	public void showSubmitProgress() {
		progressDialog = DialogUtils.createLoadingDialog(this, "提交预约");
		progressDialog.show();
	}

	/**
	 * 关闭进度条
	 */
	void dismissProgress() {
		// Setting the field to null after cancel means a second call does nothing, so both the
		// error path and a callback can call it.
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * 预览图片
	 */
	void showImagePreview(String imagePath) {
		// The window is sized and given its content only after show(), so the custom layout
		// replaces the empty dialog body.
		AlertDialog dlg = new AlertDialog.Builder(this).create();
		dlg.setCanceledOnTouchOutside(true);
		dlg.show();
		Window window = dlg.getWindow();
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		window.setContentView(R.layout.mch_img_seelct_dialog);// 设置弹出框加载的布局

		ImageView imgDlg = (ImageView) window.findViewById(R.id.image);
		imgDlg.setImageBitmap(BitmapUtils.decodeFile(imagePath));
		// Tapping the layout passes dlg to PreviewDismissListener; taps outside the dialog also
		// cancel it through setCanceledOnTouchOutside(true).
		window.findViewById(R.id.dialogLayout).setOnClickListener(
				new PreviewDismissListener(this, dlg));
	}

	/**
	 * Posts type, dateSimple and the selected slot label as a UTF-8 form and hands the reply to
	 * RemainingCountCallback. If timeSlot is still null, getLabel throws, and the catch block
	 * shows the "数据请求异常" toast instead.
	 */
	public void loadRemainingCount() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("type", examination.getType()));
			params.add(new BasicNameValuePair("appointmentDate", dateSimple));
			params.add(new BasicNameValuePair("appointmentTime", timeSlot
					.getLabel()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");

			String url = "http://gov-portal.example:8080/homeapp/app/mch/remainingCount";
			// The context and content-type arguments are null; the entity itself carries the form
			// encoding.
			new AsyncHttpClient().post(null, url, entity, null,
					new RemainingCountCallback(this));
		} catch (Exception e) {
			Toast.makeText(this, "数据请求异常", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every result goes through handleImageResult first; it acts only on RESULT_OK, which
		// Android defines as -1, so a result with code 1 falls through to the date branch below.
		handleImageResult(requestCode, resultCode, data);

		// Here data and its extras are read without a null check, so a date result must carry both
		// "date" and "dateSimple".
		if (1 == resultCode) {
			String date = data.getExtras().getString("date");
			dateText.setText(date);
			dateValue = date;
			dateSimple = data.getExtras().getString("dateSimple");
			// An empty message is posted to refreshHandler; the follow-up work happens in that
			// handler.
			refreshHandler.obtainMessage().sendToTarget();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Checking yes shows the marriage certificate row and sets status 1, and checking no hides
		// it and sets status 2. Ids other than these two leave the status unchanged.
		switch (checkedId) {
		case R.id.jiehunYES:
			marriageStatus = 1;
			marriageLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.jiehunNOT:
			marriageStatus = 2;
			marriageLayout.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Each thumbnail opens a preview only after a path has been stored, so tapping an empty
		// slot does nothing.
		switch (v.getId()) {
		case R.id.template:
			startActivity(new Intent(this, TemplatePictureActivity.class));
			break;
		case R.id.imageIdCard:
			if(idCardImagePath != null){
				showImagePreview(idCardImagePath);
			}
			break;
		case R.id.imageSpouseIdCard:
			if (spouseIdCardImagePath != null) {
				showImagePreview(spouseIdCardImagePath);
			}
			break;
		case R.id.imageHukou:
			if (hukouImagePath != null) {
				showImagePreview(hukouImagePath);
			}
			break;
		case R.id.imageJiehun:
			if (jiehunImagePath != null) {
				showImagePreview(jiehunImagePath);
			}
			break;
		}
	}

	final private int CHECK_ID_REQ = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android rejects feature
		// requests once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.complete_reservation_layout);

		// Images load on three threads, with the empty_photo drawable shown until each image is
		// ready.
		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configBitmapLoadThreadSize(3);

		// 注册广播
		exitReceiver = new ExitBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");
		// The receiver is registered on the application context, so onDestroy has to unregister it
		// on that same context.
		getApplicationContext().registerReceiver(exitReceiver, intentFilter);

		// The "info" extra is required; without extras, getExtras() returns null and onCreate
		// throws.
		examination = (Examination) getIntent().getExtras().get("info");

		super.bindFinishOnClick(R.id.back);
		if (examination.getType().equals("1")) {
			super.setTextView(R.id.titleText, "婚检预约");
		} else {
			super.setTextView(R.id.titleText, "孕检预约");
		}

		dateText = (TextView) findViewById(R.id.select_date);
		timeSpinner = (Spinner) findViewById(R.id.select_time);

		nameText = (TextView) findViewById(R.id.name);
		nameText.setText(examination.getName());
		phoneText = (TextView) findViewById(R.id.phone);
		phoneText.setText(examination.getPhone());

		dateText.setOnClickListener(new DateClickListener(this));

		timeAdapter = new TimeViewAdapter(this, this);
		timeSpinner.setAdapter(timeAdapter);
		timeSpinner.setOnItemSelectedListener(new TimeSelectedListener(this));
		
		templateView = (TextView) findViewById(R.id.template);
		templateView.setOnClickListener(this);
		
		marriageGroup = (RadioGroup) findViewById(R.id.jiehunRG);
		marriageGroup.setOnCheckedChangeListener(this);
		marriageYesButton = (RadioButton) findViewById(R.id.jiehunYES);
		marriageNoButton = (RadioButton) findViewById(R.id.jiehunNOT);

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
		// The spouse ID row is shown only when party is "2", the same condition submitExamination
		// uses to attach the spouse image.
		if ("2".equals(examination.getParty())) {
			spouseIdCardLayout.setVisibility(View.VISIBLE);
		} else {
			spouseIdCardLayout.setVisibility(View.GONE);
		}
		
		marriageLayout = (RelativeLayout) findViewById(R.id.jiehun_layout);
		marriageYesButton.setChecked(true);

		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText("预约");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new SubmitClickListener(this));

		// Type "1" offers seven hourly slots with values 1 to 7, four in the morning and three in
		// the afternoon.
		if (examination.getType().equals("1")) {
			TimeSlot2 time1 = new TimeSlot2(this);
			time1.setLabel("08:00-09:00");// 08:00-09:00
			time1.setValue(1);
			TimeSlot2 time2 = new TimeSlot2(this);
			time2.setLabel("09:00-10:00");
			time2.setValue(2);
			TimeSlot2 time3 = new TimeSlot2(this);
			time3.setLabel("10:00-11:00");
			time3.setValue(3);
			TimeSlot2 time4 = new TimeSlot2(this);
			time4.setLabel("11:00-12:00");
			time4.setValue(4);
			TimeSlot2 time5 = new TimeSlot2(this);
			time5.setLabel("14:30-15:30");
			time5.setValue(5);
			TimeSlot2 time6 = new TimeSlot2(this);
			time6.setLabel("15:30-16:30");
			time6.setValue(6);
			TimeSlot2 time7 = new TimeSlot2(this);
			time7.setLabel("16:30-17:30");
			time7.setValue(7);

			timeAdapter.addItem(time1);
			timeAdapter.addItem(time2);
			timeAdapter.addItem(time3);
			timeAdapter.addItem(time4);
			timeAdapter.addItem(time5);
			timeAdapter.addItem(time6);
			timeAdapter.addItem(time7);
			timeAdapter.notifyDataSetChanged();
		} else {
			TimeSlot2 time1 = new TimeSlot2(this);
			time1.setLabel("14:30-15:30");
			time1.setValue(5);
			TimeSlot2 time2 = new TimeSlot2(this);
			time2.setLabel("15:30-16:30");
			time2.setValue(6);
			TimeSlot2 time3 = new TimeSlot2(this);
			time3.setLabel("16:30-17:30");
			time3.setValue(7);

			timeAdapter.addItem(time1);
			timeAdapter.addItem(time2);
			timeAdapter.addItem(time3);
			timeAdapter.notifyDataSetChanged();
		}

		// The add buttons open the pickers through their own listeners, while the thumbnails above
		// only preview.
		addIdCardImage.setOnClickListener(new AddIdCardClickListener(this));
		addSpouseIdCardImage.setOnClickListener(new AddSpouseIdCardClickListener(this));
		addHukouImage.setOnClickListener(new AddHukouClickListener(this));
		addJiehunImage.setOnClickListener(new AddJiehunClickListener(this));
	}

	/**
	 * This field is set when the activity is constructed, so it exists before onActivityResult can
	 * post to it.
	 */
	Handler refreshHandler = new RefreshHandler(this);

	@Override
	protected void onDestroy() {
		// This removes the registration made in onCreate; it must run before super.onDestroy
		// finishes the teardown.
		getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}
}
