/*
 * Click handler for a row of HzxxAdapter. At click time it takes the JMQYGuide at its stored
 * position in the adapter's mData. By data type, it then opens the notice or scene-trend detail
 * activity with the item as the "info" extra; other types are ignored.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.page.infor.NoticeDetailActivity;
import com.belnoza.homeland.page.infor.SceneTrendsDetailActivity;
import com.belnoza.homeland.util.AppConfig;

class HzxxItemClickListener implements View.OnClickListener {
	final HzxxAdapter adapter;
	private final int position;
	HzxxItemClickListener(HzxxAdapter a,int pos) {
		adapter=a;
		this.position = pos;
	}
	public void onClick(View v) {
		JMQYGuide jmqys=(JMQYGuide) adapter.mData.get(position);
		if(jmqys.getDataType().equals(AppConfig.noticeType)){
			Intent intent = new Intent();
			intent.setClass(adapter.mContext, NoticeDetailActivity.class);
			intent.putExtra("info", jmqys);
			// Needed when starting from a context that is not an Activity, which mContext may be.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.mContext.startActivity(intent);
		}else if(jmqys.getDataType().equals(AppConfig.sceneTrends)){
			Intent intent = new Intent();
			intent.setClass(adapter.mContext, SceneTrendsDetailActivity.class);
			intent.putExtra("info", jmqys);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.mContext.startActivity(intent);
		}
	}
}
