/*
 * Sets up the appointment form: a window with no title bar, a heading chosen by the static
 * titleMode, contact fields prefilled from AppConfig, a spinner of four fixed service centres, and
 * a back button. Because titleMode is static, callers set it before this activity is created.
 */
package com.belnoza.homeland.page.gc;

import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;

public class SubmitActivity extends BaseActivity {
	private Spinner officeSpinner;
	private ArrayAdapter<String> officeAdapter;
	/**
	 * Fixed choices shown in the office spinner, in display order.
	 */
	private static final String[] streetOffices = { "赤岗街政务服务中心",
			"新港街政务服务中心", "昌岗街政务服务中心", "滨江街政务服务中心" };
	EditText nickNameEdit = null;
	EditText mobileEdit = null;
	EditText identityEdit = null;
	/**
	 * 0 selects the street heading, 1 the department heading and 2 the service-centre heading; any
	 * other value keeps the layout's own text.
	 */
	public static int titleMode = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.streetmaainfo_layout);

		TextView title = (TextView) this.findViewById(R.id.title_civilian);

		if (titleMode == 1) {
			title.setText("部门-预约");
		} else if (titleMode == 2) {
			title.setText("政务中心-预约");
		} else if (titleMode == 0) {
			title.setText("街道-预约");
		}

		nickNameEdit = (EditText) findViewById(R.id.nickName);
		mobileEdit = (EditText) findViewById(R.id.mobile);
		identityEdit = (EditText) findViewById(R.id.identity);
		// Prefilled from values held in AppConfig; a null value leaves the field empty.
		nickNameEdit.setText(AppConfig.nickName);
		mobileEdit.setText(AppConfig.mobile);
		identityEdit.setText(AppConfig.identity);
		AppConfig.setupHintToggle(nickNameEdit);
		AppConfig.setupHintToggle(mobileEdit);
		AppConfig.setupHintToggle(identityEdit);

		officeSpinner = (Spinner) findViewById(R.id.spinner1);
		officeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, streetOffices);
		officeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		officeSpinner.setAdapter(officeAdapter);

		Button btn_port = (Button) findViewById(R.id.btn_port);
		// The background alpha comes from AppConfig.getColorMax(); Drawable alpha ranges from 0 to
		// 255.
		btn_port.getBackground().setAlpha(AppConfig.getColorMax());
		
		Button btn_back = (Button) findViewById(R.id.back_streetmaainfo);
		
		btn_back.setOnClickListener(new SubmitBackListener(this));

	}

}
