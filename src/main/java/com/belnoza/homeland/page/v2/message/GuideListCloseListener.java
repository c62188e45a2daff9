/*
 * Closes the guide list screen when its close view is clicked, by finishing the activity.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;

class GuideListCloseListener implements View.OnClickListener {
    final JMQYGuideListActivity activity;

    GuideListCloseListener(JMQYGuideListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View view) {
        activity.finish();
    }
}
