/*
 * Opens ThematicKnowledgeActivity from the hospital screen without the login or phone checks the
 * other entry listeners make.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

class ThematicKnowledgeClickListener implements View.OnClickListener {

    final HealthHospitalActivity activity;

    ThematicKnowledgeClickListener(HealthHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ThematicKnowledgeActivity.class);
        this.activity.startActivity(intent);
    }
}
