/*
 * Shows one appointment record, passed in the launching intent's extras under "bean", and lets the
 * user cancel it while its examine code is 0. onCreate sets the layout and then calls initViews,
 * which reads the record, binds the views and sets up the shared image loader. fillData then
 * writes the text and starts loading the scans, so it depends on everything initViews assigns.
 * Tapping a scan goes through onClick to showImageDialog, which reuses the same loader. Cancelling
 * posts the record id, and CancelBookingCallback receives the reply.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseListActivity;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.util.DateUtils;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 预约记录详情
 */
public class ExaminationHjRecordDetailActivity extends BaseListActivity implements View.OnClickListener {

	TextView stateText; // 状态
	TextView appointmentNumText; // 预约号
	TextView createTimeText; // 预约申请时间
	TextView appointmentDateText; // 预约日期
	TextView appointmentTimeText; // 预约时间
	TextView exchangeModeText; // 领取方式
	TextView nameText; // 姓名
	TextView phoneText; // 联系电话
	
	LinearLayout valiCodeLayout; //验证码布局
	TextView valiCodeText; //验证码
	
	ImageView idCardImage;  //身份证扫描件
	ImageView spouseIdCardImage;  //配偶身份证扫描件
	ImageView hukouImage;  //户口簿扫描件
	ImageView jiehunImage; //结婚登记凭证扫描件
	LinearLayout jiehunLayout; //结婚登记凭证扫描件布局
	private LinearLayout spouseIdCardLayout;//配偶身份证布局
	
	FinalBitmap bitmapLoader; // 缩略图加载器
	
	// 婚育预约详情
	Examination examination = null;

	// 初始化界面控件
	private void initViews() {
		
		// The intent must carry extras holding an Examination under "bean"; with no extras
		// getExtras() returns null and this line throws, and every later step reads this field.
		examination = (Examination)this.getIntent().getExtras().get("bean");
		
		// 返回
		super.bindFinishOnClick(R.id.back);
		// 标题
		super.setTextView(R.id.titleText, "详情");
		// 取消预约按钮
		Button cancel = super.setupButton(R.id.titleRight, "取消预约",
				getCancelListener());
		
		// The cancel button is shown only for examine code 0, the code getStateHtml shows as
		// pending or expired; any other code hides it.
		if(examination.getIsExamine()==0){
			cancel.setVisibility(View.VISIBLE);
		}else{
			cancel.setVisibility(View.GONE);
		}


		// These lookups only work because onCreate calls setContentView before initViews; earlier,
		// findViewById would return null.
		stateText = (TextView) findViewById(R.id.state);
		appointmentNumText = (TextView) findViewById(R.id.appointmentNum);
		createTimeText = (TextView) findViewById(R.id.createTime);
		appointmentDateText = (TextView) findViewById(R.id.appointmentDate);
		appointmentTimeText = (TextView) findViewById(R.id.appointmentTime);
		exchangeModeText = (TextView) findViewById(R.id.exchangeMode);
		nameText = (TextView) findViewById(R.id.name);
		phoneText = (TextView) findViewById(R.id.phone);

		idCardImage = (ImageView) findViewById(R.id.ivIdCard);
		spouseIdCardImage = (ImageView) findViewById(R.id.ivSpouseIdCard);
		spouseIdCardLayout = (LinearLayout) findViewById(R.id.spouseIdCard_layout);
		hukouImage = (ImageView) findViewById(R.id.ivHukou);
		jiehunImage = (ImageView) findViewById(R.id.ivJiehun);
		jiehunLayout = (LinearLayout) findViewById(R.id.jiehunLayout);
		valiCodeLayout = (LinearLayout) findViewById(R.id.valiCodeLayout);
		valiCodeText =  (TextView) findViewById(R.id.valiCode);
	
		// 图片加载器
		bitmapLoader = FinalBitmap.create(this);
		// 加载中显示默认图片
		bitmapLoader.configLoadingImage(R.drawable.empty_photo);
		// 设置并行下载个数
		bitmapLoader.configBitmapLoadThreadSize(3);
	}

