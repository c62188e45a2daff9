/*
 * Parses the base-info JSON reply into ServiceProduct rows on the owning JWScreenActivity's
 * adapter, then refreshes the list and clears its loading state; failures are reported through the
 * activity's errorHandler.
 */
package com.belnoza.homeland.page.query;

import android.text.TextUtils;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;

/**
 * 响应
 * 
 */
class BaseInfoResponseHandler extends TextResponseCallback {
	final BaseInfoRequestThread thread;

	BaseInfoResponseHandler(BaseInfoRequestThread thread) {
		this.thread = thread;
	}

	@Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) 
        {
        	//解析返回的值
        	JSONObject returnObject = JSON.parseObject(response);
        	// fastjson's getIntValue gives 0 for a missing key, so an absent totalPages sets
        	// pageCount to 0 and an absent totalCount takes the clearing branch.
        	thread.activity.pageCount = returnObject.getIntValue("totalPages");
        	JSONArray responseBaseInfoData = returnObject.getJSONArray("pageList");
        	int totalCount = returnObject.getIntValue("totalCount");
			
			if(0 == totalCount)
			{
				thread.activity.adapter.mData.clear();

			}else
			{
				// Rows are appended to what the adapter already holds; an element that is not a
				// JSONObject throws inside the try and is skipped.
				for (Object aResponseBaseInfoData : responseBaseInfoData) {
					try {
						JSONObject obj = (JSONObject) aResponseBaseInfoData;
						ServiceProduct serviceProduct = new ServiceProduct();
						serviceProduct.setId(obj.getIntValue("id"));
						serviceProduct.setTitle(obj.getString("item_name"));
						thread.activity.adapter.addItem(serviceProduct);
					} catch (Exception e) {
						continue;
					}
				}
        	}

			thread.activity.adapter.notifyDataSetChanged();
        	thread.activity.listView.setPullLoadEnable(true);
        	thread.activity.listView.removeFooterView(thread.activity.listView.mFooterView);
        }

        // Runs even for an empty reply, which skips the refresh above.
        thread.activity.dismissLoadingDialog();
        thread.activity.stopListLoading();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);

		thread.activity.errorHandler.obtainMessage(1).sendToTarget();
		thread.activity.stopListLoading();
	}
}
