/*
 * Validates the message form and triggers submission. nickName, read from consultTypeEdit, and
 * content must both be non-blank after trimming. The four fields are then copied onto the
 * activity, and an empty message to submitHandler starts the send.
 */
package com.belnoza.homeland.page.community;

import android.view.View;
import android.widget.Toast;

/**
 * @category 网格员 留言板  提交点击
 *
 */
class GridMembersWordsSubmitClickListener implements View.OnClickListener {
	final GridMembersWordsActivity activity;

	GridMembersWordsSubmitClickListener(GridMembersWordsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.content = this.activity.contextEdit.getText().toString();
		activity.nickName = this.activity.consultTypeEdit.getText().toString();
		if ("".equals(activity.nickName.trim()) 
				|| "".equals(activity.content.trim())){
			Toast.makeText(activity, "请认真填写信息！", Toast.LENGTH_SHORT).show();
		}else{
			// Field-to-request trace: consultTypeEdit ends up as title, mobileEdit as phone and
			// nickEdit as name, passing through nickName, consultType and mobile.
			activity.nickName = this.activity.consultTypeEdit.getText().toString();
			activity.consultType = this.activity.mobileEdit.getText().toString();
			activity.mobile = this.activity.nickEdit.getText().toString();
			activity.content = this.activity.contextEdit.getText().toString();
			this.activity.submitHandler.obtainMessage().sendToTarget();
		}
	}
}
