/*
 * Binds a phone number and user name to this device's IMEI code on the server. On creation it
 * shows the stored user name and a masked phone number; when either is missing from AppConfig, it
 * looks up the user by IMEI instead. Replies come back through the callback objects given to each
 * post. Both posts report a failure while building the request by sending what 0 to loginHandler.
 */
package com.belnoza.homeland.page;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.HttpHelper;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

public class BandPhoneActivity extends BaseActivity {

	EditText phoneEdit;
	EditText userNameEdit;
	LinearLayout contentLayout;
	LinearLayout bottomContentLayout;
	TextView userNameView;
	TextView phoneView;
	
	/**
	 * Set by showBindingDialog and cleared by dismissBindingDialog, so it is null whenever no
	 * dialog is up.
	 */
	Dialog progressDialog;
	Handler loginHandler = new BandPhoneHandler(this);
	Handler bindHandler = new BandPhoneStatusHandler(this);
	
	/**
	 * Posts the form to the band-login endpoint through HttpHelper and parses the body with
	 * fastjson. An exception from the post is printed and turned into a null return, so callers
	 * must check for null.
	 */
	public JSONObject requestBandLogin(List<NameValuePair> nameVluePairs) {
		
		String responseBody = null;
		try {
			 responseBody = HttpHelper.postForm("http://portal.example:8080/homeapp/app/user/bandlogin", nameVluePairs);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
		return JSON.parseObject(responseBody);
	}
	
	public void loadUserByImei(){
	    try {
		        List<NameValuePair> nameVluePairs = new ArrayList<NameValuePair>();
		        String imei=DeviceInfo.getInstance(BandPhoneActivity.this).getImeiCode();//获取设备的imei码
		        nameVluePairs.add(new BasicNameValuePair("imeiCode",imei));
		        UrlEncodedFormEntity entity=new UrlEncodedFormEntity(nameVluePairs, HTTP.UTF_8);
		        AsyncHttpClient poster = new AsyncHttpClient();
		        // Asynchronous post: BandPhoneCheckCallback gets the server reply, so this method
		        // returns before any result exists.
		        poster.post(null, "http://portal.example:8080/homeapp/app/getUserByImeiCode", entity, null, new BandPhoneCheckCallback(this));
	    }catch(Exception e) {
	    	// Only failures while building the request reach here, such as the UTF-8 form
	    	// encoding; network errors are delivered to the callback instead.
	    	loginHandler.obtainMessage(0).sendToTarget();
	    }
	}
	 	 
	public void updateUserImei(String phone,String username){
	    try {
		        List<NameValuePair> nameVluePairs = new ArrayList<NameValuePair>();
		        nameVluePairs.add(new BasicNameValuePair("userName",username));
		        nameVluePairs.add(new BasicNameValuePair("mobile",phone));
		        String imei=DeviceInfo.getInstance(BandPhoneActivity.this).getImeiCode();//获取设备的imei码
		        nameVluePairs.add(new BasicNameValuePair("imeiCode",imei));
		        UrlEncodedFormEntity entity=new UrlEncodedFormEntity(nameVluePairs, HTTP.UTF_8);
		        AsyncHttpClient poster = new AsyncHttpClient();
		        // Same flow as loadUserByImei, with the user name and mobile added and
		        // BandPhoneLoginCallback handling the reply.
		        poster.post(null, "http://portal.example:8080/homeapp/app/updateUserImeoCode", entity, null, new BandPhoneLoginCallback(this));
	    }catch(Exception e) {
	    	loginHandler.obtainMessage(0).sendToTarget();
	    }
	}

	/**
	 *  显示绑定等待框
	 */
	public void showBindingDialog() {
		progressDialog = DialogUtils.createLoadingDialog(this,"绑定中"); 
		progressDialog.show();
	}

	/**
	 * 隐藏等待框
	 */
	void dismissBindingDialog() {
		// The null check and the reset make a second call, or a call before any show, do nothing.
		if(progressDialog != null) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.band_phone);
		
		//绑定页面
		phoneEdit=(EditText)findViewById(R.id.phone_num);
		userNameEdit=(EditText)findViewById(R.id.user_name);
		contentLayout=(LinearLayout)findViewById(R.id.content);
		bottomContentLayout=(LinearLayout)findViewById(R.id.bottom_content);
		
		//登陆页面
		userNameView=(TextView)findViewById(R.id.textUsername);
		phoneView=(TextView)findViewById(R.id.textPhone);
		
		Button bandBtn=(Button)findViewById(R.id.btn_band);
		bandBtn.getBackground().setAlpha(AppConfig.getColorMax());
		bandBtn.setOnClickListener(new BandPhoneSubmitListener(this));
		
		Button closeBtn=(Button)findViewById(R.id.back);
		closeBtn.setOnClickListener(new BandPhoneCloseListener(this));
		
		//未取得用户信息时按imei查询，否则显示用户名和隐去中间位的手机号
		if(TextUtils.isEmpty(AppConfig.userName)||TextUtils.isEmpty(AppConfig.mobile)){
			loadUserByImei();
		}else{
			String phone="";
			// Keeps the first three characters and everything from index 7, masking the part
			// between. For 12345678901, phoneTemp has length 8, the prefix is substring(0, 11 - 8)
			// = 123, and the result is 123****8901. Numbers shorter than 11 characters leave the
			// field blank.
			if(AppConfig.mobile!=null&&AppConfig.mobile.length()>=11){
					String phoneTemp = AppConfig.mobile.substring(3);
					int phoneLength = phoneTemp.length();
					phone = AppConfig.mobile.substring(0,AppConfig.mobile
							.length()
							- phoneLength) + "****" + AppConfig.mobile.substring(7);
			}
			
			phoneView.setText(phone);
			userNameView.setText(AppConfig.userName);
		}
	}
	
}
