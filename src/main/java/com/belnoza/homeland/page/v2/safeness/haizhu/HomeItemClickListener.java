/*
 * Starts List_intentActivity for a tapped row of the fragment's list, sending id, title, add time
 * and token 0. The intent is built against the fragment's appContext.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 条目点击监听器
 *
 */
class HomeItemClickListener implements AdapterView.OnItemClickListener {
	
	final HomeSafenessFragment fragment;
	
	HomeItemClickListener(HomeSafenessFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Unlike the ActionActivity listener, position indexes dataList directly.
		if(fragment.dataList.size()>0){
			Intent intent = new Intent();
			intent.setClass(fragment.appContext, List_intentActivity.class);
			intent.putExtra("id", fragment.dataList.get(position).getId());
			intent.putExtra("title", fragment.dataList.get(position).getTitle());
			intent.putExtra("date", fragment.dataList.get(position).getAddTime());
			intent.putExtra("token", 0);
			fragment.startActivity(intent);
		}
	}
	
}
