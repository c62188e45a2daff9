/*
 * Shows a stored examination appointment so the user can change it and send it again. onCreate
 * reads the Examination passed under the "info" extra and wires the views and listeners. fillForm
 * then copies the appointment's date, name, phone, marriage status and server image names into the
 * form. Each image slot starts as a server URL and becomes a local file path when the user picks
 * or shoots a new photo through onActivityResult and handlePickResult. submit posts the fields and
 * attaches files only for slots holding local paths. A broadcast on the exit action finishes the
 * activity.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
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
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class ExaminationHjBackCompleteActivity extends BaseActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {
	
	private TextView selectDateView;	// 日期选择
	private Spinner timeSpinner;	// 时间选择
	private TextView nameView;
	private TextView phoneView;
	private RadioGroup jiehunGroup;
	private ImageView idCardImage;
	private ImageView spouseIdCardImage;
	private ImageView hukouImage;
	private ImageView jiehunImage;
	private ImageView addIdCardImage;					// 添加按钮
	private ImageView addSpouseIdCardImage;                // 添加按钮                         
	private ImageView addHukouImage;					// 添加按钮
	private ImageView addJiehunImage;					// 添加按钮
	private RadioButton jiehunYesButton;				// 结婚状况
	private RadioButton jiehunNoButton;					// 结婚状况
	private RelativeLayout jiehunLayout;
	private RelativeLayout spouseIdCardLayout;
	TextView remainingTicketsView;						// 剩余预约名额
	RelativeLayout layoutRemaining;						// 剩余预约名额布局
	Handler refreshHandler;
	TimeViewAdapter timeAdapter;
	Button submitButton;
	Dialog progressDialog;
	BackCompleteTimeSlot timeSlotProvider;
	String extraText;
	final private int pageType = 1;
	String selectedDateText = "";							// 被选中的日期
	String appointmentDate = "";							// 预约日期
	/**
	 * Set only by onCheckedChanged: 1 when the yes button is checked, 2 when the no button is
	 * checked. It is sent as isJieHun and decides whether the marriage-certificate image is sent.
	 */
	int marriageStatus;									// 结婚状况
	Examination appointment;
	String idCardImageUrl;
	String spouseIdCardImageUrl;
	String hukouImageUrl;
	String jiehunImageUrl;
	/**
	 * The *ImageName fields keep the names stored with the appointment and are sent back unchanged
	 * by submit, even when a new file is attached.
	 */
	String idCardImageName;
	String spouseIdCardImageName;
	String hukouImageName;
	String jiehunImageName;
	ExitBroadcastReceiver  exitReceiver;
	Intent exitIntent = new Intent("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");// 退出activity广播
	FinalBitmap imageLoader;							// 显示图片
	File idCardPhotoFile = null;						// 身份证照片
	File hukouPhotoFile = null;							// 户口簿照片
	File jiehunPhotoFile = null;						// 结婚证照片
	Handler uiHandler =  new ExaminationHjBackHandler(ExaminationHjBackCompleteActivity.this);
	
	public ExaminationHjBackCompleteActivity() {
		refreshHandler = new RefreshHandler2(this);
	}

	//打开提示框界面  拍照或相册选取    
	final void showIdCardPicker() {
		// The four show*Picker methods differ only in their listener pair. The positive button is
		// labelled 拍照 and the negative 相册, with one pair of listener classes for each image slot.
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("选择图片")
				.setPositiveButton("拍照", new FirstPhotoDialogListener(this))// 设置确定按钮
				.setNegativeButton("相册",new FirstPickDialogListener(this));
		builder.show();
	}

	final void showSpouseIdCardPicker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("选择图片")
				.setPositiveButton("拍照", new SecondPhotoDialogListener(this))
				.setNegativeButton("相册", new SecondPickDialogListener(this));
		builder.show();
	}

	final void showHukouPicker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("选择图片")
				.setPositiveButton("拍照", new ThirdPhotoDialogListener(this))
				.setNegativeButton("相册", new ThirdPickDialogListener(this));
		builder.show();
	}

	final void showJiehunPicker() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("选择图片")
				.setPositiveButton("拍照", new FourthPhotoDialogListener(this))
				.setNegativeButton("相册", new FourthPickDialogListener(this));
		builder.show();
	}

	// 填充预约信息
	void fillForm() {
		// appointmentDate keeps the yyyy-MM-dd form used in requests, while selectedDateText holds
		// the display form shown in the date view.
		appointmentDate = DateUtils.formatDate(appointment.getAppointmentDate(), "yyyy-MM-dd");
		selectedDateText = DateUtils.formatDisplayDate(appointmentDate, "yyyy-MM-dd");
		selectDateView.setText(selectedDateText);
		nameView.setText(appointment.getName());
		phoneView.setText(appointment.getPhone());
		// Checking a radio button fires onCheckedChanged, which sets marriageStatus and shows or
		// hides the marriage-certificate layout, so this choice also sets those up.
		if (appointment.getIsJieHun() == 1) {
			jiehunYesButton.setChecked(true);
			idCardImageUrl =
					"http://gov-service.example:8080/portal/app/mch/examinationImage?value=" + appointment.getImageIdCardName();
			idCardImageName = appointment.getImageIdCardName();
			hukouImageUrl =
					"http://gov-service.example:8080/portal/app/mch/examinationImage?value=" + appointment.getImageHukouName();
			hukouImageName = appointment.getImageHukouName();
			jiehunImageUrl =
					"http://gov-service.example:8080/portal/app/mch/examinationImage?value=" + appointment.getImageJiehunName();
			jiehunImageName = appointment.getImageJiehunName();
			// The spouse ID card is loaded only when party is "2", matching the spouseIdCardLayout
			// visibility set in onCreate.
			if ("2".equals(appointment.getParty())) {
				spouseIdCardImageUrl =
						"http://gov-service.example:8080/portal/app/mch/examinationImage?value=" + appointment.getImageSpouseIdCardName();
				spouseIdCardImageName = appointment.getImageSpouseIdCardName();
			}
			imageLoader.display(idCardImage, idCardImageUrl);
			idCardImage.setVisibility(View.VISIBLE);
			if ("2".equals(appointment.getParty())) {
				imageLoader.display(spouseIdCardImage, spouseIdCardImageUrl);
				spouseIdCardImage.setVisibility(View.VISIBLE);
			}
			imageLoader.display(hukouImage, hukouImageUrl);
			hukouImage.setVisibility(View.VISIBLE);
			imageLoader.display(jiehunImage, jiehunImageUrl);
			jiehunImage.setVisibility(View.VISIBLE);
		} else {
			// In this branch the marriage-certificate URL and name stay unset, so onClick ignores
			// taps on that image until a photo is picked for it.
			jiehunNoButton.setChecked(true);
			idCardImageUrl =
					"http://gov-service.example:8080/portal/app/mch/examinationImage?value=" + appointment.getImageIdCardName();
			idCardImageName = appointment.getImageIdCardName();
			hukouImageUrl =
					"http://gov-service.example:8080/portal/app/mch/examinationImage?value=" + appointment.getImageHukouName();
			hukouImageName = appointment.getImageHukouName();
			if ("2".equals(appointment.getParty())) {
				spouseIdCardImageUrl =
						"http://gov-service.example:8080/portal/app/mch/examinationImage?value=" + appointment.getImageSpouseIdCardName();
				spouseIdCardImageName = appointment.getImageSpouseIdCardName();
			}
			imageLoader.display(idCardImage, idCardImageUrl);
			idCardImage.setVisibility(View.VISIBLE);
			if ("2".equals(appointment.getParty())) {
				imageLoader.display(spouseIdCardImage, spouseIdCardImageUrl);
				spouseIdCardImage.setVisibility(View.VISIBLE);
			}
			imageLoader.display(hukouImage, hukouImageUrl);
			hukouImage.setVisibility(View.VISIBLE);
		}
		submitButton.setText("预约");
	}

	// 处理照片选择结果
	protected void handlePickResult(int requestCode, int resultCode, Intent data) {
		// Results that are not RESULT_OK are ignored, leaving the slot's previous URL or path in
		// place. Even codes compress a photo file held in a field, and odd codes take the path
		// from the "album" extra. Codes 100/101 fill the ID card, 102/103 the spouse ID card,
		// 104/105 the household register and 106/107 the marriage certificate.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
				// The compressed path replaces the server URL, so the slot now counts as local and
				// submit will upload it.
				idCardImageUrl = ImageUtils.compressImage(this, idCardPhotoFile.getAbsolutePath());
				imageLoader.display(idCardImage, idCardImageUrl);
				idCardImage.setVisibility(View.VISIBLE);
				break;
			case 101:
				// A null result intent leaves the slot unchanged.
				if (data != null) {
					String compressPhotoPath = data.getStringExtra("album");
					idCardImageUrl = compressPhotoPath;
					imageLoader.display(idCardImage, idCardImageUrl);
					idCardImage.setVisibility(View.VISIBLE);
				}
				break;
			case 102:
				spouseIdCardImageUrl = ImageUtils.compressImage(this, idCardPhotoFile.getAbsolutePath());
				imageLoader.display(spouseIdCardImage, spouseIdCardImageUrl);
				spouseIdCardImage.setVisibility(View.VISIBLE);
				break;
			case 103:
				if (data != null) {
					String compressPhotoPath = data.getStringExtra("album");
					spouseIdCardImageUrl = compressPhotoPath;
					imageLoader.display(spouseIdCardImage, spouseIdCardImageUrl);
					spouseIdCardImage.setVisibility(View.VISIBLE);
				}
				break;
			case 104:
				hukouImageUrl = ImageUtils.compressImage(this, hukouPhotoFile.getAbsolutePath());
				imageLoader.display(hukouImage, hukouImageUrl);
				hukouImage.setVisibility(View.VISIBLE);
				break;
			case 105:
				if (data != null) {
					String compressPhotoPath = data.getStringExtra("album");
					hukouImageUrl = compressPhotoPath;
					imageLoader.display(hukouImage, hukouImageUrl);
					hukouImage.setVisibility(View.VISIBLE);
				}
				break;
			case 106:
				jiehunImageUrl = ImageUtils.compressImage(this, jiehunPhotoFile.getAbsolutePath());
				imageLoader.display(jiehunImage, jiehunImageUrl);
				jiehunImage.setVisibility(View.VISIBLE);
				break;
			case 107:
				if (data != null) {
					String compressPhotoPath = data.getStringExtra("album");
					jiehunImageUrl = compressPhotoPath;
					imageLoader.display(jiehunImage, jiehunImageUrl);
					jiehunImage.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}

	// 提交受理信息
	void submit() {
		// The loading dialog is shown before the params are built so that the catch block can
		// dismiss it on any failure.
		showSubmitDialog();
		AjaxParams params = new AjaxParams();
		try {
			// The appointment fields are sent as stored, while isJieHun comes from the current
			// radio choice rather than from the appointment.
			params.put("id", appointment.getId() + "");
			params.put("userId", AppConfig.userId);
			params.put("userName", AppConfig.userName);
			params.put("userPhone", AppConfig.mobile);
			params.put("householdType", appointment.getHouseholdType());
			params.put("party", appointment.getParty());
			params.put("name", appointment.getName());
			params.put("spouse", appointment.getSpouse());
			params.put("idCard", appointment.getIdCard());
			params.put("spouseIdCard", appointment.getSpouseIdCard());
			params.put("phone", appointment.getPhone());
			params.put("presentAddress", appointment.getPresentAddress());
			params.put("certificateStreetId", appointment.getCertificateStreetId());
			params.put("certificateStreetName", appointment.getCertificateStreetName());
			params.put("certificateCommunityId", appointment.getCertificateCommunityId());
			params.put("certificateCommunityName", appointment.getCertificateCommunityName());
			params.put("type", appointment.getType());
			params.put("appointmentDate", appointment.getAppointmentDate());
			params.put("appointmentTime", appointment.getAppointmentTime());
			params.put("isJieHun", marriageStatus + "");
			params.put("imageIdCardName", idCardImageName);
			// 上传身份证照片
			if (!idCardImageUrl.contains("http://")) {
				params.put("imageIdCard", new File(ImageUtils.compressImage(this, idCardImageUrl)));
			}
			// 上传配偶身份证照片
			if ("2".equals(appointment.getParty())) {
				params.put("imageSpouseIdCardName", spouseIdCardImageName);
				if (!spouseIdCardImageUrl.contains("http://")) {
					File spouseIdCardPhotoFile = new File(ImageUtils.compressImage(this, spouseIdCardImageUrl));
					params.put("imageSpouseIdCard", spouseIdCardPhotoFile);
				}
			} else {
				params.put("imageSpouseIdCardName", "");
			}
			// 上传户口簿照片
			params.put("imageHukouName", hukouImageName);
			if (!hukouImageUrl.contains("http://")) {
				params.put("imageHukou", new File(ImageUtils.compressImage(this, hukouImageUrl)));
			}
			// 上传结婚证照片
			if (marriageStatus == 1) {
				params.put("imageJiehunName", jiehunImageName);
				if (!jiehunImageUrl.contains("http://")) {
					params.put("imageJiehun", new File(ImageUtils.compressImage(this, jiehunImageUrl)));
				}
			}
			// upload params
			FinalHttp fh = new FinalHttp();
			// 120000 ms gives the request a two-minute timeout. SubmitCallback receives the
			// response.
			fh.configTimeout(120000);
			fh.post("http://gov-service.example:8080/portal/app/mch/postBackExamination", params, new SubmitCallback(ExaminationHjBackCompleteActivity.this));
		} catch (Exception e) {
			// Any exception while building or starting the post dismisses the loading dialog and
			// shows a failure toast.
			e.printStackTrace();
			dismissDialog();
			Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	// 开启提交提示框
	public void showSubmitDialog() {
		// Replaces progressDialog with a new loading dialog; dismissDialog is the matching close.
		progressDialog = DialogUtils.createLoadingDialog(this, "提交预约");
		progressDialog.show();
	}

	// 显示图片预览
	void showImagePreview(String imageUrl) {
		// The dialog is shown first, then its window is stretched to full size and given the
		// custom layout in place of the default content.
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		Window window = dialog.getWindow();
		window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		window.setContentView(R.layout.mch_img_seelct_dialog);
		ImageView image = (ImageView) window.findViewById(R.id.image);
		// Local paths are decoded straight into a bitmap, while server URLs go through
		// imageLoader.
		if (!imageUrl.contains("http://")) {
			image.setImageBitmap(BitmapUtils.decodeFile(imageUrl));
		} else {
			imageLoader.display(image, imageUrl);
		}
		// Tapping the dialog's layout closes it through DialogDismissListener2.
		window.findViewById(R.id.dialogLayout).setOnClickListener(new DialogDismissListener2(this, dialog));
	}

	// 关闭提交提示框
	void dismissDialog() {
		// Nulling the field makes any later call a no-op, so it can be called more than once.
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	//查询剩余的号票数
	public void loadRemainingTickets() {
		try {// 发送参数
			// The query is keyed by appointment type, the yyyy-MM-dd appointmentDate and the name
			// of the slot from timeSlotProvider, so all three must be set before calling.
			List<NameValuePair> list = new ArrayList<NameValuePair>();
			list.add(new BasicNameValuePair("type", appointment.getType()));
			list.add(new BasicNameValuePair("appointmentDate",  appointmentDate ));
			list.add(new BasicNameValuePair("appointmentTime", timeSlotProvider.getName()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(list, HTTP.UTF_8);
			// 发送请求
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://gov-service.example:8080/portal/app/mch/remainingTickets", entity, null,
					 new RemainingTicketsCallback2(ExaminationHjBackCompleteActivity.this));

		} catch (Exception e) {
			Toast.makeText(this, "数据请求异常", Toast.LENGTH_SHORT).show();
		}
	}

	//处理拍照 和 选择图片的结果
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result goes to handlePickResult first, which acts only on RESULT_OK with codes 100
		// to 107.
		super.onActivityResult(requestCode, resultCode, data);
		handlePickResult(requestCode, resultCode, data);

		// A result code of 1 carries the chosen date as a yyyy-MM-dd string in the "date" extra.
		// It is split on "-" and rejoined with 年, 月 and 日 for display.
		if (1 == resultCode) 
		{//选择预约时间
			String date = data.getExtras().getString("date");
			String[] alldates = date.split("-");
			String alldate = alldates[0] + "年" + alldates[1] + "月" + alldates[2] + "日";
			selectDateView.setText(alldate);
			// Both date fields take the raw yyyy-MM-dd value here, unlike fillForm, which stores a
			// display form in selectedDateText.
			this.selectedDateText = date;
			appointmentDate = date;

			// The periods for the new date are requested with type fixed to "1", and
			// PeriodListCallback handles the reply.
			HttpUtils httpUtils = new HttpUtils();
	        RequestParams params = new RequestParams();
	        params.addBodyParameter("type", "1");
	        params.addBodyParameter("appointmentDate", date);
	        httpUtils.send(
	        		HttpMethod.POST, "http://gov-service.example:8080/portal//app/mch/examinationPeriod",
	        		params, new PeriodListCallback(ExaminationHjBackCompleteActivity.this));
		}

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only these two ids change state. marriageStatus stays 0 until one is checked, and
		// fillForm checks one in either branch.
		switch (checkedId) {
		case R.id.jiehunYES:
			marriageStatus = 1;
			jiehunLayout.setVisibility(View.VISIBLE);
			break;

		case R.id.jiehunNOT:
			marriageStatus = 2;
			jiehunLayout.setVisibility(View.GONE);
			break;
		}
	}
	
	//显示身份证    户口簿    结婚证
	@Override
	public void onClick(View whichA) {
		// A preview opens only once its slot has a URL or path, so tapping an unset slot does
		// nothing.
		switch (whichA.getId()) 
		{
		   case R.id.imageIdCard:
			if (idCardImageUrl != null) {
				showImagePreview(idCardImageUrl);
			}
			break;

		   case R.id.imageSpouseIdCard:
			if (spouseIdCardImageUrl != null) {
				showImagePreview(spouseIdCardImageUrl);
			}
			break;

		   case R.id.imageHukou:
			if (hukouImageUrl != null) {
				showImagePreview(hukouImageUrl);
			}
			break;

		   case R.id.imageJiehun:
			if (jiehunImageUrl != null) {
				showImagePreview(jiehunImageUrl);
			}
			break;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.complete_yj_reservation_layout);
		// The loader shows the empty_photo drawable while loading and uses three loader threads.
		// It must exist before fillForm displays images.
		imageLoader = FinalBitmap.create(this);
		imageLoader.configLoadingImage(R.drawable.empty_photo);
		imageLoader.configBitmapLoadThreadSize(3);
		
		exitReceiver = new ExitBroadcastReceiver(this);
		IntentFilter filter = new IntentFilter();     
		filter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");
		// The receiver is registered on the application context, so onDestroy unregisters it from
		// that same context.
		ExaminationHjBackCompleteActivity.this.getApplicationContext().registerReceiver(exitReceiver, filter);

		// 获取预约信息
		appointment = (Examination) getIntent().getExtras().get("info");
		super.bindFinishOnClick(R.id.back); 
		super.setTextView(R.id.titleText, "婚前检查预约");

		// 时间框
		selectDateView = (TextView) this.findViewById(R.id.select_date);
		timeSpinner = (Spinner) this.findViewById(R.id.select_time);
		nameView = (TextView) this.findViewById(R.id.name);
		phoneView = (TextView) this.findViewById(R.id.phone);
		
		selectDateView.setOnClickListener(new OpenExaminationDateListener(ExaminationHjBackCompleteActivity.this));
		
		//初始化时间配置
		timeAdapter = new TimeViewAdapter<BackCompleteTimeSlot>(ExaminationHjBackCompleteActivity.this,this);
		timeSpinner.setAdapter(timeAdapter);
		timeSpinner.setOnItemSelectedListener(new HjBackSpinnerListener(ExaminationHjBackCompleteActivity.this));

		// 结婚状况
		jiehunGroup = (RadioGroup) this.findViewById(R.id.jiehunRG);
		jiehunGroup.setOnCheckedChangeListener(this);
		jiehunYesButton = (RadioButton) this.findViewById(R.id.jiehunYES);
		jiehunNoButton = (RadioButton) this.findViewById(R.id.jiehunNOT);
		
		// 绑定显示图片
		idCardImage = (ImageView) this.findViewById(R.id.imageIdCard);							// 身份证
		spouseIdCardImage = (ImageView) this.findViewById(R.id.imageSpouseIdCard);				// 配偶身份证
		hukouImage = (ImageView) this.findViewById(R.id.imageHukou);							// 户口
		jiehunImage = (ImageView) this.findViewById(R.id.imageJiehun);							// 结婚证
		idCardImage.setOnClickListener(this);
		spouseIdCardImage.setOnClickListener(this);
		hukouImage.setOnClickListener(this);
		jiehunImage.setOnClickListener(this);
		addIdCardImage = (ImageView) this.findViewById(R.id.addImageIdCard);					// 身份证
		addSpouseIdCardImage = (ImageView) this.findViewById(R.id.addImageSpouseIdCard);		// 配偶身份证
		addHukouImage = (ImageView) this.findViewById(R.id.addImageHukou);						// 户口
		addJiehunImage = (ImageView) this.findViewById(R.id.addImageJiehun);					// 结婚证

		// 初始化预约界面
		remainingTicketsView = (TextView) this.findViewById(R.id.remaining_tickets);
		layoutRemaining = (RelativeLayout) this.findViewById(R.id.remaining_layout);
		jiehunLayout = (RelativeLayout) this.findViewById(R.id.jiehun_layout);
		spouseIdCardLayout = (RelativeLayout) this.findViewById(R.id.spouseIdCard_layout);
		if ("2".equals(appointment.getParty())) {
			spouseIdCardLayout.setVisibility(View.VISIBLE);
		} else {
			spouseIdCardLayout.setVisibility(View.GONE);
		}
		submitButton = (Button) this.findViewById(R.id.submit_btn);
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new BackCompleteSubmitListener(ExaminationHjBackCompleteActivity.this));

		// A placeholder slot with id 1 and the prompt text becomes the adapter's first entry.
		BackCompleteTimeSlot timeSlot = new BackCompleteTimeSlot(this);
		timeSlot.setName("请选择预约时间");
		timeSlot.setId(1);
		timeAdapter.addItem(timeSlot);
		timeAdapter.notifyDataSetChanged();
		
		// 添加图片
		addIdCardImage.setOnClickListener(new BackCompleteFirstActionListener(ExaminationHjBackCompleteActivity.this));
		addSpouseIdCardImage.setOnClickListener(new BackCompleteSecondActionListener(ExaminationHjBackCompleteActivity.this));
		addHukouImage.setOnClickListener(new BackCompleteThirdActionListener(ExaminationHjBackCompleteActivity.this));
		addJiehunImage.setOnClickListener(new BackCompleteFourthActionListener(ExaminationHjBackCompleteActivity.this));

		// 初始化界面
		fillForm();
	}
	
	@Override
	protected void onDestroy() {
		ExaminationHjBackCompleteActivity.this.getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}
}
