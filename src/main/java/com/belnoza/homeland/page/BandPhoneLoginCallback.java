/*
 * Handles the server's answer to a bind request. It always closes the binding dialog and shows the
 * server's message. On success it logs in again through activity.requestBandLogin with the
 * returned user name and password, then stores that password in "user_info". It hands the login
 * result to HttpHelper.handleLoginResponse, resets AppConfig.pageIndex to 1 and closes the
 * activity. A null login result or a request failure posts code 1 to loginHandler instead.
 */
package com.belnoza.homeland.page;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.widget.Toast;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/** 
 * 绑定手机号并登录 */
class BandPhoneLoginCallback extends TextResponseCallback {

	final BandPhoneActivity activity ;
	
	BandPhoneLoginCallback(BandPhoneActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void onSuccess(String t) {
		JSONObject json = JSON.parseObject(t) ; 
		
		boolean isSuccess = json.getBoolean("isSuccess") ;
		String message = json.getString("message") ; 
		
		// The dialog is dismissed before the success check, so it closes whichever way the server
		// answers.
		activity.dismissBindingDialog() ; 
		Toast.makeText(activity, message,Toast.LENGTH_LONG).show() ; 
		
		if(isSuccess){
			JSONObject user = json.getJSONObject("user") ;
			String userName = user.getString("userName") ;
			String pwd = user.getString("password") ; 
			
			List nvplist=new ArrayList<BasicNameValuePair>();
			nvplist.add(new BasicNameValuePair("userName", userName));
			nvplist.add(new BasicNameValuePair("password", pwd ));  
			JSONObject loginResult = activity.requestBandLogin(nvplist) ; 
			// A null result is reported like a network failure, and the activity stays open so the
			// user can retry.
			if(loginResult == null){
				activity.loginHandler.obtainMessage(1).sendToTarget() ;
				return ;
			}
			loginResult.getBoolean("isSuccess").booleanValue() ;  

			SharedPreferences sp = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE) ; 		
			sp.edit().putString("pwd", user.getString("password").trim()).commit() ; 
		
			
			// The bind request's isSuccess flag is passed here, not the flag inside loginResult.
			HttpHelper.handleLoginResponse(loginResult, isSuccess, activity) ; 
			AppConfig.pageIndex = 1 ; 		
			
			// Only the success path closes the screen.
			activity.finish() ; 
		}
	}
	 
	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		
		Message msg = activity.loginHandler.obtainMessage(1) ;
		msg.sendToTarget() ;
	}
}
