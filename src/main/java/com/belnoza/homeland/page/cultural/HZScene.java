/*
 * Grid screen whose items are loaded through handlers. onCreate binds an HZSceneAdapter to the
 * grid, then queues an empty message to HZSceneLoadHandler to start loading. dialogHandler and the
 * show and dismiss methods manage the loading dialog during that work.
 */
package com.belnoza.homeland.page.cultural;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.HZSceneAdapter;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.DialogUtils;

public class HZScene extends BaseActivity  {

	Dialog loadingDialog;
	
	HZSceneAdapter sceneAdapter;
	/**
	 * Both handlers are built during field initialisation, on the thread creating the activity,
	 * and deliver messages there.
	 */
	Handler refreshHandler = new HZSceneLoadHandler(this);

	Handler dialogHandler = new HZSceneMessageHandler(this);
	
	public void showLoadingDialog() {
		// Each call creates a new dialog and overwrites the reference, so dismiss cancels only the
		// latest one.
		loadingDialog = DialogUtils.createLoadingDialog(this,"加载中");
		
		loadingDialog.show();
	}
	 protected void dismissLoadingDialog() {  
		 // The null check makes a repeat call a no-op.
		 if(loadingDialog!=null){
			 loadingDialog.cancel();
			 loadingDialog=null;
		 }
	 }
	 
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.hzscene);
		GridView hzGridview = (GridView) findViewById(R.id.hz_gridview);		
		// 赋值调用方法
		sceneAdapter = new HZSceneAdapter(hzGridview, this);		
		// The grid gets its adapter first. The message queued next is handled only after onCreate
		// returns, which starts the load.
		hzGridview.setAdapter(sceneAdapter);
		
		//进行加载
		refreshHandler.obtainMessage().sendToTarget();
		// 跳转返回
		Button closeButton = (Button) findViewById(R.id.back_hzsj);
		// Closing is handled by HZSceneCloseListener.
		closeButton.setOnClickListener( new HZSceneCloseListener(this));

	}

}
