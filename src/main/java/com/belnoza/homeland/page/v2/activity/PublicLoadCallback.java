/*
 * Takes the JSON text of one page of PublicActivity's list and parses it with GsonHelper into a
 * SafetyDynamic. It stores the total count and merges the page's items into the activity's
 * dataList. It then hides the footer on a short page, closes the loading dialog, refreshes the
 * adapter and shows the list.
 */
package com.belnoza.homeland.page.v2.activity;

import android.view.View;

import com.android.volley.Response;
import com.belnoza.homeland.bean.SafetyDynamic;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;
import com.belnoza.homeland.util.GsonHelper;

import java.util.List;

class PublicLoadCallback implements Response.Listener<String> {

	final PublicActivity activity;

	PublicLoadCallback(PublicActivity publicactivity) {
		activity = publicactivity;
	}

	public void onResponse(String data) {
		System.out.println(data);
		SafetyDynamic safetyDynamic = GsonHelper.fromJson(data, SafetyDynamic.class);
		System.out.println(safetyDynamic.toString());
		String totalnum = safetyDynamic.getDate().getTotalnum();
		// parseInt throws NumberFormatException if totalnum isn't a plain decimal integer.
		activity.totalCount = Integer.parseInt(totalnum);
		List<SafetyDynamic$MyData$MyList> list = safetyDynamic.getDate().getList();
		// On a refresh the new page replaces dataList. Otherwise it is appended to the list
		// already held.
		if (activity.isRefresh) {
			activity.dataList = list;
		} else {
			activity.dataList.addAll(list);
		}
		// a short page means there is nothing more to load
		if (list.size() < 10) {
			activity.listFooter.setVisibility(View.GONE);
		}
		activity.loadingDialog.dismiss();
		activity.adapter.notifyDataSetChanged();
		activity.listView.setVisibility(View.VISIBLE);
	}
}
