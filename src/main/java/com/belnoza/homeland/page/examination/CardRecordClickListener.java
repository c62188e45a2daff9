/*
 * Opens PregnanLsActivity from the card screen, passing the activity's cardType as "type" and
 * starting it for a result with request code 1 so the card activity receives what that screen
 * returns.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

class CardRecordClickListener implements View.OnClickListener {
    CardRecordClickListener(PremaritalExaminationCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        Intent intent = new Intent(activity.hostContext, PregnanLsActivity.class);
        intent.putExtra("type", activity.cardType);
        activity.startActivityForResult(intent, 1);
    }

    final PremaritalExaminationCardActivity activity;
}
