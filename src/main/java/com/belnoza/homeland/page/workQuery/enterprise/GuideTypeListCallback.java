/*
 * Fills the adapter of GeWorkScreen_X with GuideType objects mapped by JsonUtils from the reply's
 * pageList. They are appended to whatever the adapter already holds, then the list is refreshed
 * and loading dismissed. On failure it dismisses loading and shows a short toast.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.GuideType;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class GuideTypeListCallback extends com.async.http.client.TextResponseCallback {
	
	final GeWorkScreen_X screen;
	
	GuideTypeListCallback(final GeWorkScreen_X screen){
		this.screen = screen;
	}

	@Override
	public void onSuccess(String response) {
		JSONObject json = JSON.parseObject(response);
        JSONArray jsonArray = json.getJSONArray("pageList");
        // The double cast retypes the list returned by parseList as List<GuideType> without
        // copying it.
        List<GuideType> types = (List<GuideType>) (List) JsonUtils.parseList(jsonArray, GuideType.class);
        for (GuideType type : types) {
            screen.adapter.addItem(type);
        }
        screen.adapter.notifyDataSetChanged();
        screen.dismissLoading();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		screen.dismissLoading();
		Toast.makeText(screen, "请求失败..", Toast.LENGTH_SHORT).show();
	}
}
