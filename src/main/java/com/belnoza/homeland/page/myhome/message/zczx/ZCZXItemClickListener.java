/*
 * Click handler for one row. It marks that policy message read on the server by category code and
 * id, then opens the detail screen with the id.
 */
package com.belnoza.homeland.page.myhome.message.zczx;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PolicyAdvisory;
import com.belnoza.homeland.page.ge.policyadvisory.Words_ZXQK_Activity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

class ZCZXItemClickListener implements View.OnClickListener{

	final ZCZXAdapter adapter;
	private final int position;
	
	public ZCZXItemClickListener(ZCZXAdapter ZCZXAdapter,int position) {
		this.adapter = ZCZXAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {	
		// Looks the record up at click time, using the position captured when the row was bound.
		PolicyAdvisory bean = adapter.mData.get(position);
		HttpHelper.markMessageRead(AppConfig.policyCategoryCode, ""+bean.getId());
		Intent intent = new Intent();
		intent.putExtra("id", bean.getId());
		intent.setClass(adapter.mContext, Words_ZXQK_Activity.class);
		adapter.mContext.startActivity(intent);
	}

}
