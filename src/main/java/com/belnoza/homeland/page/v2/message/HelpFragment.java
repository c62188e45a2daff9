/*
 * Builds the help page: onCreateView inflates help_home, onActivityCreated caches the view,
 * activity and application context and then calls initView, which gives each row a listener object
 * holding this fragment. onResume sets the push toggle from stored preferences. Version requests
 * go out through HttpTask, and the replies are handled by callback classes that also hold the
 * fragment.
 */
package com.belnoza.homeland.page.v2.message;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.net.http.client.HttpTask;
import com.belnoza.homeland.R;
import com.belnoza.homeland.common.AppConfig;

import java.util.Timer;

public class HelpFragment extends Fragment{
	
    Context mContext;
    Activity mActivity;
	private View mView;
	private LayoutInflater mInflater;
	ToggleButton toggleButton;

	// 消息提醒图标
	ImageView new_icon = null;
	RelativeLayout update = null;
	RelativeLayout relat_about = null;
	RelativeLayout relat_help = null;
	RelativeLayout relat_polling = null;
	RelativeLayout relat_bandphone = null;
	RelativeLayout share = null;

	/**
	 * Copied from AppConfig when the fragment is constructed; getVersionTost reads
	 * AppConfig.versionUrl at call time instead.
	 */
	final String versionPath = AppConfig.versionUrl;
	final String apkPath = AppConfig.apkUrl;

	/**
	 * Returns a new DialogClickListener bound to this fragment on every call.
	 */
	final DialogInterface.OnClickListener dialog1OnClickListener() {
		return new DialogClickListener(HelpFragment.this);
	}
	
	/**
	 * Used by onPause, which only purges it: purge drops cancelled tasks from the queue but does
	 * not stop the timer.
	 */
	Timer mTimer = new Timer();

	String version = "";

	// -------------------------请求版本信息
	void getVersion() {

		// Each call makes its own HttpTask, so repeated calls send separate GET requests;
		// VersionCallback handles the reply, while getVersionTost uses VersionToastCallback.
		final HttpTask httpTask = new HttpTask();
		httpTask.get(versionPath ,new VersionCallback(HelpFragment.this));
	}

	// -------------------------请求版本信息
	void getVersionTost() {
		final HttpTask httpTask = new HttpTask();
		httpTask.get(AppConfig.versionUrl, new VersionToastCallback(HelpFragment.this));
	}
	
	HelpToastHandler handlerToast=new HelpToastHandler(HelpFragment.this);
	
	
	// 初始化页面布局
	public void initView() {
	
		// -------------消息提醒图标清空----------------
		new_icon = (ImageView) mView.findViewById(R.id.new_icon);
		// INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
		new_icon.setVisibility(View.INVISIBLE);
		// --------------在线升级-------------
		update = (RelativeLayout) mView.findViewById(R.id.updateSoftWare);
		update.setOnClickListener(new UpdateClickListener(HelpFragment.this));

		// --------------关于《简介》-------------
		relat_about = (RelativeLayout) mView.findViewById(R.id.rlat_about);
		relat_about.setOnClickListener(new AboutClickListener(HelpFragment.this));
		
		// --------------帮助说明-------------
		relat_help = (RelativeLayout) mView.findViewById(R.id.rlat_help);
		relat_help.setOnClickListener(new HelpClickListener(HelpFragment.this));
		
		// --------------应用分享-------------
		share = (RelativeLayout) mView.findViewById(R.id.share);
		share.setOnClickListener(new ShareClickListener(HelpFragment.this));
		
		// ------------复选框《设置推送》---------------
		toggleButton = (ToggleButton) mView.findViewById(R.id.toggleButton);
	    //设置监听事件  
	    toggleButton.setOnClickListener(new PollingToggleListener(HelpFragment.this));

	    relat_polling = (RelativeLayout) mView.findViewById(R.id.relat_polling);
	    relat_polling.setOnClickListener(new PollingClickListener(HelpFragment.this));

	    // --------------绑定手机-------------
	    relat_bandphone = (RelativeLayout) mView.findViewById(R.id.relat_bandphone);
	    relat_bandphone.setOnClickListener(new BindPhoneClickListener(HelpFragment.this));


	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView looks up every row in this view, so it must run after this assignment.
		mView = this.getView();

        mContext = this.getActivity().getApplicationContext();
        mActivity = this.getActivity();

		// 初始化页面布局
		initView();
		
	}

	@Override
	public void onPause() {
		mTimer.purge();
		super.onPause();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	   View view = inflater.inflate(R.layout.help_home, container, false);
	   return view;
	}
	
	//控制推送选框的初始状态
	@Override
	public void onResume() {
		super.onResume();
		// Relies on mContext and toggleButton, which are set in onActivityCreated; the fragment
		// lifecycle runs that before the first onResume. When no isPolling value is stored, the
		// default is true, so the toggle starts checked.
		SharedPreferences push = mContext.getSharedPreferences("polling", Context.MODE_PRIVATE);
		boolean isPolling = push.getBoolean("isPolling", true);
		if(isPolling){
			toggleButton.setChecked(true);
		}else{
			toggleButton.setChecked(false);
		}
	}
}
