/*
 * Lets the user revise an existing examination appointment and send it again. The Examination
 * comes from the "info" intent extra. onCreate builds the views and the time slots, then
 * refreshView fills the date, name, phone and marriage choice, and loads each document image from
 * the server by its stored name. Each image path field holds either that server address or a local
 * file path from a camera or album result. submitBackExamination uploads a file only for local
 * paths. A broadcast of EXIT_BROADCAST_ACTION finishes the screen.
 */
package com.belnoza.homeland.page.gc.mch;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.ImageUtils;
import com.belnoza.homeland.util.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * onClick opens a preview for the four image views, and onCheckedChanged tracks the
 * married/unmarried radio choice.
 */
public class ExaminationBackCompleteActivity extends BaseActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	// 拍照或相册的请求码
	private static final int REQUEST_CODE_IDCARD_CAPTURE = 100;
	/**
	 * These codes pair up per document, capture then album: 100/101 ID card, 102/103 spouse ID
	 * card, 104/105 household register, 106/107 marriage certificate. handlePhotoResult switches
	 * on them.
	 */
	private static final int REQUEST_CODE_IDCARD_ALBUM = 101;
	private static final int REQUEST_CODE_SPOUSE_CAPTURE = 102;
	private static final int REQUEST_CODE_SPOUSE_ALBUM = 103;
	private static final int REQUEST_CODE_HUKOU_CAPTURE = 104;
	private static final int REQUEST_CODE_HUKOU_ALBUM = 105;
	private static final int REQUEST_CODE_JIEHUN_CAPTURE = 106;
	private static final int REQUEST_CODE_JIEHUN_ALBUM = 107;

	private TextView dateText;
	private Spinner timeSpinner;
	private TextView nameText;
	private TextView phoneText;

	private RadioGroup jiehunGroup;
	private RadioButton jiehunYesButton;
	private RadioButton jiehunNoButton;
	/**
	 * Holds 1 for married and 2 for unmarried, and is set only in onCheckedChanged. It stays 0
	 * until a radio button is checked, and submitBackExamination sends it as text.
	 */
	int isJieHun; // 结婚标记
	private RelativeLayout jiehunLayout; // 是否结婚选择布局
	private RelativeLayout spouseIdCardLayout; // 配偶身份证

	private ImageView idCardImage;
	private ImageView spouseIdCardImage;
	private ImageView hukouImage;
	private ImageView jiehunImage;

	private ImageView addIdCardButton;
	private ImageView addSpouseIdCardButton;
	private ImageView addHukouButton;
	private ImageView addJiehunButton;

	// 提示剩余票数
	TextView remainingTickets;
	RelativeLayout remainingLayout;

	Button submitButton; // 提交预约

	String appointmentDateDisplay = ""; // 预约日期显示
	/**
	 * Kept in yyyy-MM-dd form because loadRemainingCount sends it. appointmentDateDisplay is the
	 * text shown in dateText.
	 */
	String appointmentDate = ""; // 预约日期
	ExaminationBackCompleteActivity$TimeViewAdapter timeAdapter; // 时间适配器

	/**
	 * Set only by the spinner's selection callback, and null before any selection.
	 * loadRemainingCount reads its time.
	 */
	TimeSlot timeSlot; // 时间

	String resultText;

	Examination examination; // 预约内容

	// 结束该界面广播
	ExaminationBackCompleteActivity$ExitBroadcastReceiver exitReceiver;

	// 结束该界面广播Action
	private final static String EXIT_BROADCAST_ACTION = "com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver";

	FinalBitmap bitmapLoader;
	String idCardImagePath, spouseIdCardImagePath, hukouImagePath,
			jiehunImagePath; // 图片本地地址或网址
	/**
	 * Server-side names copied from examination in refreshView and sent unchanged on submit, even
	 * after a new local image is chosen.
	 */
	String imageIdCardName, imageSpouseIdCardName, imageHukouName,
			imageJiehunName; // 图片名字

	Intent exitIntent = new Intent(EXIT_BROADCAST_ACTION);

	Dialog loadingDialog; // 预约提交等待动画

	private final int variant = 1; // 标识

	// 定义照相文件
	File photoFile = null; // 身份证及配偶身份证
	/**
	 * The capture cases of handlePhotoResult compress these files. photoFile is read by both the
	 * ID-card and the spouse ID-card capture cases.
	 */
	File hukouPhotoFile = null; // 户口簿
	File jiehunPhotoFile = null; // 结婚证

	Handler handler = new BackCompleteHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.complete_reservation_layout);

		// 缓存图片加载器
		bitmapLoader = FinalBitmap.create(this);
		// 在加载图片的时候显示默认图
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		// 配置同时加载线程数
		bitmapLoader.configBitmapLoadThreadSize(3);

		// 注册结束界面广播
		exitReceiver = new ExaminationBackCompleteActivity$ExitBroadcastReceiver(this);
		// The receiver is registered on the application context, so onDestroy must unregister it
		// from that same context.
		IntentFilter filter = new IntentFilter();
		filter.addAction(EXIT_BROADCAST_ACTION);
		this.getApplicationContext().registerReceiver(exitReceiver, filter);

		// 获取传进来的预约信息
		Bundle bundle = getIntent().getExtras();
		// Expects the caller to put an Examination under "info"; there is no fallback if it is
		// absent.
		examination = (Examination) bundle.get("info");

		// 标题栏
		super.bindFinishOnClick(R.id.back);
		// Type "1" picks the first title and, further down, the full day of slots; any other type
		// gets the second title and afternoon slots only.
		if (examination.getType().equals("1")) {
			super.setTextView(R.id.titleText, "婚检预约");
		} else {
			super.setTextView(R.id.titleText, "孕检预约");
		}

		dateText = (TextView) findViewById(R.id.select_date);
		timeSpinner = (Spinner) findViewById(R.id.select_time);
		nameText = (TextView) findViewById(R.id.name);
		phoneText = (TextView) findViewById(R.id.phone);
		// Date choice comes back through onActivityResult with result code 1.
		dateText.setOnClickListener(new BackCompleteDateClickListener(this));

		// 初始化时间适配器
		timeAdapter = new ExaminationBackCompleteActivity$TimeViewAdapter<TimeSlot>(this, this);
		timeSpinner.setAdapter(timeAdapter);
		timeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// Keeps the chosen TimeSlot so loadRemainingCount can send its time.
				TimeSlot slot = (TimeSlot) timeAdapter.getItem(arg2);
				timeSlot = slot;
			}

		});

		// 结婚单选
		jiehunGroup = (RadioGroup) findViewById(R.id.jiehunRG);
		// The listener is attached before refreshView runs. That way the setChecked call in
		// refreshView already sets isJieHun and the marriage layout's visibility; if the order
		// were reversed, isJieHun would stay 0.
		jiehunGroup.setOnCheckedChangeListener(this);
		jiehunYesButton = (RadioButton) findViewById(R.id.jiehunYES);
		jiehunNoButton = (RadioButton) findViewById(R.id.jiehunNOT);

		idCardImage = (ImageView) findViewById(R.id.imageIdCard);
		spouseIdCardImage = (ImageView) findViewById(R.id.imageSpouseIdCard);
		hukouImage = (ImageView) findViewById(R.id.imageHukou);
		jiehunImage = (ImageView) findViewById(R.id.imageJiehun);

		idCardImage.setOnClickListener(this);
		spouseIdCardImage.setOnClickListener(this);
		hukouImage.setOnClickListener(this);
		jiehunImage.setOnClickListener(this);

		addIdCardButton = (ImageView) findViewById(R.id.addImageIdCard);
		addSpouseIdCardButton = (ImageView) findViewById(R.id.addImageSpouseIdCard);
		addHukouButton = (ImageView) findViewById(R.id.addImageHukou);
		addJiehunButton = (ImageView) findViewById(R.id.addImageJiehun);

		remainingTickets = (TextView) findViewById(R.id.remaining_tickets);
		remainingLayout = (RelativeLayout) findViewById(R.id.remaining_layout);

		jiehunLayout = (RelativeLayout) findViewById(R.id.jiehun_layout);

		spouseIdCardLayout = (RelativeLayout) findViewById(R.id.spouseIdCard_layout);
		// Party "2" is the only case that shows the spouse ID-card section; refreshView and submit
		// use the same test.
		if ("2".equals(examination.getParty())) {
			spouseIdCardLayout.setVisibility(View.VISIBLE);
		} else {
			spouseIdCardLayout.setVisibility(View.GONE);
		}

		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new BackCompleteSubmitClickListener(this));

		// Type "1" offers seven slots indexed 1 to 7. The other branch reuses indices 5 to 7 for
		// the afternoon slots.
		if (examination.getType().equals("1")) {
			// 预约时间段
			TimeSlot timeSlot1 = new TimeSlot(this);
			timeSlot1.setTime("08:00-09:00");
			timeSlot1.setIndex(1);
			TimeSlot timeSlot2 = new TimeSlot(this);
			timeSlot2.setTime("09:00-10:00");
			timeSlot2.setIndex(2);
			TimeSlot timeSlot3 = new TimeSlot(this);
			timeSlot3.setTime("10:00-11:00");
			timeSlot3.setIndex(3);
			TimeSlot timeSlot4 = new TimeSlot(this);
			timeSlot4.setTime("11:00-12:00");
			timeSlot4.setIndex(4);
			TimeSlot timeSlot5 = new TimeSlot(this);
			timeSlot5.setTime("14:30-15:30");
			timeSlot5.setIndex(5);
			TimeSlot timeSlot6 = new TimeSlot(this);
			timeSlot6.setTime("15:30-16:30");
			timeSlot6.setIndex(6);
			TimeSlot timeSlot7 = new TimeSlot(this);
			timeSlot7.setTime("16:30-17:30");
			timeSlot7.setIndex(7);

			timeAdapter.addItem(timeSlot1);
			timeAdapter.addItem(timeSlot2);
			timeAdapter.addItem(timeSlot3);
			timeAdapter.addItem(timeSlot4);
			timeAdapter.addItem(timeSlot5);
			timeAdapter.addItem(timeSlot6);
			timeAdapter.addItem(timeSlot7);
			timeAdapter.notifyDataSetChanged();

			// Selects the slot whose text equals the stored appointment time. If none matches, no
			// setSelection call is made here.
			for (int i = 0; i < timeAdapter.mData.size(); i++) {
				if (((TimeSlot) timeAdapter.mData.get(i)).getTime().equals(examination
						.getAppointmentTime())) {
					timeSpinner.setSelection(i);
				}
			}
		} else {
			// 预约时间段
			TimeSlot timeSlot5 = new TimeSlot(this);
			// These sit at adapter positions 0 to 2 but keep indices 5 to 7. For example,
			// "15:30-16:30" is position 4 for type "1" but position 1 here.
			timeSlot5.setTime("14:30-15:30");
			timeSlot5.setIndex(5);
			TimeSlot timeSlot6 = new TimeSlot(this);
			timeSlot6.setTime("15:30-16:30");
			timeSlot6.setIndex(6);
			TimeSlot timeSlot7 = new TimeSlot(this);
			timeSlot7.setTime("16:30-17:30");
			timeSlot7.setIndex(7);

			timeAdapter.addItem(timeSlot5);
			timeAdapter.addItem(timeSlot6);
			timeAdapter.addItem(timeSlot7);
			timeAdapter.notifyDataSetChanged();

			for (int i = 0; i < timeAdapter.mData.size(); i++) {
				if (((TimeSlot) timeAdapter.mData.get(i)).getTime().equals(examination
						.getAppointmentTime())) {
					timeSpinner.setSelection(i);
				}
			}
		}

		// Each add button opens its own camera-or-album chooser.
		addIdCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showIdCardPicker();
			}
		});
		addSpouseIdCardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showSpousePicker();
			}
		});
		addHukouButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showHukouPicker();
			}
		});
		addJiehunButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showJiehunPicker();
			}
		});

		// Runs last because it writes into views and image fields that the lines above set up.
		refreshView();
	}

	/**
	 * The positive button uses the camera and the negative button uses the album. Each listener
	 * gets this activity so its result can return through onActivityResult.
	 */
	final void showIdCardPicker() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照",
						new BackCompleteIdCardCameraListener(this))
				.setNegativeButton("相册",
						new BackCompleteIdCardAlbumListener(this)).show();
	}

	final void showSpousePicker() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照",
						new BackCompleteSpouseIdCardCameraListener(this))
				.setNegativeButton("相册",
						new BackCompleteSpouseIdCardAlbumListener(this)).show();
	}

	final void showHukouPicker() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照",
						new BackCompleteHukouCameraListener(this))
				.setNegativeButton("相册",
						new BackCompleteHukouAlbumListener(this)).show();
	}

	final void showJiehunPicker() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照",
						new BackCompleteJiehunCameraListener(this))
				.setNegativeButton("相册",
						new BackCompleteJiehunAlbumListener(this)).show();
	}

	/**
	 * Rebuilds the screen from examination. It converts the stored date to yyyy-MM-dd and then to
	 * display form. It builds image addresses from the stored names and loads them asynchronously
	 * through bitmapLoader.
	 */
	void refreshView() {
		// 转换时间格式
		appointmentDate = DateUtils.formatDate(examination.getAppointmentDate(),
				"yyyy-MM-dd");
		appointmentDateDisplay = DateUtils.formatDisplayDate(appointmentDate, "yyyy-MM-dd");
		dateText.setText(appointmentDateDisplay);

		nameText.setText(examination.getName());
		phoneText.setText(examination.getPhone());

		// 图片加网址
		if (examination.getIsJieHun() == 1) {// 已婚
			// Checking the button fires onCheckedChanged, which sets isJieHun to 1 and shows the
			// marriage-certificate section.
			jiehunYesButton.setChecked(true);

			idCardImagePath = "http://portal.example:8080/homeapp/app/mch/examinationImage?value="
					+ examination.getImageIdCardName();
			imageIdCardName = examination.getImageIdCardName();
			hukouImagePath = "http://portal.example:8080/homeapp/app/mch/examinationImage?value="
					+ examination.getImageHukouName();
			imageHukouName = examination.getImageHukouName();
			jiehunImagePath = "http://portal.example:8080/homeapp/app/mch/examinationImage?value="
					+ examination.getImageJiehunName();
			imageJiehunName = examination.getImageJiehunName();
			// For other parties the spouse path stays null, so taps on the spouse image open no
			// preview.
			if ("2".equals(examination.getParty())) {
				spouseIdCardImagePath = "http://portal.example:8080/homeapp/app/mch/examinationImage?value="
						+ examination.getImageSpouseIdCardName();
				imageSpouseIdCardName = examination.getImageSpouseIdCardName();
			}

			bitmapLoader.display(idCardImage, idCardImagePath);
			idCardImage.setVisibility(View.VISIBLE);

			if ("2".equals(examination.getParty())) {
				bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);
				spouseIdCardImage.setVisibility(View.VISIBLE);
			}

			bitmapLoader.display(hukouImage, hukouImagePath);
			hukouImage.setVisibility(View.VISIBLE);

			bitmapLoader.display(jiehunImage, jiehunImagePath);
			jiehunImage.setVisibility(View.VISIBLE);

		} else { // 未婚
			// The unmarried branch leaves jiehunImagePath unset, so the marriage image has no
			// preview until one is picked.
			jiehunNoButton.setChecked(true);

			idCardImagePath = "http://portal.example:8080/homeapp/app/mch/examinationImage?value="
					+ examination.getImageIdCardName();
			imageIdCardName = examination.getImageIdCardName();
			hukouImagePath = "http://portal.example:8080/homeapp/app/mch/examinationImage?value="
					+ examination.getImageHukouName();
			imageHukouName = examination.getImageHukouName();

			if ("2".equals(examination.getParty())) {
				spouseIdCardImagePath = "http://portal.example:8080/homeapp/app/mch/examinationImage?value="
						+ examination.getImageSpouseIdCardName();
				imageSpouseIdCardName = examination.getImageSpouseIdCardName();
			}

			bitmapLoader.display(idCardImage, idCardImagePath);
			idCardImage.setVisibility(View.VISIBLE);

			if ("2".equals(examination.getParty())) {
				bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);
				spouseIdCardImage.setVisibility(View.VISIBLE);
			}

			bitmapLoader.display(hukouImage, hukouImagePath);
			hukouImage.setVisibility(View.VISIBLE);
		}
		submitButton.setText("预约");
	}

	/**
	 * 拍照或相册结果处理
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	protected void handlePhotoResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are handled here; the date result (code 1) falls through
		// untouched.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Replaces the path with the compressed copy's path returned by ImageUtils, which is
			// local, so submit will attach it as a file.
			case REQUEST_CODE_IDCARD_CAPTURE:
				// 根据目录对图片进行缩放
				idCardImagePath = ImageUtils.compressImage(this,
						photoFile.getAbsolutePath());
				bitmapLoader.display(idCardImage, idCardImagePath);
				idCardImage.setVisibility(View.VISIBLE);
				break;

			// Album results carry the chosen path in the "album" extra. A null intent leaves the
			// previous image in place.
			case REQUEST_CODE_IDCARD_ALBUM:
				if (data != null) {
					idCardImagePath = data.getStringExtra("album");
					bitmapLoader.display(idCardImage, idCardImagePath);

					idCardImage.setVisibility(View.VISIBLE);
				}
				break;

			case REQUEST_CODE_SPOUSE_CAPTURE:
				// The spouse capture reads the same photoFile as the ID-card capture.
				spouseIdCardImagePath = ImageUtils.compressImage(this,
						photoFile.getAbsolutePath());
				bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);

				spouseIdCardImage.setVisibility(View.VISIBLE);
				break;

			case REQUEST_CODE_SPOUSE_ALBUM:
				if (data != null) {
					spouseIdCardImagePath = data.getStringExtra("album");
					bitmapLoader.display(spouseIdCardImage, spouseIdCardImagePath);

					spouseIdCardImage.setVisibility(View.VISIBLE);
				}
				break;

			case REQUEST_CODE_HUKOU_CAPTURE:
				// 根据目录对图片进行缩放
				hukouImagePath = ImageUtils.compressImage(this,
						hukouPhotoFile.getAbsolutePath());
				bitmapLoader.display(hukouImage, hukouImagePath);

				hukouImage.setVisibility(View.VISIBLE);
				break;

			case REQUEST_CODE_HUKOU_ALBUM:
				if (data != null) {
					hukouImagePath = data.getStringExtra("album");
					bitmapLoader.display(hukouImage, hukouImagePath);

					hukouImage.setVisibility(View.VISIBLE);
				}
				break;

			case REQUEST_CODE_JIEHUN_CAPTURE:
				// 根据目录对图片进行缩放
				jiehunImagePath = ImageUtils.compressImage(this,
						jiehunPhotoFile.getAbsolutePath());
				bitmapLoader.display(jiehunImage, jiehunImagePath);

				jiehunImage.setVisibility(View.VISIBLE);
				break;

			case REQUEST_CODE_JIEHUN_ALBUM:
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
	}

	// 提交重新预约
	void submitBackExamination() {
		// The dialog is shown first so the catch block below can dismiss it if building the
		// request throws.
		showSubmitDialog();

		AjaxParams params = new AjaxParams();
		try {
			// Appending "" turns the id into text for AjaxParams.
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
			params.put("certificateStreetId",
					examination.getCertificateStreetId());
			params.put("certificateStreetName",
					examination.getCertificateStreetName());
			params.put("certificateCommunityId",
					examination.getCertificateCommunityId());
			params.put("certificateCommunityName",
					examination.getCertificateCommunityName());

			params.put("type", examination.getType());

			// Date and time are sent from examination, not from the appointmentDate or timeSlot
			// fields of this activity.
			params.put("appointmentDate", examination.getAppointmentDate());
			params.put("appointmentTime", examination.getAppointmentTime());

			params.put("isJieHun", isJieHun + "");

			params.put("imageIdCardName", imageIdCardName);
			if (!idCardImagePath.contains("http://")) {
				params.put("imageIdCard", new File(idCardImagePath));
			}

			// Spouse data is sent only for party "2"; other parties send an empty spouse image
			// name.
			if ("2".equals(examination.getParty())) {
				params.put("imageSpouseIdCardName", imageSpouseIdCardName);
				if (!spouseIdCardImagePath.contains("http://")) {
					params.put("imageSpouseIdCard", new File(
							spouseIdCardImagePath));
				}
			} else {
				params.put("imageSpouseIdCardName", "");
			}

			params.put("imageHukouName", imageHukouName);
			if (!hukouImagePath.contains("http://")) {
				params.put("imageHukou", new File(hukouImagePath));
			}

			// The marriage certificate is sent only when isJieHun is 1, so 2 or an unset 0 sends
			// neither its name nor its file.
			if (isJieHun == 1) {
				params.put("imageJiehunName", imageJiehunName);
				if (!jiehunImagePath.contains("http://")) {
					params.put("imageJiehun", new File(jiehunImagePath));
				}
			}

			FinalHttp fh = new FinalHttp();
			// 1000 * 120 gives 120000 for the request timeout.
			fh.configTimeout(1000 * 120);
			fh.post(
					"http://portal.example:8080/homeapp/app/mch/postBackExamination",
					params, new BackCompleteSubmitCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			// dismissDialog tolerates a null or already cleared dialog, so this call cannot fail
			// on repeat.
			dismissDialog();

			Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	// 提交等待动画
	public void showSubmitDialog() {
		// Replaces loadingDialog each time, and dismissDialog cancels whichever dialog is current.
		loadingDialog = DialogUtils.createLoadingDialog(this, "提交预约");
		loadingDialog.show();
	}

	void showImagePreview(String imgPath) {
		final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setCanceledOnTouchOutside(true);
		// The content view is set after show(), so the custom layout replaces the dialog's default
		// one.
		alertDialog.show();

		Window window = alertDialog.getWindow();
		window.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		window.setContentView(R.layout.mch_img_seelct_dialog);

		ImageView imageView = (ImageView) window.findViewById(R.id.image);
		// Local paths are decoded directly; server addresses go through bitmapLoader.
		if (!imgPath.contains("http://")) {
			imageView.setImageBitmap(BitmapUtils.decodeFile(imgPath));
		} else {
			bitmapLoader.display(imageView, imgPath);
		}

		// A tap anywhere on the dialog's layout closes it, along with taps outside it.
		window.findViewById(R.id.dialogLayout).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						alertDialog.dismiss();
					}
				});
	}

	// 取消等待动画
	void dismissDialog() {
		// Setting loadingDialog to null after cancel makes a second call do nothing.
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	// 刷新窗口的Handle
	Handler refreshHandler = new BackCompleteRefreshHandler(this);

	// 重新计算剩余票数
	public void loadRemainingCount() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("type", examination.getType()));
			params.add(new BasicNameValuePair("appointmentDate",
					this.appointmentDate));
			// Needs timeSlot to be set by a spinner selection; otherwise the exception is caught
			// below and a toast is shown.
			params.add(new BasicNameValuePair("appointmentTime", timeSlot.getTime()));

			// Form fields are URL-encoded as UTF-8 so the date and time strings reach the server
			// intact.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");

			com.loopj.android.http.AsyncHttpClient hr = new com.loopj.android.http.AsyncHttpClient();
			// Posts with no context and no explicit content type;
			// BackCompleteRemainingCountHandler receives the response.
			hr.post(null,
					"http://portal.example:8080/homeapp/app/mch/remainingCount",
					entity, null, new BackCompleteRemainingCountHandler(this));
		} catch (Exception e) {
			Toast.makeText(this, "数据请求异常", Toast.LENGTH_SHORT).show();
		}
	}

	// 返回选择的日期
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes through handlePhotoResult first. Photo codes and the date result code
		// 1 do not overlap, because photo handling acts only on RESULT_OK.
		handlePhotoResult(requestCode, resultCode, data);

		if (1 == resultCode) {
			// The date result is expected to carry both "date" for display and "dateSimple" in
			// yyyy-MM-dd form.
			String date = data.getExtras().getString("date");
			dateText.setText(date);

			appointmentDateDisplay = date;
			appointmentDate = data.getExtras().getString("dateSimple");

			// Sends an empty message to refreshHandler after both date fields are updated.
			refreshHandler.obtainMessage().sendToTarget();
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg2) {
		// Values match those read by submitBackExamination: 1 shows the marriage-certificate
		// section and 2 hides it.
		switch (arg2) {
		case R.id.jiehunYES:
			isJieHun = 1;
			jiehunLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.jiehunNOT:
			isJieHun = 2;
			jiehunLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Each preview opens only when its path has been set, by refreshView or by a picked image.
		switch (v.getId()) {
		case R.id.imageIdCard:
			if(idCardImagePath != null){
				showImagePreview(idCardImagePath);
			}
			break;
		case R.id.imageSpouseIdCard:
			if(spouseIdCardImagePath != null){
				showImagePreview(spouseIdCardImagePath);
			}
			break;
		case R.id.imageHukou:
			if(hukouImagePath != null){
				showImagePreview(hukouImagePath);
			}
			break;
		case R.id.imageJiehun:
			if(jiehunImagePath != null){
				showImagePreview(jiehunImagePath);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters from the application context used in onCreate, pairing the registration
		// there.
		this.getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}
}
