/*
 * On click, leaves ModifyPhoneActivity for MyDataActivity. FLAG_ACTIVITY_CLEAR_TOP clears any
 * activities above an existing MyDataActivity, and the current screen is then finished.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.setting.MyDataActivity;

/**
 * 打开我的资料点击逻辑
 * 
 */
class OpenMyDataClickListener implements View.OnClickListener {
    
    final ModifyPhoneActivity activity;
    
    OpenMyDataClickListener(ModifyPhoneActivity ac) {
        activity = ac;
    }
	
	@Override
	public void onClick(View paramView) {
		Intent intent = new Intent();
		intent.setClass(activity, MyDataActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.finish();
	}

}
