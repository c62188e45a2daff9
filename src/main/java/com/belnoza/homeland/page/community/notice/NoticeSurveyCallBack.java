/*
 * Receives the survey response for the notice detail screen. A non-empty body is parsed into a
 * SurveyMaster and passed as extra "bean" to SurveyDetailActivity. An empty body shows a failure
 * toast, and a request failure shows a timeout toast.
 */
package com.belnoza.homeland.page.community.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnoza.homeland.bean.SurveyMaster;
import com.belnoza.homeland.page.community.survey.SurveyDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeSurveyCallBack extends AjaxCallBack {
	
	final CommunityNoticeDetailActivity activity;
	
	NoticeSurveyCallBack(CommunityNoticeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		// No dialog is closed here; the failure only produces a short toast.
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onSuccess(Object t) {
		String result = (String) t;
		if (!TextUtils.isEmpty(result)) {
			SurveyMaster vm = (SurveyMaster) JsonUtils.parseObject(result, SurveyMaster.class);
			Intent intent = new Intent();
			intent.setClass(activity, SurveyDetailActivity.class);

			intent.putExtra("bean", vm);
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity, "参与失败", Toast.LENGTH_SHORT).show();
		}
	}
}
