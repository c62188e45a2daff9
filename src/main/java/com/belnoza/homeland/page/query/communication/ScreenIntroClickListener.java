/*
 * Opens the introduction screen from a ScreenActivity tab's title-bar button, without any extras.
 */
package com.belnoza.homeland.page.query.communication;

import android.content.Intent;
import android.view.View;

class ScreenIntroClickListener implements View.OnClickListener {

    final ScreenActivity activity;

    ScreenIntroClickListener(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommunicationIntorActivity.class);
        activity.startActivity(intent);
    }
}
