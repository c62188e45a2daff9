/*
 * Routes the vote response to one of eight vote screens. A non-empty body is parsed into a
 * VoteMaster. Its isMulti picks the Check screens for 0 and the Radio screens for 1, and a
 * non-null, non-zero countNum picks the Detail variant of either. The chosen activity receives the
 * VoteMaster as extra "info". An empty body and a request failure only toast.
 */
package com.belnoza.homeland.page.community.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.page.vote.VoteGridCheckActivity;
import com.belnoza.homeland.page.vote.VoteGridCheckDetailActivity;
import com.belnoza.homeland.page.vote.VoteGridRadioActivity;
import com.belnoza.homeland.page.vote.VoteGridRadioDetailActivity;
import com.belnoza.homeland.page.vote.VoteListCheckActivity;
import com.belnoza.homeland.page.vote.VoteListCheckDetailActivity;
import com.belnoza.homeland.page.vote.VoteListRadioActivity;
import com.belnoza.homeland.page.vote.VoteListRadioDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeVoteCallBack extends AjaxCallBack {

	final CommunityNoticeDetailActivity activity;

	NoticeVoteCallBack(CommunityNoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(Object t) {
		String result = (String) t;
		if (!TextUtils.isEmpty(result)) {
			// getVoteShowType is unboxed through intValue, so the parsed object and its show type
			// must be non-null here.
			VoteMaster vm = (VoteMaster) JsonUtils.parseObject(result, VoteMaster.class);
			// show types 0 and 2 open the list screens, 1 and 3 the grid screens
			if (vm.getVoteShowType().intValue() == 0 || 2 == vm.getVoteShowType().intValue()) {
				// isMulti 0 leads to the Check screens and 1 to the Radio screens; any other value
				// starts no screen.
				if (vm.getIsMulti() == 0) {
					// Example: countNum 5 opens VoteListCheckDetailActivity, while null or 0 opens
					// VoteListCheckActivity; the null test comes first so the comparison never
					// unboxes null.
					if (null != vm.getCountNum() && 0 != vm.getCountNum()) {
						Intent intent = new Intent();
						intent.setClass(activity, VoteListCheckDetailActivity.class);
						intent.putExtra("info", vm);
						activity.startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.setClass(activity, VoteListCheckActivity.class);
						intent.putExtra("info", vm);
						activity.startActivity(intent);
					}
				} else if (1 == vm.getIsMulti()) {
					if (null != vm.getCountNum() && 0 != vm.getCountNum()) {
						Intent intent = new Intent();
						intent.setClass(activity, VoteListRadioDetailActivity.class);
						intent.putExtra("info", vm);
						activity.startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.setClass(activity, VoteListRadioActivity.class);
						intent.putExtra("info", vm);
						activity.startActivity(intent);
					}

				}
			} else if (vm.getVoteShowType().intValue() == 1 || vm.getVoteShowType().intValue() == 3) {
				if (vm.getIsMulti() == 0) {
					if (null != vm.getCountNum() && 0 != vm.getCountNum()) {
						Intent intent = new Intent();
						intent.setClass(activity, VoteGridCheckDetailActivity.class);
						intent.putExtra("info", vm);
						activity.startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.setClass(activity, VoteGridCheckActivity.class);
						intent.putExtra("info", vm);
						activity.startActivity(intent);
					}
				} else if (1 == vm.getIsMulti()) {
					// Same count test as the list branch: isMulti 1 with countNum 0, for example,
					// opens VoteGridRadioActivity.
					if (null != vm.getCountNum() && 0 != vm.getCountNum()) {
						Intent intent = new Intent();
						intent.setClass(activity, VoteGridRadioDetailActivity.class);
						intent.putExtra("info", vm);
						activity.startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.setClass(activity, VoteGridRadioActivity.class);
						intent.putExtra("info", vm);
						activity.startActivity(intent);
					}

				}
			}


		} else {
			Toast.makeText(activity, "参与失败", Toast.LENGTH_SHORT).show();
		}
	}
}
