/*
 * Shows the full record of one pre-pregnancy checkup booking taken from the "bean" extra. onCreate
 * runs initViews, which reads the extra, sets up the cancel button, finds every view and
 * configures the shared image loader. It then runs bindData, which fills the fields and hooks the
 * thumbnails. That order is required because bindData reads fields that initViews assigns. Tapping
 * a thumbnail opens a full-screen dialog that loads the same image by name from the server.
 * Cancelling posts the booking id to the server, and CancelAppointmentCallBack receives the reply.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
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
 * Implements OnClickListener itself so that one onClick can route all eight thumbnails by view id.
 */
public class ExaminationYjRecordDetailActivity extends BaseListActivity implements View.OnClickListener{
	/**
	 * Text fields for the booking record. They are filled once, in bindData.
	 */
	TextView stateText, appointmentNumText, createTimeText,appointmentDateText, appointmentTimeText, exchangeModeText,nameText,phoneText,valiCodeText;
	Examination examination = null;
	/**
	 * Thumbnails of the uploaded documents. Each one opens its own full-size image in
	 * showImageDialog.
	 */
	ImageView idCardImage,spouseIdCardImage,hukouImage,spouseHukouImage,jiehunImage,juzhuImage,juzhuBackImage,hunyuImage;
    /**
     * One loader serves both the thumbnails and the dialog image. It is created in initViews, so
     * it is null before that runs.
     */
    FinalBitmap imageLoader=null;
    /**
     * Holds the verification code. bindData shows it only for approved bookings.
     */
    LinearLayout valiCodeLayout;
    /**
     * Row containers around the document images. bindData reveals some of them by household type.
     */
    private LinearLayout idCardLayout,spouseIdCardLayout,hukouLayout,spouseHukouLayout,jiehunLayout,juzhuLayout,juzhuBackLayout,hunyuLayout,addImageLayout;
    
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.reservation_yj_record_detail);
		initViews();
		bindData();
	}
	
	private void initViews(){
		Bundle bundle = getIntent().getExtras();
        // A missing extra or missing "bean" key leaves examination null, and the getIsExamine call
        // below then throws.
        examination = (Examination)bundle.get("bean"); 
		super.bindFinishOnClick(R.id.back);
        super.setTextView(R.id.titleText, "详情");
        // The cancel button shows only while isExamine is 0, whatever isExpire holds. Values 1, 2
        // or any other value hide it.
        Button buttonSelf = super.setupButton(R.id.titleRight, "取消预约", createCancelListener());
        if(examination.getIsExamine() == 0){
        	buttonSelf.setVisibility(View.VISIBLE);
        }else{
        	buttonSelf.setVisibility(View.GONE);
        }
        
        stateText = (TextView) findViewById(R.id.state);
        appointmentNumText = (TextView) findViewById(R.id.appointmentNum);
        createTimeText = (TextView) findViewById(R.id.createTime);
		appointmentDateText = (TextView) findViewById(R.id.appointmentDate);
		appointmentTimeText = (TextView) findViewById(R.id.appointmentTime);
		exchangeModeText = (TextView) findViewById(R.id.exchangeMode);
		nameText = (TextView) findViewById(R.id.name);
		phoneText = (TextView) findViewById(R.id.phone);
		idCardImage=(ImageView)findViewById(R.id.ivIdCard);
		spouseIdCardImage=(ImageView)findViewById(R.id.ivSpouseIdCard);
		hukouImage=(ImageView)findViewById(R.id.ivHukou);
		spouseHukouImage=(ImageView)findViewById(R.id.ivSpouseHukou);
		jiehunImage=(ImageView)findViewById(R.id.ivJiehun);
		juzhuImage=(ImageView)findViewById(R.id.ivJuzhu);
		juzhuBackImage=(ImageView)findViewById(R.id.ivJuzhuBack);
		hunyuImage=(ImageView)findViewById(R.id.ivHunyu);
		
		addImageLayout=(LinearLayout)findViewById(R.id.addImage_layout);
		idCardLayout=(LinearLayout)findViewById(R.id.idCard_layout);
		spouseIdCardLayout=(LinearLayout)findViewById(R.id.spouseIdCard_layout);
		hukouLayout=(LinearLayout)findViewById(R.id.hukou_layout);
		spouseHukouLayout=(LinearLayout)findViewById(R.id.spouseHukou_layout);
		jiehunLayout=(LinearLayout)findViewById(R.id.jiehun_layout);
		juzhuLayout=(LinearLayout)findViewById(R.id.juzhu_layout);
		juzhuBackLayout=(LinearLayout)findViewById(R.id.juzhu_back_layout);
		hunyuLayout=(LinearLayout)findViewById(R.id.hunyu_layout);
		valiCodeLayout = (LinearLayout)findViewById(R.id.valiCodeLayout);
		valiCodeText = (TextView)findViewById(R.id.valiCode);
		imageLoader=FinalBitmap.create(this);//初始化FinalBitmap模块
		// empty_photo fills each ImageView until its download arrives.
		imageLoader.configLoadingImage(R.drawable.empty_photo);
		imageLoader.configBitmapLoadThreadSize(3);//线程数3
	}
	
	private void bindData() {
		// Html.fromHtml turns the font tags from getStatusHtml into colored text. An unknown
		// status yields "", which leaves the field blank.
		stateText.setText(Html.fromHtml(getStatusHtml(examination.getIsExamine(), examination.getIsExpire())));
		appointmentNumText.setText(examination.getAppointmentNum());
		createTimeText.setText(DateUtils.formatDate(examination.getCreateTime()));
		appointmentDateText.setText(DateUtils.formatDate(examination.getAppointmentDate()));
		appointmentTimeText.setText(examination.getAppointmentTime());
		nameText.setText(examination.getName());
		phoneText.setText(examination.getPhone());
		// Only household type "2" loads the juzhu and hunyu pictures and reveals their rows and
		// addImage_layout. Each URL is the server image endpoint with the stored file name as
		// value. For other types these rows keep their layout visibility.
		if("2".equals(examination.getHouseholdType())){
			imageLoader.display(juzhuImage, "http://homeland.example:8080/home/app/mch/examinationImage?value="+examination.getImageJuzhuName());
			juzhuLayout.setVisibility(View.VISIBLE);
			imageLoader.display(hunyuImage, "http://homeland.example:8080/home/app/mch/examinationImage?value="+examination.getImageHunyuName());
			hunyuLayout.setVisibility(View.VISIBLE);
			addImageLayout.setVisibility(View.VISIBLE);
		}
		// The verification code appears only when isExamine is 1, the approved state.
		if(examination.getIsExamine() == 1){
			valiCodeText.setText(examination.getValiCode());
			valiCodeLayout.setVisibility(View.VISIBLE);
		}
		
		// Listeners are attached to every thumbnail, including ones inside rows that stay hidden.
		idCardImage.setOnClickListener(this);
		spouseIdCardImage.setOnClickListener(this);
		hukouImage.setOnClickListener(this);
		spouseHukouImage.setOnClickListener(this);
		jiehunImage.setOnClickListener(this);
		juzhuImage.setOnClickListener(this);
		juzhuBackImage.setOnClickListener(this);
		hunyuImage.setOnClickListener(this);
	}
	
	/**
	 * Shows a loading dialog, then posts the booking id as a string to the cancel endpoint.
	 * Whatever follows the reply is left to CancelAppointmentCallBack, which gets this activity.
	 */
	final void cancelAppointment() {
        showLoadingDialog("取消中");
        AjaxParams params = new AjaxParams();
        params.put("id", String.valueOf(examination.getId()));
        String url = "http://homeland.example:8080/home/app/mch/cancelAppointment";
        FinalHttp fh = new FinalHttp();
        fh.post(url, params, new CancelAppointmentCallBack(this));
    }
	
	/**
	 * isExpire matters only when isExamine is 0. For example, (0,1) gives red expired and (0,0)
	 * gives orange pending. A 1 gives blue approved and a 2 gives red rejected. Any other
	 * isExamine returns "".
	 */
	String getStatusHtml(int isExamine,int isExpire){
		if(isExamine==0){
        	if(isExpire!=1){
        		return "<font  color=#EE7621>审核中</font>";
        	}else{
        		return "<font  color=#FF0000>已过期</font>";
        	}
        }else if(1==isExamine){
        	return "<font  color=#16A4D6>审核通过</font>";
        }else if(2==isExamine){
        	return "<font  color=#FF0000>审核不通过</font>";
        }
		return "";
	}

	/**
	 * No data is fetched for this screen; everything comes from the intent extra.
	 */
	@Override
	public void loadData() {}
	
	View.OnClickListener createCancelListener() {
        return new CancelAppointmentClickListener(this);
    }
	
	/**
	 * The dialog is shown before its window is configured, so that the window exists and
	 * setContentView replaces the default alert content. setLayout(-1, -1) makes both dimensions
	 * match the parent, which gives a full-screen dialog. The image is loaded through the shared
	 * loader using the given file name.
	 */
	void showImageDialog(String imgName) {
		final AlertDialog mySelectDialog = new AlertDialog.Builder(
				ExaminationYjRecordDetailActivity.this).create();
		mySelectDialog.setCanceledOnTouchOutside(true);
		mySelectDialog.show();
		Window dialog_window = mySelectDialog.getWindow();

		dialog_window.setLayout(-1, -1);
		dialog_window.setContentView(R.layout.mch_img_seelct_dialog);
		ImageView image = (ImageView)dialog_window.findViewById(R.id.image);
		imageLoader.display(image, "http://homeland.example:8080/home/app/mch/examinationImage?value="+imgName);
		View saveLayout = dialog_window.findViewById(R.id.dialogLayout);
		// A tap on the dialog's root layout hands the dialog to CancelDialogDismissListener. A
		// touch outside it also cancels the dialog, because of setCanceledOnTouchOutside.
		saveLayout.setOnClickListener(new CancelDialogDismissListener(this, mySelectDialog));
    }

	@Override
	public void onClick(View v) {
		// Each thumbnail id maps to the matching image-name getter. The null check skips the
		// dialog when no booking was loaded, and other ids are ignored.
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
		case R.id.ivSpouseHukou:
			if (examination != null) {
				showImageDialog(examination.getImageSpouseHukouName());
			}
			break;
		case R.id.ivJuzhu:
			if (examination != null) {
				showImageDialog(examination.getImageJuzhuName());
			}
			break;
		case R.id.ivJuzhuBack:
			if (examination != null) {
				showImageDialog(examination.getImageJuzhuBackName());
			}
			break;
		case R.id.ivHunyu:
			if (examination != null) {
				showImageDialog(examination.getImageHunyuName());
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
