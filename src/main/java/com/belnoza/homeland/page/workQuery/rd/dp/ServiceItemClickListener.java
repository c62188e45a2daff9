/*
 * Stores the clicked service's title as the unit name in the application object, clears the type,
 * and opens RdWorkGuideActivity_New, which reads and then clears those values.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.MyApp;

class ServiceItemClickListener implements View.OnClickListener {
    final ServiceListAdapter adapter;
    /**
     * Captured when the row is bound; getView creates a new listener on every bind, so the
     * position follows view reuse.
     */
    private final int position;
    ServiceItemClickListener(ServiceListAdapter serviceadapter, int i) {
        super();
        adapter = serviceadapter;
        position = i;
    }
	@Override
	public void onClick(View v) {
		ServiceProduct serviceProducts = (ServiceProduct) adapter.mData.get(position);
		MyApp app = (MyApp) adapter.mContext.getApplicationContext();
		app.setName(serviceProducts.getTitle());
		// Only the name is passed on; the service type is sent as null.
		app.setType(null);

		Intent intent = new Intent();
		intent.setClass(adapter.mContext, RdWorkGuideActivity_New.class);
		adapter.mContext.startActivity(intent);
	}
}
