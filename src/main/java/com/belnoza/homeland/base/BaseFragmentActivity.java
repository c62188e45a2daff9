/*
 * FragmentActivity version of BaseActivity's lifecycle handling: it locks portrait when
 * AppConfig.enabled is true, asks for no title bar, and keeps the activity registered with
 * PageManager from onCreate until onDestroy.
 */
package com.belnoza.homeland.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.belnoza.homeland.page.PageManager;
import com.belnoza.homeland.util.AppConfig;

public class BaseFragmentActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (AppConfig.enabled) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		
		// requestWindowFeature must run before any content view is set, so subclasses should call
		// setContentView after super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		PageManager.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PageManager.getInstance().removeActivity(this);
	}

}
