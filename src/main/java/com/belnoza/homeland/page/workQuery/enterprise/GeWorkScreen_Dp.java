/*
 * Tab content list for the filter screen. On creation it binds a WorkGuideScreenDPAdapter to the
 * list and straight away posts an empty form to the server while a loading dialog is shown. The
 * reply goes to DpProductListCallback, which receives this activity and so can reach its adapter,
 * list, empty-text view and dismissLoading.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenDPAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;

/**
 * 办事指南 筛选
 */
public class GeWorkScreen_Dp extends BaseActivity {

	Dialog loadingDialog;
	TextView emptyText;
	
	WorkGuideScreenDPAdapter adapter = null;
	ListView listView = null;
	
	@SuppressWarnings("unchecked")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_guide_info_dp);
		emptyText = (TextView) findViewById(R.id.TextView_null);
		
		listView = (ListView)findViewById(R.id.lv_work_guide_left);
		adapter = new WorkGuideScreenDPAdapter(this);
		listView.setAdapter(adapter);
		loadData();
	}

	
	public void loadData(){
		// The dialog is shown before the request so that it covers the whole wait.
		showLoading();
		try {
			// No parameters are added, so the posted form body is empty.
			List<org.apache.http.NameValuePair>  params=new ArrayList<org.apache.http.NameValuePair>();
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");	
			com.loopj.android.http.AsyncHttpClient asyncHttpPoster=new com.loopj.android.http.AsyncHttpClient();
			// The post is asynchronous: loadData returns before any reply arrives. The catch
			// therefore only handles failures in building or starting the request, closing the
			// dialog and showing an error toast.
			asyncHttpPoster.post(null, "http://district.example:8080/home/ei/all", entity, null, new DpProductListCallback(this));
			
		} catch (Exception e) {
			dismissLoading();
			Toast.makeText(GeWorkScreen_Dp.this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Cancels the dialog and clears the field, so a repeated call does nothing.
	 */
	void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	/**
	 * 显示加载提示框
	 */
	public void showLoading () {
		loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
		loadingDialog.show();
	}
}
