/*
 * Fills PartyDetailActivity from the party response. A non-empty body is parsed into a Party
 * stored on the activity, and its name, content, address and mobile go to the text views; the
 * enroll listener is attached to rightButton. Success dismisses the loading dialog whether or not
 * the body was empty, and a failure dismisses it too, adding a timeout toast.
 */
package com.belnoza.homeland.page.community.party;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.bean.Party;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class PartyDetailCallBack extends AjaxCallBack {
	final PartyDetailActivity activity;
	PartyDetailCallBack(PartyDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		activity.dismissLoading();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(Object t) {
		String result = (String) t;
		if (!TextUtils.isEmpty(result)) {
			activity.party = (Party) JsonUtils.parseObject(result
					.toString(), Party.class);
			activity.titleView.setText(activity.party.getPartyName());
			activity.contentView.setText(activity.party.getPartyContent());
			activity.addressView.setText(activity.party.getPartyAddress());
			activity.phoneView.setText(activity.party.getPartyMobile());
			// A value of 1 makes the button visible; any other value leaves the visibility it had.
			if (activity.party.getIsGeneralParty() == 1) {
				activity.rightButton.setVisibility(View.VISIBLE);
			}
			
			activity.rightButton.setOnClickListener(new PartyDetailEnrollListener(this));
		}
		activity.dismissLoading();
	}
}
