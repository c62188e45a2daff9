/*
 * Gates the notice detail's vote action on a stored user name. When AppConfig.userName is null or
 * empty, a dialog offers to open the register screen through the prepared intent; otherwise the
 * click calls loadVote on the owning activity.
 */
package com.belnoza.homeland.page.community.notice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class NoticeDetailLoginGateListener implements View.OnClickListener {

	final CommunityNoticeDetailActivity activity;

	NoticeDetailLoginGateListener(CommunityNoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(TextUtils.isEmpty(AppConfig.userName)){
			Intent i = new Intent(activity, RegisterActivity.class);
			
			DialogUtils.showAlertDialog(activity, i, null, "该功能注册用户才能使用。" + "现在注册");
		}else{
			activity.loadVote();
		}

	}

}
