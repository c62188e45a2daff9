/*
 * Handles the reply to submitting an evaluation. On isSuccess, it builds a local
 * CommunityWaiterEvaluate from the member id, the signed-in user, the chosen level, the typed
 * content and the current time. It puts that entry first in the evaluation adapter and shows it as
 * the current evaluation; otherwise it shows a failure toast. The loading dialog closes in every
 * onSuccess outcome, and onFailure closes it too.
 */
package com.belnoza.homeland.page.community;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityWaiterEvaluate;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * @category 网格员 评价 提交返回
 *
 */
class GridMembersEvaluateSubmitCallback extends AjaxCallBack<Object> {

	final GridMembersEvaluateActivity evaluateActivity;

	GridMembersEvaluateSubmitCallback(GridMembersEvaluateActivity gridMembersEvaluateActivity) {
		this.evaluateActivity = gridMembersEvaluateActivity;
	}

	@Override
	public void onFailure(Throwable error, int errorNo, String strMsg) {
		super.onFailure(error, errorNo, strMsg);
		evaluateActivity.dismissLoadingDialog();
		Toast.makeText(evaluateActivity, "网络超时！", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSuccess(Object obj) {
		JSONObject jsonObject = JSON.parseObject((String) obj);
		boolean isSuccess = jsonObject.getBooleanValue("isSuccess");
		if (isSuccess) {
			Toast.makeText(evaluateActivity, "提交成功", Toast.LENGTH_LONG).show();
			CommunityWaiterEvaluate waiterEvaluate = new CommunityWaiterEvaluate();
			// memberUid and AppConfig.userId must both hold decimal integers, or Integer.valueOf
			// throws before the list changes.
			waiterEvaluate.setUid(Integer.valueOf(evaluateActivity.memberUid));
			waiterEvaluate.setUserId(Integer.valueOf(AppConfig.userId));
			waiterEvaluate.setUserName(AppConfig.userName);
			// When no rating was chosen the level is null, and it is recorded here as 0.
			waiterEvaluate.setEvaluate(Integer.valueOf(evaluateActivity.evaluateLevel == null ? "0" : evaluateActivity.evaluateLevel));
			waiterEvaluate.setContent(evaluateActivity.contentEdit.getText().toString());
			// The time is stamped to the minute in yyyy-MM-dd HH:mm form.
			waiterEvaluate.setInsertTime(DateUtils.formatNow("yyyy-MM-dd HH:mm"));
			// Rebuilds the data as the new entry followed by the old ones, so the newest shows on
			// top; with 3 existing rows, the new one becomes row 1 of 4.
			List<CommunityWaiterEvaluate> evaluates = new ArrayList<CommunityWaiterEvaluate>();
			evaluates.add(waiterEvaluate);
			evaluates.addAll(evaluateActivity.evaluateAdapter.mData);
			evaluateActivity.evaluateAdapter.mData.clear();
			evaluateActivity.evaluateAdapter.mData.addAll(evaluates);
			evaluateActivity.evaluateAdapter.notifyDataSetChanged();
			evaluateActivity.recordText.setVisibility(View.VISIBLE);
			evaluateActivity.listView.setVisibility(View.VISIBLE);
			evaluateActivity.moreText.setVisibility(View.VISIBLE);
			evaluateActivity.showEvaluate(waiterEvaluate);
		} else {
			Toast.makeText(evaluateActivity, "提交失败", Toast.LENGTH_LONG).show();
		}
		evaluateActivity.dismissLoadingDialog();
	}
}
