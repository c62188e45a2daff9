/*
 * Handles the reply to a vote-check submission. On success it shows the server's message,
 * broadcasts the activity's update intent carrying the vote master, opens
 * WifiVoteCheckDetailActivity for the same master and finishes the current screen. On failure it
 * only shows the message, and a failed request posts message 1 to the update handler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class WifiVoteCheckSubmitCallback extends com.async.http.client.TextResponseCallback {
	WifiVoteCheckSubmitCallback(WifiVoteCheckSubmitThread wifiVoteCheckSubmitThread) {
		this.submitter = wifiVoteCheckSubmitThread;
	}
	final WifiVoteCheckSubmitThread submitter;
	
	@Override
	public void onSuccess(String response) {
		// Hidden before parsing, so an empty body still dismisses the indicator.
		submitter.activity.hideLoading();
		if (!TextUtils.isEmpty(response)) {
			JSONObject obj = JSON.parseObject(response);
			boolean bl = obj.getBooleanValue("isSuccess");
			if (bl) {
				Toast.makeText(submitter.activity, obj.getString("message"), Toast.LENGTH_LONG).show();
				// The extra is written onto the activity's shared update intent before each
				// broadcast, so listeners read the current master under "info".
				submitter.activity.updateIntent.putExtra("info", submitter.activity.voteMaster);
				submitter.activity.sendBroadcast(submitter.activity.updateIntent);
				Intent intent = new Intent();
				intent.setClass(submitter.activity, WifiVoteCheckDetailActivity.class);
				intent.putExtra("info", submitter.activity.voteMaster);
				submitter.activity.startActivity(intent);
				// Finishing removes the check screen, so Back from the detail screen does not
				// return to it.
				submitter.activity.finish();
			} else {
				Toast.makeText(submitter.activity, obj.getString("message"), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		// Does not hide loading itself.
		submitter.activity.updateHandler.obtainMessage(1).sendToTarget();
	}
}
