/*
 * On click, saves the category choices by joining the checked keys into the activity's select.
 */
package com.belnoza.homeland.page.infor;

import android.content.Context;
import android.view.View;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

class PolicyTypeSaveClickListener implements View.OnClickListener{
	final PolicyTypeActivity activity;
	PolicyTypeSaveClickListener(PolicyTypeActivity activity){this.activity = activity;}

	@Override
	public void onClick(View v) {
		activity.select = DateUtils.joinCheckedKeys(activity.adapter.isCheckedMap);
		// With an empty user name, the choice goes to local preferences and success is reported at
		// once. Otherwise the dialog is shown before submitTypes, whose error path closes it.
		if("".equals(AppConfig.userName)){
			activity.getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE).
			edit().putString("typeRuleCategory", activity.select).commit();
			AppConfig.showToast(activity.getApplicationContext(), "定制成功");
		} else {
			activity.showLoadingDialog();
			activity.submitTypes();
		}
	}
}
