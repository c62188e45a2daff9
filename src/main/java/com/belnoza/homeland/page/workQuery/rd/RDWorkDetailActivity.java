/*
 * Shows one business archive's details and its processing records, and lets the user grade the
 * service with three radio buttons. The id from the intent chooses between queuing the detail load
 * and sending error code 0. Three handlers made in the constructor carry the detail, records and
 * error results back to this activity. buildRecordsText and translateStatus format record data for
 * display, and selectRadio mirrors a stored grade onto the radios.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.BizarchivesRecord;
import com.belnoza.homeland.bean.BizarchivesShow;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.util.List;

public class RDWorkDetailActivity extends BaseActivity {

	String fwdaId = "";
	// 事项名称.
	TextView itemNameView = null;
	// 申请人名称.
	TextView applicantNameView = null;
	// 业务状态.
	TextView businessStatusView = null;
	// 业务流水号.
	TextView serialNoView = null;
	/**
	 * Holds the text built by buildRecordsText.
	 */
	TextView recordsView = null;
	// 业务时间.
	TextView timeView = null;

	RadioGroup radioGroup = null;
	RadioButton radioMy = null;
	RadioButton radioJbmy = null;
	RadioButton radioBmy = null;

	String status = "";
	/**
	 * The grades 1 to 3 are the same values selectRadio maps onto the radios.
	 */
	int selectedIndex = 0;
	Dialog loadingDialog;

	BizarchivesShow detail = null;
	Handler detailHandler;
	Handler recordsHandler;
	Handler errorHandler;

	public RDWorkDetailActivity() {
		super();
		detailHandler = new WorkDetailRefreshHandler(this);
		recordsHandler = new WorkDetailReloadHandler(this);
		errorHandler = new RDWorkDetailErrorHandler(this);
	}

	/**
	 * Each record adds five tab-indented labeled lines and a dotted separator. Two records
	 * therefore give twelve lines, and an empty list gives "".
	 */
	String buildRecordsText(List<BizarchivesRecord> list) {
		StringBuffer sb = new StringBuffer();
		for (BizarchivesRecord t : list) {
			sb.append("\t\t" + "业务环节:" + t.getYwhj() + "\n");
			sb.append("\t\t" + "办理机构:" + t.getBljg() + "\n");
			sb.append("\t\t" + "办事人:" + t.getBsrxm() + "\n");
			sb.append("\t\t" + "办理时间:" + AppConfig.formatDate(t.getYwsj())
					+ "\n");
			// The status code is turned into display text before it is appended.
			sb.append("\t\t" + "处理状态:" + this.translateStatus(t.getClzt())
					+ "\n");
			sb.append("\t\t" + "....................................................\n");
		}
		return sb.toString();
	}

	/**
	 * Clearing the reference after cancel makes repeat calls safe.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	public void showLoading() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	/**
	 * Maps "1" to "通过" and "0" to "不通过"; null, empty or any other code gives "".
	 */
	String translateStatus(String status) {
		if (status == null || "".equals(status)) {
			return "";
		}
		if (status.equals("1")) {
			return "通过";
		}
		if (status.equals("0")) {
			return "不通过";
		}
		return "";
	}

	/**
	 * Grades 1, 2 and 3 check exactly one of the three buttons; any other value leaves the current
	 * state unchanged.
	 */
	public void selectRadio(int i) {
		switch (i) {
		case 1:
			this.radioMy.setChecked(true);
			this.radioJbmy.setChecked(false);
			this.radioBmy.setChecked(false);
			break;
		case 2:
			this.radioMy.setChecked(false);
			this.radioJbmy.setChecked(true);
			this.radioBmy.setChecked(false);
			break;
		case 3:
			this.radioMy.setChecked(false);
			this.radioJbmy.setChecked(false);
			this.radioBmy.setChecked(true);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_rd_work_layout);
		Button back = (Button) findViewById(R.id.back_work_detail);
		back.setOnClickListener(new RDWorkDetailBackListener(this));

		TextView text = (TextView) findViewById(R.id.fw);
		// A fake-bold paint makes the label bold without needing a bold font.
		text.getPaint().setFakeBoldText(true);

		// The long extra is turned into a string so it can serve as a request parameter.
		fwdaId = this.getIntent().getExtras().getLong("fwdaId") + "";
		if (!"".equals(fwdaId) && fwdaId != null) {
			// sendToTarget only queues the message, so the view lookups below finish before the
			// handler reads them.
			detailHandler.obtainMessage().sendToTarget();
		} else {
			fwdaId = "";
			errorHandler.obtainMessage(0).sendToTarget();
		}

		recordsView = (TextView) findViewById(R.id.records);
		itemNameView = (TextView) findViewById(R.id.sxmc);
		applicantNameView = (TextView) findViewById(R.id.sqrmc);
		businessStatusView = (TextView) findViewById(R.id.ywzt);
		serialNoView = (TextView) findViewById(R.id.ywlsh);
		timeView = (TextView) findViewById(R.id.ywsj);

		radioGroup = (RadioGroup) findViewById(R.id.fwrg);
		radioMy = (RadioButton) findViewById(R.id.my);
		radioJbmy = (RadioButton) findViewById(R.id.jbmy);
		radioBmy = (RadioButton) findViewById(R.id.bmy);
		// The grade listener is attached last, after all three buttons are found.
		radioGroup.setOnCheckedChangeListener(new RDWorkDetailGradeListener(
				this));
	}
}
