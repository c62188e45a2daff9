/*
 * Response handler for saving a chosen street. It cancels the optional progress dialog, and on
 * isSuccess writes the selected street's id, name and content into the user_info preferences, then
 * messages loadHandler so the activity can reload; otherwise it shows a failure toast.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class StreetCustomizeCallback extends com.async.http.client.TextResponseCallback {

	final StreetQuerysActivity activity;
	private final Dialog progressDialog;

	StreetCustomizeCallback(StreetQuerysActivity streetQuerysActivity, Dialog progressDialog) {
		this.activity = streetQuerysActivity;
		this.progressDialog= progressDialog;
	}

	@Override
	public void onSuccess(String result) {
		// The null check lets a caller send the request without a progress dialog.
		if (progressDialog != null) {
			progressDialog.cancel();
		}
		JSONObject resultObj = JSON.parseObject(result);
		boolean isSuccess = resultObj.getBoolean("isSuccess");
		if (isSuccess) {
			SharedPreferences sp = activity.getSharedPreferences("user_info",
					Activity.MODE_PRIVATE);
			// selectedIndex must still name the street chosen when the request was sent, and it
			// must index into the arrays built by StreetQueryCallback.
			sp.edit()
					.putString("streetId", activity.pageIds[activity.selectedIndex])
					.commit();
			sp.edit()
					.putString("streetName",
							activity.pageNames[activity.selectedIndex])
					.commit();
			sp.edit()
					.putString("item_content",
							activity.pageContents[activity.selectedIndex]).commit();
			
			// commit writes synchronously, so by the time this message is sent, all three values
			// are already stored.
			activity.loadHandler.obtainMessage().sendToTarget();
		}else{
			AppConfig.showToast(activity,"定制街道失败！");
		}
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}

}
