/*
 * Loads products for GeWorkScreen_Type from a paged JSON reply. It builds one ServiceProduct per
 * pageList entry from its id and itemName and appends it to the adapter. With totalCount 0 the
 * adapter is cleared and the empty text shown. Success ends with a list refresh and dismissing
 * loading; failure dismisses loading and shows a short toast.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;

class TypeProductListCallback extends com.async.http.client.TextResponseCallback {
	
	final GeWorkScreen_Type screen;
	
	TypeProductListCallback(final GeWorkScreen_Type screen){
		this.screen = screen;
	}
	
	@Override
	public void onSuccess(String response) {
		JSONObject json = JSON.parseObject(response);
        json.getIntValue("totalPages");
        JSONArray jsonArray = json.getJSONArray("pageList");
        int totalCount = json.getIntValue("totalCount");
        // Items are appended rather than replacing earlier ones unless totalCount is 0, so a
        // second non-empty reply adds to the first.
        if (totalCount == 0) {
        	screen.adapter.mData.clear();
        	screen.emptyText.setVisibility(View.VISIBLE);
        }else {
            for (Object object : jsonArray) {
                try {
                	JSONObject jsonObject = (JSONObject) object;
                    ServiceProduct product = new ServiceProduct();
                    product.setId(jsonObject.getIntValue("id"));
                    product.setTitle(jsonObject.getString("itemName"));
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
