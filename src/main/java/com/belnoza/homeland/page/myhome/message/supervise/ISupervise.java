/*
 * Shows a titled list of Complain entries loaded from the server. onCreate binds an
 * ISuperviseAdapter to the list view, wires the back button and then calls loadData, which shows
 * the loading dialog and posts the request. SuperviseComplainCallback later appends the parsed
 * items to the adapter and calls dismissDialog. The adapter and loadingDialog fields are
 * package-visible because the callback reads them directly.
 */
package com.belnoza.homeland.page.myhome.message.supervise;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class ISupervise extends BaseActivity {
	/**
	 * Set in onCreate before loadData is first called, because the response callback adds items to
	 * it.
	 */
	ISuperviseAdapter adapter = null;
	ListView listView = null;
	Dialog loadingDialog;

	/**
	 * 加载所有数据
	 */
	public void loadData() {
		showDialog();
		AjaxParams p = new AjaxParams();
		String user = AppConfig.userName;
		p.put("userName", user);

		// userName is always sent; the device IMEI code is added only when that name is null or
		// empty.
		if (user == null || user.equals("")) {
			DeviceInfo di = DeviceInfo.getInstance(this);
			p.put("imeiCode", di.getImeiCode());
		}

		FinalHttp fh = new FinalHttp();
		fh.post("http://district.example:8080/homeportal/appmessage/wyjdlist", p, new SuperviseComplainCallback(this));
	}

	/**
	 * Cancels and clears the dialog, and the null check makes repeat calls do nothing.
	 */
	void dismissDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	public void showDialog() {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.my_home_message_two_list);

		((TextView) findViewById(R.id.title_tv)).setText("我要监督");
		this.listView = ((ListView) findViewById(R.id.list_view));
		this.adapter = new ISuperviseAdapter(this);
		this.listView.setAdapter(this.adapter);
		((Button) findViewById(R.id.back_btn))
				.setOnClickListener(new SuperviseBackClickListener(this)); // 返回按钮事件
		this.loadData();
	}
}
