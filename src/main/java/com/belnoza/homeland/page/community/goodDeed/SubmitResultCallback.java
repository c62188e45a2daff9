/*
 * Reports the outcome of a good-deed submission. Both paths first close the activity's progress
 * dialog. The success toast appears only when the JSON reply's isSuccess field is true.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * Description : 提交善行善念结果
 *
 */
class SubmitResultCallback extends AjaxCallBack{

	final MyNewspapersActivity activity;
	SubmitResultCallback(final MyNewspapersActivity activity){
		this.activity=activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissProgressDialog();
		Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(Object t) {
		String data = (String) t;
		activity.dismissProgressDialog();
		// A false isSuccess gets the same failure toast as a failed request.
		if (JSON.parseObject(data).getBoolean("isSuccess")) {
			Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
		}else {
			Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	
}
