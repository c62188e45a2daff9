/*
 * Runs when the user confirms clearing. It walks the activity's dataList, marks entries of types
 * wyjd, qzxx and zczx as read, and posts a delete for every other entry. It then empties the
 * adapter at once, without waiting for any response.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.content.DialogInterface;

import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class ClearConfirmListener implements DialogInterface.OnClickListener {
	final AllMessageList2Activity activity;
	ClearConfirmListener(AllMessageList2Activity allMessageList2Activity) {
		this.activity=allMessageList2Activity;
	}
	@Override
	public void onClick(DialogInterface arg0, int arg1) {

		for(AppMessageDataInfo appinfo:activity.dataList){
			String type;
			if (appinfo.getDataType() != null) {
				type = appinfo.getDataType().trim();
			}else{
				type = "";
			}
			
			// These three types are only marked read, never deleted, using the same category codes
			// that MessageListHost uses for them.
			if("wyjd".equals(type)){
				activity.markAsRead(AppConfig.messageCategoryCode, appinfo);
				continue;
			}else if("qzxx".equals(type)){
				activity.markAsRead(AppConfig.infoCategoryCode, appinfo);
				continue;
			}else if("zczx".equals(type)){
				activity.markAsRead(AppConfig.policyCategoryCode, appinfo);
				continue;
			}
			
			AjaxParams appParams = new AjaxParams();
			
			// For type "yjfk" and data id 42, this posts to the feedback delete endpoint with 42
			// appended.
			new FinalHttp().post(activity.getDeleteUrl(type)+appinfo.getDataId(),appParams,new DeleteCallBack(this));
			
		}
		
		activity.adapter.clearList();
		activity.adapter.notifyDataSetChanged();
	}

	
	
}
