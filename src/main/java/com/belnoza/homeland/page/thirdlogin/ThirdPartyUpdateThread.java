/*
 * Sends the extra profile details of a user who signed in through a third party, on a worker
 * thread. It reads the form fields and flags from FinishInforActivity, posts them with
 * AppConfig.userId, and reports the outcome through activity.handler. The handler gets what 1 on
 * an exception, 2 when the server answers true, 3 for any other non-empty answer, and 0 for an
 * empty, null or "null" body. On success it copies the values into AppConfig's static fields and
 * rewrites the "user_info" preferences from them, so the activity's fields must be filled before
 * the thread starts.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** 提交第三方登录用户的补充信息 */
class ThirdPartyUpdateThread extends Thread{
	final FinishInforActivity activity; 
	ThirdPartyUpdateThread(FinishInforActivity activity) {
	    this.activity = activity;
	}
	@Override
	public void run() {
	    List<NameValuePair> params = new ArrayList<NameValuePair>();
	    params.add(new BasicNameValuePair("mobile", activity.mobileEdit.getText().toString().trim()));
	    params.add(new BasicNameValuePair("address", activity.addressEdit.getText().toString().trim()));
	    // An empty street selection is sent as a null value rather than an empty string.
	    params.add(new BasicNameValuePair("streetId", "".equals(activity.selectedStreetId) ? null : activity.selectedStreetId));
	    // Each checkbox state is encoded as "1" when checked and "0" when not.
	    params.add(new BasicNameValuePair("permanent", activity.czrkChecked ? "1" : "0"));
	    params.add(new BasicNameValuePair("workHere", activity.zgzChecked ? "1" : "0"));
	    params.add(new BasicNameValuePair("id", AppConfig.userId));
	    String remoteResult;
	    try {
	        // The call returns the body as a String on this worker thread, so the wait never lands
	        // on the UI thread.
	        remoteResult = HttpHelper.postForm("http://portal.example:8080/homeland/app/user/thirdPartyUpdate",
	                params);
	    } catch (Exception e) {
	        // Toast 只能在主线程中显示
	        activity.runOnUiThread(new Runnable() {
	            @Override
	            public void run() {
	                Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
	            }
	        });
	        // What 1 tells the activity the request failed, and the return skips all result
	        // parsing.
	        activity.handler.obtainMessage(1).sendToTarget();
	        e.printStackTrace();
	        return;
	    }
	    // An empty body, a null result or the literal text "null" skips parsing and falls through
	    // to the bare message with what 0.
	    if (!"".equals(remoteResult) && remoteResult != null
	            && !"null".equals(remoteResult)) {
	        // Boolean.valueOf is true only for "true" in any letter case, so any other text, such
	        // as "ok", yields false and message 3.
	        boolean result = Boolean.valueOf(remoteResult);
	        if (result) {
	            // Success is signalled first, and the AppConfig and preference writes below follow
	            // afterwards on this thread.
	            activity.handler.obtainMessage(2)
	                    .sendToTarget();
	            AppConfig.mobile = activity.mobileEdit.getText().toString().trim();
	            AppConfig.address = activity.addressEdit.getText().toString().trim();
	            AppConfig.streetId = activity.selectedStreetId;
	            AppConfig.partyMember = activity.pendingFlag1;
	            AppConfig.volunteers = activity.pendingFlag2;
	            AppConfig.member = activity.pendingFlag3;
	            AppConfig.permanent = activity.czrkChecked;
	            AppConfig.workHere = activity.zgzChecked;
	            // The stored values are cleared through AppConfig before the fresh set below is
	            // written into the same user_info file.
	            AppConfig.clearLoginPreferences(activity.getSharedPreferences("user_info", activity.MODE_PRIVATE),
	                                   activity);
	            SharedPreferences sp = activity.getSharedPreferences("user_info",
	                                                         activity.MODE_PRIVATE);
	            // Each key gets its own editor and its own synchronous commit.
	            sp.edit().putString("id", AppConfig.userId).commit();
	            sp.edit().putString("userName", AppConfig.userName).commit();
	            sp.edit().putString("nickName", AppConfig.nickName).commit();
	            sp.edit().putString("identity", AppConfig.identity).commit();
	            sp.edit().putString("mobile", AppConfig.mobile).commit();
	            sp.edit().putString("address", AppConfig.address).commit();
	            sp.edit().putString("streetId", AppConfig.streetId).commit();
	            sp.edit().putBoolean("partyMember", AppConfig.partyMember)
	                    .commit();
	            sp.edit().putBoolean("volunteers", AppConfig.volunteers)
	                    .commit();
	            sp.edit().putBoolean("permanent", AppConfig.permanent)
	                    .commit();
	            sp.edit().putBoolean("workHere", AppConfig.workHere)
	                    .commit();
	            sp.edit().putBoolean("member", AppConfig.member).commit();
	            // streetIds, streetNames and streetContents are parallel arrays sharing index i.
	            // For example, with streetIds {"a","b"} and a selected id of "b", i = 1 stores
	            // streetNames[1] and streetContents[1]. When nothing matches, no street name or
	            // content is written.
	            for (int i = 0; i < activity.streetIds.length; i++) {
	                if (AppConfig.streetId.equals(activity.streetIds[i])) {
	                    sp = activity.getSharedPreferences("user_info",
	                                activity.MODE_PRIVATE);
	                    sp.edit().putString("streetId", activity.streetIds[i])
	                            .commit();
	                    sp.edit().putString("streetName", activity.streetNames[i])
	                            .commit();
	                    sp.edit().putString("item_content", activity.streetContents[i])
	                            .commit();
	                }
	            }
	        } else {
	            activity.handler.obtainMessage(3)
	                    .sendToTarget();
	        }
	    } else {
	        // obtainMessage() with no arguments carries what 0.
	        activity.handler.obtainMessage().sendToTarget();
	    }
	}
}
