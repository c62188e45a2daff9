/*
 * Handles one page of approval items for WXlistActivity. The page count is stored through
 * setTotalPages. Each item of pageList is appended to activity.items and to the adapter, and the
 * list is shown. Every path ends by closing the dialog and the pull refresh.
 */
package com.belnoza.homeland.page.workQuery;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 网上审批事项列表与某一单位事项（getUniteList、getUniteInfo）的回复：{totalPages, pageList:[WXapprItem...]}，追加到 items 与列表。
 */
class UniteListCallBack extends AjaxCallBack<Object> {
	final WXlistActivity activity;

	UniteListCallBack(WXlistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object t) {
		try {
			// A reply that does not parse, or that lacks the fields read below, ends in the catch
			// and shows 请求失败 (request failed).
			JSONObject json = JSON.parseObject(t.toString());
			activity.setTotalPages(json.getIntValue("totalPages"));
			List<WXapprItem> list = JsonUtils.parseList(json.getJSONArray("pageList"), WXapprItem.class);
			// A null pageList adds nothing, but the list is still shown.
			if (list != null) {
				for (WXapprItem item : list) {
					activity.items.add(item);
					activity.adapter.addItem(item);
				}
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			activity.sendToastMessage("请求失败");
		}
		// Runs after both the success path and the catch, so the dialog and refresh always end.
		activity.dismissDialog();
		activity.finishRefresh();
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.dismissDialog();
		activity.finishRefresh();
		activity.sendToastMessage("请求失败");
	}
}
