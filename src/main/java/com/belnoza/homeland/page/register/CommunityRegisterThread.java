/*
 * Thread that gathers the register form of CommunityUserRegisterActivity into a User and moves on
 * to phone verification. It reads the text fields and the chosen street, community and three flag
 * values from the activity, sends message 1 to streetHandler, then starts
 * CommunityRegisterCheckPhoneActivity with the User under extra "info". The activity's street and
 * community must already be chosen, or reading their ids fails.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;

import com.belnoza.homeland.bean.User;

/**
 * 社区用户注册：整理注册信息，进入手机验证页面
 */
class CommunityRegisterThread extends Thread {
	final CommunityUserRegisterActivity activity;

	CommunityRegisterThread(CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		User user = new User();
		user.setUserName(activity.userNameEdit.getText().toString().trim());
		user.setPassword(activity.pwdEdit.getText().toString().trim());
		user.setName(activity.nameEdit.getText().toString().trim());
		user.setEmail(activity.emailEdit.getText().toString().trim());
		user.setMobile(activity.mobileEdit.getText().toString().trim());
		user.setAddress(activity.addressEdit.getText().toString().trim());
		// The street id is turned into a String by concatenating it with an empty string, because
		// the user keeps it as text.
		user.setStreetId(activity.street.getId() + "");
		user.setStreetName(activity.street.getName());
		user.setCommunityId(activity.community.getId());
		user.setCommunityName(activity.community.getName());
		user.setPartyMember(Integer.valueOf(activity.partyMember));
		user.setPermanent(Integer.valueOf(activity.userType));
		user.setWorkHere(Integer.valueOf(activity.workHere));
		// Message 1 is posted before the next page opens; what it does is up to streetHandler.
		activity.streetHandler.obtainMessage(1).sendToTarget();
		Intent intent = new Intent(activity, CommunityRegisterCheckPhoneActivity.class);
		// The next page reads the user back under the key "info", so both sides must use that same
		// key.
		intent.putExtra("info", user);
		activity.startActivity(intent);
	}
}
