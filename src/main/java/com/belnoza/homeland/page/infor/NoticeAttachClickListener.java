/*
 * On click, derives the attachment's extension and base name from the activity's attachmentUrl and
 * opens the download dialog; with no URL, it sends status 3 instead.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;

class NoticeAttachClickListener implements View.OnClickListener {
    final NoticeDetailActivity activity;

    NoticeAttachClickListener(NoticeDetailActivity outer) {
	this.activity = outer;
    }

    @Override
    public void onClick(View view) {
	if ((activity.attachmentUrl != null && !"".equals(activity.attachmentUrl))) {
	    String url = activity.attachmentUrl;
	    // A dot counts only after the last slash. ".../dir/report.PDF" gives extension "pdf" and
	    // name "report"; ".../dir/readme" sets dot to the length, giving extension "" and name
	    // "readme".
	    int dot = url.lastIndexOf(".") > url.lastIndexOf("/") ? url.lastIndexOf(".") : url.length();
	    activity.fileExtension = url.substring(Math.min(dot + 1, url.length()), url.length()).toLowerCase();
	    activity.fileName = url.substring(url.lastIndexOf("/") + 1, dot);
	    activity.showDownloadDialog(url);
	} else {
	    // 3: file unavailable
	    activity.sendStatus(3);
	}
    }
}
