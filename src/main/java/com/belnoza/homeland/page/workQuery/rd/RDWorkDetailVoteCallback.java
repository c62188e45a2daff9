/*
 * Handles the reply to a rating submission: when isSuccess is true it locks the radio group and
 * its three buttons so a second rating cannot be chosen; otherwise it asks the user to rate again.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class RDWorkDetailVoteCallback extends com.async.http.client.TextResponseCallback
{
	final RDWorkDetailVoteThread voteTask;

	RDWorkDetailVoteCallback(RDWorkDetailVoteThread thread)
	{
		voteTask = thread;
	}

	@Override
	public void onSuccess(String arg0) {
		JSONObject obj = JSON.parseObject(arg0);
		try
		{
			// getBooleanValue yields false when the field is missing, so an absent flag counts as
			// a failed vote.
			Boolean status = obj.getBooleanValue("isSuccess");
			if(status)
			{
				// The group's enabled state does not reach its children, hence the three extra
				// calls.
				voteTask.activity.radioGroup.setEnabled(false);
				voteTask.activity.radioMy.setEnabled(false);
				voteTask.activity.radioJbmy.setEnabled(false);
				voteTask.activity.radioBmy.setEnabled(false);
				
				Toast.makeText(voteTask.activity, "评价已成功，感谢你的评价..", Toast.LENGTH_SHORT).show();
			}
			else
			{				
				Toast.makeText(voteTask.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
			}
		}
		catch(Exception ex)
		{
		}
		
		//dismiss loading
		voteTask.activity.dismissLoading();
	}

	@Override
	public void onFailure(Throwable arg0) {
		super.onFailure(arg0);
		voteTask.activity.dismissLoading();
		Toast.makeText(voteTask.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
	}
}
