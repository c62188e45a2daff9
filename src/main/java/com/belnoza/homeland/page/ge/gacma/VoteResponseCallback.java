/*
 * Handles the server reply to a grade submission sent by VoteSubmitThread, reaching the detail
 * screen through the thread's activity field.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.loopj.android.http.AsyncHttpResponseHandler;

class VoteResponseCallback extends AsyncHttpResponseHandler {
	final VoteSubmitThread thread;
	VoteResponseCallback(VoteSubmitThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public void onSuccess( String response ) {
		// An empty reply only closes the dialog; no toast is shown and the buttons stay enabled.
		if (TextUtils.isEmpty( response )) {
			thread.activity.dismissLoading();
			return;
		}

		JSONObject obj = JSON.parseObject( response );
		try{
		// getBooleanValue gives false when the key is missing, so such a reply is treated as a
		// failure.
		if ( obj.getBooleanValue( "isSuccess" ) ) {
			thread.activity.gradeGroup.setEnabled(false);
			thread.activity.satisfiedButton.setEnabled(false);
			thread.activity.generalButton.setEnabled(false);
			thread.activity.dissatisfiedButton.setEnabled(false);
			
			Toast.makeText( thread.activity, "评价已成功，感谢你的评价..", Toast.LENGTH_SHORT ).show();
		}else{
			Toast.makeText( thread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT ).show();
		}
		}catch( Exception e ){
		}
		
		thread.activity.dismissLoading();
	}

	@Override
	public void onFailure( Throwable error ) {
		super.onFailure( error );
		// Network or HTTP errors close the dialog and show the failure toast.
		thread.activity.dismissLoading();
		Toast.makeText( thread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT ).show();
	}
}
