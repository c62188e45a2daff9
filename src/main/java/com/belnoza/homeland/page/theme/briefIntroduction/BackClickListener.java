/*
 * Click handler that closes the ParticipateViewPage it was built with by calling finish, whichever
 * view was clicked.
 */
package com.belnoza.homeland.page.theme.briefIntroduction;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ParticipateViewPage activity;

    BackClickListener(ParticipateViewPage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
