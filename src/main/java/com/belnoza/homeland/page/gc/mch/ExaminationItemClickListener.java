package com.belnoza.homeland.page.gc.mch;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A time that is still open ends the list with result code 1 and the extra "time" (its text).
 */
class ExaminationItemClickListener implements AdapterView.OnItemClickListener {
	final ExaminationTimeActivity activity;

	ExaminationItemClickListener(ExaminationTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!view.findViewById(com.belnoza.homeland.R.id.tv_time).isEnabled()) {
			return;
		}
		Intent intent = activity.getIntent();
		intent.putExtra("time", activity.timeList.get(position).getName());
		activity.setResult(1, intent);
		activity.finish();
	}
}
