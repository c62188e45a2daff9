/*
 * Receives the combined message list for AllMessageList2Activity. A non-empty JSON array is parsed
 * into AppMessageDataInfo beans, stored as the activity's dataList and appended to its adapter,
 * while an empty array clears the adapter. The loading dialog is hidden in both cases, and a
 * failure also shows a timeout toast.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class MessageListCallBack2 extends AjaxCallBack {
	
	MessageListCallBack2(AllMessageList2Activity allMessageList2Activity) {
		super();
		this.activity=allMessageList2Activity;
	}

	private final AllMessageList2Activity activity;

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.hideLoading();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(Object t) {
		JSONArray json = (JSONArray) JSON.parseArray((String) t);

		if(json.size()>0){
			
			activity.dataList=(List<AppMessageDataInfo>) (List) JsonUtils.parseList(json, AppMessageDataInfo.class);
			
			for (AppMessageDataInfo allMessageBean:activity.dataList) {
				activity.adapter.addItem(allMessageBean);
			}
			activity.adapter.notifyDataSetChanged();
		}else{
			activity.adapter.clearList();
		}
		
		activity.hideLoading();
		
	}

}
