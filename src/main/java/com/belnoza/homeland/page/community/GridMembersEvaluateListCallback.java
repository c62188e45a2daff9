/*
 * Fills the evaluation screen from the server reply. When isSubmit is true, it shows the returned
 * bean through showEvaluate and adds up to five entries from "list" to the evaluation adapter.
 * Every outcome, including a false isSubmit, ends by closing the loading dialog.
 */
package com.belnoza.homeland.page.community;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityWaiterEvaluate;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * @category 网格员 评价 列表后台回调
 *
 */
class GridMembersEvaluateListCallback extends AjaxCallBack<Object> {

	final GridMembersEvaluateActivity evaluateActivity;

	GridMembersEvaluateListCallback(GridMembersEvaluateActivity gridMembersEvaluateActivity) {
		this.evaluateActivity = gridMembersEvaluateActivity;
	}

	@Override
	public void onFailure(Throwable error, int errorNo, String strMsg) {
		// On a network failure only the dialog closes and a timeout toast appears; no views
		// change.
		super.onFailure(error, errorNo, strMsg);
		evaluateActivity.dismissLoadingDialog();
		Toast.makeText(evaluateActivity, "网络超时！", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSuccess(Object obj) {
		JSONObject object = JSON.parseObject((String) obj);
		boolean isSubmit = object.getBooleanValue("isSubmit");
		// When isSubmit is false, nothing on screen is updated.
		if (isSubmit) {
			CommunityWaiterEvaluate evaluate = (CommunityWaiterEvaluate) JsonUtils.parseObject(object.get("bean").toString(), CommunityWaiterEvaluate.class);
			evaluateActivity.showEvaluate(evaluate);
			List<CommunityWaiterEvaluate> evaluates = (List<CommunityWaiterEvaluate>) (List) JsonUtils.parseList(object.getJSONArray("list"), CommunityWaiterEvaluate.class);
			int size = 0;
			if (evaluates != null && evaluates.size() > 0) {
				evaluateActivity.recordText.setVisibility(View.VISIBLE);
				evaluateActivity.moreText.setVisibility(View.VISIBLE);
				for (CommunityWaiterEvaluate communityEvaluate : evaluates) {
					// Caps the preview at five rows. For example, 8 returned evaluations add only
					// the first 5, with moreText shown alongside them.
					if (size == 5) {
						break;
					}
					evaluateActivity.evaluateAdapter.addItem(communityEvaluate);
					size++;
				}
				evaluateActivity.evaluateAdapter.notifyDataSetChanged();
				evaluateActivity.listView.setVisibility(View.VISIBLE);
			} else {
				// An empty or missing list clears the adapter and hides the list view while
				// keeping its space.
				evaluateActivity.evaluateAdapter.clearList();
				evaluateActivity.listView.setVisibility(View.INVISIBLE);
			}
		}
		evaluateActivity.dismissLoadingDialog();
	}
}
