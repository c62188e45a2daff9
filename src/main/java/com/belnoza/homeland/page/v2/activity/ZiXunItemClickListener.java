/*
 * Opens the detail screen for a tapped row of ZiXunActivity's list. The row's id, title and add
 * time go along as extras, with a token value of 6, and this happens only when dataList has at
 * least one entry.
 */
package com.belnoza.homeland.page.v2.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.page.v2.safeness.haizhu.List_intentActivity;

class ZiXunItemClickListener implements AdapterView.OnItemClickListener {

	final ZiXunActivity activity;

	ZiXunItemClickListener(ZiXunActivity ziXunactivity) { 
		activity = ziXunactivity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		if (activity.dataList.size() > 0) {
			Intent intent = new Intent();
			intent.setClass(activity, List_intentActivity.class);
			// Position i maps to dataList index i - 1; for example, position 1 reads entry 0.
			intent.putExtra("id", ((SafetyDynamic$MyData$MyList)activity.dataList.get(i - 1)).getId());
			intent.putExtra("title", ((SafetyDynamic$MyData$MyList)activity.dataList.get(i - 1)).getTitle());
			intent.putExtra("date", ((SafetyDynamic$MyData$MyList)activity.dataList.get(i - 1)).getAddTime());
			intent.putExtra("token", 6);
			activity.startActivity(intent);
		}
	}
}
