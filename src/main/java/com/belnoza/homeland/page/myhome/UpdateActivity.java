/*
 * Software update screen. onCreate tells the Umeng update agent to check on any network without
 * its own popup, and umengResultListener turns its result into the first new-version icon and a
 * custom dialog. The inner handler sets latestVersion and both icons from message codes. A timer
 * task starts 2 seconds after onCreate and repeats every 30 seconds. The views and handler are
 * assigned in onCreate, so listeners and callbacks depend on it having run.
 */
package com.belnoza.homeland.page.myhome;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;
import com.umeng.update.UpdateStatus;

import java.util.Timer;

/**
 * 检查软件更新
 * 
 * 
 */
public class UpdateActivity extends BaseActivity {

	ImageView newIcon1View = null;
	ImageView newIcon2View = null;

	RelativeLayout updateSoftware1Layout = null;
	RelativeLayout updateSoftware2Layout = null;

	/**
	 * Both URLs are copied from AppConfig when the activity is constructed; later changes to
	 * AppConfig are not seen here.
	 */
	final String versionUrl = AppConfig.versionXmlUrl;
	final String downloadUrl = AppConfig.apkUrl;
	/**
	 * Shown in the update dialog. It is set by code 1 messages or by a Yes result from Umeng.
	 */
	String latestVersion = "";

	/**
	 * 判断是否有新版本
	 * 
	 */
	class UpdateHandler extends Handler {
		/**
		 * Code 1 stores obj as latestVersion, 2 shows both icons, 3 and 4 hide both, and other
		 * codes do nothing.
		 */
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				latestVersion = msg.obj.toString();
				break;
			case 2:
				newIcon1View.setVisibility(View.VISIBLE);
				newIcon2View.setVisibility(View.VISIBLE);
				break;
			case 3:
				newIcon1View.setVisibility(View.INVISIBLE);
				newIcon2View.setVisibility(View.INVISIBLE);
				break;
			// 网络问题则不进行更新
			case 4:
				newIcon1View.setVisibility(View.INVISIBLE);
				newIcon2View.setVisibility(View.INVISIBLE);
				break;
			}
		}
	};

	UpdateHandler handler;
	// 定时器，定时监测和提醒
	Timer updateTimer = new Timer();

	/**
	 * Yes shows icon 1, records the version and opens the dialog. No and Timeout hide icon 1, and
	 * NoneWifi leaves it unchanged. Icon 2 is never touched here.
	 */
	final UmengUpdateListener umengResultListener = new UmengUpdateListener() {
		@Override
		public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
			switch (updateStatus) {
			case UpdateStatus.Yes: // has update
				newIcon1View.setVisibility(View.VISIBLE);
				latestVersion = updateInfo.version;
				showUpdateDialog();
				break;
			case UpdateStatus.No: // has no update
				newIcon1View.setVisibility(View.INVISIBLE);
				break;
			case UpdateStatus.NoneWifi: // none wifi
				break;
			case UpdateStatus.Timeout: // time out
				// 更新失败，不显示新信息
				newIcon1View.setVisibility(View.INVISIBLE);
				break;
			}
		}
	};

	/**
	 * 有更新的时候，显示的提示对话框
	 */
	@SuppressWarnings("deprecation")
	final void showUpdateDialog() {
		// The confirm button goes to UpdateConfirmClickListener and cancel to
		// UpdateDismissListener; both receive this dialog.
		Dialog dialog = new Dialog(UpdateActivity.this, R.style.customDialog);
		dialog.setContentView(R.layout.total_update_dialog);

		TextView dialogTextView = (TextView) dialog.findViewById(R.id.umeng_update_content);
		dialogTextView.setText("最新版本：" + latestVersion);

		Button yesButton = (Button) dialog.findViewById(R.id.umeng_update_id_ok);
		yesButton.setOnClickListener(new UpdateConfirmClickListener(this, dialog));

		Button noButton = (Button) dialog.findViewById(R.id.umeng_update_id_cancel);
		noButton.setOnClickListener(new UpdateDismissListener(this, dialog));

		// Showing a dialog on a finishing activity fails for lack of a valid window, so it is
		// skipped then.
		if (!isFinishing()) {
			dialog.show();
		}
	}

	/**
	 * 不显示无更新时候的友盟系统提示
	 */
	final UmengUpdateListener umengCheckListener = new UmengUpdateListener() {
		@Override
		public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
			// Every status case is empty, so results given to this listener have no visible
			// effect.
			switch (updateStatus) {
			case 0: // has update
				break;
			case 1: // has no update
				break;
			case 2: // none wifi
				break;
			case 3: // time out
				break;
			}
		}
	};

	UpdateRunnable updateHelper = new UpdateRunnable(this);

	/**
	 * 发出HTTP请求，得到最新版的版本
	 */
	void requestVersionInfo() {
		// Each call creates a new client, and the response goes to UpdateCheckHttpCallback.
		new com.loopj.android.http.AsyncHttpClient().get(versionUrl, new UpdateCheckHttpCallback(this));
	}

	/**
	 * 请求下载地址
	 */
	void requestUpdateUrl() {
		// Fetches the same version URL as requestVersionInfo but routes the response to
		// UpdateVersionCheckCallback.
		new com.loopj.android.http.AsyncHttpClient().get(AppConfig.versionXmlUrl, new UpdateVersionCheckCallback(this));
	}// requestUpdateUrl

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// umengUpdateAgent，自动检测更新，但是不自动展现提示信息
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		// With the auto popup off, the Umeng result reaches only umengResultListener, which shows
		// the custom dialog instead.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(umengResultListener);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.update_home);
		super.bindFinishOnClick(R.id.back);

		// 立即更新
		newIcon1View = (ImageView) this.findViewById(R.id.new_icon1);
		newIcon1View.setVisibility(View.INVISIBLE);
		updateSoftware1Layout = (RelativeLayout) this.findViewById(R.id.updateSoftWare1);
		updateSoftware1Layout.setOnClickListener(new UpdateCheckClickListener(this));

		newIcon2View = (ImageView) this.findViewById(R.id.new_icon2);
		newIcon2View.setVisibility(View.INVISIBLE);
		updateSoftware2Layout = (RelativeLayout) this.findViewById(R.id.updateSoftWare2);
		updateSoftware2Layout.setOnClickListener(new UpdateBackClickListener(this));

		// The handler exists before the timer starts. UpdateTimerTask first runs after 2000 ms and
		// then every 30000 ms, on the timer's own thread.
		handler = new UpdateHandler();
		// 定义定时器任务，每隔30秒检测一次
		updateTimer.schedule(new UpdateTimerTask(this), 2000, 30000);

		// 新版本的检测更新
		UmengUpdateAgent.update(this);
	}

	@Override
	protected void onPause() {
		updateTimer.purge();
		super.onPause();
	}
}
