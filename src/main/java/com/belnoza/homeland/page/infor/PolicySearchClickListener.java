/*
 * On click, starts a keyword search of policy files if the user has chosen rule categories and
 * typed a non-blank keyword; otherwise a prompt toast is shown.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;
import android.widget.Toast;

class PolicySearchClickListener implements View.OnClickListener{
	final PolicyActivity activity;
	PolicySearchClickListener(PolicyActivity activity){this.activity = activity;}
	
	@Override
	public void onClick(View arg0) {
		String key = activity.searchEdit.getText().toString().trim();
		if(activity.ruleCategories.length() > 0){
			if(!"".equals(key)){
				activity.keyword = key;
				// The search restarts from page 1 with an empty list, both set before the loading
				// message is sent.
				activity.currentPage = 1;
				activity.adapter.clearList();
				activity.sendDialogMessage("加载中");
			}else{
				Toast.makeText(activity, "请输入政策文件关键字查询",Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(activity, "请定制该信息",Toast.LENGTH_SHORT).show();
		}
	}
}
