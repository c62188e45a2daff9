/*
 * Runs the final booking step for an examination. It shows the applicant's name and phone from the
 * Examination passed in the intent, and collects a date, a time slot and photos of documents
 * before posting the booking. A result with code 1 carries the chosen date, which fills the date
 * text and starts a period request for that date. Photos come back through onActivityResult, which
 * stores one path per document and shows it in that document's ImageView. The household radio
 * group decides which document rows are visible, and an exit broadcast registered in onCreate and
 * removed in onDestroy finishes the screen from outside.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class ExaminationYjCompleteActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private TextView nameText;
	private TextView phoneText;
	private RelativeLayout jhLayout;
	private LinearLayout addImageLayout;
	RelativeLayout remainingLayout;
	/**
	 * Each document has a RelativeLayout row, an ImageView preview that enlarges on tap once a
	 * path exists, and an add ImageView that opens that document's photo dialog.
	 */
	private RelativeLayout idCardLayout;
	private RelativeLayout spouseIdCardLayout;
	private RelativeLayout hukouLayout;
	private RelativeLayout spouseHukouLayout;
	private RelativeLayout jiehunLayout;
	private RelativeLayout juzhuLayout;
	private RelativeLayout juzhuBackLayout;
	private RelativeLayout hunyuLayout;
	private ImageView idCardImage;
	private ImageView spouseIdCardImage;
	private ImageView hukouImage;
	private ImageView spouseHukouImage;
	private ImageView jiehunImage;
	private ImageView juzhuImage;
	private ImageView juzhuBackImage;
	private ImageView hunyuImage;
	private ImageView addImageIdCard;
	private ImageView addImageSpouseIdCard;
	private ImageView addImageHukou;
	private ImageView addImageSpouseHukou;
	private ImageView addImageJiehun;
	private ImageView addImageJuzhu;
	private ImageView addImageJuzhuBack;
	private ImageView addImageHunyu;
	private TextView templateText;
	private TextView selectDateText;
	private RadioGroup householdRadioGroup;
	private RadioButton householdRegisterRadio;
	private RadioButton floatingRegisterRadio;
	private Spinner timeSpinner;
	ExaminationYjCompleteActivity$TimeViewAdapter timeAdapter;
	Button submitButton;
	/**
	 * Paths of the chosen images, one per document. They stay null until onActivityResult sets
	 * them; onClick tests them before previewing, and submitExamination reads some of them.
	 */
	private String idCardImagePath;
	private String spouseIdCardImagePath;
	private String hukouImagePath;
	private String spouseHukouImagePath;
	private String jiehunImagePath;
	String juzhuImagePath;
	private String juzhuBackImagePath;
	String hunyuImagePath;
	String juzhuImageName;
	String hunyuImageName;
	TextView remainingTicketsText;
	/**
	 * A date result sets both fields to the same raw dash-separated string; appointmentDate is the
	 * one that loadRemainingTickets sends.
	 */
	String selectedDate = "";
	String pendingText;
	/**
	 * Read from the intent's "type" extra and sent only with the period request for a chosen date.
	 */
	String examinationType;
	String appointmentDate = "";
	FinalBitmap bitmapLoader;
	Examination examination;
	Dialog progressDialog;
	/**
	 * Built for the same action string that the exit receiver is registered for in onCreate.
	 */
	Intent exitIntent = new Intent("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");

	/**
	 * Capture target read by request codes 100 and 102; every other capture code reads its own
	 * file below.
	 */
	File captureFile = null;
	File hukouCaptureFile = null;
	File spouseHukouCaptureFile = null;
	File jiehunCaptureFile = null;
	File juzhuCaptureFile = null;
	private File juzhuBackCaptureFile = null;
	File hunyuCaptureFile = null;
	/**
	 * Read by loadRemainingTickets for the slot name, so it must be set before that method runs.
	 */
	TimeSlotItem timeSlot;
	Handler handler = new CompleteTimeoutHandler2(this);
	ExaminationYjCompleteActivity$ExitBroadcastReceiver exitReceiver;
	private final int defaultChoice = 1;

	Handler uiHandler = new RefreshHandler(this);

	/**
	 * The seven show…PhotoDialog methods build the same chooser and differ only in their listener
	 * pair: the positive button "拍照" (take photo) and the negative button "相册" (album) each get a
	 * listener bound to this activity.
	 */
	final void showIdCardPhotoDialog() {
		new AlertDialog.Builder(this).setTitle("选择图片").setPositiveButton("拍照", new TakePhotoListener(this)).setNegativeButton("相册", new PickPhotoListener(this)).show();
	}

	final void showSpouseIdCardPhotoDialog() {
		new AlertDialog.Builder(this).setTitle("选择图片").setPositiveButton("拍照", new SecondTakePhotoListener(this)).setNegativeButton("相册", new SecondPickPhotoListener(this)).show();
	}

	final void showHukouPhotoDialog() {
		new AlertDialog.Builder(this).setTitle("选择图片").setPositiveButton("拍照", new ThirdTakePhotoListener(this)).setNegativeButton("相册", new ThirdPickPhotoListener(this)).show();
	}

	final void showSpouseHukouPhotoDialog() {
		new AlertDialog.Builder(this).setTitle("选择图片").setPositiveButton("拍照", new FourthTakePhotoListener(this)).setNegativeButton("相册", new FourthPickPhotoListener(this)).show();
	}

	final void showJiehunPhotoDialog() {
		new AlertDialog.Builder(this).setTitle("选择图片").setPositiveButton("拍照", new FifthTakePhotoListener(this)).setNegativeButton("相册", new FifthPickPhotoListener(this)).show();
	}

	final void showJuzhuPhotoDialog() {
		new AlertDialog.Builder(this).setTitle("选择图片").setPositiveButton("拍照", new SixthTakePhotoListener(this)).setNegativeButton("相册", new SixthPickPhotoListener(this)).show();
	}

	final void showHunyuPhotoDialog() {
		new AlertDialog.Builder(this).setTitle("选择图片").setPositiveButton("拍照", new SeventhTakePhotoListener(this)).setNegativeButton("相册", new SeventhPickPhotoListener(this)).show();
	}

	// 提交
	void submitExamination() {
		// The dialog opens before any work starts, so the catch block below must close it; on the
		// success path this method leaves it open.
		showProgressDialog();
		final AjaxParams params = new AjaxParams();
		try {
			params.put("userId", AppConfig.userId);
			params.put("userName", AppConfig.userName);
			params.put("userPhone", AppConfig.mobile);
			params.put("householdType", this.examination.getHouseholdType());
			params.put("party", this.examination.getParty());
			params.put("name", this.examination.getName());
			params.put("spouse", this.examination.getSpouse());
			params.put("idCard", this.examination.getIdCard());
			params.put("spouseIdCard", this.examination.getSpouseIdCard());
			params.put("phone", this.examination.getPhone());
			params.put("presentAddress", this.examination.getPresentAddress());
			params.put("certificateStreetId", this.examination.getCertificateStreetId());
			params.put("certificateStreetName", this.examination.getCertificateStreetName());
			params.put("certificateCommunityId", this.examination.getCertificateCommunityId());
			params.put("certificateCommunityName", this.examination.getCertificateCommunityName());
			params.put("type", this.examination.getType());
			params.put("appointmentDate", this.examination.getAppointmentDate());
			params.put("appointmentTime", this.examination.getAppointmentTime());
			// Sent as "1" whatever the user chose on screen.
			params.put("isJieHun", "1");

			// Only household type "2" attaches image files: the juzhu and hunyu images always, and
			// juzhuBack only if a path was picked. Any other type sends form fields alone.
			if ("2".equals(this.examination.getHouseholdType())) {
				params.put("imageJuzhuName", this.juzhuImageName);
				params.put("imageJuzhu", new File(ImageUtils.compressImage(this, this.juzhuImagePath)));
				params.put("imageHunyuName", this.hunyuImageName);
				params.put("imageHunyu", new File(ImageUtils.compressImage(this, this.hunyuImagePath)));
				if (this.juzhuBackImagePath != null) {
					params.put("imageJuzhuBack", new File(ImageUtils.compressImage(this, this.juzhuBackImagePath)));
				}
				params.put("juzhuPermitDate", this.examination.getJuzhuPermitDate());
			}

			final FinalHttp http = new FinalHttp();
			// 120000 ms, so the multipart upload may take up to two minutes before timing out.
			http.configTimeout(120000);
			http.post("http://service.example:8080/servicehome/app/mch/postExamination", params, new ExaminationSubmitCallBack(this));
		} catch (final Exception e) {
			e.printStackTrace();
			this.dismissProgressDialog();
			Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	// 拍照或者相册返回结果处理
	protected void handleImageResult(final int requestCode, final int resultCode, final Intent data) {
		// RESULT_OK is -1, so cancelled picks and the date result code 1 skip this switch. Codes
		// come in pairs per document. Even codes (100, 102 … 114) compress that document's capture
		// file, and odd codes (101 … 115) take the path from the "album" extra without
		// compressing. For example, 110 compresses juzhuCaptureFile into juzhuImagePath, and 111
		// reads juzhuImagePath from data.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:
				this.idCardImagePath = ImageUtils.compressImage(this, this.captureFile.getAbsolutePath());
				// FinalBitmap loads the file on its own threads and shows the placeholder
				// configured in onCreate meanwhile; the preview then becomes visible.
				this.bitmapLoader.display(this.idCardImage, this.idCardImagePath);
				this.idCardImage.setVisibility(View.VISIBLE);
				break;

			case 101:
				// An album result without data leaves the earlier path and preview unchanged.
				if (data != null) {
					this.idCardImagePath = data.getStringExtra("album");
					this.bitmapLoader.display(this.idCardImage, this.idCardImagePath);
					this.idCardImage.setVisibility(View.VISIBLE);
				}
				break;

			case 102:
				this.spouseIdCardImagePath = ImageUtils.compressImage(this, this.captureFile.getAbsolutePath());
				this.bitmapLoader.display(this.spouseIdCardImage, this.spouseIdCardImagePath);
				this.spouseIdCardImage.setVisibility(View.VISIBLE);
				break;

			case 103:
				if (data != null) {
					this.spouseIdCardImagePath = data.getStringExtra("album");
					this.bitmapLoader.display(this.spouseIdCardImage, this.spouseIdCardImagePath);
					this.spouseIdCardImage.setVisibility(View.VISIBLE);
				}
				break;

			case 104:
				this.hukouImagePath = ImageUtils.compressImage(this, this.hukouCaptureFile.getAbsolutePath());
				this.bitmapLoader.display(this.hukouImage, this.hukouImagePath);
				this.hukouImage.setVisibility(View.VISIBLE);
				break;

			case 105:
				if (data != null) {
					this.hukouImagePath = data.getStringExtra("album");
					this.bitmapLoader.display(this.hukouImage, this.hukouImagePath);
					this.hukouImage.setVisibility(View.VISIBLE);
				}
				break;

			case 106:
				this.spouseHukouImagePath = ImageUtils.compressImage(this, this.spouseHukouCaptureFile.getAbsolutePath());
				this.bitmapLoader.display(this.spouseHukouImage, this.spouseHukouImagePath);
				this.spouseHukouImage.setVisibility(View.VISIBLE);
				break;

			case 107:
				if (data != null) {
					this.spouseHukouImagePath = data.getStringExtra("album");
					this.bitmapLoader.display(this.spouseHukouImage, this.spouseHukouImagePath);
					this.spouseHukouImage.setVisibility(View.VISIBLE);
				}
				break;

			case 108:
				this.jiehunImagePath = ImageUtils.compressImage(this, this.jiehunCaptureFile.getAbsolutePath());
				this.bitmapLoader.display(this.jiehunImage, this.jiehunImagePath);
				this.jiehunImage.setVisibility(View.VISIBLE);
				break;

			case 109:
				if (data != null) {
					this.jiehunImagePath = data.getStringExtra("album");
					this.bitmapLoader.display(this.jiehunImage, this.jiehunImagePath);
					this.jiehunImage.setVisibility(View.VISIBLE);
				}
				break;

			case 110:
				this.juzhuImagePath = ImageUtils.compressImage(this, this.juzhuCaptureFile.getAbsolutePath());
				this.bitmapLoader.display(this.juzhuImage, this.juzhuImagePath);
				this.juzhuImage.setVisibility(View.VISIBLE);
				break;

			case 111:
				if (data != null) {
					this.juzhuImagePath = data.getStringExtra("album");
					this.bitmapLoader.display(this.juzhuImage, this.juzhuImagePath);
					this.juzhuImage.setVisibility(View.VISIBLE);
				}
				break;

			case 112:
				this.hunyuImagePath = ImageUtils.compressImage(this, this.hunyuCaptureFile.getAbsolutePath());
				this.bitmapLoader.display(this.hunyuImage, this.hunyuImagePath);
				this.hunyuImage.setVisibility(View.VISIBLE);
				break;

			case 113:
				if (data != null) {
					this.hunyuImagePath = data.getStringExtra("album");
					this.bitmapLoader.display(this.hunyuImage, this.hunyuImagePath);
					this.hunyuImage.setVisibility(View.VISIBLE);
				}
				break;

			case 114:
				// Code 114 is the only capture case for juzhuBack; its album counterpart is 115.
				this.juzhuBackImagePath = ImageUtils.compressImage(this, this.juzhuBackCaptureFile.getAbsolutePath());
				this.bitmapLoader.display(this.juzhuBackImage, this.juzhuBackImagePath);
				this.juzhuBackImage.setVisibility(View.VISIBLE);
				break;

			case 115:
				if (data != null) {
					this.juzhuBackImagePath = data.getStringExtra("album");
					this.bitmapLoader.display(this.juzhuBackImage, this.juzhuBackImagePath);
					this.juzhuBackImage.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	/**
	 * dismissProgressDialog closes only the dialog held in this field, so each show should be
	 * matched by one dismiss.
	 */
	public void showProgressDialog() {
		this.progressDialog = DialogUtils.createLoadingDialog(this, "提交预约");
		this.progressDialog.show();
	}

	void dismissProgressDialog() {
		// The null check makes repeated calls harmless, and clearing the field records that no
		// dialog is open.
		if (this.progressDialog != null) {
			this.progressDialog.cancel();
			this.progressDialog = null;
		}
	}

	void showImagePreview(final String path) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setCanceledOnTouchOutside(true);
		// show() comes before setContentView because AlertDialog installs its own layout when
		// first shown, and that layout would replace content set earlier.
		dialog.show();
		final Window window = dialog.getWindow();
		// -1 is MATCH_PARENT for both width and height, so the preview fills the screen.
		window.setLayout(-1, -1);
		window.setContentView(R.layout.mch_img_seelct_dialog);
		((ImageView) window.findViewById(R.id.image)).setImageBitmap(BitmapUtils.decodeFile(path));
		// A tap anywhere on the dialog's root layout goes to CompleteDialogDismissListener2,
		// together with the dialog it was given.
		window.findViewById(R.id.dialogLayout).setOnClickListener(new CompleteDialogDismissListener2(this, dialog));
	}

	// 请求剩余号数
	public void loadRemainingTickets() {
		try {
			// Sends three form fields, UTF-8 URL-encoded: the Examination's type, the chosen date
			// and the slot name. If timeSlot is null, the NullPointerException is caught below and
			// shown as "数据请求异常".
			final List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", this.examination.getType()));
			params.add(new BasicNameValuePair("appointmentDate", this.appointmentDate));
			params.add(new BasicNameValuePair("appointmentTime", this.timeSlot.getName()));
			final HttpEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			final com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// The call passes a null context and a null content type, so the encoded entity is
			// posted as given; RemainingTicketsCallBack receives the answer.
			poster.post(null, "http://service.example:8080/servicehome//app/mch/remainingTickets", entity, null, new RemainingTicketsCallBack(this));
		} catch (final Exception e) {
			Toast.makeText(this, "数据请求异常", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to handleImageResult first; the date branch below is checked
		// separately on the same result.
		this.handleImageResult(requestCode, resultCode, data);
		// Code 1 marks a date pick. data must carry a "date" extra made of three dash-separated
		// parts, so "A-B-C" is displayed as "A年B月C日". Fewer parts throw
		// ArrayIndexOutOfBoundsException at the concatenation.
		if (1 ==  resultCode) {
			final String date = data.getExtras().getString("date");
			final String[] strs = date.split("-");
			final String ssss = strs[0] + "年" + strs[1] + "月" + strs[2] + "日";
			this.selectDateText.setText(ssss);
			this.selectedDate = date;
			this.appointmentDate = date;

			// The periods for this date are requested with examinationType through xUtils
			// HttpUtils, and ExaminationPeriodCallBack handles the response.
			final HttpUtils httpUtils2 = new HttpUtils();
			final RequestParams params = new RequestParams();
			params.addBodyParameter("type", this.examinationType);
			params.addBodyParameter("appointmentDate", date);
			httpUtils2.send(HttpRequest.HttpMethod.POST, "http://service.example:8080/servicehome//app/mch/examinationPeriod", params, new ExaminationPeriodCallBack(this));
		}
	}

	@Override
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		// Any other checked id leaves visibility as it is.
		switch (checkedId) {
		// Checking hjrkRB shows both id card rows, both hukou rows and jiehun, and hides juzhu and
		// hunyu; checking ldrkRB swaps the hukou pair for juzhu and hunyu.
		case R.id.hjrkRB:
			this.idCardLayout.setVisibility(View.VISIBLE);
			this.spouseIdCardLayout.setVisibility(View.VISIBLE);
			this.hukouLayout.setVisibility(View.VISIBLE);
			this.spouseHukouLayout.setVisibility(View.VISIBLE);
			this.jiehunLayout.setVisibility(View.VISIBLE);
			this.juzhuLayout.setVisibility(View.GONE);
			this.hunyuLayout.setVisibility(View.GONE);
			break;

		case R.id.ldrkRB:
			this.idCardLayout.setVisibility(View.VISIBLE);
			this.spouseIdCardLayout.setVisibility(View.VISIBLE);
			this.hukouLayout.setVisibility(View.GONE);
			this.spouseHukouLayout.setVisibility(View.GONE);
			this.jiehunLayout.setVisibility(View.VISIBLE);
			this.juzhuLayout.setVisibility(View.VISIBLE);
			this.hunyuLayout.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onClick(final View v) {
		// Tapping a preview does nothing until that document has a path; tapping the template text
		// opens TemplatePictureActivity.
		switch (v.getId()) {
		case R.id.template:
			this.startActivity(new Intent(this, TemplatePictureActivity.class));
			break;

		case R.id.imageIdCard:
			if (this.idCardImagePath != null) {
				this.showImagePreview(this.idCardImagePath);
			}
			break;

		case R.id.imageSpouseIdCard:
			if (this.spouseIdCardImagePath != null) {
				this.showImagePreview(this.spouseIdCardImagePath);
			}
			break;

		case R.id.imageHukou:
			if (this.hukouImagePath != null) {
				this.showImagePreview(this.hukouImagePath);
			}
			break;

		case R.id.imageSpouseHukou:
			if (this.spouseHukouImagePath != null) {
				this.showImagePreview(this.spouseHukouImagePath);
			}
			break;

		case R.id.imageJiehun:
			if (this.jiehunImagePath != null) {
				this.showImagePreview(this.jiehunImagePath);
			}
			break;

		case R.id.imageJuzhu:
			if (this.juzhuImagePath != null) {
				this.showImagePreview(this.juzhuImagePath);
			}
			break;

		case R.id.imageHunyu:
			if (this.hunyuImagePath != null) {
				this.showImagePreview(this.hunyuImagePath);
			}
			break;
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or
		// the framework throws.
		this.requestWindowFeature(1);
		this.setContentView(R.layout.complete_yj_reservation_layout);
		this.bitmapLoader = FinalBitmap.create(this);
		this.bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		// Up to three images are decoded in parallel, and empty_photo is shown while each one
		// loads.
		this.bitmapLoader.configBitmapLoadThreadSize(3);

		// 注册退出广播
		this.exitReceiver = new ExaminationYjCompleteActivity$ExitBroadcastReceiver(this);
		final IntentFilter filter = new IntentFilter();
		filter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");
		// The receiver is registered on the application context, so onDestroy must unregister it
		// on that same context; otherwise the receiver and this activity would outlive the screen.
		this.getApplicationContext().registerReceiver(this.exitReceiver, filter);

		// The intent must carry an Examination under "info"; without extras this line throws, and
		// every later read of examination depends on it.
		this.examination = (Examination) this.getIntent().getExtras().get("info");

		this.bindFinishOnClick(R.id.back);

		this.setTextView(R.id.titleText, "孕前检查预约");

		this.selectDateText = (TextView) this.findViewById(R.id.select_date);
		this.timeSpinner = (Spinner) this.findViewById(R.id.select_time);

		this.nameText = (TextView) this.findViewById(R.id.name);
		this.nameText.setText(this.examination.getName());

		this.phoneText = (TextView) this.findViewById(R.id.phone);
		this.phoneText.setText(this.examination.getPhone());

		// 预约类型
		this.examinationType = this.getIntent().getStringExtra("type");

		// 选择日期
		this.selectDateText.setOnClickListener(new ExaminationDateClickListener(this));

		// 初始化时间选择
		this.timeAdapter = new ExaminationYjCompleteActivity$TimeViewAdapter(this, this);
		this.timeSpinner.setAdapter(this.timeAdapter);
		this.timeSpinner.setOnItemSelectedListener(new TimeSlotSelectedListener(this));

		this.templateText = (TextView) this.findViewById(R.id.template);
		this.templateText.setOnClickListener(this);
		this.jhLayout = (RelativeLayout) this.findViewById(R.id.jhLayout);
		this.householdRadioGroup = (RadioGroup) this.findViewById(R.id.hjqrRG);
		this.householdRadioGroup.setOnCheckedChangeListener(this);
		this.householdRegisterRadio = (RadioButton) this.findViewById(R.id.hjrkRB);
		this.floatingRegisterRadio = (RadioButton) this.findViewById(R.id.ldrkRB);
		this.idCardImage = (ImageView) this.findViewById(R.id.imageIdCard);
		this.spouseIdCardImage = (ImageView) this.findViewById(R.id.imageSpouseIdCard);
		this.hukouImage = (ImageView) this.findViewById(R.id.imageHukou);
		this.spouseHukouImage = (ImageView) this.findViewById(R.id.imageSpouseHukou);
		this.jiehunImage = (ImageView) this.findViewById(R.id.imageJiehun);
		this.juzhuImage = (ImageView) this.findViewById(R.id.imageJuzhu);
		this.juzhuBackImage = (ImageView) this.findViewById(R.id.imageJuzhuBack);
		this.hunyuImage = (ImageView) this.findViewById(R.id.imageHunyu);
		this.idCardImage.setOnClickListener(this);
		this.spouseIdCardImage.setOnClickListener(this);
		this.hukouImage.setOnClickListener(this);
		this.spouseHukouImage.setOnClickListener(this);
		this.jiehunImage.setOnClickListener(this);
		this.juzhuImage.setOnClickListener(this);
		this.juzhuBackImage.setOnClickListener(this);
		this.hunyuImage.setOnClickListener(this);

		this.addImageIdCard = (ImageView) this.findViewById(R.id.addImageIdCard);
		this.addImageSpouseIdCard = (ImageView) this.findViewById(R.id.addImageSpouseIdCard);
		this.addImageHukou = (ImageView) this.findViewById(R.id.addImageHukou);
		this.addImageSpouseHukou = (ImageView) this.findViewById(R.id.addImageSpouseHukou);
		this.addImageJiehun = (ImageView) this.findViewById(R.id.addImageJiehun);
		this.addImageJuzhu = (ImageView) this.findViewById(R.id.addImageJuzhu);
		this.addImageJuzhuBack = (ImageView) this.findViewById(R.id.addImageJuzhuBack);
		this.addImageHunyu = (ImageView) this.findViewById(R.id.addImageHunyu);
		this.remainingTicketsText = (TextView) this.findViewById(R.id.remaining_tickets);

		this.remainingLayout = (RelativeLayout) this.findViewById(R.id.remaining_layout);
		this.addImageLayout = (LinearLayout) this.findViewById(R.id.addImage_layout);
		this.idCardLayout = (RelativeLayout) this.findViewById(R.id.idCard_layout);
		this.spouseIdCardLayout = (RelativeLayout) this.findViewById(R.id.spouseIdCard_layout);
		this.hukouLayout = (RelativeLayout) this.findViewById(R.id.hukou_layout);
		this.spouseHukouLayout = (RelativeLayout) this.findViewById(R.id.spouseHukou_layout);
		this.jiehunLayout = (RelativeLayout) this.findViewById(R.id.jiehun_layout);
		this.juzhuLayout = (RelativeLayout) this.findViewById(R.id.juzhu_layout);
		this.juzhuBackLayout = (RelativeLayout) this.findViewById(R.id.juzhu_back_layout);
		this.hunyuLayout = (RelativeLayout) this.findViewById(R.id.hunyu_layout);
		this.submitButton = (Button) this.findViewById(R.id.submit_btn);
		this.submitButton.setText("预约");
		this.submitButton.setVisibility(View.VISIBLE);
		// The submit button is relabelled "预约" (book) and made visible here;
		// AppointmentConfirmClickListener receives its taps.
		this.submitButton.setOnClickListener(new AppointmentConfirmClickListener(this));

		// A placeholder row, "请选择预约时间" (please choose a time), with id 1, so the spinner has
		// something to show before any periods arrive.
		final TimeSlotItem defaultSlot = new TimeSlotItem(this);
		defaultSlot.setName("请选择预约时间");
		defaultSlot.setId(Integer.valueOf(1));

		// addItem is inherited; notifyDataSetChanged makes the spinner draw the placeholder
		// straight away.
		this.timeAdapter.addItem(defaultSlot);
		this.timeAdapter.notifyDataSetChanged();
		
		// Each add icon gets its own listener bound to this activity, one per document; juzhuBack
		// uses JuzhuPhotoSecondaryListener.
		this.addImageIdCard.setOnClickListener(new FirstActionClickListener(this));
		this.addImageSpouseIdCard.setOnClickListener(new SecondActionClickListener(this));
		this.addImageHukou.setOnClickListener(new ThirdActionClickListener(this));
		this.addImageSpouseHukou.setOnClickListener(new FourthActionClickListener(this));
		this.addImageJiehun.setOnClickListener(new JiehunPhotoListener(this));
		this.addImageJuzhu.setOnClickListener(new JuzhuPhotoListener(this));
		this.addImageJuzhuBack.setOnClickListener(new JuzhuPhotoSecondaryListener(this));
		this.addImageHunyu.setOnClickListener(new HunyuPhotoListener(this));
	}

	@Override
	protected void onDestroy() {
		// This runs before super.onDestroy and on the same application context that was used to
		// register the receiver.
		this.getApplicationContext().unregisterReceiver(this.exitReceiver);
		super.onDestroy();
	}
}
