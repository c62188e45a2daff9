/*
 * Lets the user file a community report (title, content, name, phone) with an optional photo, and
 * posts it as a form to the portal's add endpoint. The photo comes from the camera (request code
 * 1) or the gallery (request code 2). onActivityResult shows it as a 150 px preview and sends
 * message 2, which makes the handler pick a timestamped file and save the bitmap there 300 ms
 * later. The submit button checks the fields and sends message 3, which opens the progress dialog
 * and calls submitComplaint; SubmitCallback closes the dialog and shows the result. photoBitmap
 * and photoFile carry the picked image between these steps, and the image is attached only once
 * the delayed save has written a non-empty file.
 */
package com.belnoza.homeland.page.community.complaintAdvice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.PhoneValidator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 
 * @ClassName: ComplaintAdviceActivity
 * @Description: 首页-社情及时报
 */
public class ComplaintAdviceActivity extends BaseActivity implements View.OnClickListener {
	// 控件
	CommunityUserRelation userRelation;
	EditText nickNameInput = null;
	EditText mobileInput = null;
	private ImageView photoView;
	private Button submitButton;
	Dialog progressDialog;
	// 存储信息
	boolean hasPhotoSource = true;
	public static int requestCode = 0;
	/**
	 * Target file of the latest picked photo, replaced on each pick and null if getPhotoFile
	 * failed; submitComplaint reads it.
	 */
	File photoFile = null;
	EditText titleInput = null;
	EditText contentInput = null;
	/**
	 * Latest bitmap from the camera or gallery; SaveBitmapTask reads it when it runs, not when it
	 * is scheduled.
	 */
	Bitmap photoBitmap = null;
	Bitmap previewBitmap = null;
	/**
	 * Built with the activity, so it is bound to the looper of the thread that creates the
	 * activity, and its messages and delayed tasks run there one at a time. Message 1 reopens the
	 * progress dialog, 2 saves the picked photo and 3 submits.
	 */
	Handler handler = new ActivityHandler(this);

