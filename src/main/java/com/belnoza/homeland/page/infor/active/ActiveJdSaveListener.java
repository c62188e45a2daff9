/*
 * Save handler that joins the keys checked in the adapter's isCheckedMap into
 * screen.selectedStreet and then stores that string locally or uploads it, depending on whether
 * AppConfig.userName is empty.
 */
package com.belnoza.homeland.page.infor.active;

import android.content.SharedPreferences;
import android.view.View;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

class ActiveJdSaveListener
		implements View.OnClickListener {
	
	final ActiveScreen_JD screen;

	
	ActiveJdSaveListener(ActiveScreen_JD paramActiveScreen_JD) {
		this.screen = paramActiveScreen_JD;
	}

	
	@Override
	public void onClick(View paramView) {
		this.screen.selectedStreet = DateUtils
				.joinCheckedKeys(this.screen.adapter.isCheckedMap);

		// Not logged in: keep the selection locally only
		if ("".equals(AppConfig.userName)) {
			SharedPreferences localSharedPreferences = this.screen
					.getSharedPreferences("No_Login_user_info", 0);
			// The selection and the isPort flag both go into No_Login_user_info, not user_info,
			// through two separate commits.
			localSharedPreferences.edit()
					.putString("typeNoticeStreet", this.screen.selectedStreet)
					.commit();
			localSharedPreferences.edit().putBoolean("isPort", true).commit();
			AppConfig.showToast(this.screen.getApplicationContext(),
					"成功定制...!");

		} else {
			// Logged in: show the loading indicator and upload the selection; nothing is written
			// locally in this branch.
			this.screen.showLoading();
			this.screen.uploadSelection(null);
		}
	}
}
