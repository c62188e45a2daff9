/*
 * Spinner listener that sets selectedStreetId to the id at the chosen position, reaching the
 * activity through its StreetLoadCallback. Position 0 gives the empty placeholder id, and
 * onNothingSelected keeps the last value.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.view.View;
import android.widget.AdapterView;

class StreetSelectedListener implements AdapterView.OnItemSelectedListener {
    final StreetLoadCallback loadCallback;

    StreetSelectedListener(StreetLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        loadCallback.activity.selectedStreetId = loadCallback.activity.streetIds[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapter) {
    }
}
