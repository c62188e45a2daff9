/*
 * Parses the street list response. It rebuilds the activity's parallel title, code and subtitle
 * arrays from pageList, with a placeholder at index 0. It then saves each entry whose id equals
 * AppConfig.streetId into the user preferences and refreshes the shown street name.
 */
package com.belnoza.homeland.page;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Rebuilds the activity's home arrays from pageList, then re-stores every entry whose id
 * matches the resolved current street.
 */
class StreetListCallback extends AsyncHttpResponseHandler {

	final MainActivity activity;
	
	StreetListCallback(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Throwable error) {
		// Only delegates to the base class, so on failure the arrays keep their previous contents.
		super.onFailure(error);
	}

	@Override
	public void onSuccess(String response) {
		//解析街道列表
		if(!TextUtils.isEmpty(response)){
			JSONObject object = JSON.parseObject(response);
			JSONArray jsonArray = object.getJSONArray("pageList");
			// Each array is one longer than pageList, so slot 0 can hold the placeholder. For
			// example, 3 streets give length 4, and slots 1 to 3 are filled in order.
			activity.homeTitles = new String[jsonArray.size()+1];
			activity.homeCodes = new String[jsonArray.size()+1];
			activity.homeSubtitles = new String[jsonArray.size()+1];
			activity.homeTitles[0] = "请选择街道";
			activity.homeCodes[0] = "";
			activity.homeSubtitles[0] = "";
			int index = 0;
			for(Object item : jsonArray){
				index ++;
				// index is advanced before the try, so a bad item keeps its slot and leaves any
				// unset fields there null, which keeps the three arrays aligned.
				try {
					JSONObject jsonObject = (JSONObject) item; 
					activity.homeTitles[index] = jsonObject.getString("item_name");
					activity.homeCodes[index] = jsonObject.getString("id");
					activity.homeSubtitles[index] = jsonObject.getString("item_content");
				} catch (Exception e) {
				}
			}
			//查询当前的地址信息
			for(int i=0;i<activity.homeCodes.length;i++){
				// Index 0 has an empty id, so it also matches whenever emptyIfNull returns an
				// empty string.
				if(activity.emptyIfNull(AppConfig.streetId).equals(activity.homeCodes[i])){
					//修改的是用户缓存中的地址信息
					SharedPreferences userPreferences =AppConfig.getUserPreferences(activity);
					userPreferences.edit()
					.putString("streetId", activity.homeCodes[i]).commit();
					userPreferences.edit()
					.putString("streetName", activity.homeTitles[i]).commit();
					userPreferences.edit()
					.putString("item_content", activity.homeSubtitles[i]).commit();
					// Runs once per match. With duplicate ids the display refreshes more than
					// once, and the last match is what remains in preferences.
					activity.showStreetName();
				}
			}
		}
	}

}
