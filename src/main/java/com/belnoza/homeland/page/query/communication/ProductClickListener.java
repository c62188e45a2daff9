/*
 * Opens CommunicationActivity for a tapped product, passing the product id as from_street_id and
 * the owning screen's categoryId as categoryid, and starts it from the adapter's context.
 */
package com.belnoza.homeland.page.query.communication;

import android.view.View;

import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.util.ActivityUtils;

import org.apache.http.message.BasicNameValuePair;

class ProductClickListener implements View.OnClickListener {

    final CommunicationAdapter2 adapter;
    private final ServiceProduct product;

    ProductClickListener(CommunicationAdapter2 adapter, ServiceProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // The id is concatenated into a string because each extra is a string name-value pair.
        ActivityUtils.startActivityWithExtras(adapter.mContext, CommunicationActivity.class, new BasicNameValuePair("from_street_id", product.getId() + ""), new BasicNameValuePair("categoryid", adapter.activity.categoryId));
    }

}
