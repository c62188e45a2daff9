/*
 * Opens the dirty-and-messy report screen when the home fragment's rubbish layout is tapped.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.people.DirtyAndMessyDoReportActivity2;

class DirtyReportClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    DirtyReportClickListener(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onClick(View view) {
        // The layout is disabled only around startActivity, which returns without waiting for the
        // new screen, so it is clickable again straight after.
        fragment.rubbishLayout.setClickable(false);
        Intent intent = new Intent(fragment.activity, DirtyAndMessyDoReportActivity2.class);
        fragment.startActivity(intent);
        fragment.rubbishLayout.setClickable(true);
    }
}
