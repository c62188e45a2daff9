/*
 * Opens List_intentActivity for the tapped row, copying its id, title and add time from
 * activity.dataList at tap time as extras.
 */
package com.belnoza.homeland.page.v2.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.v2.safeness.haizhu.List_intentActivity;

class GuanyuItemClickListener implements AdapterView.OnItemClickListener {
	
	final GuanyuActivity activity;
	
	GuanyuItemClickListener( GuanyuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position,
			long id ) {

		Intent intent = new Intent();
		intent.setClass(activity, List_intentActivity.class);
		
		// position - 1: the list's header row takes position 0
		intent.putExtra("id", activity.dataList.get(position-1).getId());
		intent.putExtra("title", activity.dataList.get(position-1).getTitle());
		intent.putExtra("date", activity.dataList.get(position-1).getAddTime());
		// token is put as an int, so the receiving screen must read it as one.
		intent.putExtra("token", 1);
		
		activity.startActivity(intent);
	}

}
