/*
 * Lets the user file a new good-deed report with a title, content, name, phone and an optional
 * photo. A photo chosen through the choice dialog returns in onActivityResult, is shown as a
 * thumbnail background and triggers handler message 2. That message names a file via getImageFile
 * and createPhotoFileName and saves the bitmap to it after a delay. SubmitClickListener validates
 * the form and sends message 3, which shows a progress dialog and calls submitGoodDeed to post the
 * fields, the community relation and the photo file. The handler, runnable and listeners share
 * state through the package-visible fields.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 我要上报 主界面
 */
public class MyNewspapersActivity extends BaseActivity implements View.OnClickListener {
	public static int state = 0;
	private ImageView photoView;
	private Button fillInfoButton;
	// 保存姓名
	EditText nameEdit = null;
	// 保存手机号码
	EditText phoneEdit = null;
	// 图片是否填写
	boolean photoReady = true;
	// 本地图片文件
	File photoFile = null;
	// 上报标题
	EditText titleEdit = null;
	// 上报标标题内容
	EditText contentEdit = null;
	/**
	 * Read from the "info" extra in onCreate. It supplies the street and community IDs and names
	 * to submitGoodDeed.
	 */
	CommunityUserRelation relation;

	/**
	 * Holds the latest chosen photo, which SaveBitmapRunnable writes to photoFile.
	 */
	Bitmap photoBitmap = null;
	Bitmap cropBitmap = null;

	/**
	 * Non-null only while a dialog made by showProgressDialog is held. dismissProgressDialog
	 * cancels it and resets it to null, so repeated dismiss calls do nothing.
	 */
	Dialog progressDialog;

