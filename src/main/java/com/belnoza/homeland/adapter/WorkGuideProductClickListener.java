/*
 * Stores the clicked product's title as the app-wide name in MyApp and clears the type, then opens
 * the enterprise work guide screen with an intent that carries no extras.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideActivity_New;

class WorkGuideProductClickListener implements View.OnClickListener {
	final WorkGuideScreenDPAdapter adapter;
	private final int position;

	WorkGuideProductClickListener(WorkGuideScreenDPAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ServiceProduct product = adapter.mData.get(this.position);
		MyApp ac = (MyApp) adapter.c.getApplicationContext();
		// Name and type are set as a pair: this listener sets the name and clears the type, and
		// WorkGuideScreenTypeClickListener does the reverse.
		ac.setName(product.getTitle());
		ac.setType(null);
		// 启动界面
		Intent intent = new Intent();
		intent.setClass(adapter.c, GeWorkGuideActivity_New.class);
		adapter.c.startActivity(intent);
	}

}
