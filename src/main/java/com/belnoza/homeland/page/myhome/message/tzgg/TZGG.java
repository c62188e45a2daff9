/*
 * Shows a titled list of NoticeUserRelation entries loaded from the server. onCreate binds a
 * TZGGAdapter to the list view, wires the back button and then calls loadData, which shows the
 * loading dialog and posts the request with a TzggNoticeCallback. That callback fills the adapter
 * and calls dismissDialog, reaching both through their package-visible fields.
 */
package com.belnoza.homeland.page.myhome.message.tzgg;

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

public class TZGG extends BaseActivity {
	/**
	 * Must exist before loadData runs, since the response callback appends to it.
	 */
	TZGGAdapter adapter = null;
	ListView listView = null;
	Dialog loadingDialog;

	/**
	 * 加载所有数据
	 */
	public void loadData() {
		showDialog();
		final AjaxParams params = new AjaxParams();
		String user = AppConfig.userName;
		params.put("userName", user);

		// userName is always sent; the IMEI code is added only when that name is null or empty.
		if (user == null || user.equals("")) {
			params.put("imeiCode", DeviceInfo.getInstance(this).getImeiCode());
		}

		final FinalHttp fh = new FinalHttp();
		fh.post("http://district.example:8080/homeportal/appmessage/tzgglist", params, new TzggNoticeCallback(this));
	}

	/**
	 * Cancels the dialog and clears the field, so a second call does nothing.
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

		((TextView) findViewById(R.id.title_tv)).setText("通知公告");
		listView = (ListView) findViewById(R.id.list_view);
		adapter = new TZGGAdapter(this);
		listView.setAdapter(this.adapter);
		((Button) this.findViewById(R.id.back_btn)).setOnClickListener(new TzggBackClickListener(this)); // 返回按钮事件
		this.loadData();
	}
}
