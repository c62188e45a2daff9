/*
 * Marks every message in the activity's list as read, then empties the adapter and refreshes it.
 * Rows typed "wyjd", "qzxx" and "zczx" go through the activity's markAsRead with their category
 * codes. Every other type is posted one by one to that type's delete URL plus the data id.
 * MarkReadCallback receives each of those replies.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.DialogInterface;

import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.AppConfig;

import java.util.Iterator;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class MarkAllReadListener implements DialogInterface.OnClickListener {
	final AllMessageListActivity activity;

	MarkAllReadListener(AllMessageListActivity ownerActivity) {
		activity = ownerActivity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The loop ends only when the iterator runs out. The list is then cleared right away,
		// without waiting for the posted requests.
		Iterator iterator = activity.messageList.iterator();
		while (true) {
			AppMessageDataInfo messageInfo;
			if (!iterator.hasNext()) {
				activity.adapter.clearList();
				activity.adapter.notifyDataSetChanged();
				return;
			}
			messageInfo = (AppMessageDataInfo) iterator.next();

			// A null type becomes an empty string. It matches none of the three types, so it falls
			// through to a post built with getDeleteUrl("").
			String dataType = "";
			if (messageInfo.getDataType() != null) {
				dataType = messageInfo.getDataType().trim();
			}
			if ("wyjd".equals(dataType)) {
				activity.markAsRead(AppConfig.messageCategoryCode, messageInfo);
				continue;
			}
			if ("qzxx".equals(dataType)) {
				activity.markAsRead(AppConfig.infoCategoryCode, messageInfo);
				continue;
			}
			if ("zczx".equals(dataType)) {
				activity.markAsRead(AppConfig.policyCategoryCode, messageInfo);
				continue;
			}
			// 其余类型逐条提交到该类型对应的接口
			AjaxParams params = new AjaxParams();
			new FinalHttp().post(
					activity.getDeleteUrl(dataType)
							+ messageInfo.getDataId(), params,
					new MarkReadCallback(this));

		}
	}
}
