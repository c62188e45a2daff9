/*
 * Applies one page of activity list results to ActionActivity. The SafetyDynamic in the message
 * sets totalCount, then replaces or extends dataList depending on the refreshing flag. Finally it
 * dismisses the loading dialog and shows the updated list.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belnoza.homeland.bean.SafetyDynamic;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;

import java.util.List;

/**
 * 活动条目列表数据处理
 *
 */
class ActionDataHandler extends Handler {
	
	final ActionActivity activity;	
	
	ActionDataHandler(ActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		SafetyDynamic rxxxList = (SafetyDynamic) msg.obj;
		String totalnum = rxxxList.getDate().getTotalnum();
		// A null or non-numeric totalnum throws NumberFormatException here, and none of the later
		// steps run.
		activity.totalCount = Integer.parseInt(totalnum);
		List<SafetyDynamic$MyData$MyList> newDataList = rxxxList.getDate().getList();
		if(activity.refreshing){
			activity.dataList = newDataList;// 如果是下拉刷新 直接给新数据赋值
		}else{
			// Appending needs an existing, modifiable dataList.
			activity.dataList.addAll(newDataList);// 如果是滚动获取则添加至原数据
        }
		activity.loadingDialog.dismiss();
		activity.adapter.notifyDataSetChanged();
		activity.listView.setVisibility(View.VISIBLE);
		
	}
}
