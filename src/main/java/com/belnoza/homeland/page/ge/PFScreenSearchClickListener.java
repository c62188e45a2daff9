/*
 * Starts a policy keyword search from PFScreenActivity. The trimmed text of the search box is
 * stored on the activity and in the MyApp application object, then ZXPolicyActivity is started. An
 * empty box shows a short toast instead.
 */
package com.belnoza.homeland.page.ge;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.ge.policyadvisory.ZXPolicyActivity;

/**
 * 
 * 查询按钮
 */
final class PFScreenSearchClickListener implements View.OnClickListener {

	final PFScreenActivity activity;

	PFScreenSearchClickListener(PFScreenActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {

		// Whitespace-only input trims to an empty string and takes the toast branch.
		activity.keyword = activity.searchEdit.getText().toString().trim();
		// 如果editText为空 则提示为空无法查询
		if (!"".equals(activity.keyword.trim())) {
			// 获取搜索的内容
			String pfWord = activity.searchEdit.getText().toString().trim();
			// 存到application中
			MyApp app = (MyApp) activity.getApplicationContext();
			app.setVal(activity.keyword);
			Intent intent = new Intent();
			intent.setClass(activity, ZXPolicyActivity.class);
			activity.startActivity(intent);
			
		} else {
			Toast.makeText(activity, "\u8bf7\u8f93\u5165\u653f\u7b56\u6587\u4ef6\u5173\u952e\u5b57\u67e5\u8be2", Toast.LENGTH_SHORT)
					.show();
		}

	}

}
