/*
 * Opens the detail screen for a tapped row of XiBaoActivity's list. The row's id, title and add
 * time go along as extras, with a token value of 5.
 */
package com.belnoza.homeland.page.v2.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.page.v2.safeness.haizhu.List_intentActivity;

class XiBaoItemClickListener implements AdapterView.OnItemClickListener {
	final XiBaoActivity activity;

	XiBaoItemClickListener(XiBaoActivity xibaoactivity) {
		activity = xibaoactivity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		Intent intent = new Intent();
		intent.setClass(activity, List_intentActivity.class);
		// Position i maps to dataList index i - 1; for example, position 3 reads entry 2.
		intent.putExtra("id", ((SafetyDynamic$MyData$MyList)activity.dataList.get(i - 1)).getId());
		intent.putExtra("title", ((SafetyDynamic$MyData$MyList)activity.dataList.get(i - 1)).getTitle());
		intent.putExtra("date", ((SafetyDynamic$MyData$MyList)activity.dataList.get(i - 1)).getAddTime());
		intent.putExtra("token", 5);
		activity.startActivity(intent);
	}
}
