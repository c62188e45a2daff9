/*
 * Handles the startup login request from IndexActivity. When the server reports success, it copies
 * the user and infoCustom fields into static AppConfig fields and writes each one to the
 * "user_info" preferences. When the server rejects the login or the request fails, it restores the
 * saved profile from the preferences passed in. Both outcomes end with the same step: if
 * initialFlag is still set, it opens the guide or main screen and finishes IndexActivity.
 */
package com.belnoza.homeland.page;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.http.AjaxCallBack;

class IndexLoginCallback extends AjaxCallBack {

	final IndexActivity activity ;
	/**
	 * This is the store restoreUserInfo reads from when the server gives no fresh profile.
	 */
	private final SharedPreferences preferences ; 
	
	IndexLoginCallback(IndexActivity activity,SharedPreferences preferences){
		this.activity = activity ; 
		this.preferences = preferences ; 
		
	}

	@Override
	public void onFailure(Throwable arg0, int arg1, String arg2) {
		super.onFailure(arg0, arg1, arg2);
		
		// A failed request falls back to the saved profile before navigating, so the next screen
		// still has user data.
		activity.restoreUserInfo(preferences) ;
		
		if(activity.initialFlag){
			Intent it = new Intent() ; 
			if(activity.firstEntryFlag<MchGuideActivity.guideLimit){
				it.setClass(activity, MchGuideActivity.class) ;
			}else{
				it.setClass(activity, MainIndicatorActivity.class) ; 
	
				it.putExtra("mch", false) ; 
			}
			
			activity.startActivity(it) ; 
			activity.finish() ;
		}
	}

	@Override
	public void onSuccess(Object obj) {		

		String t = (String) obj ; 
		JSONObject json = JSON.parseObject(t) ; 
		
		boolean isSuccess = json.getBoolean("isSuccess") ;
		if(isSuccess){
			JSONObject user = json.getJSONObject("user") ; 
			// Each string field passes through activity.emptyIfNull before being stored in
			// AppConfig.
			AppConfig.userName = activity.emptyIfNull(user.getString("userName")) ; 
			AppConfig.nickName= activity.emptyIfNull(user.getString("nickName")) ; 
			AppConfig.identity = activity.emptyIfNull(user.getString("identity")) ; 
			AppConfig.mobile = activity.emptyIfNull(user.getString("mobile")) ; 
			AppConfig.address = activity.emptyIfNull(user.getString("address")) ; 
			AppConfig.streetId = activity.emptyIfNull(user.getString("streetId")) ; 
			AppConfig.userId = activity.emptyIfNull(user.getString("id")) ; 
			// Integer flags become booleans: 0 gives false and any other value, such as 2, gives
			// true. Fastjson's getIntValue returns 0 for a missing key, so a missing flag reads as
			// false.
			AppConfig.partyMember = user.getIntValue("partyMember")==0?false:true ;
			AppConfig.volunteers = user.getIntValue("volunteers")==0?false:true ; 
			AppConfig.permanent = user.getIntValue("permanent")==0?false:true ; 
			AppConfig.workHere = user.getIntValue("workHere")==0?false:true ; 
			AppConfig.member = user.getIntValue("member")==0?false:true ; 
			// Resets the shared page index to 1 after a successful login.
			AppConfig.pageIndex = 1 ; 		

			JSONObject infoCustom = json.getJSONObject("infoCustom") ;
			// The infoCustom object supplies the category and notice settings, stored the same way
			// as the user fields.
			AppConfig.infoCustomId = activity.emptyIfNull(infoCustom.getString("id")) ; 
			AppConfig.typeSceneCategory = infoCustom.getIntValue("typeSceneCategory")==0?false:true ; 
			AppConfig.typeNoticeUnit = activity.emptyIfNull(infoCustom.getString("typeNoticeUnit")) ; 
			AppConfig.typeNoticeStreet = activity.emptyIfNull(infoCustom.getString("typeNoticeStreet")) ; 
			AppConfig.typeNoticeCategory = activity.emptyIfNull(infoCustom.getString("typeNoticeCategory")) ; 
			AppConfig.typeRuleCategory = activity.emptyIfNull(infoCustom.getString("typeRuleCategory")) ; 
	
			// Each value gets its own editor and a synchronous commit, so the values are written
			// to disk one after another on this thread.
			SharedPreferences sp = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE) ; 		
			sp.edit().putString("id", AppConfig.userId).commit() ; 
			// The user name is trimmed only here, so AppConfig keeps the untrimmed value.
			sp.edit().putString("userName", AppConfig.userName.trim()).commit() ; 
			// The password is read straight from the response and trimmed, and it is never placed
			// in AppConfig.
			sp.edit().putString("pwd", user.getString("password").trim()).commit() ; 
			sp.edit().putString("nickName", AppConfig.nickName).commit() ; 
			sp.edit().putString("identity", AppConfig.identity).commit() ; 
			sp.edit().putString("mobile", AppConfig.mobile).commit() ; 
			sp.edit().putString("address", AppConfig.address).commit() ; 
			sp.edit().putBoolean("partyMember", AppConfig.partyMember).commit() ; 
			sp.edit().putBoolean("volunteers", AppConfig.volunteers).commit() ; 
			sp.edit().putBoolean("permanent", AppConfig.permanent).commit() ; 
			sp.edit().putBoolean("workHere", AppConfig.workHere).commit() ; 
			sp.edit().putBoolean("member", AppConfig.member).commit() ; 

			sp.edit().putString("infoCustomId", AppConfig.infoCustomId).commit() ; 
			sp.edit().putBoolean("typeSceneCategory", AppConfig.typeSceneCategory).commit() ; 
			sp.edit().putString("streetId", AppConfig.streetId).commit() ; 
	
			sp.edit().putString("typeNoticeUnit", AppConfig.typeNoticeUnit).commit() ; 
			sp.edit().putString("typeNoticeStreet", AppConfig.typeNoticeStreet).commit() ; 
			sp.edit().putString("typeNoticeCategory", AppConfig.typeNoticeCategory).commit() ; 
			sp.edit().putString("typeRuleCategory", AppConfig.typeRuleCategory).commit() ; 
			
		}else{
			
			// A rejected login is handled like a failed request: the saved profile is restored.
			activity.restoreUserInfo(preferences) ; 
		}
		
		// Skipped if the user already entered through IndexEnterListener, which clears
		// initialFlag.
		if(activity.initialFlag){
			Intent it = new Intent() ; 
			
			if(activity.firstEntryFlag<MchGuideActivity.guideLimit){
				it.setClass(activity, MchGuideActivity.class) ;
			}else{
				it.setClass(activity, MainIndicatorActivity.class) ; 
				it.putExtra("mch", false) ; 
			}
			
			activity.startActivity(it) ; 
			activity.finish() ;
		}			
	}
}
