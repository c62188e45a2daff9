/*
 * Screen for re-submitting a pre-pregnancy examination booking with supporting document photos,
 * prefilled from the Examination passed under the "info" extra. onCreate binds views and
 * listeners, then loadExaminationData fills the form and shows the server copies of the photos.
 * The checked household radio sets householdMode, which decides both which photo rows are visible
 * and which photos submitReservation sends. Camera and album results come back through
 * onActivityResult and replace a photo's path with a local file; a date-picker result instead
 * posts the new date to fetch its periods. submitReservation sends the booking fields, the stored
 * image names, and a file for each photo whose path is local.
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
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.DateUtils;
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

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 孕检补充资料页面
 *
 */
public class ExaminationYjBackCompleteActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private TextView dateView, nameView, phoneView, templateView;
	TextView remainingTicketsView;
	private RadioButton hukouRadio, floatingRadio;
	private ImageView addIdCardView, addSpouseIdCardView, addHukouView, addSpouseHukouView, addJiehunView,
			addJuzhuView, addHunyuView, idCardImage, spouseIdCardImage, hukouImage, spouseHukouImage, jiehunImage,
			juzhuImage, hunyuImage;
	private RadioGroup householdGroup;
	private Spinner timeSpinner;
	RelativeLayout remainingLayout;
	private RelativeLayout marriageLayout, idCardLayout, spouseIdCardLayout, hukouLayout, spouseHukouLayout,
			jiehunLayout, juzhuLayout, hunyuLayout;
	Button submitButton;

	String idCardImagePath;
	String spouseIdCardImagePath;
	String hukouImagePath;
	String spouseHukouImagePath;
	String jiehunImagePath;
	String juzhuImagePath;
	String hunyuImagePath;
	/**
	 * Names are set only from the Examination and are sent unchanged, even when a new local file
	 * replaces the photo.
	 */
	String idCardImageName;
	String spouseIdCardImageName;
	String hukouImageName;
	String spouseHukouImageName;
	String jiehunImageName;
	String juzhuImageName;
	String hunyuImageName;

	/**
	 * Displays both server URLs and local paths; onCreate gives it a placeholder image and three
	 * loader threads.
	 */
	FinalBitmap bitmapLoader;

	Dialog loadingDialog;

	ExaminationYjBackCompleteActivity$TimeViewAdapter timeAdapter;

	/**
	 * appointmentDate keeps the yyyy-MM-dd form used in requests, and displayDate is what the date
	 * view shows; after a date-picker result both hold the raw picked string.
	 */
	String displayDate = "";
	String appointmentDate = "";

	/**
	 * loadRemainingTickets reads this slot's time, so it must be non-null before that call.
	 */
	AppointmentTimeSlot timeSlot;
	Examination examination;
	/**
	 * 1 when the hukou radio is checked, 2 for the floating radio, 0 before any check; only
	 * onCheckedChanged writes it, and submitReservation reads it.
	 */
	int householdMode;
	private final int pageMode = 1;

	String remainingTickets;

	ExaminationYjBackCompleteActivity$ExitBroadcastReceiver exitReceiver;
	/**
	 * Uses the same action as the filter registered in onCreate, so broadcasting it reaches
	 * exitReceiver and finishes this activity.
	 */
	Intent exitIntent = new Intent("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.complete_yj_reservation_layout);

		bitmapLoader = FinalBitmap.create(this);
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		bitmapLoader.configBitmapLoadThreadSize(3);

		exitReceiver = new ExaminationYjBackCompleteActivity$ExitBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");
		// The receiver is registered on the application context, not the activity, so it would
		// outlive this screen if onDestroy did not unregister it.
		getApplicationContext().registerReceiver(exitReceiver, intentFilter);

		Bundle bundle = getIntent().getExtras();
		// getExtras returns null when no extras were passed, so callers must supply an Examination
		// under "info" or this line throws.
		examination = (Examination) bundle.get("info");

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "孕前检查预约");
		dateView = (TextView) findViewById(R.id.select_date);
		timeSpinner = (Spinner) findViewById(R.id.select_time);
		nameView = (TextView) findViewById(R.id.name);
		phoneView = (TextView) findViewById(R.id.phone);

		dateView.setOnClickListener(new OpenDateListener(this));
		// The adapter starts empty; the placeholder slot added below becomes its first row.
		timeAdapter = new ExaminationYjBackCompleteActivity$TimeViewAdapter<>(this, this);
		timeSpinner.setAdapter(timeAdapter);
		timeSpinner.setOnItemSelectedListener(new TimeSelectListener(this));

		templateView = (TextView) findViewById(R.id.template);
		templateView.setOnClickListener(this);

		marriageLayout = (RelativeLayout) findViewById(R.id.jhLayout);

		householdGroup = (RadioGroup) findViewById(R.id.hjqrRG);
		// This listener must be set before loadExaminationData checks a radio, because that check
		// is what sets householdMode and the row visibility.
		householdGroup.setOnCheckedChangeListener(this);

		hukouRadio = (RadioButton) findViewById(R.id.hjrkRB);
		floatingRadio = (RadioButton) findViewById(R.id.ldrkRB);

		idCardImage = (ImageView) findViewById(R.id.imageIdCard);
		spouseIdCardImage = (ImageView) findViewById(R.id.imageSpouseIdCard);
		hukouImage = (ImageView) findViewById(R.id.imageHukou);
		spouseHukouImage = (ImageView) findViewById(R.id.imageSpouseHukou);
		jiehunImage = (ImageView) findViewById(R.id.imageJiehun);
		juzhuImage = (ImageView) findViewById(R.id.imageJuzhu);
		hunyuImage = (ImageView) findViewById(R.id.imageHunyu);

		idCardImage.setOnClickListener(this);
		spouseIdCardImage.setOnClickListener(this);
		hukouImage.setOnClickListener(this);
		spouseHukouImage.setOnClickListener(this);
		jiehunImage.setOnClickListener(this);
		juzhuImage.setOnClickListener(this);
		hunyuImage.setOnClickListener(this);

		addIdCardView = (ImageView) findViewById(R.id.addImageIdCard);
		addSpouseIdCardView = (ImageView) findViewById(R.id.addImageSpouseIdCard);
		addHukouView = (ImageView) findViewById(R.id.addImageHukou);
		addSpouseHukouView = (ImageView) findViewById(R.id.addImageSpouseHukou);
		addJiehunView = (ImageView) findViewById(R.id.addImageJiehun);
		addJuzhuView = (ImageView) findViewById(R.id.addImageJuzhu);
		addHunyuView = (ImageView) findViewById(R.id.addImageHunyu);
		remainingTicketsView = (TextView) findViewById(R.id.remaining_tickets);
		remainingLayout = (RelativeLayout) findViewById(R.id.remaining_layout);

		idCardLayout = (RelativeLayout) findViewById(R.id.idCard_layout);
		spouseIdCardLayout = (RelativeLayout) findViewById(R.id.spouseIdCard_layout);
		hukouLayout = (RelativeLayout) findViewById(R.id.hukou_layout);
		spouseHukouLayout = (RelativeLayout) findViewById(R.id.spouseHukou_layout);
		jiehunLayout = (RelativeLayout) findViewById(R.id.jiehun_layout);
		juzhuLayout = (RelativeLayout) findViewById(R.id.juzhu_layout);
		hunyuLayout = (RelativeLayout) findViewById(R.id.hunyu_layout);

		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new SubmitListener(this));

		// The placeholder row sits at position 0 and prompts for a time, so the spinner is never
		// empty; its slot id is 1.
		AppointmentTimeSlot defaultSlot = new AppointmentTimeSlot(this);
		defaultSlot.setSlotTime("请选择预约时间");
		defaultSlot.setSlotId(1);
		timeAdapter.addItem(defaultSlot);
		timeAdapter.notifyDataSetChanged();

		addIdCardView.setOnClickListener(new IdCardPhotoListener(this));
		addSpouseIdCardView.setOnClickListener(new SpouseIdCardPhotoListener(this));
		addHukouView.setOnClickListener(new HukouPhotoListener(this));
		addSpouseHukouView.setOnClickListener(new SpouseHukouPhotoListener(this));
		addJiehunView.setOnClickListener(new BackCompleteFirstActionListener2(this));
		addJuzhuView.setOnClickListener(new BackCompleteSecondActionListener2(this));
		addHunyuView.setOnClickListener(new BackCompleteThirdActionListener2(this));

		// Runs last because it writes into every view bound above.
		loadExaminationData();
	}

	@Override
	protected void onDestroy() {
		// Pairs with registerReceiver in onCreate, on the same application context.
		getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}

	/********************* 选择图片开始 *********************/
	// 拍照临时文件
	File tempIdCardFile = null;
	/**
	 * Like tempIdCardFile, these files are read by the camera cases of handleImageResult, which
	 * call getAbsolutePath on them directly, so each must be set before its camera result arrives.
	 */
	File tempHukouFile = null;
	File tempSpouseHukouFile = null;
	File tempJiehunFile = null;
	File tempJuzhuFile = null;
	File tempHunyuFile = null;

	/**
	 * 显示选择图片的对话框
	 */
	final void showIdCardPhotoDialog() {
		// The seven photo dialogs differ only in the listener pair they attach: the positive
		// button is the camera and the negative button is the album.
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new TakeFirstPhotoListener(this))
				.setNegativeButton("相册", new PickFirstPhotoListener(this)).show();
	}

	/**
	 * 显示选择图片的对话框
	 */
	final void showSpouseIdCardPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new TakeSecondPhotoListener(this))
				.setNegativeButton("相册", new PickSecondPhotoListener(this)).show();
	}

	/**
	 * 显示选择图片的对话框
	 */
	final void showHukouPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new TakeThirdPhotoListener(this))
				.setNegativeButton("相册", new PickThirdPhotoListener(this)).show();
	}

	/**
	 * 显示选择图片的对话框
	 */
	final void showSpouseHukouPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new TakeFourthPhotoListener(this))
				.setNegativeButton("相册", new PickFifthPhotoListener(this)).show();
	}


	/**
	 * 显示选择图片的对话框
	 */
	final void showJiehunPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new TakeFifthPhotoListener(this))
				.setNegativeButton("相册", new PickSixthPhotoListener(this)).show();
	}


	/**
	 * 显示选择图片的对话框
	 */
	final void showJuzhuPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new TakeSixthPhotoListener(this))
				.setNegativeButton("相册", new PickSeventhPhotoListener(this)).show();
	}

	/**
	 * 显示选择图片的对话框
	 */
	final void showHunyuPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new TakeSeventhPhotoListener(this))
				.setNegativeButton("相册", new PickEighthPhotoListener(this)).show();
	}

	/********************* 选择图片结束 *********************/
	void loadExaminationData() {
		// The stored date is kept as yyyy-MM-dd for requests, and the display form is derived from
		// it.
		appointmentDate = DateUtils.formatDate(examination.getAppointmentDate(), "yyyy-MM-dd");
		displayDate = DateUtils.formatDisplayDate(appointmentDate, "yyyy-MM-dd");
		dateView.setText(displayDate);

		nameView.setText(examination.getName());
		phoneView.setText(examination.getPhone());
		// Household type "1" checks the hukou radio and loads five photos: ID card, spouse ID
		// card, hukou, spouse hukou and jiehun. Any other value, null included, checks the
		// floating radio, whose five photos use juzhu and hunyu in place of the two hukou photos.
		// If the check actually changes, setChecked fires onCheckedChanged.
		if ("1".equals(examination.getHouseholdType())) {
			hukouRadio.setChecked(true);

			idCardImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageIdCardName();
			idCardImageName = examination.getImageIdCardName();
			spouseIdCardImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageSpouseIdCardName();
			spouseIdCardImageName = examination.getImageSpouseIdCardName();
			hukouImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageHukouName();
			hukouImageName = examination.getImageHukouName();
			spouseHukouImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageSpouseHukouName();
			spouseHukouImageName = examination.getImageSpouseHukouName();
			jiehunImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageJiehunName();
			jiehunImageName = examination.getImageJiehunName();

			bitmapLoader.display(idCardImage, idCardImagePath);
			bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);
			bitmapLoader.display(hukouImage, hukouImagePath);
			bitmapLoader.display(spouseHukouImage, spouseHukouImagePath);
			bitmapLoader.display(jiehunImage, jiehunImagePath);
		} else {
			// The hukou and spouse hukou paths stay null on this branch; onClick skips a null path
			// when a thumbnail is tapped.
			floatingRadio.setChecked(true);

			idCardImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageIdCardName();
			idCardImageName = examination.getImageIdCardName();
			spouseIdCardImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageSpouseIdCardName();
			spouseIdCardImageName = examination.getImageSpouseIdCardName();
			jiehunImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageJiehunName();
			jiehunImageName = examination.getImageJiehunName();
			juzhuImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageJuzhuName();
			juzhuImageName = examination.getImageJuzhuName();
			hunyuImagePath = "http://portal.example:8080/portal/app/mch/examinationImage?value=" + examination.getImageHunyuName();
			hunyuImageName = examination.getImageHunyuName();

			bitmapLoader.display(idCardImage, idCardImagePath);
			bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);
			bitmapLoader.display(jiehunImage, jiehunImagePath);
			bitmapLoader.display(juzhuImage, juzhuImagePath);
			bitmapLoader.display(hunyuImage, hunyuImagePath);
		}
		submitButton.setText("预约");
	}

	/**
	 * Request codes come in pairs per document. Even codes are camera results, compressed from a
	 * temp file, and odd codes are album results whose path arrives in the "album" extra. The
	 * pairs are 100-101 ID card, 102-103 spouse ID card, 104-105 hukou, 106-107 spouse hukou,
	 * 108-109 jiehun, 110-111 juzhu and 112-113 hunyu. Any other code, or any result other than
	 * RESULT_OK, changes nothing.
	 */
	protected void handleImageResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {

			switch (requestCode) {
			case 100:
				// A camera result carries no data to check; the photo is read from the temp file,
				// and the compressed copy's path replaces the server URL.
				idCardImagePath = ImageUtils.compressImage(this, tempIdCardFile.getAbsolutePath());

				bitmapLoader.display(idCardImage, idCardImagePath);
				idCardImage.setVisibility(View.VISIBLE);
				break;

			case 101:
				// An album result needs data to get its path; a null intent leaves the previous
				// image and path in place.
				if (data != null) {
					idCardImagePath = data.getStringExtra("album");
					bitmapLoader.display(idCardImage, idCardImagePath);
					idCardImage.setVisibility(View.VISIBLE);
				}
				break;

			case 102:
				spouseIdCardImagePath = ImageUtils.compressImage(this, tempIdCardFile.getAbsolutePath());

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
				hukouImagePath = ImageUtils.compressImage(this, tempHukouFile.getAbsolutePath());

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
				spouseHukouImagePath = ImageUtils.compressImage(this, tempSpouseHukouFile.getAbsolutePath());

				bitmapLoader.display(spouseHukouImage, spouseHukouImagePath);
				spouseHukouImage.setVisibility(View.VISIBLE);
				break;

			case 107:
				if (data != null) {
					spouseHukouImagePath = data.getStringExtra("album");
					bitmapLoader.display(spouseHukouImage, spouseHukouImagePath);
					spouseHukouImage.setVisibility(View.VISIBLE);
				}
				break;

			case 108:
				jiehunImagePath = ImageUtils.compressImage(this, tempJiehunFile.getAbsolutePath());

				bitmapLoader.display(jiehunImage, jiehunImagePath);
				jiehunImage.setVisibility(View.VISIBLE);
				break;

			case 109:
				if (data != null) {
					jiehunImagePath = data.getStringExtra("album");
					bitmapLoader.display(jiehunImage, jiehunImagePath);
					jiehunImage.setVisibility(View.VISIBLE);
				}
				break;

			case 110:
				juzhuImagePath = ImageUtils.compressImage(this, tempJuzhuFile.getAbsolutePath());

				bitmapLoader.display(juzhuImage, juzhuImagePath);
				juzhuImage.setVisibility(View.VISIBLE);
				break;

			case 111:
				if (data != null) {
					juzhuImagePath = data.getStringExtra("album");
					bitmapLoader.display(juzhuImage, juzhuImagePath);
					juzhuImage.setVisibility(View.VISIBLE);
				}
				break;

			case 112:
				hunyuImagePath = ImageUtils.compressImage(this, tempHunyuFile.getAbsolutePath());

				bitmapLoader.display(hunyuImage, hunyuImagePath);
				hunyuImage.setVisibility(View.VISIBLE);
				break;

			case 113:
				if (data != null) {
					hunyuImagePath = data.getStringExtra("album");
					bitmapLoader.display(hunyuImage, hunyuImagePath);
					hunyuImage.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	void submitReservation() {
		// The loading dialog shows before the params are built; within this method only the catch
		// below dismisses it.
		showLoadingDialog();
		AjaxParams params = new AjaxParams();
		try {

			// Booking fields come from the Examination as it was loaded, not from the form views;
			// the user fields come from AppConfig.
			params.put("id", examination.getId() + "");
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
			params.put("certificateStreetId", examination.getCertificateStreetId());
			params.put("certificateStreetName", examination.getCertificateStreetName());
			params.put("certificateCommunityId", examination.getCertificateCommunityId());
			params.put("certificateCommunityName", examination.getCertificateCommunityName());
			params.put("type", examination.getType()); // 预约类型
			params.put("appointmentDate", examination.getAppointmentDate());
			params.put("appointmentTime", examination.getAppointmentTime());

			params.put("isJieHun", "1");
			// Every photo's stored name is sent. A file part is added only for a local path: an
			// album pick, for example, replaces the URL with a device path, which is compressed
			// again and attached under imageIdCard.
			params.put("imageIdCardName", idCardImageName);
			if (!idCardImagePath.contains("http://")) {
				File photoFile = new File(ImageUtils.compressImage(this, idCardImagePath));
				params.put("imageIdCard", photoFile);
			}

			params.put("imageSpouseIdCardName", spouseIdCardImageName);
			if (!spouseIdCardImagePath.contains("http://")) {
				File photoFile = new File(ImageUtils.compressImage(this, spouseIdCardImagePath));
				params.put("imageSpouseIdCard", photoFile);
			}

			// Mode 1 adds the hukou pair and mode 2 adds the juzhu and hunyu pair, matching the
			// rows onCheckedChanged shows; in mode 0 neither pair is sent.
			if (householdMode == 1) {
				params.put("imageHukouName", hukouImageName);
				if (!hukouImagePath.contains("http://")) {
					File photoFile = new File(ImageUtils.compressImage(this, hukouImagePath));
					params.put("imageHukou", photoFile);
				}

				params.put("imageSpouseHukouName", spouseHukouImageName);
				if (!spouseHukouImagePath.contains("http://")) {
					File photoFile = new File(ImageUtils.compressImage(this, spouseHukouImagePath));
					params.put("imageSpouseHukou", photoFile);
				}
			}

			params.put("imageJiehunName", jiehunImageName);
			if (!jiehunImagePath.contains("http://")) {
				File photoFile = new File(ImageUtils.compressImage(this, jiehunImagePath));
				params.put("imageJiehun", photoFile);
			}

			if (householdMode == 2) {
				params.put("imageJuzhuName", juzhuImageName);
				if (!juzhuImagePath.contains("http://")) {
					File photoFile = new File(ImageUtils.compressImage(this, juzhuImagePath));
					params.put("imageJuzhu", photoFile);
				}

				params.put("imageHunyuName", hunyuImageName);
				if (!hunyuImagePath.contains("http://")) {
					File photoFile = new File(ImageUtils.compressImage(this, hunyuImagePath));
					params.put("imageHunyu", photoFile);
				}
			}

			params.put("imageJiehunName", jiehunImageName);
			if (!jiehunImagePath.contains("http://")) {
				File photoFile = new File(ImageUtils.compressImage(this, jiehunImagePath));
				params.put("imageJiehun", photoFile);
			}

			FinalHttp fh = new FinalHttp();
			// 120000 ms is two minutes.
			fh.configTimeout(120000);
			// SubmitBackCallback handles the reply; this method returns before the reply arrives.
			fh.post("http://portal.example:8080/portal/app/mch/postBackExamination", params, new SubmitBackCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			dismissLoadingDialog();
			Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	public void showLoadingDialog() {
		// Each call replaces loadingDialog; dismissLoadingDialog closes whichever dialog the field
		// holds.
		loadingDialog = DialogUtils.createLoadingDialog(this, "提交预约");
		loadingDialog.show();
	}

	/**
	 * Full-screen preview: local paths are decoded directly, and URLs are loaded through
	 * bitmapLoader.
	 */
	void showImageDialog(String imagePath) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setCanceledOnTouchOutside(true);
		// show() comes before setContentView because AlertDialog installs its own layout when it
		// is first shown, and that layout would replace this one.
		dialog.show();
		Window window = dialog.getWindow();
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		window.setContentView(R.layout.mch_img_seelct_dialog);

		ImageView imageView = (ImageView) window.findViewById(R.id.image);
		if (!imagePath.contains("http://")) {
			imageView.setImageBitmap(BitmapUtils.decodeFile(imagePath));
		} else {
			bitmapLoader.display(imageView, imagePath);
		}

		// Tapping the dialog's layout closes it through DismissDialogListener; touches outside the
		// dialog cancel it too.
		window.findViewById(R.id.dialogLayout).setOnClickListener(new DismissDialogListener(this, dialog));
	}

	void dismissLoadingDialog() {
		// The null check makes repeat calls harmless, and clearing the field leaves nothing for a
		// later call to cancel again.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	/**
	 * Posts the type, appointmentDate and selected slot time as a UTF-8 form and passes the reply
	 * to RemainingTicketsCallback. If timeSlot is null or the entity cannot be built, the catch
	 * shows a request-error toast instead.
	 */
	public void loadRemainingTickets() {
		try {
			List<BasicNameValuePair> parameterList = new ArrayList<BasicNameValuePair>();
			parameterList.add(new BasicNameValuePair("type", examination.getType()));
			parameterList.add(new BasicNameValuePair("appointmentDate", appointmentDate));
			parameterList.add(new BasicNameValuePair("appointmentTime", timeSlot.getSlotTime()));

			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(parameterList, "UTF-8");
			com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
			asyncHttpPoster
					.post(null, "http://portal.example:8080/portal/app/mch/remainingTickets", urlEncodedFormEntity, null, new RemainingTicketsCallback(this));
		} catch (Exception e) {
			Toast.makeText(this, "数据请求异常", Toast.LENGTH_SHORT).show();
		}
	}

	Handler uiHandler = new BackCompleteHandler(this);

	Handler refreshHandler = new BackCompleteMessageHandler(this);

	/************ 覆盖基类方法 ************/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every result goes through handleImageResult first, which acts only on RESULT_OK (-1), so
		// it never overlaps with the date branch below.
		handleImageResult(requestCode, resultCode, data);

		// resultCode 1 marks a picked date. data is read without a null check, so this result must
		// carry a "date" extra in yyyy-MM-dd form.
		if (1 == resultCode) {
			String date = data.getExtras().getString("date");
			// Splitting on "-" gives year, month and day, which are joined with the Chinese year,
			// month and day markers for display; fewer than three parts would throw.
			String[] dateSeg = date.split("-");
			// 格式化所选日期
			String reservationDate = new StringBuilder(dateSeg[0]).append("年").append(dateSeg[1]).append("月").append(dateSeg[2])
					.append("日").toString();
			dateView.setText(reservationDate);
			// Both date fields take the raw picked string, so later requests use the new date.
			this.displayDate = date;
			this.appointmentDate = date;

			// Requests the periods for the new date with type sent as the fixed "1";
			// PeriodLoadCallback handles the reply.
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addBodyParameter("type", "1");
			params.addBodyParameter("appointmentDate", date);
			http.send(HttpRequest.HttpMethod.POST, "http://portal.example:8080/portal//app/mch/examinationPeriod", params, new PeriodLoadCallback(this));
		}
	}


	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Mode 1 shows the hukou and spouse hukou rows and hides juzhu and hunyu; mode 2 does the
		// reverse. The ID card, spouse ID card and jiehun rows show in both modes.
		switch (checkedId) {
		case R.id.hjrkRB:
			householdMode = 1;
			idCardLayout.setVisibility(View.VISIBLE);
			spouseIdCardLayout.setVisibility(View.VISIBLE);
			hukouLayout.setVisibility(View.VISIBLE);
			spouseHukouLayout.setVisibility(View.VISIBLE);
			jiehunLayout.setVisibility(View.VISIBLE);
			juzhuLayout.setVisibility(View.GONE);
			hunyuLayout.setVisibility(View.GONE);
			break;
		case R.id.ldrkRB:
			householdMode = 2;
			idCardLayout.setVisibility(View.VISIBLE);
			spouseIdCardLayout.setVisibility(View.VISIBLE);
			hukouLayout.setVisibility(View.GONE);
			spouseHukouLayout.setVisibility(View.GONE);
			jiehunLayout.setVisibility(View.VISIBLE);
			juzhuLayout.setVisibility(View.VISIBLE);
			hunyuLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Only these four thumbnails open a preview, and a null path does nothing.
		switch (v.getId()) {
		case R.id.imageIdCard:
			if (idCardImagePath != null) {
				showImageDialog(idCardImagePath);
			}
			break;
		case R.id.imageSpouseIdCard:
			if (spouseIdCardImagePath != null) {
				showImageDialog(spouseIdCardImagePath);
			}
			break;
		case R.id.imageHukou:
			if (hukouImagePath != null) {
				showImageDialog(hukouImagePath);
			}
			break;
		case R.id.imageJiehun:
			if (jiehunImagePath != null) {
				showImageDialog(jiehunImagePath);
			}
			break;
		}
	}
}
