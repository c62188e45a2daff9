package com.belnoza.homeland.page;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpResponseHandler;

/**
 * Rebuilds the activity's streetItem arrays from pageList, then re-stores every entry whose id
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
		super.onFailure(error);
	}

	@Override
	public void onSuccess(String response) {
		//解析街道列表
		if(!TextUtils.isEmpty(response)){
			JSONObject object = JSON.parseObject(response);
			JSONArray jsonArray = object.getJSONArray("pageList");
			// One slot more than the list, because index 0 is the "请选择街道" placeholder. For
			// example, 5 streets give arrays of length 6.
			activity.streetItemNames = new String[jsonArray.size()+1];
			activity.streetItemIds = new String[jsonArray.size()+1];
			activity.streetItemContents = new String[jsonArray.size()+1];
			activity.streetItemNames[0] = "请选择街道";
			activity.streetItemIds[0] = "";
			activity.streetItemContents[0] = "";
			int index = 0;
			for(Object item : jsonArray){
				// Incremented before the try, so a malformed entry leaves its slot null and later
				// entries keep their positions.
				index ++;
				try {
					JSONObject jsonObject = (JSONObject) item; 
					activity.streetItemNames[index] = jsonObject.getString("item_name");
					activity.streetItemIds[index] = jsonObject.getString("id");
					activity.streetItemContents[index] = jsonObject.getString("item_content");
				} catch (Exception e) {
				}
			}
			//查询当前的地址信息
			for(int i=0;i<activity.streetItemIds.length;i++){
				// Index 0 has an empty id, so it also matches whenever resolveStreetId returns an
				// empty string.
				if(activity.resolveStreetId(AppConfig.streetId).equals(activity.streetItemIds[i])){
					//修改的是用户缓存中的地址信息
					SharedPreferences userPreferences =AppConfig.getUserPreferences(activity);
					userPreferences.edit()
					.putString("streetId", activity.streetItemIds[i]).commit();
					userPreferences.edit()
					.putString("streetName", activity.streetItemNames[i]).commit();
					userPreferences.edit()
					.putString("item_content", activity.streetItemContents[i]).commit();
					activity.refreshStreetView();
				}
			}
		}
	}

}
