/*
 * Parses the scene list response into CultureTravel items built from title, detail and picture,
 * appends them to the scene adapter, then refreshes the adapter and dismisses the loading dialog.
 * On failure it posts message 1 to the scene's dialogHandler.
 */
package com.belnoza.homeland.page.cultural;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CultureTravel;

class HZSceneResponseCallback extends com.async.http.client.TextResponseCallback{

	final HZSceneDataThread thread;

	HZSceneResponseCallback(HZSceneDataThread thread) {
		this.thread = thread;
	}

	@Override
	public void onSuccess(String responseString) {
		 if (!TextUtils.isEmpty(responseString)) {
			 JSONObject object = JSON.parseObject(responseString);
			 JSONArray array = object.getJSONArray("pageList");
			 
			 for(Object item : array){
				 // Each entry is converted inside its own try, so one malformed entry, such as an
				 // element that is not an object, is skipped without losing the rest.
				 try{
					 JSONObject json = (JSONObject)item;
					 CultureTravel travel = new CultureTravel();
					 
					 travel.setTitle(json.getString("title"));
					 travel.setDetail(json.getString("detail"));
					 travel.setPicture(json.getString("picture"));
					 
					 thread.scene.sceneAdapter.addItemCultureTravel(travel);
				 }
				 catch(Exception ex){
					 
				 }
			 }
			 
			 thread.scene.sceneAdapter.notifyDataSetChanged();
         }
		 
		 thread.scene.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
        thread.scene.dialogHandler.obtainMessage(1).sendToTarget();
	}
}
