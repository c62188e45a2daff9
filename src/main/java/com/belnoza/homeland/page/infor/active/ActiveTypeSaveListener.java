/*
 * Save handler that joins the keys checked in the adapter's isCheckedMap into
 * screen.noticeCategory. With no logged-in user it stores that string locally and closes the
 * screen; otherwise it uploads the string.
 */
package com.belnoza.homeland.page.infor.active;

import android.content.SharedPreferences;
import android.view.View;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

class ActiveTypeSaveListener implements View.OnClickListener {
	final ActiveScreen_Type screen;

	ActiveTypeSaveListener(ActiveScreen_Type paramActiveScreen_Type) {
		this.screen = paramActiveScreen_Type;
	}

	@Override
	public void onClick(View paramView) {
		this.screen.noticeCategory = DateUtils
				.joinCheckedKeys(this.screen.adapter.isCheckedMap);

		// Not logged in: keep the selection locally only
		if ("".equals(AppConfig.userName)) {
			SharedPreferences localSharedPreferences = this.screen
					.getSharedPreferences("No_Login_user_info", 0);
			// The category and the isPort flag go into No_Login_user_info through two separate
			// commits, and the screen then closes without any server call.
			localSharedPreferences
					.edit()
					.putString("typeNoticeCategory",
							this.screen.noticeCategory).commit();
			localSharedPreferences.edit().putBoolean("isPort", true).commit();
			AppConfig.showToast(this.screen.getApplicationContext(), "定制成功");
			this.screen.finish();
		} else {
			// Logged in: show the loading indicator and upload the selection; the local copy is
			// not written here.
			this.screen.showLoading();
			this.screen.uploadSelection(null);
		}
	}
}
