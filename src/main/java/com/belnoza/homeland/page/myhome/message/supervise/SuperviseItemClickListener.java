/*
 * On a row click, marks the clicked Complain as read under the message category code. It then
 * opens ReportDetailNextActivity with the whole Complain passed as the "info" extra. The position
 * is fixed when getView binds the row and indexes mData directly.
 */
package com.belnoza.homeland.page.myhome.message.supervise;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;
import com.belnoza.homeland.page.people.ReportDetailNextActivity;

class SuperviseItemClickListener implements View.OnClickListener {
	ISuperviseAdapter adapter;
	private final int position;

	SuperviseItemClickListener(ISuperviseAdapter a, int p) {
		this.adapter = a;
		this.position = p;
	}

	@Override
	public void onClick(View arg0) {
		Complain e = this.adapter.mData.get(this.position);
		HttpHelper.markMessageRead(AppConfig.messageCategoryCode, e.getId() + "");

		Intent it = new Intent();
		it.putExtra("info", e);
		it.setClass(adapter.mContext, ReportDetailNextActivity.class);
		this.adapter.mContext.startActivity(it);
	}
}
