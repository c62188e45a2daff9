/*
 * Validates the trimmed name and phone fields in order: name not empty, then phone not empty, then
 * phone format through PhoneValidator. Only the first failing check shows a toast. When all three
 * checks pass, the binding dialog opens and the update request starts.
 */
package com.belnoza.homeland.page;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.util.PhoneValidator;

class BandPhoneSubmitListener implements View.OnClickListener {

	final BandPhoneActivity activity ;
	
	BandPhoneSubmitListener(BandPhoneActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void onClick(View v) {
		
		String name = activity.userNameEdit.getText().toString().trim() ; 
		String phone = activity.phoneEdit.getText().toString().trim() ; 
		
		if("".equals(name)){
			Toast.makeText(activity, "用户名不能为空!", Toast.LENGTH_SHORT).show() ; 
		}else if("".equals(phone)){
			Toast.makeText(activity, "手机号不能为空!", Toast.LENGTH_SHORT).show() ; 
		}else if(!PhoneValidator.isMobileNumber(phone)){
			Toast.makeText(activity, "手机号码格式错误!", Toast.LENGTH_SHORT).show() ; 			
		}else{
			// The dialog is shown before the request starts, so it is visible while the request
			// runs.
			activity.showBindingDialog() ; 
			// The phone is passed first and the name second.
			activity.updateUserImei(phone, name) ; 			
		}
	}
}
