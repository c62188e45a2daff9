/*
 * Opens the image grid screen for the tapped folder. The position indexes activity.imageBuckets,
 * that bucket's imageList travels as the serializable "imagelist" extra, and the result returns to
 * the chooser under request code 0.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ImageGridItemClickListener implements AdapterView.OnItemClickListener {

    final DirtyChoosePicActivity activity;

    public ImageGridItemClickListener(final DirtyChoosePicActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, DirtyImageGridActivity.class);
        intent.putExtra("imagelist", (Serializable) activity.imageBuckets.get(position).imageList);
        activity.startActivityForResult(intent, 0);
    }

}
