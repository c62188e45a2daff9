/*
 * Opens PhotoActivity for a tapped photo, passing the position as the "ID" extra under request
 * code 1.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.library.takepicture.PhotoActivity;
import com.library.takepicture.PhotoStore;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

    final DirtyAndMessyDoReportActivity2 activity;

    public PhotoItemClickListener(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap at a position equal to the path count, such as position 3 with three photos, opens
        // nothing; only positions of stored paths open the viewer.
        if (position != PhotoStore.paths.size()) {
            Intent i = new Intent(activity, PhotoActivity.class);
            i.putExtra("ID", position);
            activity.startActivityForResult(i, 1);
        }
    }
}
