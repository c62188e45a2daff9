/*
 * Opens List_intentActivity for a tapped activity row, passing the entry's id, title and add time
 * plus a token of 4.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 条目点击监听器
 *
 */
class ActionItemClickListener implements AdapterView.OnItemClickListener {
	
	final ActionActivity activity;
	
	ActionItemClickListener(ActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {//position增加-1 
		// The index is position minus one, so tapping position 1 opens dataList[0]. An empty list
		// opens nothing.
		if(activity.dataList.size()>0){
			Intent intent = new Intent();
			intent.setClass(activity, List_intentActivity.class);
			intent.putExtra("id", activity.dataList.get(position-1).getId());
			intent.putExtra("title", activity.dataList.get(position-1).getTitle());
			intent.putExtra("date", activity.dataList.get(position-1).getAddTime());
			intent.putExtra("token", 4);
			activity.startActivity(intent);
		}
	}
	
}
