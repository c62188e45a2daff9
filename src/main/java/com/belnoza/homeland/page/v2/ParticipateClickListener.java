/*
 * Opens ParticipateViewPage from HomeActivity on every click of the view it is attached to,
 * passing no extras.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.theme.briefIntroduction.ParticipateViewPage;

class ParticipateClickListener implements View.OnClickListener {
    final HomeActivity activity;
    
    ParticipateClickListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ParticipateViewPage.class);
        activity.startActivity(intent);
    }
}
