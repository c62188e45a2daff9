/*
 * Fills StreetQuerysActivity's street page from the base-info response: first the phone and
 * address text, then the module grid. It splits BaseInfo.resources into items and adds ids to
 * imageAdapter in a fixed order before attaching the adapter to the grid. Any parse or lookup
 * error silently abandons the remaining steps and keeps whatever was already added. The loading
 * indicator is dismissed after every successful response, empty or not; on failure it sends what 1
 * to updateHandler.
 */
package com.belnoza.homeland.page.query.street;

import android.text.TextUtils;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.util.DateUtils;

class StreetInfoCallback extends com.async.http.client.TextResponseCallback {
	final StreetInfoLoader loader;

	StreetInfoCallback(StreetInfoLoader owner) {
		this.loader = owner;
	}

	@Override
	public void onSuccess(String result) {
		// An empty body goes straight to dismissing the loader and leaves the grid unchanged.
		if (!TextUtils.isEmpty(result)) {
			JSONObject resultObj = JSON.parseObject(result);
			try {
				JSONObject unitObj = resultObj
						.getJSONObject("AreaResources");
				loader.activity.phoneView
						.setText(unitObj.getString("phone"));
				loader.activity.addressView.setText(unitObj
						.getString("address"));
				JSONObject baseInfoObj = resultObj
						.getJSONObject("BaseInfo");
				String ids = baseInfoObj.getString("resources");
				loader.activity.items = DateUtils.splitToArray(ids);
				// fixed entries first, then selected ids in a set order, then the rest
				loader.activity.imageAdapter.addItem("201");
				loader.activity.imageAdapter.addItem("202");
				loader.activity.imageAdapter.addItem("203");
				loader.activity.imageAdapter.addItem("34");
				// Each pass scans every item, so an id repeated in the list is added once for each
				// occurrence.
				for (String id : loader.activity.items) {
					if ("2".equals(id)) {
						loader.activity.imageAdapter.addItem(id);
					}
				}
				for (String id : loader.activity.items) {
					if ("32".equals(id)) {
						loader.activity.imageAdapter.addItem(id);
					}
				}
				for (String id : loader.activity.items) {
					if ("30".equals(id)) {
						loader.activity.imageAdapter.addItem(id);
					}
				}
				for (String id : loader.activity.items) {
					if ("15".equals(id)) {
						loader.activity.imageAdapter.addItem(id);
					}
				}
				// Trace: items [15, 7, 2] gives 201, 202, 203, 34, 2, 15, 7.
				for (String id : loader.activity.items) {
					if (!"2".equals(id) && !"30".equals(id)
							&& !"15".equals(id) && !"32".equals(id)) {
						loader.activity.imageAdapter.addItem(id);
					}
				}
				// streetId was read from preferences by StreetInfoLoader with an empty default, so
				// it is not null here.
				if (loader.activity.streetId.equals("36")) {
					loader.activity.imageAdapter.addItem("33");
				}

				GridView gridView_my_query = (GridView) loader.activity
						.findViewById(R.id.gridview_my_query);
				gridView_my_query.setAdapter(loader.activity.imageAdapter);
				loader.activity.imageAdapter.notifyDataSetChanged();
			} catch (Exception e) {
			}
		}
		loader.activity.dismissLoading();
		
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		loader.activity.updateHandler.obtainMessage(1).sendToTarget();
	}

}
