/*
 * Screen where the user enters two values and asks the server for a report. onCreate inflates the
 * layout and then runs xUtils injection, which fills the annotated EditText fields and wires
 * onClick to the back and search buttons; injection has to follow setContentView so the views
 * exist. searchReport checks both inputs, shows a loading dialog kept in loadingDialog, and posts
 * the values, with SearchResultCallback receiving the reply and a reference to this activity.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.DialogUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class BodyCheckSearchActivity extends Activity {
	@ViewInject(R.id.check_num)
	EditText checkNumInput;
	@ViewInject(R.id.number_input)
	EditText numberInput;
	Dialog loadingDialog;

	@OnClick({ R.id.back, R.id.search_btn })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.search_btn:
			searchReport();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.body_health_check_search);
		ViewUtils.inject(this);
	}

	/**
	 * 查询报告
	 */
	private void searchReport() {
		// numberInput supplies the value sent as keyword and checkNumInput the verifyCode; the
		// number is checked first, so when both are empty only the first toast appears.
		String check = numberInput.getText().toString();
		String code = checkNumInput.getText().toString();
		if (TextUtils.isEmpty(check)) {
			Toast.makeText(this, "体检号不能为空", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(code)) {
			Toast.makeText(this, "请输入查询码", Toast.LENGTH_SHORT).show();
		} else {
			loadingDialog = DialogUtil.createLoadingDialog(this, "查询中");
			loadingDialog.show();
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addBodyParameter("keyword", check);
			params.addBodyParameter("verifyCode", code);
			// Socket read timeout of 120000 ms (two minutes), set only on this request's HttpUtils
			// instance.
			http.configSoTimeout(120000);
			http.send(HttpMethod.POST, "http://portal.example:8080/portal/app/chospital/medicalReport", params,
					new SearchResultCallback(this));
		}
	}

}
