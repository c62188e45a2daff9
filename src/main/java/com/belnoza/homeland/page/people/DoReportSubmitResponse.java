/*
 * Reply handler for the text submit. On success it parses isSuccess and dealCode, passes them to
 * showResult with its exceptions dropped, then hides progress. On failure it hides progress and
 * shows a short toast, since 0 is Toast.LENGTH_SHORT. A missing isSuccess key throws while
 * unboxing, before progress is dismissed.
 */
package com.belnoza.homeland.page.people;

import android.widget.Toast;

class DoReportSubmitResponse extends com.async.http.client.TextResponseCallback {
	
	final DoReportSubmitThread thread;

	DoReportSubmitResponse(DoReportSubmitThread thread) {
		this.thread = thread;
	}

	@Override
	public void onSuccess(String json) {
		com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSON
				.parseObject(json);
		boolean isSucess = result.getBoolean("isSuccess");
		String code = result.getString("dealCode");
		try {
			thread.activity.showResult(isSucess, code);
		} catch (Exception e) {
		}
		thread.activity.dismissProgress();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		thread.activity.dismissProgress();
		Toast.makeText(thread.activity, "提交失败",
				0).show();
	}
}
