/*
 * Loads products for GeWorkScreen_JD from a paged JSON reply. It creates one ServiceProduct per
 * pageList entry, using its id and item_name as the title, and appends it to the adapter;
 * totalCount 0 clears the adapter instead. A failure dismisses loading and shows a short toast.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;

class JdProductListCallback extends com.async.http.client.TextResponseCallback {
	
	final GeWorkScreen_JD screen;
	
	JdProductListCallback(final GeWorkScreen_JD screen){
		this.screen = screen;
	}
	
	@Override
	public void onSuccess(String response) {
		// TextUtils.isEmpty treats null and "" alike. Either one skips parsing and the adapter
		// refresh, but loading is still dismissed below.
		if(!TextUtils.isEmpty(response)){
            JSONObject json = JSON.parseObject(response);
            JSONArray jsonArray = json.getJSONArray("pageList");
            int totalCount = json.getIntValue("totalCount");
            if (totalCount == 0) {
            	screen.adapter.mData.clear();
            }else {
                for (Object object : jsonArray) {
                    try {
                    	JSONObject jsonObject = (JSONObject) object;
                        ServiceProduct product = new ServiceProduct();
                        product.setId(jsonObject.getIntValue("id"));
                        product.setTitle(jsonObject.getString("item_name"));
                        screen.adapter.addItem(product);
                    } catch (Exception e) {
                    }
                }
            }
            screen.adapter.notifyDataSetChanged();
		}
		screen.dismissLoading();
		
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		screen.dismissLoading();
		Toast.makeText(screen, "请求失败..", Toast.LENGTH_SHORT).show();
	}
}
