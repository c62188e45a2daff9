/*
 * Parses a raw response string with the fragment's parseList, caches it, and merges the entries
 * into HomeSafenessFragment's list before ending the loading state.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;

import java.util.List;

class HomeDataHandler extends Handler {
	
	final HomeSafenessFragment fragment;
	
	HomeDataHandler(HomeSafenessFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = (String) msg.obj;
		try {
			List<SafetyDynamic$MyData$MyList> newDataList = fragment.parseList(result);
			// Only a non-null parse result is cached under the preference key "default" and
			// applied. firstLoad decides between replacing and appending.
			if(newDataList!=null){
				fragment.preferences.edit().putString("default", result).commit();
				if(fragment.firstLoad){
					fragment.dataList = newDataList;// 如果是下拉刷新 直接给新数据赋值
				}else{
					fragment.dataList.addAll(newDataList);// 如果是滚动获取则添加至原数据
 	            }
			}
		} catch (Exception e) {
		}
		
		// This is reached even when parsing throws, so the loading indicator is dismissed and the
		// list is shown with its previous data.
		fragment.dismissLoading();
		fragment.adapter.notifyDataSetChanged();
		fragment.listView.setVisibility(View.VISIBLE);
	}
	
}
