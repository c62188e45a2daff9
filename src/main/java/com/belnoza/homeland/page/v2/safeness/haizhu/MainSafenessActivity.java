/*
 * Hosts the section's pages in a ViewPager with a row of bottom tabs that switch pages when
 * clicked. onCreate requests the no-title feature before setContentView, then creates the
 * MainPageDelegate that the pager adapter takes and that receives forwarded activity results. The
 * login and person tabs both lead to pager position 2, and AppConfig.pageIndex decides which of
 * them is visible. Page changes go to TabPageChangeListener, which is given this activity.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.SafenessPagerAdapter;
import com.belnoza.homeland.page.v2.MainPageDelegate;
import com.belnoza.homeland.util.AppConfig;

public class MainSafenessActivity extends FragmentActivity implements View.OnClickListener{
    static boolean flagReady = false;	
	private ViewPager viewPager;
	LinearLayout homeTab,searchTab,loginTab,moreTab;
	LinearLayout personTab;
	private SafenessPagerAdapter pagerAdapter;
	private FragmentManager fragmentManager;
	private MainPageDelegate mainTabs;
	private Context context;
	
	/**
	 * The handler is built with this activity.
	 */
	Handler handler = new LoadingResetHandler(this);	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature to be called before content is set, so this must
		// stay above setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Portrait is locked only when AppConfig.enabled is set, and otherwise the orientation is
		// left unchanged.
		if(AppConfig.enabled){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}	
		
		setContentView(R.layout.window_phone_indicator2);
		// The delegate is created before initViews because the pager adapter is constructed with
		// it.
		mainTabs = new MainPageDelegate();
		initFields();
		initViews();				
	}
	
	private void initFields(){
		context = this;
		fragmentManager = getSupportFragmentManager();
	}
	
	private void initViews() {
	    viewPager = (ViewPager) findViewById(R.id.id_viewpager);
		homeTab = (LinearLayout) findViewById(R.id.id_tab_bottom_home1);
		searchTab = (LinearLayout) findViewById(R.id.id_tab_bottom_search1);	
		loginTab = (LinearLayout) findViewById(R.id.id_tab_bottom_login1);
		moreTab = (LinearLayout) findViewById(R.id.id_tab_bottom_more1);
		personTab = (LinearLayout) findViewById(R.id.id_tab_bottom_person);
		pagerAdapter = new SafenessPagerAdapter(fragmentManager,mainTabs);					
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
		// A pageIndex of 1 shows the person tab in place of the login tab, and any other value
		// shows the login tab instead.
		if (AppConfig.pageIndex == 1) {
			loginTab.setVisibility(View.GONE);
			personTab.setVisibility(View.VISIBLE);
		}
		else {
			loginTab.setVisibility(View.VISIBLE);
			personTab.setVisibility(View.GONE);
		}
		
		
		homeTab.setOnClickListener(this);
		searchTab.setOnClickListener(this);
		loginTab.setOnClickListener(this);
		moreTab.setOnClickListener(this);
		personTab.setOnClickListener(this);
				
	}	
	
	/**
	 * Sets fixed icons on all five tab buttons, including both the login and person buttons,
	 * whichever of them is visible.
	 */
	protected void setTabIcons() {	
			
		ImageButton home = (ImageButton) homeTab.findViewById(R.id.btn_tab_bottom_home1);
		home.setImageResource(R.drawable.home_a);
		ImageButton search = (ImageButton) searchTab.findViewById(R.id.btn_tab_bottom_search1);
		search.setImageResource(R.drawable.home_b);
		ImageButton login = (ImageButton) loginTab.findViewById(R.id.btn_tab_bottom_login1);
        login.setImageResource(R.drawable.home_c);
        ImageButton my = (ImageButton)personTab.findViewById(R.id.btn_tab_bottom_person);
        my.setImageResource(R.drawable.home_cs);	        
        ImageButton more = (ImageButton) moreTab.findViewById(R.id.btn_tab_bottom_more1);
        more.setImageResource(R.drawable.home_d);
	}	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// mainTabs is set in onCreate, so results are forwarded to mainTabs.resultReceiver.
		if(mainTabs != null){
			mainTabs.resultReceiver.onActivityResult(requestCode, resultCode, data);
		}
	}   
	
	@Override
    public void onClick(View v) {   
        // Maps each tab to a pager position: home to 0, search to 1, login and person both to 2,
        // and more to 3. Any other id is ignored.
        switch (v.getId()) {
        case R.id.id_tab_bottom_home1:
            viewPager.setCurrentItem(0);
            break;
        case R.id.id_tab_bottom_search1:
            viewPager.setCurrentItem(1);
            break;
        case R.id.id_tab_bottom_login1:
            viewPager.setCurrentItem(2);
            break;
        case R.id.id_tab_bottom_person:
            viewPager.setCurrentItem(2);
            break;
        case R.id.id_tab_bottom_more1:
            viewPager.setCurrentItem(3);
            break;
        }
    }
	
}
