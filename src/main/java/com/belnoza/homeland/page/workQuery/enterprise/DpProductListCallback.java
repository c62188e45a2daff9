/*
 * Handles the reply to a product list request for GeWorkScreen_Dp. On success it parses the JSON
 * page and appends one ServiceProduct per pageList entry to the screen's adapter, using
 * businessName as the title. When totalCount is 0 it clears the adapter and shows the empty text
 * instead. On failure it shows a short toast. Both paths dismiss the screen's loading indicator.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;

class DpProductListCallback extends com.async.http.client.TextResponseCallback {
	
	final GeWorkScreen_Dp screen;
	
	DpProductListCallback(final GeWorkScreen_Dp screen){
		this.screen = screen;
	}
	
	@Override
	public void onSuccess(String response) {
		JSONObject json = JSON.parseObject(response);
        json.getIntValue("totalPages");
        JSONArray jsonArray = json.getJSONArray("pageList");
        int totalCount = json.getIntValue("totalCount");
        // The branch depends on totalCount, not on the size of pageList. A count of 0 clears items
        // already in the adapter. Any other count appends to them rather than replacing them.
        if (totalCount == 0) {
        	screen.adapter.mData.clear();
        	screen.emptyText.setVisibility(View.VISIBLE);
        }else {
            for (Object object : jsonArray) {
                try {
                	JSONObject jsonObject = (JSONObject) object;
                    ServiceProduct product = new ServiceProduct();
                    product.setId(jsonObject.getIntValue("id"));
                    product.setTitle(jsonObject.getString("businessName"));
                    screen.adapter.addItem(product);
				} catch (Exception e) {
				}
            }
        }
        screen.adapter.notifyDataSetChanged();
        screen.dismissLoading();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		screen.dismissLoading();
		Toast.makeText(screen, "请求失败..", Toast.LENGTH_SHORT).show();
	}
}