	/**
	 * 
	 * @Description: 根据文件名和当前的状态（存储卡是否存在），返回一个文件对象
	 */
	private File getPhotoFile(String fileName) {
		File photoFile = null;
		try {
			// "mounted" is the value of Environment.MEDIA_MOUNTED; with no usable external storage
			// the file goes under the app's cache directory instead.
			if (Environment.getExternalStorageState().equals("mounted")) {
				File root = new File(Environment.getExternalStorageDirectory(), "hZhomeland");
				if (!root.exists()) {
					// mkdirs also creates missing parents; the cache branch uses mkdir because
					// getCacheDir already exists.
					root.mkdirs();
				}
				photoFile = new File(Environment.getExternalStorageDirectory(), "hZhomeland/" + fileName);
				Log.i("UpdateActivity", photoFile.getAbsolutePath());
			} else {
				File root = new File(this.getCacheDir(), "hZhomeland");
				try {
					// Runs a shell chmod on the directory; an IOException from exec is only
					// printed and the method carries on.
					String command = "chmod 777 " + root.getAbsolutePath();
					Log.i("devlog", "command = " + command);
					Runtime runtime = Runtime.getRuntime();
					runtime.exec(command);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (!root.exists()) {
					root.mkdir();
				}
				photoFile = new File(this.getCacheDir(), "hZhomeland/" + fileName);
				Log.i("UpdateActivity", photoFile.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any other exception yields null, so callers must accept a null file;
			// submitComplaint's null check then skips the image.
			photoFile = null;
		}
		return photoFile;
	}

	/**
	 * Only what is set; the handler runs the work later, after the caller has returned.
	 */
	private void sendHandlerMessage(int what) {
		Message message = new Message();
		message.what = what;
		handler.sendMessage(message);
	}

	/**
	 * 
	 * @Description: 显示拍照或相册选择对话框
	 */

	private void showPhotoChoiceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The positive button starts the camera with request code 1 and the negative button starts
		// the gallery with code 2. onActivityResult branches on these codes.
		builder.setTitle("相片设置").setPositiveButton("拍照", new CameraChoiceListener(this))
				.setNegativeButton("相册", new GalleryChoiceListener(this)).show();
	}

	/**
	 * 
	 * @Description: 根据当前时间生成图片的照相文件名
	 */
	final String createPhotoFileName() {
		String fileName;
		Date date = new Date(System.currentTimeMillis());
		// 'IMG' is quoted so it stays literal; a photo taken at 14:05:09 gets a name ending in
		// _140509.jpg. Two photos picked in the same second share a name, and the later save
		// overwrites the earlier file.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		fileName = dateFormat.format(date) + ".jpg";
		return fileName;
	}

	/**
	 * 
	 * @Title: submitComplaint
	 * @Description: 提交建言献策信息
	 */
	public void submitComplaint() {
		// 设置请求参数
		AjaxParams params = new AjaxParams();
		// Only the title is trimmed; the content, name and phone are sent as typed.
		params.put("title", titleInput.getText().toString().trim());
		params.put("content", contentInput.getText().toString());
		// 设置用户基本信息
		params.put("name", nickNameInput.getText().toString());
		params.put("phone", mobileInput.getText().toString());
		// 设置用户社区信息
		params.put("userId", AppConfig.userId);
		// userRelation comes from the "info" extra read in onCreate, so it is set before any
		// submit.
		params.put("streetId", String.valueOf(userRelation.getStreetId()));
		params.put("streetName", userRelation.getStreetName());
		params.put("communityId", String.valueOf(userRelation.getCommunityId()));
		params.put("communityName", userRelation.getCommunityName());
		// Concatenation with "" turns the value into its string form.
		params.put("partyMember", userRelation.getPartyMember() + "");
		// 设置补充信息（非必填）
		try {
			// The image is attached only when the save has produced an existing, non-empty regular
			// file. AjaxParams.put(File) declares FileNotFoundException, which is only printed.
			if (photoFile != null && photoFile.isFile() && photoFile.length() > 0) {
				params.put("img", photoFile);
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// 发送请求
		FinalHttp fh = new FinalHttp();
		// The post runs asynchronously. SubmitCallback receives the result and closes the dialog
		// that message 3 opened.
		fh.post("http://service.example:8080/portal/appComplaintAdvice/addComplaintAdvice", params,
				new SubmitCallback(this));
	}

	/**
	 * 
	 * @Description: 对生成的相片进行压缩处理
	 */
	public void saveBitmap(Bitmap bitmap, File photoFile) {
		try {
			FileOutputStream fos = new FileOutputStream(photoFile);
			// JPEG quality 40 of 100 keeps the upload small; an existing file at that path is
			// overwritten.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos);
			fos.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	void dismissProgress() {
		// Clearing the field makes repeated calls do nothing and lets showProgress create a fresh
		// dialog.
		if (this.progressDialog != null) {
			this.progressDialog.cancel();
			this.progressDialog = null;
		}
	}

	public void showProgress() {
		// Replaces the field without closing any dialog it held; the handler's cases 1 and 2 call
		// dismissProgress first.
		this.progressDialog = DialogUtils.createLoadingDialog(this, "正在提交");
		this.progressDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		try {
			ContentResolver resolver = getContentResolver();
			// A cancelled pick returns a result other than RESULT_OK and changes nothing.
			if (resultCode == RESULT_OK) {
				if (requestCode == 2) {
					Uri uri = intent.getData();
					if (uri != null) {
						// The gallery returns a content Uri; the full-size image is decoded
						// through the ContentResolver.
						photoBitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
						Drawable drawableLeft = new BitmapDrawable(this.photoBitmap);
						ViewGroup.LayoutParams layoutParams = this.photoView.getLayoutParams();
						// Preview size is fixed at 150 by 150 pixels, and the image is set as the
						// view's background.
						layoutParams.height = 150;
						layoutParams.width = 150;
						this.photoView.setLayoutParams(layoutParams);
						this.photoView.setBackgroundDrawable(drawableLeft);
						// Hands the bitmap to the handler, which schedules the save to a new file.
						this.sendHandlerMessage(2);
					}
				} else {
					// resultCode -1 equals RESULT_OK, which the outer branch has already checked.
					if (requestCode == 1 && resultCode == -1) {
						Bundle extras = intent.getExtras();
						if (extras != null) {
							// With no output Uri on the capture intent, the camera returns only a
							// small bitmap in the "data" extra, and that thumbnail is what gets
							// saved and uploaded.
							this.photoBitmap = ((Bitmap) extras.get("data"));
							Drawable drawableLeft = new BitmapDrawable(photoBitmap);
							ViewGroup.LayoutParams layoutParams = this.photoView.getLayoutParams();
							layoutParams.height = 150;
							layoutParams.width = 150;
							this.photoView.setLayoutParams(layoutParams);
							this.photoView.setBackgroundDrawable(drawableLeft);
							this.sendHandlerMessage(2);
						}
					}
				}
			}
		} catch (Exception localException) {
		}
	}

	/**
	 * 点击事件监听器
	 */
	@Override
	public void onClick(View v) {
		// Only btn_fillinfo is handled, and it opens the camera/gallery choice.
		switch (v.getId()) {
		case R.id.btn_fillinfo:
			this.showPhotoChoiceDialog();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_newspapers_layout);

		// The starting intent must carry a CommunityUserRelation under "info"; without extras this
		// line throws and the screen cannot open.
		userRelation = (CommunityUserRelation) getIntent().getExtras().get("info");

		this.photoView = (ImageView) findViewById(R.id.img_fillinfo);
		this.submitButton = (Button) findViewById(R.id.btn_fillinfo);
		this.submitButton.setOnClickListener(this);

		titleInput = (EditText) findViewById(R.id.title);
		AppConfig.setupHintToggle(titleInput);

		nickNameInput = (EditText) findViewById(R.id.nickName);
		mobileInput = (EditText) findViewById(R.id.mobile);
		AppConfig.setupHintToggle(nickNameInput);
		AppConfig.setupHintToggle(mobileInput);

		// Name and phone are prefilled from the stored user data, and the user may edit them.
		nickNameInput.setText(AppConfig.userName);
		mobileInput.setText(AppConfig.mobile);

		contentInput = (EditText) findViewById(R.id.context);
		AppConfig.setupHintToggle(contentInput);

		// 为控件绑定监听器
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.myTitle, "社情及时报");
		// Opens ComplaintAdviceListActivity with the user's earlier reports.
		super.setupButton(R.id.report_list, "我的上报", new OpenListClickListener(this));
		Button btn_sub = (Button) findViewById(R.id.btn_port);
		btn_sub.getBackground().setAlpha(AppConfig.getColorMax());
		// The actual submit button; the photo button is wired to onClick above.
		btn_sub.setOnClickListener(new SubmitClickListener(this));
	}

	// ------------------------------- 内部类start --------------------------//
	class ActivityHandler extends Handler {
		final ComplaintAdviceActivity activity;

		ActivityHandler(ComplaintAdviceActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				this.activity.dismissProgress();
				this.activity.showProgress();
				break;
			case 2:
				this.activity.dismissProgress();
				this.activity.showProgress();
				// A new timestamped file is chosen for each picked photo, so earlier saves stay on
				// disk under their own names.
				this.activity.photoFile = this.activity.getPhotoFile(this.activity.createPhotoFileName());
				// The save runs 300 ms later as a separate message on this handler.
				this.activity.handler.postDelayed(new SaveBitmapTask(this), 300L);
				// The dialog closes right after scheduling, before the save runs.
				this.activity.dismissProgress();
				break;
			case 3:
				// Opened before the request; SubmitCallback closes it on success or failure.
				this.activity.showProgress();
				this.activity.submitComplaint();
				break;
			default:
				break;
			}
		}
	}

	class OpenListClickListener implements View.OnClickListener {
		final ComplaintAdviceActivity activity;

		OpenListClickListener(ComplaintAdviceActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(activity, ComplaintAdviceListActivity.class);
			activity.startActivity(intent);
		}
	}

	class SubmitClickListener implements View.OnClickListener {
		final ComplaintAdviceActivity activity;

		SubmitClickListener(ComplaintAdviceActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			// Title and content are required after trimming; if either is blank, the user sees a
			// toast and nothing is sent.
			if ((!"".equals(activity.titleInput.getText().toString().trim()))
					&& (!"".equals(activity.contentInput.getText().toString().trim()))) {
				// Phone is optional. A blank phone passes, but a non-blank one must pass
				// PhoneValidator.isMobileNumber. For example, a title, content and empty phone
				// lead to message 3.
				if ((!"".equals(activity.mobileInput.getText().toString().trim()))
						&& (!PhoneValidator.isMobileNumber(activity.mobileInput.getText().toString().trim()))) {
					Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
				} else {
					activity.sendHandlerMessage(3);
				}
			} else {
				Toast.makeText(activity, "请认真填写信息!", Toast.LENGTH_SHORT).show();
			}
		}
	}

	class CameraChoiceListener implements DialogInterface.OnClickListener {
		final ComplaintAdviceActivity activity;

		CameraChoiceListener(ComplaintAdviceActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			// The action string equals MediaStore.ACTION_IMAGE_CAPTURE.
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			activity.startActivityForResult(intent, 1);
		}
	}

	class GalleryChoiceListener implements DialogInterface.OnClickListener {
		final ComplaintAdviceActivity activity;

		GalleryChoiceListener(ComplaintAdviceActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			// Accepts any image MIME type from whichever app handles GET_CONTENT.
			intent.setType("image/*");
			activity.startActivityForResult(intent, 2);
		}
	}

	/**
	 * Static, so it reaches the activity only through the handler's reference.
	 */
	static class SaveBitmapTask implements Runnable {
		final ComplaintAdviceActivity.ActivityHandler handler;

		SaveBitmapTask(ComplaintAdviceActivity.ActivityHandler activityHandler) {
			this.handler = activityHandler;
		}

		@Override
		public void run() {
			// Reads both fields at run time; a newer pick before the 300 ms pass makes this save
			// the newer bitmap.
			this.handler.activity.saveBitmap(this.handler.activity.photoBitmap, this.handler.activity.photoFile);
		}
	}

	class SubmitCallback extends AjaxCallBack {
		final ComplaintAdviceActivity activity;

		SubmitCallback(ComplaintAdviceActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			this.activity.dismissProgress();
			Toast.makeText(this.activity, "提交失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onSuccess(Object t) {
			String str = (String) t;
			this.activity.dismissProgress();
			// Success is decided by the boolean isSuccess in the JSON body, not by the HTTP
			// status. The form is left as it is either way.
			if (JSON.parseObject(str).getBoolean("isSuccess")) {
				Toast.makeText(this.activity, "提交成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this.activity, "提交失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
	// ------------------------------- 内部类end --------------------------//
}
