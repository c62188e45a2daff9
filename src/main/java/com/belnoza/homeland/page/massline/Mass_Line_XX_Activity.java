package com.belnoza.homeland.page.massline;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.MassLine;

import java.text.SimpleDateFormat;

public class Mass_Line_XX_Activity extends BaseActivity {

	TextView titleView, nameView, phoneView, contentView, insertTimeView;
	Button backButton;
	MassLine massLine;
	ProgressDialog progressDialog;
	Handler handler = new MassLineErrorHandler(this);

	public void initViews() {
		backButton = (Button) findViewById(R.id.back_work_guuide);
		titleView = (TextView) findViewById(R.id.txt_title);
		nameView = (TextView) findViewById(R.id.txt_name);
		phoneView = (TextView) findViewById(R.id.txt_phone);
		contentView = (TextView) findViewById(R.id.txt_content);
		insertTimeView = (TextView) findViewById(R.id.insertTime);
		titleView.setText(massLine.getTitle());
		nameView.setText(massLine.getName());
		phoneView.setText(massLine.getPhone());
		contentView.setText(massLine.getContent());
		insertTimeView.setText(formatDate(massLine.getInsertDate()));
	}

	public void bindListeners() {
		backButton.setOnClickListener(new BackClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_mass_line_xx_layout);
		massLine = (MassLine) getIntent().getExtras().get("info");

		initViews();
		bindListeners();
	}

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

	protected void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}
}
