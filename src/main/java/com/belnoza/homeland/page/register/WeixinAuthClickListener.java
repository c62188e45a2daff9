/*
 * Passes the click to MyApp.weixinshouquan on the application object, so the application class
 * must be MyApp or the cast throws.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

import com.belnoza.homeland.page.MyApp;

/**
 * 微信授权处理逻辑
 * 
 */
class WeixinAuthClickListener implements View.OnClickListener {

    final LoginActivity2 activity;
    
	WeixinAuthClickListener(LoginActivity2 activity) {
	    this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		((MyApp) activity.getApplication()).weixinshouquan();
	}

}
