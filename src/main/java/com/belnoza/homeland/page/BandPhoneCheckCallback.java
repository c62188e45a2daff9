/*
 * Parses the account-lookup response for BandPhoneActivity and fills its views. It shows the user
 * name in both the label and the edit field, and shows the phone number with its middle four
 * digits masked. When the server returns no user, or a user without a mobile number, it shows the
 * binding form and hides the bottom layout. A request failure posts message code 1 to the
 * activity's loginHandler.
 */
package com.belnoza.homeland.page;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * 检查个人信息，并设置到UI */
class BandPhoneCheckCallback extends TextResponseCallback {

	final BandPhoneActivity activity ;
	
	BandPhoneCheckCallback(BandPhoneActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void onSuccess(String t) {
		JSONObject json = JSON.parseObject(t) ; 
		
		boolean isSuccess = json.getBoolean("isSuccess").booleanValue() ; 
		
		if(isSuccess){
			JSONObject user = json.getJSONObject("user") ;
			
			if(user!=null){
				String userName = user.getString("userName") ; 
				String phone = user.getString("mobile") ; 
				// Only a non-empty name is copied, so a missing name leaves the fields as they
				// are.
				if(!TextUtils.isEmpty(user.getString("userName"))){
					activity.userNameView.setText(userName) ; 
					activity.userNameEdit.setText(userName) ; 
				}
				if(phone!=null&&phone.length()>=11){
					// The prefix length is length minus (length minus 3), which is always 3. For
					// "13812345678" this gives "138" + "****" + "5678" = "138****5678".
					phone = phone.substring(0,phone.length()-phone.substring(3).length())+
							"****"+phone.substring(7) ;
					activity.phoneView.setText(phone) ; 	
				}
				// A missing or empty mobile number means the account is not yet bound, so the
				// binding form is shown.
				if(TextUtils.isEmpty(user.getString("mobile"))){
					activity.contentLayout.setVisibility(View.VISIBLE) ; 
					activity.bottomContentLayout.setVisibility(View.GONE) ; 
				}
			}else{
				activity.contentLayout.setVisibility(View.VISIBLE) ; 
				activity.bottomContentLayout.setVisibility(View.GONE) ; 
			}
		}
		
	}
	 
	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		
		// In BandPhoneHandler, code 1 dismisses the binding dialog and shows a timeout toast.
		Message msg = activity.loginHandler.obtainMessage(1) ;
		msg.sendToTarget() ;
	}

}
