/*
 * Gathers every picked phone, joins them into the screen's mobileList, and starts submission only
 * when the list is non-empty and every number passes PhoneValidator.
 */
package com.belnoza.homeland.page.theme;

import android.view.View;

import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.util.PhoneValidator;

import java.util.ArrayList;
import java.util.List;

class SubmitClickListener implements View.OnClickListener {

	final AddRecommendMobile activity ;
	SubmitClickListener(AddRecommendMobile activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		List<AddRecommendMobile$Temp> phones = activity.adapter.mData ;
		List<String> phoneList = new ArrayList<String>();
		for(AddRecommendMobile$Temp mobile : phones){
			phoneList.add(mobile.getPhone());
		}
		// mobileList is written before validation, so it holds the joined numbers even when
		// submission is refused below.
		activity.mobileList = DateUtils.join(phoneList);

		if(activity.mobileList.length() == 0){
			   activity.sendToastMessage("请选择联系人号码");
			   return ;
		} 

		//验证填写内容是否正确
		for(int index = 0 ; index < phoneList.size() ; index++){
			if(!PhoneValidator.isMobileNumber(phoneList.get(index))){
				activity.adapter.setSelectItem(index);
				activity.adapter.notifyDataSetInvalidated();
				activity.sendToastMessage("请填写正确的手机号码");
				return ;
			} 
		}

		// Reached only when every number passed, with mobileList already set for loadData.
		activity.sendDialogMessage("提交中");
	}
}
