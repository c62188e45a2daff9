/*
 * Launches CommunicationActivity from the tab host's shared search box, passing the trimmed text
 * as title and the host's category id as categoryid. Blank input is ignored. No street id is
 * passed, so that extra is absent in the opened activity.
 */
package com.belnoza.homeland.page.query.communication;

import android.view.View;

import com.belnoza.homeland.util.ActivityUtils;

import org.apache.http.message.BasicNameValuePair;

class ScreenSearchClickListener implements View.OnClickListener {

    final CommunicationScreen screen;

    ScreenSearchClickListener(CommunicationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        String flag = screen.searchInput.getText().toString().trim();
        if (!"".equals(flag.trim())) {
            ActivityUtils.startActivityWithExtras(screen, CommunicationActivity.class,
                    new BasicNameValuePair("title", flag), new BasicNameValuePair("categoryid", screen.categoryId));
        }
    }
}
