/*
 * Opens AssessmentActivity from a thematic detail screen, passing the type of the activity's
 * current thematic item as "type". The thematic field must be set before a click.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

class ThematicAssessmentListener implements View.OnClickListener {
    ThematicAssessmentListener(ThematicKnowledgeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        Intent intent = new Intent();
        intent.setClass(activity, AssessmentActivity.class);
        intent.putExtra("type", activity.thematic.getType());
        activity.startActivity(intent);
    }

    final ThematicKnowledgeDetailActivity activity;
}
