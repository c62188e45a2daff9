/*
 * Opens the words list screen from the words screen. It first sets the static listType to 0; that
 * value is held on the class, not passed in the Intent.
 */
package com.belnoza.homeland.page.gc;

import android.content.Intent;
import android.view.View;

class GcWordsListClickListener implements View.OnClickListener {
    final GcWordsActivity activity;

    GcWordsListClickListener(GcWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GcWordsListActivity.listType = 0;
        Intent i = new Intent();
        i.setClass(activity, GcWordsListActivity.class);
        activity.startActivity(i);
    }
}
