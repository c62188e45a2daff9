/*
 * Filter list screen that, like the other filter screens, loads its rows as soon as it is created.
 * A POST carrying item_type=2 goes to the base-info service, a loading dialog is shown in the
 * meantime, and JdProductListCallback receives the reply together with this activity. The list is
 * backed by WorkGuideScreenDPAdapter, the same adapter the Dp screen uses.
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
import org.apache.http.message.BasicNameValuePair;

/**
 * 办事指南 筛选
 */
public class GeWorkScreen_JD extends BaseActivity {

	Dialog loadingDialog;
	private TextView emptyText;
	
	WorkGuideScreenDPAdapter adapter = null;
	ListView listView = null;
	
	/**
	 * Same list layout as the other filter screens, with WorkGuideScreenDPAdapter.
	 */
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
		// The dialog opens before the request starts, so it covers the whole round trip.
		showLoading();
		try {
			List<org.apache.http.NameValuePair>  params=new ArrayList<org.apache.http.NameValuePair>();
			// item_type is the only form field, sent as the string "2" and URL-encoded as UTF-8.
			params.add(new BasicNameValuePair("item_type", "2"));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");	
			com.loopj.android.http.AsyncHttpClient asyncHttpPoster=new com.loopj.android.http.AsyncHttpClient();
			// post returns at once and the reply arrives later in the callback. The catch only
			// covers failures while building or starting the request, and in that case it closes
			// the dialog and shows a toast.
			asyncHttpPoster.post(null, "http://district.example:8080/home/app/baseInfo", entity, null, new JdProductListCallback(this));
			
		} catch (Exception e) {
			dismissLoading();
			Toast.makeText(GeWorkScreen_JD.this, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Null-checks and then clears loadingDialog, so calling it twice does nothing the second time.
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
