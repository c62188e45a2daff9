/*
 * Stores the clicked product's title as the app-wide type in MyApp and clears the name, then opens
 * the street work guide screen with an intent that carries no extras.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.workQuery.street.StreetWorkGuideActivity;

class WorkGuideScreenTypeClickListener implements View.OnClickListener {
	final WorkGuideScreenTypeAdapter adapter;
	private final int position;

	WorkGuideScreenTypeClickListener(WorkGuideScreenTypeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ServiceProduct product = adapter.mData.get(this.position);
		// The application context is cast to MyApp, so this works only when MyApp is the app's
		// Application class.
		MyApp ac = (MyApp) adapter.c.getApplicationContext();
		ac.setType(product.getTitle());
		ac.setName(null);
		// 启动界面
		Intent intent = new Intent();
		intent.setClass(adapter.c, StreetWorkGuideActivity.class);
		adapter.c.startActivity(intent);
	}

}
