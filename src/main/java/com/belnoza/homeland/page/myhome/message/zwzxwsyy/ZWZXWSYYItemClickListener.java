/*
 * Row click handler that marks the reservation message read under the service category code, then
 * opens the record detail screen.
 */
package com.belnoza.homeland.page.myhome.message.zwzxwsyy;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Reserve;
import com.belnoza.homeland.page.ge.gacma.GACMARecordDetailActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

class ZWZXWSYYItemClickListener implements View.OnClickListener{

	final ZWZXWSYYAdapter adapter;
	private final int position;
	
	public ZWZXWSYYItemClickListener(ZWZXWSYYAdapter ZWZXWSYYAdapter,int position) {
		this.adapter = ZWZXWSYYAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {	
		Reserve reserve = adapter.mData.get(position);		
		HttpHelper.markMessageRead(AppConfig.serviceCategoryCode, ""+reserve.getId());
		Intent intent = new Intent();
		// Passes the whole Reserve under "info", so Reserve must be Serializable or Parcelable for
		// this putExtra overload to compile.
		intent.putExtra("info", reserve);
		intent.setClass(adapter.mContext, GACMARecordDetailActivity.class);
		adapter.mContext.startActivity(intent);
	}

}
