/*
 * Runs when the clear-all dialog is confirmed. Each message in fragment.messages is handled by its
 * data type: three types are marked read with their category code, and every other type gets its
 * own delete POST. The adapter list is then emptied locally at once, without waiting for any
 * delete reply.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.DialogInterface;

import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.AppConfig;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class MessageClearListener implements DialogInterface.OnClickListener {
    final MessageListFragment fragment;

    MessageClearListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
        // The key is reset for each message; a null dataType becomes "", so the string comparisons
        // below stay null-safe.
        String key = "";
        for (AppMessageDataInfo appMessageDataInfo : fragment.messages) {
            if (appMessageDataInfo.getDataType() != null) {
                key = appMessageDataInfo.getDataType().trim();
            } else {
                key = "";
            }
            if ("wyjd".equals(key)) {
                fragment.markRead(
                        AppConfig.messageCategoryCode,
                        appMessageDataInfo);

            } else if ("qzxx".equals(key)) {
                fragment.markRead(
                        AppConfig.infoCategoryCode,
                        appMessageDataInfo);
            } else if ("zczx".equals(key)) {// 咨询
                fragment.markRead(
                        AppConfig.policyCategoryCode,
                        appMessageDataInfo);
            } else {
                AjaxParams params = new AjaxParams();
                FinalHttp http = new FinalHttp();
                // The delete URL is getDeleteUrl(key) with the message's dataId appended; each
                // message gets its own request.
                String url = fragment.getDeleteUrl(key)
                        + appMessageDataInfo.getDataId();
                http.post(url, params, new MessageClearCallBack(this));
            }
        }
        // The list is cleared whatever the outcome of the requests, so a failed delete no longer
        // shows until the list is reloaded.
        fragment.adapter.clearList();
        fragment.adapter.notifyDataSetChanged();
    }
}
