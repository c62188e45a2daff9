/*
 * Handles the search button of ZXPolicyActivity: a non-blank keyword clears the policy list and
 * posts an empty message to the activity's data handler, while a blank keyword only shows a toast.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.view.View;
import android.widget.Toast;

class PolicySearchListener implements View.OnClickListener{
	final ZXPolicyActivity activity;
	PolicySearchListener(ZXPolicyActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
			activity.keyword=activity.searchEdit.getText().toString().trim();
			if(!"".equals(activity.keyword.trim()))
			{
				activity.policyAdapter.mData.clear();
				activity.policyAdapter.notifyDataSetChanged();
				activity.dataHandler.obtainMessage().sendToTarget();
			}else{
				Toast.makeText(activity, "请输入关键词查询", Toast.LENGTH_SHORT).show();
			}
	
	}
	
}
