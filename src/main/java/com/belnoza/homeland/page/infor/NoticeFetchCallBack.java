/*
 * Fills the notice detail screen from the JSON reply to the notice request, then dismisses the
 * loading dialog. On failure, it posts message 1 to the activity's downloadHandler instead.
 */
package com.belnoza.homeland.page.infor;

import android.text.Html;
import android.text.TextUtils;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;

class NoticeFetchCallBack extends com.async.http.client.TextResponseCallback{
final NoticeFetchThread thread;
	
	NoticeFetchCallBack(NoticeFetchThread thread) {
		this.thread = thread;
	}
	@Override
	public void onSuccess(String content) {
		// The dialog is still dismissed for an empty reply, and the views are left as they were.
		if (!TextUtils.isEmpty(content)) {
			Notice notice = JsonUtils.parseObject(content,
					Notice.class);
			thread.activity.titleView.setText(notice.getTitle());
			thread.activity.descriptionView.setText(Html.fromHtml(notice.getDetail()));
			thread.activity.attachmentName = notice.getFileName();
			thread.activity.attachmentUrl = notice.getFileUrl();
			// The attachment label appears only when a URL exists; otherwise it is set to empty
			// text.
			if (!(thread.activity.attachmentUrl == null || "".equals(thread.activity.attachmentUrl))) {
				thread.activity.urlView.setText("附件:" + thread.activity.attachmentName+ "（点击下载文件并打开）");
			} else {
				thread.activity.urlView.setText("");
			}
			thread.activity.linkUrl = notice.getLink();
			// Unlike the attachment label, the link label is only ever set and is not cleared when
			// there is no link.
			if (!(thread.activity.linkUrl == null || "".equals(thread.activity.linkUrl))) {
				thread.activity.linkView.setText("原文链接(点击打开)");
			}
		}
		thread.activity.dismissDialog();
	}
	
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// 1: network timeout
		thread.activity.downloadHandler.obtainMessage(1).sendToTarget();
	}
}
