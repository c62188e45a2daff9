/*
 * Handles a failed request for PublicActivity by showing a short network-error toast and closing
 * the activity's loading dialog.
 */
package com.belnoza.homeland.page.v2.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PublicErrorListener implements Response.ErrorListener {

	final PublicActivity activity;

	PublicErrorListener(PublicActivity publicactivity) {
		activity = publicactivity;
	}

	public void onErrorResponse(VolleyError volleyerror) {
		Toast.makeText(activity.context, "网络错误", Toast.LENGTH_SHORT).show();
		// Without this call the loading dialog would stay on screen after a failed request.
		activity.loadingDialog.dismiss();
	}
}
