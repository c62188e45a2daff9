/*
 * Receives the survey's item list. Failure hides the loading dialog and shows a timeout toast;
 * success parses the body as a JSON array of SurveyItem objects.
 */
package com.belnoza.homeland.page.garbage;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.SurveyItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class SurveyItemsCallback extends AjaxCallBack{

	final GarbageClassificationActivity ac;
	
	SurveyItemsCallback(GarbageClassificationActivity ac){
		this.ac=ac;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		ac.hideLoading();
		Toast.makeText(ac, "网络超时！", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onSuccess(Object t) {
		ac.hideLoading();
		JSONArray array=JSON.parseArray((String)t);
		// A null or empty array leaves items null and itemCount at zero, so nothing renders.
		// itemCount is set to the full size before renderItems lowers it for items that have no
		// options.
		if(array!=null&&array.size()>0){
			List<SurveyItem> items=JsonUtils.parseList(array, SurveyItem.class);
			ac.itemCount=items.size();
			ac.items=items;
			ac.renderItems(items);
		}
		
	}
	
}
