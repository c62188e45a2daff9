/*
 * Second-level filter list. It reads parentCode and category from the launching intent, posts them
 * as form fields to the guide-type service, and lets GuideTypeListCallback, which receives this
 * activity, fill the WorkGuideScreenXAdapter list. GeWorkScreen_Type calls the same service with
 * no fields. A loading dialog is shown from the start of the request.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenXAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 办事指南 筛选
 */
public class GeWorkScreen_X extends BaseActivity {

	Dialog loadingDialog;
	private TextView emptyText;
	
	WorkGuideScreenXAdapter adapter = null;
	ListView listView = null;
	//分类
	private String category = "";
	//上级编码
	private String parentCode = "";
	
	@SuppressWarnings("unchecked")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_guide_info_dp);
		
		// The launcher must supply extras, because getExtras returns null without them. If either
		// key is missing, getString returns null and replaces the "" default.
		Bundle b = getIntent().getExtras();
		parentCode = b.getString("parentCode");
		category = b.getString("category");
		
		emptyText = (TextView) findViewById(R.id.TextView_null);
		
		listView = (ListView)findViewById(R.id.lv_work_guide_left);
		adapter = new WorkGuideScreenXAdapter(this);
		listView.setAdapter(adapter);
		
		loadData();
	}
	
	public void loadData(){
		showLoading();
		try {
			List<org.apache.http.NameValuePair>  params=new ArrayList<org.apache.http.NameValuePair>();
			// Both values are sent, category first, and each is URL-encoded as UTF-8.
			params.add(new BasicNameValuePair("category", category));
			params.add(new BasicNameValuePair("parentCode", parentCode));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");	
			com.loopj.android.http.AsyncHttpClient asyncHttpPoster=new com.loopj.android.http.AsyncHttpClient();
			// Asynchronous: loadData returns before the reply. The dialog is closed here only when
			// building or starting the request throws, together with an error toast.
			asyncHttpPoster.post(null, "http://district.example:8080/home/guideService/guideType", entity, null, new GuideTypeListCallback(this));
			
		} catch (Exception e) {
			dismissLoading();
			Toast.makeText(GeWorkScreen_X.this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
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
