/*
 * Turns a search reply into list rows. Each parsed item is copied field by field into a new
 * NearResources, with its point text converted to coordinates in millionths of a degree when
 * present, and appended to the adapter. After that the list is refreshed and loading hidden. On
 * failure it signals the error handler and resets the list.
 */
package com.belnoza.homeland.page.query.street;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.bean.NearResources;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 解析数据信息
 * 
 */
class ResourceQueryResponseCallback extends com.async.http.client.TextResponseCallback {
	final ResourceQueryRequestThread request;

	ResourceQueryResponseCallback(ResourceQueryRequestThread request) {
		this.request = request;
	}

	@Override
	public void onSuccess(String result) {

		JSONObject pageObject = JSON.parseObject(result);
		request.activity.totalPages = pageObject.getIntValue("totalPages");
		JSONArray valueObject = pageObject.getJSONArray("pageList");
		request.activity.statusFlag = pageObject.getIntValue("totalCount");

		// fastjson's getIntValue yields 0 for a missing key, so a reply without totalCount also
		// clears the rows and shows the empty view.
		if (pageObject.getIntValue("totalCount") == 0) {
			request.activity.adapter.mData.clear();
			request.activity.emptyView.setVisibility(View.VISIBLE);
		} else {

			NearResources nearResources = null;

			AreaResources areaResources = null;

			List<AreaResources> resources = JsonUtils.parseList(valueObject, AreaResources.class);

			for (Iterator<AreaResources> it = resources.iterator(); it.hasNext();) {
				areaResources = it.next();
				// A new object per item keeps every adapter row distinct.
				nearResources = new NearResources();
				nearResources.setmBusLine(areaResources.getBusLines());

				// 经纬度
				if (!TextUtils.isEmpty(areaResources.getPoint()) && areaResources.getPoint().indexOf("|") > 0) {
					// The pipe is escaped because split takes a regular expression, where a bare |
					// would match the empty string.
					String[] lonAndLat = areaResources.getPoint().split("\\|");
					double longitude = Double.valueOf(lonAndLat[0]);
					double latitude = Double.valueOf(lonAndLat[1]);
					// Multiplying by 1E6 and casting truncates toward zero; for example, point
					// 120.5|30.25 gives longitude 120500000 and latitude 30250000.
					int nLat = (int) (latitude * 1E6);
					int nLon = (int) (longitude * 1E6);

					nearResources.setLatitudeE6(nLat);
					nearResources.setLongitudeE6(nLon);
				}
				nearResources.setmStrAdd(areaResources.getAddress());
				nearResources.setmStrName(areaResources.getTitle());
				nearResources.setmStrTel(areaResources.getPhone());
				nearResources.setContent(areaResources.getContent());
				nearResources.setmBusLine(areaResources.getBusLines());
				nearResources.setWebsite(areaResources.getWebsite());
				nearResources.setCharge(areaResources.getCharge());
				nearResources.setOpenTime(areaResources.getOpenTime());
				request.activity.adapter.addItemAreaResources(nearResources);
			}
		}
		request.activity.adapter.notifyDataSetChanged();
		request.activity.listView.setPullLoadEnable(true);

		// With 9 or fewer rows, say 5, the load-more footer is removed; from 10 it stays.
		if (request.activity.adapter.getCount() <= 9) {
			request.activity.listView.removeFooterView(request.activity.listView.mFooterView);
		}
		request.activity.dismissLoading();
		request.activity.resetListView();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// Code 1 makes the error handler hide loading and show the timeout toast.
		request.activity.errorHandler.obtainMessage(1).sendToTarget();
		request.activity.resetListView();
	}
}
