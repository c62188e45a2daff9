/*
 * Reports the result of submitting a grade. When isSuccess is true, the rating group and its three
 * radio buttons are disabled and a short toast confirms. Otherwise, or when the request fails, a
 * different short toast is shown. The loading dialog is dismissed on every path.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class WorkDetailVoteCallback extends com.async.http.client.TextResponseCallback {
	
	final WorkDetailVoteThread thread;
	
	WorkDetailVoteCallback(final WorkDetailVoteThread thread){
		this.thread = thread;
	}

	@Override
	public void onSuccess(String response) {
		JSONObject json = JSON.parseObject(response);
		
		try {
			// getBooleanValue reads a missing isSuccess as false, so such a reply takes the else
			// branch.
			if(json.getBooleanValue("isSuccess")){
				thread.activity.gzfwRadioGroup.setEnabled(false);
				
				thread.activity.wyRadioButton.setEnabled(false);
				thread.activity.jbmyRadioButton.setEnabled(false);
				thread.activity.byRadioButton.setEnabled(false);
				
				Toast.makeText(thread.activity, "评价已成功，感谢你的评价..", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(thread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {}		
        
        thread.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		thread.activity.dismissLoadingDialog();
		Toast.makeText(thread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
	}
}
