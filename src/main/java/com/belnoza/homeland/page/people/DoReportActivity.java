/*
 * Collects a complaint report with an optional photo and posts it to the server. onCreate reads
 * the complainType extra, reserves a timestamped photo path and wires the form. The photo chooser
 * leads to onActivityResult, which handles camera (request 1) or gallery (request 2). It stores
 * the picture in photo, shows it at 150x150 and sends message 2 to handler. submitReport sends the
 * form fields plus photoFile to DoReportSubmitCallback. showProgress, dismissProgress and
 * showResult manage the loading dialog and the outcome shown to the user.
 */
package com.belnoza.homeland.page.people;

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
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class DoReportActivity extends BaseActivity implements View.OnClickListener {
	EditText nickNameEdit = null;
	EditText mobileEdit = null;
	private ImageView photoView;
	private Button submitButton;
	boolean enabled = true;
	File photoFile = null;
	EditText titleEdit = null;
	EditText contentEdit = null;
	int complainType = 0;
	Bitmap photo = null;
	Bitmap thumbnail = null;
	/**
	 * Set to 1 whenever onActivityResult runs, whatever the result code.
	 */
	int resultFlag = 0;
	Dialog progressDialog;
	TextView reportText;
	/**
	 * Static; initViews reads it to pick the help text. Only 1, 2 and 3 have text.
	 */
	public static int reportType = 0;

	Handler handler = new DoReportHandler(this);

	/**
	 * dealCode is trimmed only on success, so it must be non-null then. On failure it is ignored
	 * and a toast is shown.
	 */
	void showResult(boolean succeed, String dealCode) {
		if (succeed) {
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage(
							"您提交的事项（受理编号\n"
									+ dealCode.trim()
									+ "）已转有关单位办理，您可以凭受理编号查询办理情况。")
					.setPositiveButton("确定", new DoReportTypeDialogListener(this))
					.show();
		} else {
			Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Formats the current time with the given pattern. For example, "yyyy-MM-dd" yields a
	 * four-digit year, a month and a day joined by hyphens.
	 */
	String formatDate(String format) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		Date date = new Date(System.currentTimeMillis());
		return simpleDateFormat.format(date);
	}

	/**
	 * Only builds the File object and creates its folder; no file is written here. With external
	 * storage mounted, the folder is hZhomeland under external storage, made with mkdirs.
	 * Otherwise it is hZhomeland under the app cache directory, made with mkdir. Any exception
	 * yields null.
	 */
	private File createPhotoFile(String filename) {
		File file = null;
		try {
			String state = Environment.getExternalStorageState();
			if (state.equals(Environment.MEDIA_MOUNTED)) {
				File dir = new File(Environment.getExternalStorageDirectory(),
						"hZhomeland");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				file = new File(Environment.getExternalStorageDirectory(),
						"hZhomeland" + "/" + filename);
				Log.i("UpdateActivity", file.getAbsolutePath());
			} else {
				File dir = new File(getCacheDir(), "hZhomeland");
				try {
					String command = "chmod 777 " + dir.getAbsolutePath();
					Log.i("dev", "command = " + command);
					Runtime runtime = Runtime.getRuntime();
					runtime.exec(command);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (!dir.exists()) {
					dir.mkdir();
				}
				file = new File(getCacheDir(), "hZhomeland" + "/" + filename);
				Log.i("UpdateActivity", file.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}

	private void initViews() {
		photoView = (ImageView) findViewById(R.id.img_fillinfo);
		submitButton = (Button) findViewById(R.id.btn_fillinfo);
		submitButton.setOnClickListener(this);
		String text = "";
		// Any reportType other than 1, 2 or 3 leaves the help text empty.
		switch (reportType) {
		case 1:
			text = "市民群众发现自己的合法消费者权益受到侵害时，请随时拨打12345或者通过举报平台向监督部门进行举报。";
			break;
		case 2:
			text = "市民群众发现任何影响我区市容环境、卫生的情况，请随时拨打12319或者通过举报平台向监督部门进行举报。";
			break;
		case 3:
			text = "市民群众发现任何涉及我区公务监督的线索.可以通过拨打12388举报电话或者通过举报平台向监管部门进行举报";
			break;
		}
		reportText = (TextView) findViewById(R.id.report_text);
		reportText.setText(text);
	}

	/**
	 * Every message carries only the what code; there is no payload.
	 */
	void sendMessage(int flag) {
		Message m = new Message();
		m.what = flag;
		handler.sendMessage(m);
	}

	private void showPhotoChooser() {
		new AlertDialog.Builder(this).setTitle("相片设置")
				.setPositiveButton("拍照", new DoReportCameraDialogListener(this))
				.setNegativeButton("相册", new AlbumClickListener(this)).show();
	}

	/**
	 * The quotes make IMG literal, giving a name like IMG_yyyyMMdd_HHmmss.jpg. The name has
	 * one-second resolution, so two calls in the same second produce the same name.
	 */
	private String createFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	public void showProgress() {
		progressDialog = DialogUtils.createLoadingDialog(this, "提交中");
		progressDialog.show();
	}

	/**
	 * JPEG quality 40 on the 0–100 scale. An IOException is printed and swallowed, so callers
	 * cannot tell whether the write worked.
	 */
	public void saveBitmap(Bitmap bitmap, File file) {
		// 创建文件，如果文件不存在
		try {
			FileOutputStream fop = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fop);
			// 关闭输出流
			fop.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * dealStatus is always sent as "0", and complainTime carries only the date.
	 */
	public void submitReport() {
		AjaxParams params = new AjaxParams();
		params.put("title", titleEdit.getText().toString().trim());
		params.put("complainContent", contentEdit.getText().toString());
		params.put("userName", AppConfig.userName);
		params.put("complainType", String.valueOf(complainType));
		params.put("complainTime", formatDate("yyyy-MM-dd"));
		params.put("dealStatus", String.valueOf(0));
		params.put("serviceOrgName", getOrgName(complainType));
		params.put("name", nickNameEdit.getText().toString());
		params.put("phone", mobileEdit.getText().toString());
		params.put("userId", AppConfig.userId);
		// With no logged-in user name, the device IMEI is sent so the report can still be tied to
		// this device.
		if (AppConfig.userName == null || AppConfig.userName.equals(""))
			params.put("imeiCode",
					DeviceInfo.getInstance(DoReportActivity.this).getImeiCode());
		try {
			// photoFile holds the picture only if saveBitmap wrote it. If the file is absent, put
			// throws FileNotFoundException, myfiles is left out and the report goes without a
			// photo.
			params.put("myfiles", photoFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		FinalHttp finalHttp = new FinalHttp();
		String url = "http://portal.example:8080/homeapi/consume/add";
		finalHttp.post(url, params, new DoReportSubmitCallback(this));
	}

	/**
	 * Types 0 and 1 have their own office. Type 2 and every other value map to the same office, so
	 * a complainType of 5 gives 区监察局.
	 */
	String getOrgName(int type) {
		String r = "";
		switch (type) {
		case 0:
			r = "区工商局";
			break;
		case 1:
			r = "区环保局";
			break;
		case 2:
			r = "区监察局";
			break;
		default:
			r = "区监察局";
			break;
		}
		return r;
	}

	/**
	 * Clearing the field after cancel makes repeated calls harmless.
	 */
	void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every exception is swallowed. For example, a null data intent on success throws, and
		// nothing is shown.
		try {
			resultFlag = 1;
			ContentResolver resolver = getContentResolver();
			if (resultCode == RESULT_OK) {
				// Gallery result: the full-size bitmap is loaded through the returned content Uri.
				if (requestCode == 2) {
					Uri originalUri = data.getData();
					// 获得用户选择的图片的Uri
					if (originalUri != null) {
						photo = MediaStore.Images.Media.getBitmap(resolver,
								originalUri);

						BitmapDrawable bd = new BitmapDrawable(photo);
						ViewGroup.LayoutParams params = photoView
								.getLayoutParams();
						// Sizes are raw pixels, not density-independent units.
						params.height = 150;
						params.width = 150;
						photoView.setLayoutParams(params);
						photoView.setBackgroundDrawable(bd);
						sendMessage(2);
					}
				} else if (requestCode == 1 && resultCode == RESULT_OK) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						photo = (Bitmap) extras.get("data");

						BitmapDrawable bd = new BitmapDrawable(photo);
						ViewGroup.LayoutParams params = photoView
								.getLayoutParams();
						params.height = 150;
						params.width = 150;
						photoView.setLayoutParams(params);
						photoView.setBackgroundDrawable(bd);
						sendMessage(2);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		// Only btn_fillinfo is routed here, and it opens the photo chooser. Submission is wired
		// separately on btn_port.
		switch (v.getId()) {
		case R.id.btn_fillinfo:
			showPhotoChooser();
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fillinfo_layout);
		Bundle bundle = getIntent().getExtras();
		// The extras bundle must exist. A missing key gives 0, which getOrgName maps to 区工商局.
		complainType = bundle.getInt("complainType");
		// The name is fixed once per screen, so every photo chosen here targets the same path.
		photoFile = createPhotoFile(createFileName());
		initViews();
		titleEdit = (EditText) findViewById(R.id.title);
		AppConfig.setupHintToggle(titleEdit);
		nickNameEdit = (EditText) findViewById(R.id.nickName);
		mobileEdit = (EditText) findViewById(R.id.mobile);
		AppConfig.setupHintToggle(nickNameEdit);
		AppConfig.setupHintToggle(mobileEdit);
		nickNameEdit.setText(AppConfig.userName);
		mobileEdit.setText(AppConfig.mobile);
		contentEdit = (EditText) findViewById(R.id.context);
		contentEdit.setOnFocusChangeListener(new DoReportDateFocusListener(this));
		Button back = (Button) findViewById(R.id.back_fill);
		back.setOnClickListener(new DoReportBackListener(this));
		Button bt = (Button) this.findViewById(R.id.report_list);
		bt.setOnClickListener(new DoReportTypeClickListener(this));
		Button btn_port = (Button) this.findViewById(R.id.btn_port);
		btn_port.getBackground().setAlpha(AppConfig.getColorMax());
		btn_port.setOnClickListener(new DoReportSubmitListener(this));
	}
}
