/*
 * Routes taps on the community autonomy grid to the screen for each cell, chosen only by the
 * tapped position. Every branch forwards the activity's communityRelation under the "info" extra,
 * so the next screen receives the current community. The vote cell is the only one that first
 * checks login. The position numbers must stay in step with the order of cells in the grid's
 * adapter, or a tap opens the wrong screen.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.community.complaintAdvice.ComplaintAdviceActivity;
import com.belnoza.homeland.page.community.literatureGroup.LiteratureGroupListActivity;
import com.belnoza.homeland.page.community.notice.CommunityNoticeListActivity;
import com.belnoza.homeland.page.community.party.PartyBuildingActivity;
import com.belnoza.homeland.page.community.survey.SurveyListActivity;
import com.belnoza.homeland.page.vote.VoteMasterListActivity;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * @category 自治管理模块点击事件
 *
 */
class CommunityAutonomyGridItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Host activity; it supplies the Context for each Intent and the communityRelation that is
	 * passed along.
	 */
	final CommunityAutonomyGridActivity activity;

	CommunityAutonomyGridItemClickListener(CommunityAutonomyGridActivity communityAutonomyGridActivity) {
		this.activity = communityAutonomyGridActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions outside 0 to 6 match no case, so such a tap does nothing.
		Intent intent = null;
		switch (position) {
		case 0:// 通知公告
			intent = new Intent(activity, CommunityNoticeListActivity.class);
			intent.putExtra("info", activity.communityRelation);
			activity.startActivity(intent);
			break;
		case 1:// 问卷调查
			intent = new Intent(activity, SurveyListActivity.class);
			intent.putExtra("info", activity.communityRelation);
			activity.startActivity(intent);
			break;
		case 2:// 邻里投票
			// A guest gets a dialog that can open registration instead of the vote list, and the
			// return keeps startActivity from running.
			if (!AppConfig.isLoggedIn()) {
				Intent gotoIntent = new Intent(activity, RegisterActivity.class);
				DialogUtils.showAlertDialog(activity, gotoIntent, null, "该功能注册用户才能使用。现在注册");
				return;
			}
			intent = new Intent(activity, VoteMasterListActivity.class);
			// Only this branch adds a category extra, set to AppConfig.statusTwo.
			intent.putExtra("communityCategory", AppConfig.statusTwo);
			intent.putExtra("info", activity.communityRelation);
			activity.startActivity(intent);
			break;
		case 3:// 网格员
			intent = new Intent(activity, GridMembersDetailActivity.class);
			intent.putExtra("info", activity.communityRelation);
			activity.startActivity(intent);
			break;
		case 4:// 党建工作
			intent = new Intent(activity, PartyBuildingActivity.class);
			intent.putExtra("info", activity.communityRelation);
			activity.startActivity(intent);
			break;
		case 5:// 文艺团体
			intent = new Intent(activity, LiteratureGroupListActivity.class);
			intent.putExtra("info", activity.communityRelation);
			activity.startActivity(intent);
			break;
		case 6:// 投诉/建议
			intent = new Intent(activity, ComplaintAdviceActivity.class);
			intent.putExtra("info", activity.communityRelation);
			activity.startActivity(intent);
			break;
		}
	}
}