	// 填充数据到界面
	private void fillData() {
		// 状态
		stateText.setText(Html.fromHtml(getStateHtml(examination.getIsExamine(), examination.getIsExpire())));
		// 预约号
		appointmentNumText.setText(examination.getAppointmentNum());
		// 预约申请日期
		createTimeText.setText(DateUtils.formatDate(examination.getCreateTime()));

		// Type "1" selects the marriage-check wording; any other value, including null, falls to
		// the pregnancy-check wording.
		if ("1".equals(examination.getType())) {
			exchangeModeText.setText("凭预订信息在一周内到居住地所在社区领取《免费婚检卷》");
		} else {
			exchangeModeText.setText("凭预订信息在一周内到居住地所在社区领取《免费孕检卷》");
		}
		// 预约日期
		appointmentDateText.setText(DateUtils.formatDate(examination.getAppointmentDate()));
		// 预约时间
		appointmentTimeText.setText(examination.getAppointmentTime());
		// 姓名
		nameText.setText(examination.getName());
		// 电话
		phoneText.setText(examination.getPhone());

		// 身份证扫描件
		bitmapLoader.display(idCardImage, "http://portal.example:8080/portalhome/app/mch/examinationImage?value="+examination.getImageIdCardName());
		// 配偶身份证扫描件
		if("2".equals(examination.getParty())){
			// The spouse scan is requested and its row shown only when party is "2"; otherwise the
			// whole row is hidden and no request is made for that image.
			bitmapLoader.display(spouseIdCardImage, "http://portal.example:8080/portalhome/app/mch/examinationImage?value="+examination.getImageSpouseIdCardName());
			spouseIdCardLayout.setVisibility(View.VISIBLE);
		}else{
			spouseIdCardLayout.setVisibility(View.GONE);
		}
		// 户口簿扫描件
		bitmapLoader.display(hukouImage, "http://portal.example:8080/portalhome/app/mch/examinationImage?value="+examination.getImageHukouName());
		// 结婚登记凭证扫描件
		if(examination.getIsJieHun()==1){
			// Same pattern for the marriage certificate, keyed on the integer flag isJieHun equal
			// to 1.
			bitmapLoader.display(jiehunImage, "http://portal.example:8080/portalhome/app/mch/examinationImage?value="+examination.getImageJiehunName());
			jiehunLayout.setVisibility(View.VISIBLE);
		}else{
			jiehunLayout.setVisibility(View.GONE);
		}
		// 验证码
		if(examination.getIsExamine()==1){
			// The verification code is filled and shown only for examine code 1 (approved); for
			// other codes this method leaves the layout's visibility untouched.
			valiCodeText.setText(examination.getValiCode());
			valiCodeLayout.setVisibility(View.VISIBLE);
		}
		
		
		// All four images send taps to onClick, which tells them apart by view id; images in
		// hidden rows are not visible, so they receive no taps.
		idCardImage.setOnClickListener(this);
		spouseIdCardImage.setOnClickListener(this);
		hukouImage.setOnClickListener(this);
		jiehunImage.setOnClickListener(this);
	}

	// 取消预约监听
	View.OnClickListener getCancelListener() {
		// Each call creates a fresh listener that is given this activity; initViews calls it once
		// while setting up the title button.
		return new CancelBookingClickListener(this);
	}

	@Override
	public void loadData() {

	}

	// 取消预约
	final void cancelAppointment() {
		// Nothing in this method closes the loading dialog; the reply goes to
		// CancelBookingCallback, which is given this activity.
		showLoadingDialog("取消中");
		AjaxParams params = new AjaxParams();
		// The server is sent only the numeric id as a string form field, e.g. id 42 is sent as
		// "42".
		params.put("id", String.valueOf(examination.getId()));

		FinalHttp fh = new FinalHttp();
		fh.post("http://portal.example:8080/portalhome/app/mch/cancelAppointment", params,
				new CancelBookingCallback(ExaminationHjRecordDetailActivity.this));
	}

	// 获取审核状态HTML
	String getStateHtml(int examine, int isExpire) {
		String temp = "";
		// Maps the examine code and expiry flag to coloured HTML: code 0 with expiry 1 gives red
		// 已过期, code 0 otherwise orange 审核中, 1 blue 审核通过, 2 red 审核不通过; any other code returns an
		// empty string, so the state text is blank.
		if (0 == examine) {
			if (1 == isExpire) {
				temp = "<font  color=#FF0000>已过期</font>";
			} else {
				temp = "<font  color=#EE7621>审核中</font>";
			}
		} else if (1 == examine) {
			temp = "<font  color=#16A4D6>审核通过</font>";
		} else if (2 == examine) {
			temp = "<font  color=#FF0000>审核不通过</font>";
		}
		return temp;
	}

	// 显示大图对话框
	void showImageDialog(String imgUrl) {
		AlertDialog dialog = new AlertDialog.Builder(ExaminationHjRecordDetailActivity.this).create();
		dialog.setCanceledOnTouchOutside(true);
		// The dialog is shown before its window is sized and filled; it closes on a touch outside
		// it or, through the listener set below, a tap on its layout.
		dialog.show();
		Window window = dialog.getWindow();
		// 对话框铺满屏幕
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

		window.setContentView(R.layout.mch_img_seelct_dialog);
		// 图片
		ImageView image = (ImageView) window.findViewById(R.id.image);
		// imgUrl is a stored image name, not a full address; it is appended to the same image
		// endpoint fillData uses and loaded by the same loader with its loading placeholder.
		bitmapLoader.display(image, "http://portal.example:8080/portalhome/app/mch/examinationImage?value="+imgUrl);
		// 对话窗口布局
		View dialogLayout = window.findViewById(R.id.dialogLayout);
		// Because the listener is given the dialog, a tap anywhere on the full-screen layout can
		// dismiss it.
		dialogLayout.setOnClickListener(new DismissDialogClickListener(this, dialog));
	}

	// 图片点击监听
	@Override
	public void onClick(View v) {
		// Each case opens the full-size view of the scan whose name matches the tapped image; ids
		// outside these four do nothing.
		switch (v.getId()) {
		case R.id.ivIdCard:
			if (examination != null) {
				showImageDialog(examination.getImageIdCardName());
			}
			break;
		case R.id.ivSpouseIdCard:
			if (examination != null) {
				showImageDialog(examination.getImageSpouseIdCardName());
			}
			break;
		case R.id.ivHukou:
			if (examination != null) {
				showImageDialog(examination.getImageHukouName());
			}
			break;
		case R.id.ivJiehun:
			if (examination != null) {
				showImageDialog(examination.getImageJiehunName());
			}
			break;
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reservation_hj_record_detail);
		// initViews must run before fillData, which reads the record and views it assigns.
		initViews();
		fillData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
