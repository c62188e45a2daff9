/*
 * Updates the home fragment's new-message count badge from messages posted to this handler. what 1
 * carries the count as its obj, and what 2 hides the badge. A positive count is shown, zero or
 * less hides the badge, and text that is not an integer is shown as it is.
 */
package com.belnoza.homeland.page.v3;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 主页消息提醒处理器
 */
class HomeFragmentBadgeHandler extends Handler {

	final HomeFragmentV3 homeFragment;

	HomeFragmentBadgeHandler(HomeFragmentV3 homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			String msgNumber = msg.obj.toString();
			try {
				int number = Integer.valueOf(msgNumber);
				if (number > 0) {
					homeFragment.newCountText.setText(number);
					homeFragment.newCountText.setVisibility(View.VISIBLE);
				} else {
					homeFragment.newCountText.setVisibility(View.INVISIBLE);
				}
			} catch (Exception e) {
				// Reached when obj's text does not parse as an integer, for example "99+", which
				// is then displayed unchanged.
				homeFragment.newCountText.setText(msgNumber);
				homeFragment.newCountText.setVisibility(View.VISIBLE);
			}
			break;

		case 2:
			homeFragment.newCountText.setVisibility(View.INVISIBLE);
			break;

		default:
			break;
		}
	}
}
