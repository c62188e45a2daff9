/*
 * Launches CommunicationActivity from a ScreenActivity tab, with the trimmed search text as the
 * title extra and the tab's category id as categoryid. Text that is empty after trimming, such as
 * three spaces, starts nothing.
 */
package com.belnoza.homeland.page.query.communication;

import android.view.View;

import com.belnoza.homeland.util.ActivityUtils;

import org.apache.http.message.BasicNameValuePair;

class ScreenInputSearchListener implements View.OnClickListener {

    final ScreenActivity activity;

    ScreenInputSearchListener(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String flag = activity.searchInput.getText().toString().trim();
        if (!"".equals(flag.trim())) {
            ActivityUtils.startActivityWithExtras(activity, CommunicationActivity.class, new BasicNameValuePair("title", flag), new BasicNameValuePair("categoryid", activity.categoryId));
        }
    }
}
