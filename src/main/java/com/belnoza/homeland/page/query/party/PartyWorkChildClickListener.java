/*
 * Click handler for one child row of the party work menu. It looks up the child's title by its
 * group and child positions and picks the next screen from that text. Three titles open their own
 * activities with no extras. Every other title opens PartyWorkDetailActivity with the title passed
 * as the "title" extra, which that activity uses to choose its image.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.page.volunteer.VNovelActivity;

import org.apache.http.message.BasicNameValuePair;

class PartyWorkChildClickListener implements View.OnClickListener{
	final PartyWorkListAdapter adapter;
	private final int groupPosition;
	private final int childPosition;
	
	PartyWorkChildClickListener(PartyWorkListAdapter adapter,final int groupPosition,final int childPosition) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}

	@Override
	public void onClick(View v) {
		String title = (String) adapter.activity.childItems.get(groupPosition).get(childPosition);
		if ("我要参加组织活动".equals(title)) {
			ActivityUtils.startActivityWithExtras(
					adapter.activity, VNovelActivity.class);
		}else if ("党费收缴、使用和管理".equals(title)) {
			ActivityUtils.startActivityWithExtras(
					adapter.activity, FeeManagementActivity.class);
		} else if ("党费缴纳计算器".equals(title)) {
			ActivityUtils.startActivityWithExtras(
					adapter.activity, FeeCalculatorActivity.class);
		} else {
			ActivityUtils.startActivityWithExtras(
					adapter.activity, PartyWorkDetailActivity.class, new BasicNameValuePair("title",
							(String) adapter.activity.childItems.get(groupPosition).get(childPosition)));
		}
	}
}
