/*
 * Stores the trimmed search text in the application object through setVal, then opens
 * StreetWorkGuideActivity. The value travels through shared application state rather than intent
 * extras, and an empty string is stored as well.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.MyApp;

class StreetWorkGuideScreenSubmitListener implements android.view.View.OnClickListener {

    final StreetWorkGuideScreenActivity activity;

    StreetWorkGuideScreenSubmitListener(StreetWorkGuideScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String value = activity.searchEdit.getText().toString().trim();

        // The cast requires the app's application class to be MyApp.
        MyApp data = (MyApp) activity.getApplicationContext();
        data.setVal(value);
        Intent intent = new Intent();
        intent.setClass(activity, StreetWorkGuideActivity.class);
        activity.startActivity(intent);
    }
}
