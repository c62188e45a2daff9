/*
 * Shows the reply status and dates of one mass-line entry. onCreate resolves the entry id, binds
 * views and listeners, then posts to loadHandler, which shows the loading dialog and schedules
 * MassLineDetailsLoadThread. That thread's callback fills massLine and the text views through
 * replyStatusText and formatDate. errorHandler shows the failure toasts.
 */
package com.belnoza.homeland.page.massline;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.MassLine;
import com.belnoza.homeland.util.DialogUtils;

import java.text.SimpleDateFormat;

public class MassLineDetails extends BaseActivity {

	Button backButton;
	Button xxButton;
	TextView serialNumberView, statusView, replyView, unitNameView,
			insertTimeView;
	Dialog loadingDialog;
	/**
	 * Stays null until MassLineDetailsCallback parses a response; MassLineDetailsXxListener
	 * forwards it as it stands.
	 */
	MassLine massLine = null;// 群众路线实体
	String massLineId;

	Handler loadHandler = new MassLineDetailsStartHandler(this);
	Handler errorHandler = new MassLineDetailsErrorHandler(this);

	public void initViews() {
		backButton = (Button) findViewById(R.id.back_mass_line_detail);
		xxButton = (Button) findViewById(R.id.button_xx);
		serialNumberView = (TextView) findViewById(R.id.sxbh);
		statusView = (TextView) findViewById(R.id.state);
		replyView = (TextView) findViewById(R.id.conditions);
		unitNameView = (TextView) findViewById(R.id.txt_unit_name);
		insertTimeView = (TextView) findViewById(R.id.insertTime);
	}

	public void bindListeners() {
		backButton.setOnClickListener(new MassLineDetailsBackListener(this));
		xxButton.setOnClickListener(new MassLineDetailsXxListener(this));
	}

	public void showLoadingDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_mass_line_layout);

		// This local massLine shadows the field: only the id is kept here, and the field is filled
		// later from the server reply. getExtras() is dereferenced directly, so the launching
		// intent must carry at least one extra.
		MassLine massLine = (MassLine) getIntent().getExtras().getSerializable(
				"bean");
		if (massLine != null) {
			// The integer id becomes text for the request path, e.g. 42 becomes "42".
			massLineId = massLine.getId() + "";
		} else {
			massLineId = getIntent().getStringExtra("id");
		}
		initViews();
		bindListeners();
		loadHandler.obtainMessage().sendToTarget();
	}

	/**
	 * Parses and formats with the same yyyy-MM-dd pattern, so any time text after the date part is
	 * dropped. An unparsable value comes back unchanged after its stack trace is printed; null or
	 * empty gives "".
	 */
	public String formatDate(String date) {
		if (date != null && !"".equals(date)) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd");
			try {
				date = simpleDateFormat.format(simpleDateFormat.parse(date));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			date = "";
		}
		return date;
	}

	/**
	 * "0" and "1" map to the not-replied and replied labels; any other value, null included, falls
	 * through to the third label.
	 */
	String replyStatusText(String replyStatus) {
		if ("0".equals(replyStatus)) {
			return "未回复";
		} else if ("1".equals(replyStatus)) {
			return "已回复";
		}
		return "未处理";
	}
}
