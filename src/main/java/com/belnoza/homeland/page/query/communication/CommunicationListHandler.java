/*
 * Turns the text response of a product list request into ScreenActivity's list. The JSON pageList
 * array is parsed into ServiceProduct items, TitleComparator moves one fixed title to the front,
 * the items are appended to the activity's adapter, and then the list is revealed. An empty body
 * or a failed request only closes the dialog and shows the timeout toast.
 */
package com.belnoza.homeland.page.query.communication;

import android.view.View;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class CommunicationListHandler extends com.async.http.client.TextResponseCallback {

    final ScreenActivity activity;

    CommunicationListHandler(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
        // An empty or null body is handled the same way as a network failure.
        if (!TextUtils.isEmpty(content)) {
            JSONObject responseData = JSON.parseObject(content);
            JSONArray channels = responseData.getJSONArray("pageList");
            List products = new ArrayList();
            // With no entries nothing is added or redrawn, but the list is still revealed below.
            if (channels.size() > 0) {
                ServiceProduct product;
                // Each entry keeps only its id and item_name; the loop header adds each product
                // after the body has filled it.
                for (Iterator iterator = channels.iterator(); iterator.hasNext(); products
                        .add(product)) {
                    JSONObject channel = (JSONObject) iterator.next();
                    product = new ServiceProduct();
                    product.setId(channel.getIntValue("id"));
                    product.setTitle(channel.getString("item_name"));
                }

                // Collections.sort is stable and every other pair compares equal, so all remaining
                // products keep the server's order.
                Collections.sort(products, new TitleComparator(this));
                for (Iterator iterator = products.iterator(); iterator.hasNext(); activity.adapter
                        .addItem((ServiceProduct) iterator.next())) {
                }
                activity.adapter.notifyDataSetChanged();
            }
            activity.dismissDialog();
            activity.listView.setPullLoadEnable(true);
            activity.listView.setVisibility(View.VISIBLE);
            activity.listView.removeFooterView(activity.listView.mFooterView);
        } else {
            activity.dismissDialog();
            activity.sendToastMessage("网络超时");
        }
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        activity.dismissDialog();
        activity.sendToastMessage("网络超时");
    }
}
