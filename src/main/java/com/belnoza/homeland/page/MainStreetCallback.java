/*
 * Parses the street list response into three parallel MainActivity arrays for titles, ids and
 * descriptions, taken from "pageList". It then shows a single-choice dialog of the titles with the
 * first preselected, and clicks go to a StreetClickListener built around this callback. An empty
 * response does nothing, and a failure shows a connection-error toast.
 */
package com.belnoza.homeland.page;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class MainStreetCallback extends TextResponseCallback {

	final MainActivity activity ; 
	
	MainStreetCallback(MainActivity activity) {
		this.activity = activity ; 
		
	}

	@Override
	public void onSuccess(String t) {
		if (!TextUtils.isEmpty(t)) {
			
			JSONObject json = JSON.parseObject(t) ; 
			
			JSONArray array = json.getJSONArray("pageList") ; 
			
			// The arrays are replaced, not filled in place, so each response resets the choices.
			activity.homeTitles = new String[array.size()];
			activity.homeCodes = new String[array.size()];
			activity.homeSubtitles = new String[array.size()];
			int i = 0 ; 
			
			for (Object obj : array) {
				try {
					JSONObject item = (JSONObject) obj;
					
					activity.homeTitles[i] = item.getString("item_name");
					activity.homeCodes[i] = item.getString("id");
					activity.homeSubtitles[i] = item.getString("item_content");
					// i advances only after an entry is read. An entry that throws is skipped and
					// its slot is reused by the next entry. With three entries where the second is
					// not an object, slots 0 and 1 are filled and slot 2 stays null.
					i++;
				} catch (Exception e) {

				}					
			}
			
			new AlertDialog.Builder(activity).setTitle("请选择您关注的街道")
			.setSingleChoiceItems(activity.homeTitles, 0, new StreetClickListener(this))
			.create().show();
		
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		AppConfig.showToast(activity.getApplicationContext(),
		"用户后台连接错误！");
	}
}