	/**
	 * 将上传文件写到本地磁盘
	 * 
	 * @param fileName
	 * @return
	 */
	File getImageFile(String fileName) {
		File file = null;
		try {

			// Uses a hZhomeland folder on external storage when that storage is mounted, otherwise
			// one under the app cache directory. mkdirs creates missing parents, while mkdir
			// creates only the last level. Only the File path is built here; nothing is written,
			// and any exception yields null.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File dir = new File(Environment.getExternalStorageDirectory()
						+ "/hZhomeland");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				file = new File(Environment.getExternalStorageDirectory()
						+ "/hZhomeland/" + fileName);
				Log.i("UpdateActivity", file.getAbsolutePath());
			} else {
				File dir = new File(this.getCacheDir() + "/hZhomeland");
				if (!dir.exists()) {
					dir.mkdir();
				}
				file = new File(this.getCacheDir() + "/hZhomeland/" + fileName);
				Log.i("UpdateActivity", file.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}

	/**
	 * Created while the activity is constructed, so MyNewspapersHandler runs its messages on the
	 * main thread's looper.
	 */
	Handler handler = new MyNewspapersHandler(this);

	/**
	 * 发送消息
	 * 
	 * @param what
	 */
	void sendMessageWhat(int what) {
		// Code 2 is sent after a photo arrives and code 3 by SubmitClickListener to submit. Code 1
		// only swaps the progress dialog.
		Message msg = new Message();
		msg.what = what;
		handler.sendMessage(msg);
	}

	/**
	 * 显示拍照页面
	 */
	private void showPhotoChoiceDialog() {
		new AlertDialog.Builder(MyNewspapersActivity.this)
				.setTitle("相片设置")
				.setPositiveButton("拍照", new CaptureDialogClickListener(this))
				.setNegativeButton("相册", new AlbumClickListener(this)).show();
	}

	/**
	 * 生成图片文件名
	 * 
	 * @return
	 */
	final String createPhotoFileName() {
		// The name is IMG_ followed by the time as yyyyMMdd_HHmmss and then .jpg. Two photos taken
		// in the same second therefore get the same name.
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		String fileName = dateFormat.format(date) + ".jpg";
		return fileName;
	}

	/**
	 * 提交数据到服务器
	 */
	public void submitGoodDeed() {
		// The title is trimmed, but the content, name and phone are sent as typed. userId comes
		// from AppConfig.
		FinalHttp fh = new FinalHttp();
		AjaxParams params = new AjaxParams();

		// 标题
		params.put("title", titleEdit.getText().toString().trim());
		// 上报内容描述
		params.put("content", contentEdit.getText().toString());
		// 上报人名称
		params.put("name", nameEdit.getText().toString());
		// 上报人手机号码
		params.put("phone", phoneEdit.getText().toString());
		// 上报人ID
		params.put("userId", AppConfig.userId);
		// 街道ID
		params.put("streetId", String.valueOf(relation.getStreetId()));
		params.put("streetName", relation.getStreetName());

		// 社区ID
		params.put("communityId", String.valueOf(relation.getCommunityId()));
		params.put("communityName", relation.getCommunityName());

		try {
			// The photo is attached only when photoFile exists as a non-empty file. A missing or
			// not yet saved photo sends the report without an image.
			if (photoFile != null && photoFile.isFile() && photoFile.length() > 0) {
				params.put("img", photoFile);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		fh.post("http://homeland.example:8080/home/appGoodDeed/addGoodDeed", params, new SubmitResultCallback(this));
	}

	/**
	 * Writes the bitmap as a JPEG at quality 40 into the given file. An IOException is printed and
	 * not passed on.
	 */
	public void saveBitmap(Bitmap bitmap, File file) {

		try {
			FileOutputStream fout = new FileOutputStream(file);
			Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
			bitmap.compress(format, 40, fout);
			fout.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 关闭 progress dialog
	 */
	void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	/**
	 * 显示progress dialog
	 */
	public void showProgressDialog() {
		// Callers dismiss first, as the handler does, because this replaces the reference without
		// cancelling an earlier dialog.
		progressDialog = DialogUtils.createLoadingDialog(this, "正在提交");
		progressDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			ContentResolver resolver = getContentResolver();
			// Only successful results are handled. Request code 2 reads a content URI from data,
			// and request code 1 reads a bitmap from the "data" extra. Either way the bitmap
			// becomes a 150 by 150 pixel background of photoView, and message 2 saves it to a
			// file.
			if (resultCode == RESULT_OK) {
				if (requestCode == 2) {
					/**
					 * 获得图片的uri
					 */
					Uri originalUri = data.getData();
					if (originalUri != null) {
						/**
						 * 读取相册中的图片
						 */
						photoBitmap = MediaStore.Images.Media.getBitmap(resolver,
								originalUri);
						BitmapDrawable bitmapDrawable = new BitmapDrawable(photoBitmap);
						ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
						layoutParams.height = 150;
						layoutParams.width = 150;
						photoView.setLayoutParams(layoutParams);
						photoView.setBackgroundDrawable(bitmapDrawable);
						sendMessageWhat(2);
					}
				} else if (requestCode == 1 && resultCode == RESULT_OK) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						/**
						 * 获取Bitmap对象
						 */
						photoBitmap = (Bitmap) extras.get("data");
						BitmapDrawable bitmapDrawable = new BitmapDrawable(photoBitmap);
						ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
						layoutParams.height = 150;
						layoutParams.width = 150;
						photoView.setLayoutParams(layoutParams);
						photoView.setBackgroundDrawable(bitmapDrawable);
						sendMessageWhat(2);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Only the photo button is wired to this listener, in onCreate.
		switch (v.getId()) {
		case R.id.btn_fillinfo:
			showPhotoChoiceDialog();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除标题样式
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_newspapers_layout);
		// Requires the "info" extra that PublishClickListener passes.
		relation = (CommunityUserRelation) getIntent().getExtras().get("info");
		photoView = (ImageView) findViewById(R.id.img_fillinfo);
		fillInfoButton = (Button) findViewById(R.id.btn_fillinfo);
		fillInfoButton.setOnClickListener(this);
		titleEdit = (EditText) findViewById(R.id.title);
		AppConfig.setupHintToggle(titleEdit);
		nameEdit = (EditText) findViewById(R.id.nickName);
		phoneEdit = (EditText) findViewById(R.id.mobile);

		AppConfig.setupHintToggle(nameEdit);
		AppConfig.setupHintToggle(phoneEdit);
		// Name and phone are pre-filled from AppConfig and can be edited before submitting.
		nameEdit.setText(AppConfig.userName);
		phoneEdit.setText(AppConfig.mobile);
		contentEdit = (EditText) findViewById(R.id.context);
		AppConfig.setupHintToggle(contentEdit);
		bindFinishOnClick(R.id.back);
		setupButton(R.id.report_list, "我的上报", new MyNewspapersClickListener(this));
		Button btn_port = (Button) findViewById(R.id.btn_port);
		btn_port.getBackground().setAlpha(AppConfig.getColorMax());
		// 点击提交动作
		btn_port.setOnClickListener(new SubmitClickListener(this));
	}
}
