/*
 * Handles one page of the department list for DepartmentIntroductionActivity. On success it
 * records the page total, appends the departments to the adapter and decides pull-to-load from the
 * total count. On failure it shows a timeout toast. Both paths end by finishing the refresh and
 * closing the dialog.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Department;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class DepartmentIntroductionCallBack extends AjaxCallBack {

	private final DepartmentIntroductionActivity activity;

	DepartmentIntroductionCallBack(DepartmentIntroductionActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.finishRefresh();
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object t) {

		String jsonStr = (String) t;
		List<Department> list = null;

		JSONObject jsonObject = JSON.parseObject(jsonStr);

		JSONArray jsonArray = jsonObject.getJSONArray("pageList");

		activity.setPage(jsonObject.getIntValue("totalPages"));
		
		list = JsonUtils.parseList(jsonArray, Department.class);

		// Items are appended, not replaced, so successive pages pile up in the list.
		for (Department b : list) {
			activity.listAdapter.addItem(b);
		}

		activity.listAdapter.notifyDataSetChanged();

		activity.listView.setPullLoadEnable(true);
		activity.listView.setVisibility(View.VISIBLE);
		
		int c = jsonObject.getIntValue("totalCount");
		// Pull-load is switched on above and only switched off here: a totalCount of 7 disables
		// it, while 25 keeps it.
		if (c < 10) {
			activity.listView.setPullLoadEnable(false);
		}

		activity.finishRefresh();
		activity.dismissDialog();

	}

}
