/*
 * Handles the reply to an advisory submission. It closes the progress dialog, then on isSuccess
 * shows the returned acceptance code in a dialog whose button opens the street's advisory list;
 * otherwise it shows a failure toast. Transport failures send what 1 to submitHandler.
 */
package com.belnoza.homeland.page.query.street;

import android.app.AlertDialog;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class PolicyAdvisorySubmitCallback extends com.async.http.client.TextResponseCallback {
	final PolicyAdvisorySubmitThread task;

	PolicyAdvisorySubmitCallback(PolicyAdvisorySubmitThread policyAdvisorySubmitThread) {
		this.task=policyAdvisorySubmitThread;
	}

	@Override
	public void onSuccess(String result) {
		task.activity.dismissDialog();
		JSONObject resultObj = JSON.parseObject(result);
		boolean isSuccess = resultObj.getBoolean("isSuccess");
		if (isSuccess) {
			// The code is trimmed before display, so whitespace around it in the reply is not
			// shown.
			String	dealCode = resultObj.getString("dealCode");
					new AlertDialog.Builder(
							task.activity)
							.setTitle("提示")
							.setMessage(
									"您提交的事项（受理编号\n"+dealCode.trim()+"）已转有关单位办理，您可以凭受理编号查询办理情况。")
							.setPositiveButton("确定",
								new PolicyAdvisoryDialogListener(this))
							.show();
		} else {
			Toast.makeText(task.activity, "提交失败",
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		task.activity.dismissDialog();
		task.activity.submitHandler.obtainMessage(1).sendToTarget();
	}
	
	
}
