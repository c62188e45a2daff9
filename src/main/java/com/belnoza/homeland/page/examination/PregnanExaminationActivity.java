/*
 * Booking screen for a pre-pregnancy check, driven by an Examination passed in the launching
 * intent: its household type chooses the tip text and whether the upload and certificate-date
 * sections show. Three photo slots each take a camera or album image. Results come back through
 * onActivityResult into onPhotoPicked, which stores the path in that slot's field and shows it
 * with the shared FinalBitmap loader. Tapping a shown image opens a full-screen preview of the
 * stored path. A receiver on the application context finishes the screen on the exit broadcast and
 * is unregistered in onDestroy.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.util.BitmapUtils;
import com.belnoza.homeland.util.ImageUtils;

import java.io.File;
import java.util.Calendar;

import net.tsz.afinal.FinalBitmap;

public class PregnanExaminationActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Request codes for activity results: each slot has one camera code and one album code, and
	 * onPhotoPicked switches on them, so all six must stay distinct.
	 */
	final static int TAKE_JUZHU_PHOTO = 110;
	final static int CHOOSE_JUZHU_PIC = 111;
	final static int TAKE_JUZHU_BACK_PHOTO = 113;
	final static int CHOOSE_JUZHU_BACK_PIC = 114;
	final static int TAKE_HUNYU_PHOTO = 115;
	final static int CHOOSE_HUNYU_PIC = 116;
	/**
	 * Paths of the images currently shown per slot; null until something is picked, and onClick
	 * opens no preview while a slot's path is null.
	 */
	String juzhuPhotoPath;
	private String juzhuBackPhotoPath;
	String hunyuPhotoPath;
	String reserveDate;
	String pendingPhotoPath;

	private TextView templateView;
	private TextView tipText;
	private CheckBox promiseCheckBox;
	private ImageView juzhuImage;
	private ImageView juzhuBackImage;
	private ImageView hunyuImage;
	private LinearLayout addImageLayout;
	private RelativeLayout juzhuLayout;
	private RelativeLayout juzhuBackLayout;
	private RelativeLayout juzhuDateLayout;
	private RelativeLayout hunyuLayout;
	EditText reserveDateEdit;
	Button submitButton;

	Calendar calendar;
	int year;
	int month;
	int day;
	int hour;
	int minute;
	String curDate;
	
	private ImageView addJuzhuImage;
	private ImageView addJuzhuBackImage;
	private ImageView addHunyuImage;
	
	PregnanExaminationActivity$ExitBroadcastReceiver exitReceiver;
	String type;
	FinalBitmap imageLoader;
	Examination examination;
	/**
	 * Camera output files; onPhotoPicked reads the matching file's path for a camera result, so it
	 * must be non-null before that slot's camera result comes back.
	 */
	File juzhuPhotoFile = null;
	File juzhuBackPhotoFile = null;
	File hunyuPhotoFile = null;

	final void showJuzhuPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton(
						"拍照",
						new TakeFrontPhotoClickListener(this))
				.setNegativeButton("相册",
						new ChoosePicClickListener(this))
				.show();
	}

	final void showJuzhuBackPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton(
						"拍照",
						new TakeBackPhotoClickListener(this))
				.setNegativeButton("相册",
						new ChoosePicDialogListener(this))
				.show();
	}

	final void showHunyuPhotoDialog() {
		new AlertDialog.Builder(this)
				.setTitle("选择图片")
				.setPositiveButton("拍照", new CaptureImageDialogListener(this))
				.setNegativeButton("相册",
						new ChoosePicAltDialogListener(this))
				.show();
	}

	/**
	 * what picks the dialog: 0 gives a date picker, any other value a time picker; both start from
	 * the values captured in onCreate and give their listener reserveDateEdit.
	 */
	Dialog createDateOrTimeDialog(int what, EditText reserveDateEdit) {
		if (what == 0) {
			return new DatePickerDialog(this, new DateSetListener(this,
					reserveDateEdit), year, month, day);
		} else {
			return new TimePickerDialog(this, new TimeSetListener(this,
					reserveDateEdit), hour, minute, false);
		}
	}

	/**
	 * Cancelled or failed results are ignored. A camera result is compressed from the camera file
	 * and the returned path is shown; an album result takes its path from the album extra and does
	 * nothing when data is null.
	 */
	protected void onPhotoPicked(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case TAKE_JUZHU_PHOTO:
				juzhuPhotoPath = ImageUtils.compressImage(this,
						juzhuPhotoFile.getAbsolutePath());
				imageLoader.display(juzhuImage, juzhuPhotoPath);
				juzhuImage.setVisibility(View.VISIBLE);
				break;
			case CHOOSE_JUZHU_PIC:
				if (data != null) {
					juzhuPhotoPath = data.getStringExtra("album");
					imageLoader.display(juzhuImage, juzhuPhotoPath);
					juzhuImage.setVisibility(View.VISIBLE);
				}
				break;
			case TAKE_JUZHU_BACK_PHOTO:
				juzhuBackPhotoPath = ImageUtils.compressImage(this,
						juzhuBackPhotoFile.getAbsolutePath());
				imageLoader.display(juzhuBackImage, juzhuBackPhotoPath);
				juzhuBackImage.setVisibility(View.VISIBLE);
				break;
			case CHOOSE_JUZHU_BACK_PIC:
				if (data != null) {
					juzhuBackPhotoPath = data.getStringExtra("album");
					imageLoader.display(juzhuBackImage, juzhuBackPhotoPath);
					juzhuBackImage.setVisibility(View.VISIBLE);
				}
				break;
			case TAKE_HUNYU_PHOTO:
				hunyuPhotoPath = ImageUtils.compressImage(this,
						hunyuPhotoFile.getAbsolutePath());
				imageLoader.display(hunyuImage, hunyuPhotoPath);
				hunyuImage.setVisibility(View.VISIBLE);
				break;
			case CHOOSE_HUNYU_PIC:
				if (data != null) {
					hunyuPhotoPath = data.getStringExtra("album");
					imageLoader.display(hunyuImage, hunyuPhotoPath);
					hunyuImage.setVisibility(View.VISIBLE);
				}
				break;
			default:
				break;
			}
		}
	}

	void showPhotoPreview(String filePath) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setCanceledOnTouchOutside(true);
		// The window is sized and given its layout only after show(), since AlertDialog sets up
		// its own content when first shown and would replace a layout set earlier.
		dialog.show();
		Window window = dialog.getWindow();
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		window.setContentView(R.layout.mch_img_seelct_dialog);
		ImageView imageView = (ImageView) window.findViewById(R.id.image);
		// The whole file is decoded here directly, not through the shared loader used for the
		// thumbnails.
		Bitmap bitmap = BitmapUtils.decodeFile(filePath);
		imageView.setImageBitmap(bitmap);
		window.findViewById(R.id.dialogLayout).setOnClickListener(
				new DismissDialogClickListener2(this, dialog));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded whatever its code; onPhotoPicked ignores codes it does not
		// know.
		onPhotoPicked(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// The template link opens TemplatePictureActivity; an image tap opens a preview only once
		// that slot has a path.
		switch (v.getId()) {
		case R.id.template:
			startActivity(new Intent(this, TemplatePictureActivity.class));
			break;
		case R.id.imageJuzhu:
			if (juzhuPhotoPath != null)
				showPhotoPreview(juzhuPhotoPath);
			break;
		case R.id.imageJuzhuBack:
			if (juzhuBackPhotoPath != null)
				showPhotoPreview(juzhuBackPhotoPath);
			break;
		case R.id.imageHunyu:
			if (hunyuPhotoPath != null)
				showPhotoPreview(hunyuPhotoPath);
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pregnan_examination_layout);

		// One loader for all three slots, showing the placeholder drawable while loading and
		// decoding on up to three threads.
		imageLoader = FinalBitmap.create(this);
		imageLoader.configLoadingImage(R.drawable.empty_photo);
		imageLoader.configBitmapLoadThreadSize(3);

		exitReceiver = new PregnanExaminationActivity$ExitBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		// Registered on the application context, which outlives the activity, so it has to be
		// unregistered in onDestroy.
		intentFilter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");

		getApplicationContext().registerReceiver(exitReceiver, intentFilter);

		// The intent must carry extras holding an Examination under info; getExtras() returns null
		// otherwise and this line throws.
		examination = (Examination) getIntent().getExtras().get("info");

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "孕前检查预约");

		Intent intent = getIntent();
		type = intent.getStringExtra("type");
		curDate = intent.getStringExtra("curDate");

		templateView = (TextView) findViewById(R.id.template);
		templateView.setOnClickListener(this);

		tipText = (TextView) findViewById(R.id.examination_tip);
		promiseCheckBox = (CheckBox) findViewById(R.id.promise_cb);
		juzhuImage = (ImageView) findViewById(R.id.imageJuzhu);
		juzhuBackImage = (ImageView) findViewById(R.id.imageJuzhuBack);
		hunyuImage = (ImageView) findViewById(R.id.imageHunyu);
		juzhuImage.setOnClickListener(this);
		juzhuBackImage.setOnClickListener(this);
		hunyuImage.setOnClickListener(this);
		addJuzhuImage = (ImageView) findViewById(R.id.addImageJuzhu);
		addJuzhuBackImage = (ImageView) findViewById(R.id.addImageJuzhuBack);
		addHunyuImage = (ImageView) findViewById(R.id.addImageHunyu);

		addImageLayout = (LinearLayout) findViewById(R.id.addImage_layout);
		juzhuLayout = (RelativeLayout) findViewById(R.id.juzhu_layout);
		juzhuBackLayout = (RelativeLayout) findViewById(R.id.juzhu_back_layout);
		hunyuLayout = (RelativeLayout) findViewById(R.id.hunyu_layout);
		juzhuDateLayout = (RelativeLayout) findViewById(R.id.juzhu_date_layout);
		reserveDateEdit = (EditText) findViewById(R.id.reserveDate);
		submitButton = (Button) findViewById(R.id.submit_btn);
		// Submit starts disabled; only the listener on promiseCheckBox can change that.
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setEnabled(false);

		// Read once here to seed the pickers in createDateOrTimeDialog, not refreshed later.
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		hour = calendar.get(Calendar.HOUR);
		minute = calendar.get(Calendar.MINUTE);

		// Type 1 hides the photo and certificate-date sections, type 2 keeps them with a different
		// tip, and any other value leaves the layout as inflated.
		if ("1".equals(examination.getHouseholdType())) {
			tipText.setText("恭喜您初步审核通过！请确定您计划怀孕是符合国家计划生育政策的，否则将不能享受免费检查！");
			addImageLayout.setVisibility(View.GONE);
			juzhuDateLayout.setVisibility(View.GONE);
		} else if ("2".equals(examination.getHouseholdType())) {
			tipText.setText("您好！由于初步审核您夫妇户籍均不属于示例区，请您上传居住证、省计生服务证或流动人口婚育证明，并输入居住证办证日期。");
		}

		promiseCheckBox
				.setOnCheckedChangeListener(new ToggleEnabledListener(this));
		reserveDateEdit.setOnClickListener(new ShowDatePickerClickListener(
				this));
		submitButton
				.setOnClickListener(new SubmitResidenceClickListener(this));
		addJuzhuImage.setOnClickListener(new PrimaryActionClickListener(this));
		addJuzhuBackImage.setOnClickListener(new SecondActionClickListener2(this));
		addHunyuImage.setOnClickListener(new ThirdActionClickListener2(this));
	}

	@Override
	protected void onDestroy() {
		// Must match the registration in onCreate; unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}

}
