/*
 * A started service that checks the logged-in user's state on the server. Each start posts a
 * QueryRunnable to a main-thread Handler. queryUserState sends userId, userName and the app id and
 * routes the reply to QueryCallback. exit stops the service.
 */
package com.belnoza.homeland.page.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.page.MyApp;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

/**
 * 查询用户登录状态。
 */
public class LoginoutService extends Service {

	Handler handler;
	
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported, so the service can only be used through startService.
		return null;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		// Created in onCreate, which runs on the main thread, so posted runnables execute on the
		// main looper.
		handler = new Handler();
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		handler.post(new QueryRunnable(this));
		
		return super.onStartCommand(intent, flags, startId);
	}

	final void queryUserState(){
		AjaxParams params = new AjaxParams();
		params.put("userId",AppConfig.userId);
		params.put("userName",AppConfig.userName);
		params.put("appId",((MyApp) getApplication()).getAppId());
		FinalHttp finalHttp = new FinalHttp();
		// Asynchronous; QueryCallback receives the server's answer together with this service.
		finalHttp.post("http://homeland.example:8080/home/appUserState/getAppUserState", params, new QueryCallback(this));
	}
	 final void exit(){
		stopSelf();
	} 
}
