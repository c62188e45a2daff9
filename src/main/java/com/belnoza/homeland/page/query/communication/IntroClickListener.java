/*
 * Opens the introduction screen from CommunicationActivity's title-bar button; it keeps no state
 * beyond the owning activity.
 */
package com.belnoza.homeland.page.query.communication;

import android.content.Intent;
import android.view.View;

class IntroClickListener implements View.OnClickListener {

    final CommunicationActivity activity;

    IntroClickListener(CommunicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommunicationIntorActivity.class);
        activity.startActivity(intent);
    }
}
