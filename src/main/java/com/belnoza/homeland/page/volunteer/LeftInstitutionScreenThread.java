package com.belnoza.homeland.page.volunteer;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.protocol.HTTP;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Posts an empty form to the screen endpoint for the current page, with
 * LeftInstitutionScreenCallback passed along for the result.
 */
class LeftInstitutionScreenThread extends Thread {

	final LeftVinstitutionActivity activity;

	LeftInstitutionScreenThread(LeftVinstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void run() {
		try {
			// No parameters are sent; the page number ends the URL, so page 2 ends it with /2.
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			UrlEncodedFormEntity requestParams = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			AsyncHttpClient poster = new AsyncHttpClient();
			poster.post(
					null,
					"http://community.example:8080/communityhome/app/volunteer/vinstitution/screen/" + activity.page,
					requestParams, null, new LeftInstitutionScreenCallback(
							this));
		} catch (Exception e) {
			// Only exceptions thrown within this method reach this toast.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
