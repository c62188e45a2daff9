/*
 * Starts the platform sound recorder through RECORD_SOUND_ACTION, asking for the data back through
 * the "return-data" extra, and expects the result under request code 3.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.provider.MediaStore.Audio.Media;
import android.view.View;

class RecordSoundClickListener implements View.OnClickListener {

    final DirtyAndMessyDoReportActivity2 activity;

    public RecordSoundClickListener(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Media.RECORD_SOUND_ACTION);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, 3);

    }
}
