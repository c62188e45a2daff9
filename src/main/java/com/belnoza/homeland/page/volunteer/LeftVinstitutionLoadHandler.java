/*
 * Begins a load on LeftVinstitutionActivity for any message: it shows a fresh loading dialog, then
 * posts LeftInstitutionScreenThread to the activity's loadHandler to run 300 ms later.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Handler;
import android.os.Message;

class LeftVinstitutionLoadHandler extends Handler {


    final LeftVinstitutionActivity activity;

    LeftVinstitutionLoadHandler(LeftVinstitutionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        // Drops the old dialog reference before showLoading stores the new one.
        activity.loadingDialog = null;

        activity.showLoading();

        activity.loadHandler.postDelayed(new LeftInstitutionScreenThread(activity), 300);
    }

}
