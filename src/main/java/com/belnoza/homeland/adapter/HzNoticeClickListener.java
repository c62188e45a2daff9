/*
 * Sends the JMQYGuide at a stored row index of an HzListAdapter to one of two detail screens
 * chosen by its data type.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.page.infor.NoticeDetailActivity;
import com.belnoza.homeland.page.infor.SceneTrendsDetailActivity;
import com.belnoza.homeland.util.AppConfig;

class HzNoticeClickListener implements View.OnClickListener {
	final HzListAdapter adapter;
	private final int position;

	HzNoticeClickListener(HzListAdapter hzGuideListAdapter, int position) {
		this.adapter = hzGuideListAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		JMQYGuide lm = (JMQYGuide) adapter.mData.get(this.position);
		// noticeType is tested first and leads to NoticeDetailActivity, sceneTrends leads to
		// SceneTrendsDetailActivity; any other type leaves the click without effect.
		if (lm.getDataType().equals(AppConfig.noticeType)) {
			Intent intent = new Intent();
			intent.setClass(adapter.mContext, NoticeDetailActivity.class);
			intent.putExtra("info", lm);
			 // setFlags replaces all existing flags with NEW_TASK, which startActivity requires
			 // when mContext is not an Activity.
			 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.mContext.startActivity(intent);
		} else if (lm.getDataType().equals(AppConfig.sceneTrends)) {
			Intent intent = new Intent();
			intent.setClass(adapter.mContext, SceneTrendsDetailActivity.class);
			intent.putExtra("info", lm);
			 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.mContext.startActivity(intent);
		}

	}
}
