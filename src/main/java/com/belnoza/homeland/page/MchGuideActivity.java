/*
 * Two-page guide screen. onCreate inflates two layouts into a ViewPager through GuidePagerAdapter,
 * then queues codes 1002 after 5 seconds and 1000 after 10 seconds on the MchGuideHandler built in
 * the constructor. goToSecondPage moves the pager to its second view. jumpToMain replaces this
 * screen with MainIndicatorActivity with mch=false. The back key leaves the app instead of
 * returning to an earlier screen.
 */
package com.belnoza.homeland.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;

import java.util.ArrayList;
import java.util.List;

public class MchGuideActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener {

	private ViewPager viewPager ;	
	private GuidePagerAdapter guideAdapter ; 
	private List<View> guideViews ;
	
	private int currentPage = 0 ;
	private Handler delayHandler ; 
	
	
	public MchGuideActivity() {
		super() ;
		// Created in the constructor, so the handler exists before onCreate queues messages on it.
		delayHandler = new MchGuideHandler(this) ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState) ; 
		// A window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE) ;
		setContentView(R.layout.activity_mch_guide) ;			
	
		initViews() ;		
		// Delays are in milliseconds.
		delayHandler.sendEmptyMessageDelayed(1002, 5000) ;
		delayHandler.sendEmptyMessageDelayed(1000, 10000) ;
	}
	
	private void initViews(){
		LayoutInflater inflater = LayoutInflater.from(this) ; 
		guideViews = new ArrayList<View>() ; 
		
		guideViews.add(inflater.inflate(R.layout.mch_hj_guide_item, null)) ;	
		guideViews.add(inflater.inflate(R.layout.mch_yj_guide_item, null)) ; 
		
		guideAdapter = new GuidePagerAdapter(this, guideViews, this) ;
		viewPager = (ViewPager)findViewById(R.id.viewPager) ; 
		// The adapter owns the two inflated views, so index 0 is the first guide and index 1 is
		// the second.
		viewPager.setAdapter(guideAdapter) ; 
		viewPager.setOnPageChangeListener(this);
	}
	
	final void jumpToMain(){
		Intent it = new Intent() ;
		it.setClass(MchGuideActivity.this, MainIndicatorActivity.class) ; 	
		it.putExtra("mch", false) ; 
		startActivity(it) ; 
		
		// Called right after startActivity, so the slide animations apply to this transition.
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
		finish() ; 
	}
	
	final void goToSecondPage(){
		// Index 1 is the second, and last, of the two guide views.
		viewPager.setCurrentItem(1) ; 
	}
	
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}
	
	boolean guideCompleted ;
	
	/**
	 * IndexActivity and its helpers compare firstEntryFlag against this value; a flag below it
	 * sends the user here. It is static and not final, so any code can change the threshold.
	 */
	public static int guideLimit = 3 ; 
	
	/**
	 * 按返回键时退出应用
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			exitApp();
			
			// Returning false after exitApp keeps the key from being handled further here.
			return false ; 
		}else{
			return super.onKeyDown(keyCode, event) ;
		}
	}
	
	private void exitApp(){
		//退出应用 
		Intent intent = new Intent(Intent.ACTION_MAIN);
		// ACTION_MAIN with CATEGORY_HOME brings up the home screen before the process ends.
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		
		// killProcess ends this app's process.
		android.os.Process.killProcess(android.os.Process.myPid());
		Intent it = new Intent() ; 
		it.setAction("exit_app") ;
		it.setClass(MchGuideActivity.this, IndexActivity.class) ; 		
		startActivity(it) ; 
		
		finish() ; 
	}
}
