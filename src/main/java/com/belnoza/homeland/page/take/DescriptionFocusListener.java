package com.belnoza.homeland.page.take;

import android.view.View;

/**
 * Keeps the description text once the field loses focus.
 */
class DescriptionFocusListener implements View.OnFocusChangeListener {
	final TakeActivity activity;

	DescriptionFocusListener(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			activity.remarkText = activity.descriptionEdit.getText().toString().trim();
		}
	}
}
