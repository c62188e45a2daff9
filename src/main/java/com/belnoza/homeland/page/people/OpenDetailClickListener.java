/*
 * Opens DirtyAndMessyDetailActivity for the current complaint, passing activity.complain as the
 * info extra, which putExtra accepts only as a Serializable or Parcelable.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.view.View;

class OpenDetailClickListener implements View.OnClickListener {

	final DirtyAndMessyDetailNextActivity activity;

	OpenDetailClickListener(DirtyAndMessyDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DirtyAndMessyDetailActivity.class);
		intent.putExtra("info", activity.complain);
		activity.startActivity(intent);
	}

}
