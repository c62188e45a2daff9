/*
 * Opens NewPolicyFileDetailActivity for one PolicyFile, passed as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PolicyFile;
import com.belnoza.homeland.page.infor.NewPolicyFileDetailActivity;

class NewPolicyFileItemClickListener implements View.OnClickListener {
	final NewPolicyFileAdapter adapter;
	/**
	 * Captured when the listener is made rather than looked up by position, so later changes to
	 * the adapter's list do not change what opens.
	 */
	private final PolicyFile file;
	NewPolicyFileItemClickListener(NewPolicyFileAdapter a,PolicyFile f) {
		adapter=a;
		this.file=f;
	}
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.mContext, NewPolicyFileDetailActivity.class);
		intent.putExtra("info", this.file);
		adapter.mContext.startActivity(intent);
	}
}
