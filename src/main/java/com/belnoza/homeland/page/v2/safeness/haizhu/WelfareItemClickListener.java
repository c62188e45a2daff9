/*
 * Opens List_intentActivity for a tapped welfare row, passing id, title, add time and token 3.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 列表点击监听器
 * 
 */
class WelfareItemClickListener implements AdapterView.OnItemClickListener {
	
	final PublicWelfareActivity activity;
	
	WelfareItemClickListener(PublicWelfareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(activity, List_intentActivity.class);
		// The index is position plus one, so row 0 opens dataList[1]. dataList[0] is the entry
		// WelfareDataHandler shows as the featured item.
		intent.putExtra("id", activity.dataList.get(position+1).getId());
		intent.putExtra("title", activity.dataList.get(position+1).getTitle());
		intent.putExtra("date", activity.dataList.get(position+1).getAddTime());
		intent.putExtra("token", 3);
		activity.startActivity(intent);

	}
	
	
}
