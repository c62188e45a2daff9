/*
 * On a Volley request failure in List_intentActivity, shows a short network error toast and
 * dismisses the loading dialog so it does not stay up.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 网络查询错误 响应监听器
 * 
 */
class NetworkErrorListener implements Response.ErrorListener {
	
	final List_intentActivity activity;
	
	NetworkErrorListener(List_intentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(activity.context, "网络错误", Toast.LENGTH_SHORT).show();
		activity.loadingDialog.dismiss();
	}
}
