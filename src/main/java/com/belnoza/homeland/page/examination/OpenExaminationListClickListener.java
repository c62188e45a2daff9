/*
 * Click handler that opens the saved-examination list so the user can pick a record to fill the
 * card form.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

class OpenExaminationListClickListener implements View.OnClickListener {
    final PregnantExaminationCardActivity activity;

    OpenExaminationListClickListener(PregnantExaminationCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent intent = new Intent(this.activity.hostContext, PregnanLsActivity.class);
        intent.putExtra("type", this.activity.type);
        // Request code 1 pairs with the list screen returning result code 1 together with the
        // chosen record's fields.
        activity.startActivityForResult(intent, 1);
    }
}
