/*
 * Routes a click on a JMQYGuideAdapter row to a detail screen. The guide at the stored position is
 * fetched from mData on click and passed as the "info" extra. Service items open
 * StreetServiceItemDetailActivity, enterprise guides open EnterpriseGuideInfoDetailActivity, and
 * other data types do nothing.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.page.workQuery.enterprise.EnterpriseGuideInfoDetailActivity;
import com.belnoza.homeland.page.workQuery.street.StreetServiceItemDetailActivity;
import com.belnoza.homeland.util.AppConfig;

class JMQYGuideItemClickListener implements View.OnClickListener {
	final JMQYGuideAdapter adapter;
	private final int position;

	JMQYGuideItemClickListener(JMQYGuideAdapter a, int pos) {
		adapter = a;
		this.position = pos;
	}

	public void onClick(View v) {
		JMQYGuide guide = adapter.mData.get(position);
		if (guide.getDataType().equals(AppConfig.serviceItemType)) {
			// No NEW_TASK flag is set here, so mContext has to be able to start activities
			// directly.
			Intent intent = new Intent(adapter.mContext,
					StreetServiceItemDetailActivity.class);
			intent.putExtra("info", guide);
			adapter.mContext.startActivity(intent);
		} else if (guide.getDataType().equals(AppConfig.enterpriseGuideType)) {
			Intent intent = new Intent(adapter.mContext,
					EnterpriseGuideInfoDetailActivity.class);
			intent.putExtra("info", guide);
			adapter.mContext.startActivity(intent);
		}
	}
}
