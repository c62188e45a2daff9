/*
 * Filter list screen for guide types. On creation it binds a WorkGuideScreenTypeAdapter to the
 * list and posts an empty form to the guide-type service, showing a loading dialog until the
 * request either fails to start or is handled by TypeProductListCallback, which receives this
 * activity.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenTypeAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;

/**
 * 办事指南 筛选
 */
public class GeWorkScreen_Type extends BaseActivity {

	Dialog loadingDialog;
	TextView emptyText;
	
	WorkGuideScreenTypeAdapter adapter = null;
	ListView listView = null;
	
	@SuppressWarnings("unchecked")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_guide_info_dp);
		emptyText = (TextView) findViewById(R.id.TextView_null);
		
		listView = (ListView)findViewById(R.id.lv_work_guide_left);
		adapter = new WorkGuideScreenTypeAdapter(this);
		listView.setAdapter(adapter);
		
		loadData();
	}
	
	public void loadData(){
		// Shown first so that the dialog spans the whole request.
		showLoading();
		try {
			// The parameter list stays empty. GeWorkScreen_X posts to the same service with
			// category and parentCode filled in.
			List<org.apache.http.NameValuePair>  params=new ArrayList<org.apache.http.NameValuePair>();
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");	
			com.loopj.android.http.AsyncHttpClient asyncHttpPoster=new com.loopj.android.http.AsyncHttpClient();
			// The post is asynchronous. The catch handles only errors raised while building or
			// starting the request, and in that case it closes the dialog and shows a toast.
			asyncHttpPoster.post(null, "http://district.example:8080/home/guideService/guideType", entity, null, new TypeProductListCallback(this));
			
		} catch (Exception e) {
			dismissLoading();
			Toast.makeText(GeWorkScreen_Type.this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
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
