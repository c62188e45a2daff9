/*
 * Handles the submit reply. Failure shows a timeout toast; success reads the boolean isSuccess
 * from the JSON body. When it is true, the survey is marked answered and this activity reopens
 * with the updated bean, so the fresh screen hides submit and locks every option.
 */
package com.belnoza.homeland.page.garbage;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class SubmitCallback extends AjaxCallBack{

	final GarbageClassificationActivity ac;
	
	SubmitCallback(GarbageClassificationActivity ac){
		this.ac=ac;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		ac.hideLoading();
		Toast.makeText(ac, "网络超时！", Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onSuccess(Object t) {
		ac.hideLoading();
		JSONObject obj=JSON.parseObject((String)t);
		boolean re=obj.getBoolean("isSuccess");
		if(re){
			Toast.makeText(ac, "参与调查成功", Toast.LENGTH_LONG).show();
			Intent intent=new Intent();
			intent.setClass(ac, GarbageClassificationActivity.class);
			// A countNum of 1 is a positive value, which onCreate and renderItems treat as already
			// answered.
			ac.master.setCountNum(1);
			intent.putExtra("bean", ac.master);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			ac.startActivity(intent);
			ac.finish();
		}else{
			Toast.makeText(ac, "参与调查失败", Toast.LENGTH_LONG).show();
		}
	}
	
}
