/*
 * Loads one page of a parsed SafetyDynamic, delivered in a message, into XiBaoActivity's list. It
 * records the total count and replaces or appends to dataList depending on isRefresh. It then
 * hides the footer on a short page, closes the dialog, refreshes the adapter and shows the list.
 */
package com.belnoza.homeland.page.v2.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belnoza.homeland.bean.SafetyDynamic;
import com.belnoza.homeland.bean.SafetyDynamic$MyData$MyList;

import java.util.List;

class XiBaoDataHandler extends Handler {
	final XiBaoActivity activity;


	XiBaoDataHandler(XiBaoActivity xibaoactivity) {
		// The no-argument Handler constructor binds to the looper of the thread that creates this
		// object.
		super();
		activity = xibaoactivity;
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		// message.obj must hold a SafetyDynamic; any other object makes this cast throw.
		SafetyDynamic safetyDynamic = (SafetyDynamic) message.obj;
		String totalnum = safetyDynamic.getDate().getTotalnum();
		activity.totalCount = Integer.parseInt(totalnum);
		List<SafetyDynamic$MyData$MyList> list = safetyDynamic.getDate().getList();
		if (activity.isRefresh) {
			activity.dataList = list;
		} else {
			activity.dataList.addAll(list);
		}
		// a short page means there is nothing more to load
		if (list.size() < 10)
			activity.listFooter.setVisibility(View.GONE);
		activity.loadingDialog.dismiss();
		activity.adapter.notifyDataSetChanged();
		activity.listView.setVisibility(View.VISIBLE);
	}
}
