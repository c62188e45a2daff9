/*
 * On click, hands the policy file path to the shared ApkDownloader; a null or empty path shows a
 * file-unavailable toast instead.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;

import com.belnoza.homeland.util.ApkDownloader;

class NewPolicyFileOpenClickListener implements View.OnClickListener {
    final NewPolicyFileDetailActivity activity;
    private final String filePath;

    NewPolicyFileOpenClickListener(NewPolicyFileDetailActivity outer, String url) {
	activity = outer;
	filePath = url;
    }

    @Override
    public void onClick(View v) {
	if ((filePath != null) && !"".equals(filePath)) {
	    try {
		// Any exception from the download call is caught and dropped here, so nothing reaches the
		// click handler.
		ApkDownloader.getInstance().download(filePath, activity,1);
	    } catch (Exception e) {
	    }
	} else {
	    activity.sendToastMessage("您正在查看的文件可能已经删除、更名或暂时不可用");
	}
    }
}
