/*
 * Finishes the host CommunicationScreen when its back button is tapped; it holds no other state.
 */
package com.belnoza.homeland.page.query.communication;

import android.view.View;

class ScreenBackClickListener implements View.OnClickListener {

    final CommunicationScreen screen;

    ScreenBackClickListener(CommunicationScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.finish();
    }
}
